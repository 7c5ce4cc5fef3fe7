// Stand-in for the AppCompat library's ACRadioButton: an AppCompatRadioButton; the radio buttons
// of one parent form a group (checking one unchecks the others). Raises
// <eventname>_checkedchange(True) when the button becomes the group's checked one (an uncheck by
// the group raises nothing: erkrankungen's radLebensverlNEIN sub asks for confirmation on every
// event and checks "ja" again when cancelled).
package de.amberhome.objects.appcompat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACRadioButtonWrapper extends TextViewWrapper<AppCompatRadioButton> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new AppCompatRadioButton(ba.context));
        super.innerInitialize(ba, eventName, true);
        getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton b, boolean checked) {
                if (!checked)
                    return;
                if (b.getParent() instanceof ViewGroup) {
                    ViewGroup g = (ViewGroup) b.getParent();
                    for (int i = 0; i < g.getChildCount(); i++) {
                        View v = g.getChildAt(i);
                        if (v != b && v instanceof RadioButton)
                            ((RadioButton) v).setChecked(false);
                    }
                }
                if (ba.subExists(eventName + "_checkedchange"))
                    ba.raiseEventFromUI(b, eventName + "_checkedchange", true);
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
