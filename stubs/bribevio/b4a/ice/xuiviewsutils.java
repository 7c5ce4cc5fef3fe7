// Stand-in for the XUI Views library's XUIViewsUtils code module (compiled into the app package):
// the app only runs its process globals, and uses nothing that they set up.
package bribevio.b4a.ice;

public class xuiviewsutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
