package bribevio.b4a.ice;

/**
 * Activity module for the launcher icon picker, which nothing starts (main switches the icon
 * itself): only mostCurrent, which main.isAnyActivityVisible reads, and the process globals, which
 * main.initializeProcessGlobals sets up.
 */
public class appsymbol extends androidx.appcompat.app.AppCompatActivity {
public static appsymbol mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
