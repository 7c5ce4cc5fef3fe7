// Stand-in for the B4A Phone library: device facts and screen brightness (Phone), the content
// chooser (ACTION_GET_CONTENT, result as <eventname>_result(success, dir, fileName)), browser
// intents (PhoneIntents), vibration (PhoneVibrate) and a screen wake lock (PhoneWakeState).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;
import anywheresoftware.b4a.objects.streams.File;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Brightness of the module's activity window, 0 to 1 (a negative value: the system's). */
    public static void SetScreenBrightness(BA ba, float value) {
        Activity a = ba.getActivity();
        if (a == null)
            return;
        WindowManager.LayoutParams lp = a.getWindow().getAttributes();
        lp.screenBrightness = value;
        a.getWindow().setAttributes(lp);
    }

    /**
     * Lets the user pick a file of a mime type with another app. A picked content:// uri comes back
     * as dir "ContentDir" and the uri string as file name (File opens them); a file:// uri as its
     * folder and name.
     */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void Show(final BA ba, String mimeType, String title) {
            final String ev = eventName + "_result";
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType(mimeType);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult(new IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent data) {
                    Uri u = data == null ? null : data.getData();
                    if (resultCode != Activity.RESULT_OK || u == null) {
                        ba.raiseEventFromUI(ContentChooser.this, ev, false, "", "");
                    } else if ("file".equals(u.getScheme())) {
                        java.io.File f = new java.io.File(u.getPath());
                        ba.raiseEventFromUI(ContentChooser.this, ev, true, f.getParent(), f.getName());
                    } else {
                        ba.raiseEventFromUI(ContentChooser.this, ev, true, File.CONTENT, u.toString());
                    }
                }
            }, Intent.createChooser(i, title));
        }
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }

    public static class PhoneVibrate {
        public static void Vibrate(BA ba, long timeMs) {
            Vibrator v = (Vibrator) ba.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null && timeMs > 0)
                v.vibrate(VibrationEffect.createOneShot(timeMs, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    /** Keeps the screen on (bright or dimmed) until ReleaseKeepAlive. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock wakeLock;

        @SuppressWarnings("deprecation")
        public static void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            PowerManager pm = (PowerManager) ba.context.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK)
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
            wakeLock.acquire();
        }

        public static void ReleaseKeepAlive() {
            if (wakeLock != null && wakeLock.isHeld())
                wakeLock.release();
            wakeLock = null;
        }
    }
}
