// Stand-in for the AppCompat preferences library's ListPreference: a choice among entries, each
// stored as its value. MenuMode: MENU_MODE_DIALOG (0) lists the entries in a dialog,
// MENU_MODE_DROPDOWN (1) in a drop-down menu at the entry.
package de.amberhome.preferences;

import android.content.Context;

import androidx.preference.DropDownPreference;

public class ListPreferenceWrapper extends PreferenceWrapper {
    public static final int MENU_MODE_DIALOG = 0, MENU_MODE_DROPDOWN = 1;

    public void setMenuMode(int mode) {
        ((MenuListPreference) getObject()).menuMode = mode;
    }

    /** A list preference that opens as a dialog or as a drop-down menu. */
    public static class MenuListPreference extends DropDownPreference {
        int menuMode = MENU_MODE_DIALOG;

        public MenuListPreference(Context context) {
            super(context);
        }

        @Override
        protected void onClick() {
            if (menuMode == MENU_MODE_DROPDOWN)
                super.onClick();
            else
                getPreferenceManager().showDialog(this);
        }
    }
}
