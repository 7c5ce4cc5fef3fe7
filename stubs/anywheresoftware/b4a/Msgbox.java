// Stand-in for the B4A runtime's Msgbox: tracks the dialogs the app has open so that an activity
// that pauses closes them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> open = new ArrayList<Dialog>();

    public static void register(Dialog d) {
        open.add(d);
    }

    public static void unregister(Dialog d) {
        open.remove(d);
    }

    /**
     * Closes the open dialogs (cancelled or dismissed); they raise no result. A cancel reaches its
     * listener only later through the looper, after the pause has cleared isDismissing, so the
     * listener is dropped first.
     */
    public static void dismiss(boolean cancel) {
        isDismissing = true;
        for (Dialog d : new ArrayList<Dialog>(open)) {
            d.setOnCancelListener(null);
            if (cancel)
                d.cancel();
            else
                d.dismiss();
        }
        open.clear();
    }
}
