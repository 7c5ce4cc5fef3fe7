package bribevio.b4a.ice;

/**
 * Activity module for a tab test screen that nothing starts: only mostCurrent, which
 * main.isAnyActivityVisible reads, and the process globals, which main.initializeProcessGlobals
 * sets up.
 */
public class tabtest extends androidx.appcompat.app.AppCompatActivity {
public static tabtest mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
