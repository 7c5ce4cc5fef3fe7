// Stand-in for the B4A RuntimePermissions library: checks a permission and, where it is not granted,
// asks for it on the module's running activity. A granted permission raises
// activity_permissionresult(permission, true) at once (posted); otherwise the activity's
// onRequestPermissionsResult raises it with the user's answer.
package anywheresoftware.b4a.objects;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public static final String PERMISSION_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE,
            PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    static final int REQUEST_CODE = 0x4B4A;

    public boolean Check(String permission) {
        return ContextCompat.checkSelfPermission(BA.applicationContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void CheckAndRequest(final BA ba, final String permission) {
        if (Check(permission)) {
            BA.handler.post(new Runnable() {
                public void run() {
                    ba.raiseEvent2(null, true, "activity_permissionresult", false, permission, true);
                }
            });
            return;
        }
        Activity a = ba.getActivity();
        if (a == null)
            throw new RuntimeException("CheckAndRequest needs the module's activity to be running.");
        ActivityCompat.requestPermissions(a, new String[] {permission}, REQUEST_CODE);
    }
}
