// Stand-in for the AppCompat library's ACCheckBox: an AppCompatCheckBox raising
// <eventname>_checkedchange(checked).
package de.amberhome.objects.appcompat;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

/**
 * Attaches its listener only if the checkedchange sub exists at initialization, so a sub added
 * afterwards never receives events.
 */
public class ACCheckBoxWrapper extends TextViewWrapper<AppCompatCheckBox> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new AppCompatCheckBox(ba.context));
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_checkedchange"))
            getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton b, boolean checked) {
                    ba.raiseEventFromUI(b, eventName + "_checkedchange", checked);
                }
            });
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }
}
