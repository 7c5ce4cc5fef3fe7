// Stand-in for the AppCompat library's ACFlatButton: a borderless AppCompatButton (text only);
// click and long click as any view.
package de.amberhome.objects.appcompat;

import androidx.appcompat.widget.AppCompatButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;

public class ACFlatButtonWrapper extends ButtonWrapper {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new AppCompatButton(ba.context, null, androidx.appcompat.R.attr.borderlessButtonStyle));
        super.innerInitialize(ba, eventName, true);
    }
}
