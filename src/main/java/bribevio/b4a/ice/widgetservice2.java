package bribevio.b4a.ice;

/**
 * A second widget service module that the app no longer registers (it is not in the manifest):
 * only its process globals remain, which main.initializeProcessGlobals sets up.
 */
public class widgetservice2 {
public static String  _process_globals() throws Exception{
return "";
}
}
