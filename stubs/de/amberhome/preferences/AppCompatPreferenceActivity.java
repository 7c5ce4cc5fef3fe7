// Stand-in for the AppCompat preferences library's AppCompatPreferenceActivity: the base of an
// activity that shows a preference screen (PreferenceViewWrapper) next to its toolbar. The activity
// builds its views and the screen again on every create, so no saved state is handed to the
// framework (a restored preference fragment would find no container).
package de.amberhome.preferences;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AppCompatPreferenceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }
}
