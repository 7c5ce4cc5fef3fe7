// Stand-in for the AppCompat preferences library's Preference: one entry of a preference screen,
// as the preference events hand it to the app.
package de.amberhome.preferences;

import androidx.preference.Preference;

import anywheresoftware.b4a.AbsObjectWrapper;

public class PreferenceWrapper extends AbsObjectWrapper<Preference> {
    public void setSummary(CharSequence summary) {
        getObject().setSummary(summary);
    }
}
