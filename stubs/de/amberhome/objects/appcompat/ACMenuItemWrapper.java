// Stand-in for the AppCompat library's ACMenuItem: a menu item of a toolbar, navigation view or
// bottom navigation, as the menu events hand it to the app.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public ACMenuItemWrapper(MenuItem item) {
        setObject(item);
    }

    public int getId() {
        return getObject().getItemId();
    }

    public String getTitle() {
        return String.valueOf(getObject().getTitle());
    }

    public void setChecked(boolean checked) {
        MenuItem mi = getObject();
        if (checked && !mi.isCheckable())
            mi.setCheckable(true);
        mi.setChecked(checked);
    }
}
