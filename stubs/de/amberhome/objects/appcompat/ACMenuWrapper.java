// Stand-in for the AppCompat library's ACMenu: adds items to a native menu (navigation view,
// bottom navigation) and returns them wrapped.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuWrapper extends AbsObjectWrapper<Menu> {
    public ACMenuWrapper(Menu menu) {
        setObject(menu);
    }

    /** Adds an item with the given id and order (no group); the icon may be null. */
    public ACMenuItemWrapper Add2(int itemId, int order, CharSequence title, Drawable icon) {
        return AddWithGroup2(Menu.NONE, itemId, order, title, icon);
    }

    /** Adds an item to a group: items of one group are shown together, groups are divided. */
    public ACMenuItemWrapper AddWithGroup2(int groupId, int itemId, int order, CharSequence title, Drawable icon) {
        MenuItem mi = getObject().add(groupId, itemId, order, title);
        if (icon != null)
            mi.setIcon(icon);
        return new ACMenuItemWrapper(mi);
    }

    /** Makes the group's items checkable; exclusive: only one of them is checked at a time. */
    public void SetGroupCheckable(int groupId, boolean checkable, boolean exclusive) {
        getObject().setGroupCheckable(groupId, checkable, exclusive);
    }

    public void Clear() {
        getObject().clear();
    }
}
