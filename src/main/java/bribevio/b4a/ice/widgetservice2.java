package bribevio.b4a.ice;

/**
 * A second widget service module that the app no longer registers (it is not in the manifest):
 * only its process globals remain, which main.initializeProcessGlobals sets up.
 */
public class widgetservice2 extends android.app.Service {
public static String  _process_globals() throws Exception{
return "";
}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
