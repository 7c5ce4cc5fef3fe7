package bribevio.b4a.ice;

/**
 * Activity module for the forum screen, which nothing starts (the app opens the forum in the
 * browser): only mostCurrent, which main.isAnyActivityVisible reads, and the process globals,
 * which main.initializeProcessGlobals sets up.
 */
public class forum extends androidx.appcompat.app.AppCompatActivity {
public static forum mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
