/*
 * Robolectric tests for the settings side: the einstellungen preference screen and its Konsole
 * commands, the pincode screen started through myservice, and dasi backup and restore of the app's
 * internal files as zip archives. Most tests reach a screen the way a user does, through
 * fromMenu(), which starts main for a returning user and invokes a toolbar item. They then drive
 * preferences, dialogs and buttons, and check the preferences, files, toasts and outgoing intents
 * that host records. Zip archives are built and read in memory with java.util.zip, and the
 * content-resolver shadow serves them as the picked or saved document.
 */
package bribevio.b4a.ice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    final Host host = new Host();

    /**
     * pin() writes the PIN switch and PIN number into these default preferences.
     */
    SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(host.app);
    }

    /** main for a returning user, then the toolbar menu item with this title. */
    @SuppressWarnings("unchecked")
    <T> T fromMenu(String title) throws Exception {
        // Starts its own main. Use the other overload when the test already holds main and must
        // return to it.
        return fromMenu(host.startReturning(), title);
    }

    @SuppressWarnings("unchecked")
    <T> T fromMenu(main m, String title) throws Exception {
        // Titles are CharSequences, so they are compared with contentEquals. Every matching item
        // is invoked. If none matches, the unchecked cast hands back whatever screen is on top,
        // and the caller's assignment fails with a ClassCastException.
        android.view.Menu menu = m._toolbar.getObject().getMenu();
        for (int i = 0; i < menu.size(); i++)
            if (title.contentEquals(menu.getItem(i).getTitle()))
                ((MenuItemImpl) menu.getItem(i)).invoke();
        host.settle();
        return (T) host.top();
    }

    static Preference pref(einstellungen e, String title) {
        // Assumes the first fragment is the PreferenceFragmentCompat and that every top-level
        // entry is a PreferenceGroup. Only one level below the groups is searched.
        PreferenceFragmentCompat s = (PreferenceFragmentCompat) e.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < s.getPreferenceScreen().getPreferenceCount(); i++) {
            PreferenceGroup g = (PreferenceGroup) s.getPreferenceScreen().getPreference(i);
            for (int j = 0; j < g.getPreferenceCount(); j++)
                if (title.contentEquals(g.getPreference(j).getTitle()))
                    return g.getPreference(j);
        }
        // Fails with the missing title, so a renamed entry shows up clearly.
        throw new AssertionError("no preference " + title);
    }

    void click(Preference p) {
        // Settling afterwards lets the dialog or activity the click opens exist before the next
        // step.
        p.performClick();
        host.settle();
    }

    // ---- einstellungen ----

    @Test
    public void settingsShowTheirEntriesAndWriteThePreferences() throws Exception {
        einstellungen e = fromMenu("Einstellungen");
        assertEquals("Einstellungen", e._toolbar.getObject().getSubtitle());
        assertTrue(Host.shows(e, "Funktionen") && Host.shows(e, "Autostart der App"));
        Preference list = pref(e, "Notfallnummern");
        click(list);
        ListView lv = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the third entry (position 2). The asserts show that this stores "Schweiz" under
        // NOTFALLLISTE and rewrites the summary.
        lv.performItemClick(lv.getChildAt(2), 2, 2);
        host.settle();
        assertEquals("Schweiz", main._manager.GetString("NOTFALLLISTE"));
        assertEquals("Es werden aktuell die Nummern aus Schweiz angezeigt.", list.getSummary());
        // The click toggles the switch, and PIN_Schutz reads true afterwards, so it must start out
        // false in a fresh test.
        click(pref(e, "PIN-Schutz"));
        assertTrue(main._manager.GetBoolean("PIN_Schutz"));
    }

    @Test
    public void simpleEntriesOpenTheirDialogsBrowserAndOverlaySettings() throws Exception {
        einstellungen e = fromMenu("Einstellungen");
        click(pref(e, "Hilfe zur Einrichtung"));
        host.tap("OK");
        assertTrue(host.lastExternal().getDataString().contains("sperrbildschirm"));
        click(pref(e, "Notfallkarten zum Ausdrucken"));
        host.tap("Abbr.");
        // This check passes whether "Abbr." opens nothing new or reopens the same page; only
        // "Öffnen" must lead to the notfallkarten page.
        assertTrue(host.lastExternal().getDataString().contains("sperrbildschirm"));
        click(pref(e, "Notfallkarten zum Ausdrucken"));
        host.tap("Öffnen");
        assertTrue(host.lastExternal().getDataString().contains("notfallkarten"));
        click(pref(e, "Overlay der App"));
        // Expects the system overlay-permission screen, opened for this package's URI.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", host.lastExternal().getAction());
        assertEquals("package:bribevio.b4a.ice", host.lastExternal().getDataString());
    }

    // ---- KONSOLE ----

    void konsole(einstellungen e, String command) {
        // The Konsole dialog is expected to hold one EditText; the command is typed into it and
        // run with Start.
        click(pref(e, "Konsole"));
        ((EditText) Host.find(Host.dialog().getWindow().getDecorView(), EditText.class)).setText(command);
        host.tap("Start");
    }

    @Test
    public void konsoleDeletesTheMedicationListThatMedisWrote() throws Exception {
        main m = host.startReturning();
        // The medication list is created through the UI, so the console deletes the very file
        // medis wrote.
        medis a = (medis) host.open(m._btnmedikamente);
        host.click(a._dsfloatingactionbutton1.getObject());
        a._txtmedikament.setText("Aspirin");
        host.tap("OK");
        host.back();
        assertTrue(host.internal("medikamente.lst").exists());
        einstellungen e = fromMenu(m, "Einstellungen");
        konsole(e, "del medis");
        assertFalse(host.internal("medikamente.lst").exists());
        assertEquals("Medikamente Datei wurde gelöscht.", ShadowToast.getTextOfLatestToast());
        host.back();
        a = (medis) host.open(m._btnmedikamente);
        // Reopening medis after the deletion must show an empty list.
        assertEquals("0 Medikamente", a._toolbar.getObject().getSubtitle());
    }

    @Test
    public void eachCommandDoesItsBranch() throws Exception {
        einstellungen e = fromMenu("Einstellungen");
        // Version code 2 makes 2.version the current file. The asserts below show that del vers
        // removes 0.version and 2.version but keeps 3.version.
        shadowOf(host.app.getPackageManager()).getInternalMutablePackageInfo(host.app.getPackageName()).versionCode = 2;
        host.write("0.version", "x");
        host.write("3.version", "x");
        String[][] del = {{"del umedis", "unvermedis.lst"}, {"del impf", "impfungen.lst"}, {"del op", "operationen.lst"},
                {"del cache", "shared/x.pdf"}, {"del vers", "2.version"}};
        for (String[] c : del) {
            host.write(c[1], "x");
            // medikamente.lst is rewritten each round as a witness file that no command except del
            // all may remove.
            host.write("medikamente.lst", "x");
            konsole(e, c[0]);
            host.advance(100); // del vers sleeps 30 ms a file
            assertFalse(c[0], host.internal(c[1]).exists());
            assertTrue(c[0], host.internal("medikamente.lst").exists());
        }
        assertFalse(host.internal("0.version").exists());
        assertTrue(host.internal("3.version").exists());
        host.write("shared/y.txt", "x");
        // show all lists paths that include medikamente.lst, and Kopieren puts that same text on
        // the clipboard.
        konsole(e, "show all");
        assertTrue(String.valueOf(shadowOf(Host.dialog()).getMessage()).contains("/medikamente.lst"));
        host.tap("Kopieren");
        assertTrue(e.getSystemService(android.content.ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString()
                .contains("/medikamente.lst"));
        // show cache lists only files under shared/.
        konsole(e, "show cache");
        String shown = String.valueOf(shadowOf(Host.dialog()).getMessage());
        assertTrue(shown.contains("shared/y.txt") && !shown.contains("medikamente"));
        host.tap("Teilen");
        // Teilen sends a chooser; the list travels in the EXTRA_TEXT of the chooser's inner
        // intent.
        assertTrue(host.lastExternal().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).contains("shared/y.txt"));
        konsole(e, "help");
        assertTrue(String.valueOf(shadowOf(Host.dialog()).getMessage()).contains("reset payment"));
        host.tap("OK");
        // del all removes both data files and shared files.
        konsole(e, "del all");
        assertFalse(host.internal("medikamente.lst").exists() || host.internal("shared/y.txt").exists());
        // Commands match case-sensitively, so "Del all" only gives the error toast.
        konsole(e, "Del all");
        assertEquals("Befehl kann nicht ausgeführt werden!", ShadowToast.getTextOfLatestToast());
        spende._storegekauft = true; // the store stand-in set to paid, by the test alone
        // reset payment opens spende, clears both payment flags and enables the donate button
        // again.
        konsole(e, "reset payment");
        assertTrue(host.top() instanceof spende);
        assertEquals("Die Spende wurde zurückgesetzt.", ShadowToast.getTextOfLatestToast());
        assertFalse(spende._storegekauft || spende._bezahlt);
        assertTrue(((spende) host.top())._btnspenden.getEnabled());
    }

    // ---- pincode ----

    pincode pin(String action, String code) {
        // The action decides the target screen: the tests expect Start_Notfallinfo to lead to
        // notfall and Start_Kontakte to lead to notfallperson after the right PIN.
        prefs().edit().putBoolean("PIN_Schutz", true).putString("PIN_Nummer", code).commit();
        host.app.startService(new Intent(host.app, myservice.class).setAction(action));
        host.settle();
        return (pincode) host.top();
    }

    void keys(pincode p, String digits) throws Exception {
        for (char c : digits.toCharArray())
            host.click(((anywheresoftware.b4a.objects.ViewWrapper<?>) pincode.class.getField("_btn" + c).get(p)).getObject());
    }

    @Test
    public void theRightPinOpensTheEmergencyScreen() throws Exception {
        pincode p = pin("Start_Notfallinfo", "2580");
        keys(p, "2580");
        host.settle();
        assertTrue(host.top() instanceof notfall);
        assertTrue(p.isDestroyed());
    }

    @Test
    public void pinRules() throws Exception {
        pincode p = pin("Start_Kontakte", "1234");
        // Four wrong digits, 1243 against 1234, clear the field and show the invalid message.
        keys(p, "1243");
        host.settle();
        assertEquals("", p._txtpin.getText());
        assertTrue(Host.shows(p, "PIN-Eingabe ungültig!"));
        // Three digits raise no check. One delete turns 129 into 12, a long click clears
        // everything, and a delete on the empty field shows the empty message.
        keys(p, "129");
        host.click(p._btndelete.getObject());
        assertEquals("12", p._txtpin.getText());
        p._btndelete.getObject().performLongClick();
        host.settle();
        assertEquals("", p._txtpin.getText());
        p._btndelete.getObject().performClick();
        host.settle();
        assertTrue(Host.shows(p, "PIN-Code ist leer!"));
        p._btnhelp.getObject().performClick();
        host.settle();
        assertEquals("Hilfe", String.valueOf(shadowOf(Host.dialog()).getTitle()));
        host.tap("OK");
        keys(p, "1234");
        host.settle();
        assertTrue(host.top() instanceof notfallperson);
        assertTrue(p.isDestroyed());
    }

    // ---- dasi ----

    static List<String> entries(java.io.InputStream in) throws Exception {
        // Collects only entry names, in archive order; the stream is closed afterwards.
        List<String> out = new ArrayList<>();
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null;)
                out.add(e.getName());
        }
        return out;
    }

    @Test
    public void backupIsSharedThroughTheFileProvider() throws Exception {
        host.write("settings.set", "Name=Muster\n");
        dasi d = fromMenu("Datensicherung");
        // With the share box ticked, the backup leaves as ACTION_SEND through the FileProvider
        // instead of a save dialog.
        d._chkshare.getObject().performClick();
        ((View) d._btnsichern._mbase.getObject()).performClick();
        host.settle();
        Intent send = host.lastExternal();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/zip", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content://bribevio.b4a.ice.provider", uri.toString().substring(0, 35));
        assertTrue(entries(host.app.getContentResolver().openInputStream(uri)).contains("settings.set"));
    }

    @Test
    public void backupIsSavedWhereTheUserPicks() throws Exception {
        host.write("settings.set", "Name=Muster\n");
        dasi d = fromMenu("Datensicherung");
        ((View) d._btnsichern._mbase.getObject()).performClick();
        host.settle();
        // Without sharing, the backup asks for a save location through CREATE_DOCUMENT. The test
        // registers an output stream for the chosen URI and returns it as the result.
        Intent create = host.lastExternal();
        assertEquals("android.intent.action.CREATE_DOCUMENT", create.getAction());
        assertEquals("DaSi_ICE.zip", create.getStringExtra(Intent.EXTRA_TITLE));
        Uri target = Uri.parse("content://docs/DaSi_ICE.zip");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(host.app.getContentResolver()).registerOutputStream(target, saved);
        shadowOf(d).receiveResult(create, Activity.RESULT_OK, new Intent().setData(target));
        host.settle();
        assertTrue(entries(new ByteArrayInputStream(saved.toByteArray())).contains("settings.set"));
        assertTrue(Host.shows(d, "Sicherung abgeschlossen."));

        ((View) d._btnsichern._mbase.getObject()).performClick();
        host.settle();
        // A cancelled second save must report that the backup was aborted.
        shadowOf(d).receiveResult(host.lastExternal(), Activity.RESULT_CANCELED, null);
        host.settle();
        assertTrue(Host.shows(d, "Sicherung abgebrochen!"));
    }

    /** Picks a zip with these entries (name, text) for the restore and starts it. */
    dasi restore(String... entries) throws Exception {
        dasi d = fromMenu("Datensicherung");
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(zip)) {
            // Entries come in name, text pairs; an odd count throws ArrayIndexOutOfBoundsException
            // when the loop reads the missing text.
            for (int i = 0; i < entries.length; i += 2) {
                z.putNextEntry(new ZipEntry(entries[i]));
                z.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        Uri picked = Uri.parse("content://docs/backup.zip");
        shadowOf(host.app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(zip.toByteArray()));
        ((View) d._btnrestore._mbase.getObject()).performClick();
        host.settle();
        // Returns the registered URI as the file the user picked, then confirms with Starten.
        shadowOf(d).receiveResult(host.lastExternal(), Activity.RESULT_OK, new Intent().setData(picked));
        host.settle();
        host.tap("Starten");
        // Polls at most 250 times 20 ms, about five seconds, while the progress dialog is still
        // showing. The real sleep gives work outside the main looper time to finish.
        for (int i = 0; i < 250 && unzipping(); i++) {
            Thread.sleep(20);
            host.settle();
        }
        return d;
    }

    static boolean unzipping() {
        // True only while the latest dialog is a ProgressDialog that is still showing.
        return ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void restoreReplacesTheDataWithThePickedBackup() throws Exception {
        // alt.set is absent from the backup and must disappear, so the restore replaces the data
        // instead of merging it.
        host.write("alt.set", "x");
        host.write("settings.set", "Name=Alt\n");
        dasi d = restore("settings.set", "Name=Muster\n", "shared/Foto.png", "png");
        assertFalse(host.internal("alt.set").exists());
        assertEquals("Name=Muster\n", new String(Files.readAllBytes(host.internal("settings.set").toPath())));
        assertTrue(host.internal("shared/Foto.png").exists());
        assertTrue(Host.shows(d, "Vorgang abgeschlossen."));
    }

    @Test
    public void aBackupWithAnEntryOutsideTheDataIsRefused() throws Exception {
        host.write("settings.set", "Name=Alt\n");
        // "../evil.txt" names a path one level above the files folder. The asserts show that the
        // whole restore is refused: settings.set stays unchanged, nothing is written to the parent
        // folder, and the restore button is enabled again.
        dasi d = restore("settings.set", "Name=Muster\n", "../evil.txt", "x");
        assertEquals("Name=Alt\n", new String(Files.readAllBytes(host.internal("settings.set").toPath())));
        assertFalse(new File(host.app.getFilesDir().getParentFile(), "evil.txt").exists());
        assertTrue(((View) d._btnrestore._mbase.getObject()).isEnabled());
    }
}
