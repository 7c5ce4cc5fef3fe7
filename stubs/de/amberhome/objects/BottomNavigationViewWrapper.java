// Stand-in for the AppCompat library's BottomNavigationView: a material BottomNavigationView
// whose menu the app fills; picking an item raises <eventname>_navigationitemselected(item).
package de.amberhome.objects;

import android.content.res.ColorStateList;
import android.view.MenuItem;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;

/**
 * Wraps a new or kept BottomNavigationView and raises the event with the tapped item only when its
 * sub exists; colors matches disabled, then checked, then any other state.
 */
public class BottomNavigationViewWrapper extends ViewWrapper<BottomNavigationView> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new BottomNavigationView(ba.context));
        super.innerInitialize(ba, eventName, true);
        getObject().setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            public boolean onNavigationItemSelected(MenuItem item) {
                if (ba.subExists(eventName + "_navigationitemselected"))
                    ba.raiseEventFromUI(BottomNavigationViewWrapper.this, eventName + "_navigationitemselected",
                            new ACMenuItemWrapper(item));
                return true;
            }
        });
    }

    public ACMenuWrapper getMenu() {
        return new ACMenuWrapper(getObject().getMenu());
    }

    public void SetItemIconColors(int normal, int checked, int disabled) {
        getObject().setItemIconTintList(colors(normal, checked, disabled));
    }

    public void SetItemTextColors(int normal, int checked, int disabled) {
        getObject().setItemTextColor(colors(normal, checked, disabled));
    }

    static ColorStateList colors(int normal, int checked, int disabled) {
        return new ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, {}},
                new int[] {disabled, checked, normal});
    }
}
