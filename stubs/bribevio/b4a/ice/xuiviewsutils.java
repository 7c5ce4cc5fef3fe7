// Stand-in for the XUI Views library's XUIViewsUtils code module (compiled into the app package):
// the app only runs its process globals, which create the module's XUI object.
package bribevio.b4a.ice;

import anywheresoftware.b4a.objects.B4XViewWrapper;

public class xuiviewsutils {
    public static B4XViewWrapper.XUI _xui = null;

    public static String _process_globals() throws Exception {
        _xui = new B4XViewWrapper.XUI();
        return "";
    }
}
