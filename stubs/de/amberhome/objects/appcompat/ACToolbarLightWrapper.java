// Stand-in for the AppCompat library's ACToolbarLight: an androidx Toolbar in the layout that
// becomes the activity's support action bar (InitMenuListener), so the activity's options menu
// shows in it. Raises <eventname>_navigationitemclick (navigation icon) and
// <eventname>_menuitemclick(ACMenuItemWrapper) for items that have no handler of their own.
package de.amberhome.objects.appcompat;

import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            Toolbar tb = new Toolbar(ba.context);
            // an app bar: the theme's primary colour, raised above the content
            TypedValue tv = new TypedValue();
            if (ba.context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, tv, true))
                tb.setBackgroundColor(tv.data);
            tb.setElevation(Common.DipToCurrent(4));
            tb.setPopupTheme(androidx.appcompat.R.style.ThemeOverlay_AppCompat_Light);
            setObject(tb);
        }
        super.innerInitialize(ba, eventName, true);
        addNavigationListener();
    }

    private void addNavigationListener() {
        if (!ba.subExists(eventName + "_navigationitemclick"))
            return;
        getObject().setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ba.raiseEventFromUI(ACToolbarLightWrapper.this, eventName + "_navigationitemclick");
            }
        });
    }

    /**
     * Makes the toolbar the activity's support action bar: the items that the activity added
     * (Activity.AddMenuItem) appear in it and raise their own click events; other items raise
     * menuitemclick.
     */
    public void InitMenuListener() {
        final AppCompatActivity act = (AppCompatActivity) ba.activity;
        Toolbar tb = getObject();
        act.setSupportActionBar(tb);
        // setSupportActionBar routes the navigation icon to the activity's home item: the toolbar's
        // own event takes over where the app handles it
        addNavigationListener();
        tb.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (ba.subExists(eventName + "_menuitemclick")) {
                    ba.raiseEventFromUI(ACToolbarLightWrapper.this, eventName + "_menuitemclick", new ACMenuItemWrapper(item));
                    return true;
                }
                return act.onOptionsItemSelected(item);
            }
        });
    }

    public void setTitle(CharSequence title) {
        getObject().setTitle(title);
    }

    public void setSubTitle(CharSequence subTitle) {
        getObject().setSubtitle(subTitle);
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }
}
