// Stand-in for the AppCompat library's Snackbar: a material Snackbar at the bottom of the view's
// screen; the action (SetAction) raises <eventname>_click and closes it.
package de.amberhome.objects;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class SnackbarWrapper extends AbsObjectWrapper<Snackbar> {
    public static final int DURATION_SHORT = Snackbar.LENGTH_SHORT, DURATION_LONG = Snackbar.LENGTH_LONG;
    private BA ba;
    private String eventName;

    /** duration: one of the DURATION_ constants or a time in milliseconds. */
    public void Initialize(BA ba, String eventName, View parent, CharSequence text, int duration) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(Snackbar.make(parent, text, duration));
    }

    /** Shows an action button with this text (or changes its text while shown). */
    public void SetAction(CharSequence text) {
        getObject().setAction(text, new View.OnClickListener() {
            public void onClick(View v) {
                ba.raiseEventFromUI(getObject(), eventName + "_click");
            }
        });
    }

    public void Show() {
        getObject().show();
    }
}
