// Stand-in for the AppCompat library's FloatingActionButton: a material FloatingActionButton;
// click and long click raise <eventname>_click / _longclick as any view.
package de.amberhome.objects;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class FloatingActionButtonWrapper extends ViewWrapper<FloatingActionButton> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new FloatingActionButton(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
