// Stand-in for the AppCompat library's ACColoredButton: an AppCompatButton tinted with the
// theme's accent colour; click and long click as any view.
package de.amberhome.objects.appcompat;

import android.content.res.ColorStateList;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;

public class ACColoredButtonWrapper extends ButtonWrapper {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            AppCompatButton b = new AppCompatButton(ba.context);
            TypedValue tv = new TypedValue();
            if (ba.context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, tv, true))
                b.setSupportBackgroundTintList(ColorStateList.valueOf(tv.data));
            setObject(b);
        }
        super.innerInitialize(ba, eventName, true);
    }
}
