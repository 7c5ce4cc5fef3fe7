// Stand-in for the AppCompat preferences library's PreferenceView: a view of the layout that holds
// an androidx PreferenceFragmentCompat over the default SharedPreferences. When its (empty) screen
// exists it raises <eventname>_ready(view); the app then adds categories and preferences. A
// preference with an event name raises <event>_preferenceclicked(pref) and
// <event>_preferencechanged(pref, newValue).
package de.amberhome.preferences;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class PreferenceViewWrapper extends ViewWrapper<FrameLayout> {
    private Screen fragment;
    /** Where the next preference goes: the screen, or the category added last. */
    private PreferenceGroup group;

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new FrameLayout(ba.context));
        super.innerInitialize(ba, eventName, true);
        fragment = new Screen();
        fragment.owner = this;
        // runs once the view is in the activity's layout
        ((FragmentActivity) ba.activity).getSupportFragmentManager().beginTransaction()
                .replace(getObject().getId(), fragment).commit();
    }

    /** The fragment that shows the screen. */
    public static class Screen extends PreferenceFragmentCompat {
        PreferenceViewWrapper owner;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            PreferenceScreen s = getPreferenceManager().createPreferenceScreen(getPreferenceManager().getContext());
            setPreferenceScreen(s);
            if (owner != null) {
                owner.group = s;
                owner.ba.raiseEventFromUI(owner, owner.eventName + "_ready", owner);
            }
        }
    }

    private Context ctx() {
        return fragment.getPreferenceManager().getContext();
    }

    /** Sets the preference up, adds it and wires its events; an empty key or event name: none. */
    private <P extends Preference> P add(P p, final BA ba, String eventName, String key, CharSequence title,
            CharSequence summary) {
        if (key.length() > 0)
            p.setKey(key);
        else
            p.setPersistent(false);
        p.setTitle(title);
        if (summary != null)
            p.setSummary(summary);
        (p instanceof PreferenceCategory ? fragment.getPreferenceScreen() : group).addPreference(p);
        if (eventName.length() > 0) {
            final String ev = eventName.toLowerCase(BA.cul);
            p.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference pref) {
                    if (!ba.subExists(ev + "_preferenceclicked"))
                        return false;
                    ba.raiseEventFromUI(pref, ev + "_preferenceclicked", wrap(pref, new PreferenceWrapper()));
                    return true;
                }
            });
            p.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                public boolean onPreferenceChange(Preference pref, Object newValue) {
                    if (ba.subExists(ev + "_preferencechanged"))
                        ba.raiseEventFromUI(pref, ev + "_preferencechanged", wrap(pref, new PreferenceWrapper()), newValue);
                    return true;
                }
            });
        }
        return p;
    }

    static <W extends PreferenceWrapper> W wrap(Preference p, W w) {
        w.setObject(p);
        return w;
    }

    /** A titled group: the preferences added after it belong to it. */
    public PreferenceWrapper AddCategory(BA ba, String eventName, String key, CharSequence title) {
        group = add(new PreferenceCategory(ctx()), ba, eventName, key, title, null);
        return wrap(group, new PreferenceWrapper());
    }

    public PreferenceWrapper AddCheckBoxPreference(BA ba, String eventName, String key, CharSequence title,
            CharSequence summaryOn, CharSequence summaryOff, boolean defaultValue) {
        CheckBoxPreference p = new CheckBoxPreference(ctx());
        p.setSummaryOn(summaryOn);
        p.setSummaryOff(summaryOff);
        p.setDefaultValue(defaultValue);
        return wrap(add(p, ba, eventName, key, title, null), new PreferenceWrapper());
    }

    public PreferenceWrapper AddEditTextPreference(BA ba, String eventName, String key, CharSequence title,
            CharSequence summary, String defaultValue) {
        EditTextPreference p = new EditTextPreference(ctx());
        p.setDialogTitle(title);
        p.setDefaultValue(defaultValue);
        return wrap(add(p, ba, eventName, key, title, summary), new PreferenceWrapper());
    }

    /** entries are shown, values stored (entry i stands for value i). */
    public ListPreferenceWrapper AddListPreference(BA ba, String eventName, String key, CharSequence title,
            CharSequence summary, String defaultValue, CharSequence[] entries, CharSequence[] values) {
        ListPreferenceWrapper.MenuListPreference p = new ListPreferenceWrapper.MenuListPreference(ctx());
        p.setDialogTitle(title);
        p.setEntries(entries);
        p.setEntryValues(values);
        p.setDefaultValue(defaultValue);
        return wrap(add(p, ba, eventName, key, title, summary), new ListPreferenceWrapper());
    }

    /**
     * A preference without a value, for its click event; dependency: the key of a check box that
     * must be on for it to be enabled (empty: none).
     */
    public PreferenceWrapper AddSimplePreference(BA ba, String eventName, String key, CharSequence title,
            CharSequence summary, String dependency) {
        Preference p = add(new Preference(ctx()), ba, eventName, key, title, summary);
        if (dependency.length() > 0)
            p.setDependency(dependency);
        return wrap(p, new PreferenceWrapper());
    }
}
