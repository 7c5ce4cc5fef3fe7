// Stand-in for the AppCompat preferences library's PreferenceManager: reads and writes the app's
// default SharedPreferences (those the preference screen writes) and keeps the keys that changed
// (GetUpdatedKeys) until the app clears that list.
package de.amberhome.preferences;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class PreferenceManagerWrapper {
    private static final java.util.List<Object> updated = new ArrayList<Object>();
    private static SharedPreferences watched;
    // held here: SharedPreferences keeps its listeners only weakly
    private static final SharedPreferences.OnSharedPreferenceChangeListener listener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
                    if (key != null && !updated.contains(key))
                        updated.add(key);
                }
            };

    static SharedPreferences prefs() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
        if (sp != watched) {
            watched = sp;
            updated.clear();
            sp.registerOnSharedPreferenceChangeListener(listener);
        }
        return sp;
    }

    public PreferenceManagerWrapper() {
        if (BA.applicationContext != null)
            prefs();
    }

    /** All entries, key to value. */
    public Map GetAll() {
        Map m = new Map();
        m.Initialize();
        for (java.util.Map.Entry<String, ?> e : prefs().getAll().entrySet())
            m.Put(e.getKey(), e.getValue());
        return m;
    }

    /** The keys whose values changed since the list was last cleared (the live list). */
    public List GetUpdatedKeys() {
        prefs();
        return (List) AbsObjectWrapper.ConvertToWrapper(new List(), updated);
    }

    public boolean GetBoolean(String key) {
        return GetBoolean2(key, false);
    }

    public boolean GetBoolean2(String key, boolean defaultValue) {
        Object o = prefs().getAll().get(key);
        return o == null ? defaultValue : o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public String GetString(String key) {
        return GetString2(key, "");
    }

    public String GetString2(String key, String defaultValue) {
        Object o = prefs().getAll().get(key);
        return o == null ? defaultValue : String.valueOf(o);
    }

    public void SetBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void SetString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
