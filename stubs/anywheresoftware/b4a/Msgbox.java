// Stand-in for the B4A runtime's Msgbox: builds the app's dialogs with B4A's three buttons, raises
// their result event, and tracks the dialogs the app has open so that an activity that pauses
// closes them.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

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

    /**
     * A builder with the message (where not empty), title, icon (may be null) and the buttons whose
     * text is not empty: positive, cancel (as the neutral button) and negative, all bound to l.
     */
    public static AlertDialog.Builder builder(Context c, CharSequence message, CharSequence title, String positive,
            String cancel, String negative, Bitmap icon, DialogInterface.OnClickListener l) {
        AlertDialog.Builder b = new AlertDialog.Builder(c);
        if (message != null && message.length() > 0)
            b.setMessage(message);
        b.setTitle(title);
        if (icon != null)
            b.setIcon(new BitmapDrawable(c.getResources(), icon));
        if (positive.length() > 0)
            b.setPositiveButton(positive, l);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, l);
        if (negative.length() > 0)
            b.setNegativeButton(negative, l);
        return b;
    }

    /**
     * Raises the event (msgbox_result, dialog_result) with DialogResponse's value of the button or
     * a cancel, the dialog as sender, after before (if any) has run.
     */
    public static class Result implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        final BA ba;
        final String event;
        final Runnable before;

        public Result(BA ba, String event, Runnable before) {
            this.ba = ba;
            this.event = event;
            this.before = before;
        }

        public void onClick(DialogInterface d, int which) {
            raise(d, which);
        }

        public void onCancel(DialogInterface d) {
            if (!isDismissing)
                raise(d, DialogResponse.CANCEL);
            else
                unregister((Dialog) d);
        }

        private void raise(DialogInterface d, int result) {
            unregister((Dialog) d);
            if (before != null)
                before.run();
            ba.raiseEvent2(d, true, event, false, result);
        }

        /** Shows the dialog that b builds (its buttons bound to this) and returns it, the sender. */
        public AlertDialog show(AlertDialog.Builder b, boolean cancelable) {
            AlertDialog d = b.setCancelable(cancelable).setOnCancelListener(this).create();
            register(d);
            d.show();
            return d;
        }
    }
}
