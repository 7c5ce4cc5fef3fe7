package bribevio.b4a.ice;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, as Android would, and prints what the screen shows: the
 * toolbar's title and subtitle, the texts of the visible views and an open dialog. The property
 * taps (-Dtaps="Jetzt nicht,Annehmen") names dialog buttons that the user taps next, in order; the
 * screen is printed after each. main()
 * runs this class through JUnit's runner, since Robolectric needs its own test thread.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null)
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(AppLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        Host host = new Host();
        host.startMain();
        print(host);
        String taps = System.getProperty("taps", "");
        for (String t : taps.isEmpty() ? new String[0] : taps.split(",")) {
            System.out.println("-- tap [" + t + "]");
            host.tap(t);
            print(host);
        }
    }

    static void print(Host host) {
        Activity a = host.top();
        System.out.println("== " + a.getClass().getSimpleName());
        View root = a.getWindow().getDecorView();
        Toolbar tb = Host.toolbar(a);
        if (tb != null)
            System.out.println("Toolbar: " + tb.getTitle() + (tb.getSubtitle() == null ? "" : " | " + tb.getSubtitle()));
        for (String t : Host.texts(root))
            System.out.println("  " + t.replace("\n", "\n  "));
        AlertDialog d = Host.dialog();
        if (d != null) {
            System.out.println("== Dialog: " + org.robolectric.Shadows.shadowOf(d).getTitle());
            System.out.println("  " + org.robolectric.Shadows.shadowOf(d).getMessage());
            for (int w : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE})
                if (d.getButton(w) != null && d.getButton(w).getVisibility() == View.VISIBLE)
                    System.out.println("  [" + d.getButton(w).getText() + "]");
        }
    }
}
