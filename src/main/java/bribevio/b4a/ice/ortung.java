package bribevio.b4a.ice;

/**
 * Code module for locating the phone, which nothing in the app calls: only its process globals
 * remain, which main.initializeProcessGlobals sets up.
 */
public class ortung {
public static String  _process_globals() throws Exception{
return "";
}
}
