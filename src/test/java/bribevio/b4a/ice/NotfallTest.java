/*
 * Robolectric tests for the emergency screen notfall, all run through a Host that starts the app
 * as a returning user, writes form files and opens screens from main's buttons. Each test stores
 * preferences and form data first, then opens notfall and checks what its labels, pages, menu
 * items and intents produce from that data. Some tests change stored data after the screen is open
 * and then pause and resume it, or use the menu again, to check that the screen reads the new
 * data. The last test leaves notfall and comes back through the posted notifications, with and
 * without the PIN screen in between.
 */
package bribevio.b4a.ice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** notfall's pages, the settings of "Im Notfall" and the PIN on the paths from outside. */
@RunWith(RobolectricTestRunner.class)
public class NotfallTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Host.
     */
    final Host host = new Host();

    /**
     * Takes alternating key and value pairs. Boolean values are stored as booleans and any other
     * value is cast to String, so a value of another type throws ClassCastException. A trailing
     * key without a value is skipped because the loop needs i + 1 < length. For example,
     * prefs("GPS_OK", false, "txtNotSMS", "x") makes one boolean write and one string write.
     */
    void prefs(Object... kv) {
        android.content.SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(host.app).edit();
        for (int i = 0; i + 1 < kv.length; i += 2)
            if (kv[i + 1] instanceof Boolean)
                e.putBoolean((String) kv[i], (Boolean) kv[i + 1]);
            else
                e.putString((String) kv[i], (String) kv[i + 1]);
        // commit writes synchronously, so the screen that is opened next already reads the new
        // values.
        e.commit();
    }

    notfall open() {
        // open presses a button on main.mostCurrent, so main has to be started first.
        host.startReturning();
        return (notfall) host.open(main.mostCurrent._btnnotfall);
    }

    /** The window leaves the screen and comes back (another app on top). */
    void pauseAndResume() {
        // The last element of host.stack is the top screen. Pausing and resuming it lets the first
        // test check that notfall rebuilds its contact page from contact files that were written
        // while it was open.
        host.stack.get(host.stack.size() - 1).pause().resume();
        host.settle();
    }

    @Test
    public void thePagesShowTheFormsFilesAndTheTabsSwitchThem() throws Exception {
        // Values are stored as strings, spinner positions as indices. Index 0 of settings.set's
        // Spinner1 appears as "Frau" at the start of the patient label.
        host.seed("settings.set", "Spinner1", "0", "txtVorname", "Erika", "txtName", "Muster", "txtStrasse", "Hauptstr. 1",
                "txtPLZ", "12345", "txtWohnort", "Berlin", "txtGeburtstag", "1.2.1950", "txtTelefon", "030 1",
                "txtReligion", "evangelisch", "radBeistandJA", "true", "radTiereJA", "true");
        host.seed("erkrankungen.set", "CB1", "true", "CB2", "true", "Spinner1", "1", "RB5", "true", "txtAllergien",
                "Penizillin", "Spinner2", "3", "RB9", "true", "txtSonstiges", "Migräne");
        host.seed("hausarzt.set", "txtVorname", "Hans", "txtName", "Doktor", "txtTelefon", "030 999");
        // Each line holds name|note. Outside list mode, page 2 joins only the names with commas,
        // as checked below.
        host.write("unvermedis.lst", "Aspirin|100 mg\nIbuprofen|");
        host.write("medikamente.lst", "Ramipril|morgens\nMetformin|");
        notfall n = open();
        assertEquals("Frau Erika Muster\nHauptstr. 1\n12345 Berlin\nGeboren am: 1.2.1950\nTel.: 030 1",
                n._lblpatient.getText());
        assertEquals("Blutgruppe: A+\nReligion: evangelisch\nIn schweren Fällen wünsche ich religiösen Beistand "
                + "meiner Religion entsprechend!\nIn meinem Haushalt lebt ein oder mehrere hilflose Haustiere!",
                n._lblweitereinfos.getText());
        assertEquals("Hausarzt: Hans Doktor\nTel.: 030 999", n._lblhausarzt.getText());
        assertEquals("Patientenverfügung: vorhanden", n._lblpatientenverf.getText());
        // Page 1 is the first page shown.
        assertTrue(n._seite1.getVisible() && !n._seite2.getVisible());

        host.click(n._btntab2.getObject());
        assertTrue(n._seite2.getVisible() && !n._seite1.getVisible());
        assertEquals("Erkrankungen:\nBluthochdruck, Diabetes Typ I", n._lblerkrankungen.getText());
        assertEquals("Allergien:\nPenizillin", n._lblallergien.getText());
        assertEquals("Unverträgliche Medikamente:\nAspirin, Ibuprofen\n\nMedikamente:\nRamipril, Metformin",
                n._lblmedikamente.getText());
        assertEquals("Sonstige Erkrankungen:\nMigräne", n._lblsonstiges.getText());

        host.click(n._btntab3.getObject());
        assertTrue(n._seite3.getVisible() && n._lblkeinnotfallkontakt.getVisible());
        assertFalse(n._pnlkontakt1.getVisible());
        // Contacts 1 and 3 are seeded but contact 2 is not, so panel 2 stays hidden. Contact 1 has
        // only a mobile number and shows "Mobil:", while contact 3 has a landline number and shows
        // "Tel.:".
        host.seed("notfallperson.set", "txtVorname", "Max", "txtName", "Muster", "txtMobil", "0170 1");
        host.seed("notfallperson3.set", "txtVorname", "Eva", "txtName", "Beispiel", "txtTelefon", "089 3");
        pauseAndResume();
        assertFalse(n._lblkeinnotfallkontakt.getVisible());
        assertEquals("Max Muster\nMobil: 0170 1", n._lblkontakt1.getText());
        assertFalse(n._pnlkontakt2.getVisible());
        assertEquals("Eva Beispiel\nTel.: 089 3", n._lblkontakt3.getText());
    }

    @Test
    public void listModeIntakeTimeAndTheHeartMessage() throws Exception {
        // List mode puts each illness and each medicine on its own line. Verordnung appends the
        // note in parentheses, so Metformin, whose note is empty, shows no parentheses.
        prefs("ListmodusMEDIS", true, "Verordnung", true, "NachrichtHelfer", "Bitte helfen Sie mir.");
        host.seed("erkrankungen.set", "CB1", "true", "RB3", "true");
        host.write("medikamente.lst", "Ramipril|morgens\nMetformin|");
        notfall n = open();
        assertEquals("Erkrankungen:\nBluthochdruck\nBluter", n._lblerkrankungen.getText());
        assertTrue(n._lblmedikamente.getText().endsWith("Medikamente:\nRamipril (morgens)\nMetformin"));
        // Menu item 0 shows the NachrichtHelfer text in a dialog.
        host.menu(n, 0);
        assertEquals("Nachricht an Helfer", String.valueOf(shadowOf(Host.dialog()).getTitle()));
        assertEquals("Bitte helfen Sie mir.", String.valueOf(shadowOf(Host.dialog()).getMessage()));
    }

    @Test
    public void withoutAFixTheSmsGoesOnlyWithSmsOhneGps() throws Exception {
        // The SMS template holds a <GPS> placeholder. Without a position it becomes "unbekannt",
        // as checked at the end of this test.
        prefs("GPS_OK", false, "txtNotSMS", "Hilfe! Position: <GPS>");
        host.seed("notfallperson.set", "txtVorname", "Max", "txtName", "Muster", "txtMobil", "0170 1");
        host.seed("notfallperson2.set", "txtVorname", "Eva", "txtName", "Beispiel", "txtTelefon", "089 3");
        host.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        notfall n = open();
        host.settle();
        // Without a position, the panel pnlaus is shown and the position panel pnl2 is hidden.
        assertTrue(n._pnlaus.getVisible() && !n._pnl2.getVisible());
        host.menu(n, 1);
        // While SMSohneGPS is unset, menu item 1 only shows a toast and starts no intent.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Noch keine GPS-Position bekannt."));
        assertTrue(host.external.isEmpty());

        prefs("SMSohneGPS", true);
        host.menu(n, 1);
        Intent sms = host.lastExternal();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The recipients are contact 1's mobile number and contact 2's landline number, joined
        // with ';'. The uri encodes spaces as %20, so they are turned back into spaces before
        // comparing.
        assertEquals("smsto:0170 1;089 3", sms.getData().toString().replace("%20", " "));
        assertEquals("Hilfe! Position: unbekannt", sms.getStringExtra("sms_body"));
    }

    @Test
    public void theLocationShowsAndGoesIntoTheSms() throws Exception {
        // No txtNotSMS is set here, so the SMS body checked below is the built-in text.
        prefs("GPS_OK", true);
        host.seed("notfallperson.set", "txtVorname", "Max", "txtName", "Muster", "txtMobil", "0170 1");
        host.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        notfall n = open();
        assertTrue(n._pnlaus.getVisible());
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(52.52);
        l.setLongitude(13.405);
        l.setTime(System.currentTimeMillis());
        // The simulated fix reaches notfall, which shows the coordinates with six decimals: 52.52
        // becomes 52.520000.
        shadowOf(host.app.getSystemService(LocationManager.class)).simulateLocation(l);
        host.settle();
        assertTrue(n._pnl2.getVisible() && !n._pnlaus.getVisible());
        assertEquals("Mein Standort (GPS):\n52.520000, 13.405000", n._lblposition.getText());
        host.menu(n, 1);
        assertEquals("Ich befinde mich in einer Notsituation. Bitte ruf mich dringend zurück. Meine Position ist: "
                + "52.520000, 13.405000", host.lastExternal().getStringExtra("sms_body"));
    }

    @Test
    public void pinSchutzAsksForThePinOnlyOnThePathsFromOutside() throws Exception {
        // Both notification options are on, so the test can use notification 1's content intent
        // and notification 2's first action later on.
        prefs("Benachrichtigung", true, "Action", true, "PIN_Schutz", true, "PIN_Nummer", "1234");
        notfall n = open();
        // Opening notfall from main's own button shows no PIN screen.
        assertTrue(host.top() == n);
        n.finish();
        host.settle();

        // Notification 1 opens the app from outside, so PIN_Schutz puts the pincode screen first.
        shadowOf(host.app.getSystemService(NotificationManager.class)).getNotification(1).contentIntent.send();
        host.settle();
        pincode p = (pincode) host.top();
        // The digit buttons are read by reflection from the public fields _btn1 to _btn4, with
        // each field name built from the typed character.
        for (char c : "1234".toCharArray())
            host.click(((anywheresoftware.b4a.objects.ViewWrapper<?>) pincode.class.getField("_btn" + c).get(p)).getObject());
        host.settle();
        assertTrue(host.top() instanceof notfall);
        host.top().finish();
        host.settle();

        // the helpers' way to the contacts opens them read-only
        prefs("PIN_Schutz", false);
        // Notification 2's first action leads to the contact form, which is opened with its fields
        // disabled.
        shadowOf(host.app.getSystemService(NotificationManager.class)).getNotification(2).actions[0].actionIntent.send();
        host.settle();
        notfallperson k = (notfallperson) host.top();
        assertFalse(k._txtvorname.getEnabled());
    }
}
