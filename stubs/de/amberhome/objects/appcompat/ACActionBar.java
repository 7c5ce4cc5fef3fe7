// Stand-in for the AppCompat library's ACActionBar: the activity's support action bar (the
// toolbar that InitMenuListener installed); ShowUpIndicator shows the toolbar's back arrow.
package de.amberhome.objects.appcompat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACActionBar extends AbsObjectWrapper<ActionBar> {
    public void Initialize(BA ba) {
        ActionBar ab = ((AppCompatActivity) ba.activity).getSupportActionBar();
        if (ab == null)
            throw new RuntimeException("The activity has no action bar: call the toolbar's InitMenuListener first.");
        setObject(ab);
    }

    public void setShowUpIndicator(boolean show) {
        getObject().setDisplayHomeAsUpEnabled(show);
    }
}
