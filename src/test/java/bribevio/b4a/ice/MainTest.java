package bribevio.b4a.ice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    final Host host = new Host();

    /** The first start past the overlay question: the licence is the dialog on top. */
    main firstStart() {
        main m = host.startMain();
        host.tap("Jetzt nicht");
        return m;
    }

    @Test
    public void m1_opensWithItsViewsAndWritesTheDefaults() {
        main m = firstStart();
        assertEquals("Meine Daten", m._btnich._xlbl.getText());
        assertEquals("NOTFALL", m._btnnotfall._xlbl.getText());
        assertEquals("Version " + main._version, m._label2nav.getText());
        assertTrue(Host.texts(m.getWindow().getDecorView()).contains("Hausarzt"));
        android.content.SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(m);
        assertTrue(p.getBoolean("STARS", false));
        assertEquals("0000", p.getString("PIN_Nummer", ""));
        assertTrue(main._manager.GetUpdatedKeys().getSize() == 0);
    }

    @Test
    public void m2_acceptingTheLicenceKeepsItAwayNextTime() {
        firstStart();
        assertEquals("Lizenz", String.valueOf(shadowOf(Host.dialog()).getTitle()));
        host.tap("Annehmen");
        assertTrue(host.internal("eula_ok.txt").exists());

        Host again = new Host();
        again.startMain();
        again.tap("Jetzt nicht");
        assertTrue(Host.dialog() == null || !"Lizenz".contentEquals(shadowOf(Host.dialog()).getTitle()));
    }

    @Test
    public void m2_decliningTheLicenceEndsTheApp() {
        main m = firstStart();
        host.tap("Ablehnen");
        assertFalse(host.internal("eula_ok.txt").exists());
        assertTrue(m.isFinishing());
    }
}
