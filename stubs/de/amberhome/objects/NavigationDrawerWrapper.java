// Stand-in for the AppCompat library's NavigationDrawer: moves the activity's content into an
// androidx DrawerLayout with a material NavigationView as the drawer. Raises
// <eventname>_navigationitemselected(item, drawerGravity), _draweropened(gravity),
// _drawerclosed(gravity) and _drawerslide(offset, gravity). Drawers open and close at once (no
// animation under the host).
package de.amberhome.objects;

import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.PanelWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;

public class NavigationDrawerWrapper extends AbsObjectWrapper<DrawerLayout> {
    public static final int GRAVITY_START = Gravity.START, GRAVITY_END = Gravity.END;
    private BA ba;
    private NavigationView nav;
    private ViewGroup content;

    /**
     * Puts the panel (the activity's root) into a new DrawerLayout in the panel's place and adds a
     * NavigationView of the given width at the given side as its drawer.
     */
    public void Initialize2(final BA ba, String eventName, PanelWrapper activityPanel, int drawerWidth, int gravity) {
        this.ba = ba;
        content = activityPanel.getObject();
        DrawerLayout dl = new DrawerLayout(ba.context);
        ViewGroup host = (ViewGroup) content.getParent();
        ViewGroup.LayoutParams old = content.getLayoutParams();
        int index = host.indexOfChild(content);
        host.removeView(content);
        dl.addView(content, new DrawerLayout.LayoutParams(old.width, old.height));
        nav = new NavigationView(ba.context);
        dl.addView(nav, new DrawerLayout.LayoutParams(drawerWidth, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        host.addView(dl, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setObject(dl);
        final String ev = eventName.toLowerCase(BA.cul);
        nav.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            public boolean onNavigationItemSelected(MenuItem item) {
                if (ba.subExists(ev + "_navigationitemselected"))
                    ba.raiseEventFromUI(nav, ev + "_navigationitemselected", new ACMenuItemWrapper(item), gravityOf(nav));
                return true;
            }
        });
        dl.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            public void onDrawerOpened(View drawer) {
                if (ba.subExists(ev + "_draweropened"))
                    ba.raiseEventFromUI(drawer, ev + "_draweropened", gravityOf(drawer));
            }

            public void onDrawerClosed(View drawer) {
                if (ba.subExists(ev + "_drawerclosed"))
                    ba.raiseEventFromUI(drawer, ev + "_drawerclosed", gravityOf(drawer));
            }

            public void onDrawerSlide(View drawer, float offset) {
                if (ba.subExists(ev + "_drawerslide"))
                    ba.raiseEventFromUI(drawer, ev + "_drawerslide", offset, gravityOf(drawer));
            }
        });
    }

    static int gravityOf(View drawer) {
        return ((DrawerLayout.LayoutParams) drawer.getLayoutParams()).gravity;
    }

    /** 56 dip less than the screen's width, at most 320 dip. */
    public int getDefaultDrawerWidth() {
        int w = BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        return Math.min(w - Common.DipToCurrent(56), Common.DipToCurrent(320));
    }

    public int getDefaultHeaderHeight() {
        return Common.DipToCurrent(160);
    }

    public NavigationViewWrapper getNavigationView() {
        NavigationViewWrapper w = new NavigationViewWrapper();
        w.setObject(nav);
        return w;
    }

    /**
     * Shows the drawer icon (the animated "hamburger") in the toolbar of the activity's content;
     * tapping it opens and closes the drawer unless the toolbar handles its navigation click.
     */
    public void InitDrawerToggle() {
        Toolbar tb = findToolbar(content);
        if (tb == null)
            throw new RuntimeException("InitDrawerToggle: the activity's layout has no toolbar.");
        int desc = androidx.appcompat.R.string.abc_action_bar_up_description;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(ba.activity, getObject(), tb, desc, desc);
        getObject().addDrawerListener(toggle);
        toggle.syncState();
    }

    static Toolbar findToolbar(View v) {
        if (v instanceof Toolbar)
            return (Toolbar) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Toolbar t = findToolbar(((ViewGroup) v).getChildAt(i));
                if (t != null)
                    return t;
            }
        return null;
    }

    public void OpenDrawer() {
        getObject().openDrawer(nav, false);
    }

    public void CloseDrawer() {
        getObject().closeDrawer(nav, false);
    }

    public void CloseDrawer2(int gravity) {
        getObject().closeDrawer(gravity, false);
    }

    public void CloseDrawers() {
        for (int i = 0; i < getObject().getChildCount(); i++) {
            View c = getObject().getChildAt(i);
            if (((DrawerLayout.LayoutParams) c.getLayoutParams()).gravity != Gravity.NO_GRAVITY)
                getObject().closeDrawer(c, false);
        }
    }

    public boolean IsDrawerOpen() {
        return getObject().isDrawerOpen(nav);
    }

    public boolean IsDrawerOpen2(int gravity) {
        return getObject().isDrawerOpen(gravity);
    }

    /** The drawer's NavigationView: its menu, header and checked item. */
    public static class NavigationViewWrapper extends AbsObjectWrapper<NavigationView> {
        public ACMenuWrapper getMenu() {
            return new ACMenuWrapper(getObject().getMenu());
        }

        /** Loads a layout into a new panel of the given height and adds it as the header. */
        public LayoutValues LoadLayout(BA ba, String layoutFile, int height) throws Exception {
            BALayout header = new BALayout(ba.context);
            int width = getObject().getLayoutParams().width;
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            getObject().addHeaderView(header);
            return LayoutBuilder.loadLayout(layoutFile, ba, header, width, height);
        }

        public void setCheckedItem(int id) {
            getObject().setCheckedItem(id);
        }
    }
}
