// Stand-in for the AppCompat library's ACEditText: an AppCompatEditText with the EditText
// members and events (textchanged, focuschanged).
package de.amberhome.objects.appcompat;

import androidx.appcompat.widget.AppCompatEditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class ACEditTextWrapper extends EditTextWrapper<AppCompatEditText> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new AppCompatEditText(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
