/*
 * Robolectric tests that drive the app's list screens through Host and check what each one shows
 * and stores. Each test opens a screen through main's and erkrankungen's buttons. It queues the
 * dialog answers with answer() before the click that raises those dialogs, then compares the list
 * rows, the toolbar subtitle and the pipe-separated .lst file in internal storage. open() replaces
 * the host with a fresh one, so activities held from an earlier open belong to the old host, and
 * lst() and prefs() always use the current one. The print and share tests read the HTML loaded
 * into the printer's WebView and the text of the outgoing send intent.
 */
package bribevio.b4a.ice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;
import b4a.example3.customlistview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The lists: impfungen, mediunver, operationen, medis, and notnummern. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Reassigned by every open(), so the helpers below always reach the host of the latest screen.
     */
    Host host = new Host();

    /**
     * The editor only stages changes; callers commit() before the screen that reads the key is
     * opened.
     */
    android.content.SharedPreferences.Editor prefs() {
        return PreferenceManager.getDefaultSharedPreferences(host.app).edit();
    }

    /** A list screen reached by main's and erkrankungen's buttons, in a fresh process. */
    Activity open(Class<?> c, String... lst) throws Exception {
        // A new Host per call gives the screen a fresh start, so a reopened screen can only show
        // what was written to its file.
        host = new Host();
        main m = host.startReturning();
        // With a file name plus lines, the lines are written before erkrankungen opens, so the
        // list screen reads them on create; for example "impfungen.lst", "Tetanus||5/2019" gives a
        // one-line file. A name alone writes nothing.
        if (lst.length > 1)
            Files.write(host.internal(lst[0]).toPath(), Arrays.asList(lst).subList(1, lst.length));
        erkrankungen e = (erkrankungen) host.open(m._btnerkrankungen);
        // Only the mediunver path clicks the _radunvertrja radio button before its button is
        // pressed.
        if (c == mediunver.class)
            host.click(e._radunvertrja.getObject());
        // Any class other than impfungen or mediunver opens the _btnoperationen screen.
        return host.open(c == impfungen.class ? e._btnimpfungen : c == mediunver.class ? e._btnunvertmedis : e._btnoperationen);
    }

    List<String> lst(String name) throws Exception {
        return Files.readAllLines(host.internal(name).toPath());
    }

    /** Answers the coming modal dialogs in turn: a number picks that item, a text is typed and OK pressed. */
    static void answer(Object... steps) {
        // Starts the chain at the first step; later steps are scheduled one by one from inside the
        // earlier ones.
        answer(steps, 0);
    }

    /**
     * Each step is posted to BA.handler and posts the next step only after it has run, so the
     * steps meet the dialogs in the order in which they appear.
     */
    static void answer(Object[] s, int k) {
        if (k < s.length) // one turn later: the click that follows posts its event first
            BA.handler.post(() -> BA.handler.post(() -> {
                AlertDialog d = Host.dialog();
                // A number clicks that position in a list dialog, such as a row's choice of edit
                // or delete; anything else is treated as text for the dialog's EditText, followed
                // by OK.
                if (s[k] instanceof Integer)
                    d.getListView().performItemClick(null, (Integer) s[k], 0);
                else {
                    Host.find(d.getWindow().getDecorView(), EditText.class).setText((String) s[k]);
                    d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                }
                // Past the last step the recursion posts nothing more, so unused steps never
                // linger.
                answer(s, k + 1);
            }));
    }

    /**
     * Row i is the i-th child view of the list's items panel, in the order shown.
     */
    static View row(customlistview l, int i) {
        return ((ViewGroup) l._itemspanel.getObject()).getChildAt(i);
    }

    /**
     * String.valueOf turns a missing subtitle into "null" rather than throwing.
     */
    static String sub(Toolbar tb) {
        return String.valueOf(tb.getSubtitle());
    }

    /**
     * Reads the message of whichever dialog Host.dialog() returns as the current one.
     */
    static String message() {
        return String.valueOf(shadowOf(Host.dialog()).getMessage());
    }

    /**
     * Adding goes through the floating button with a name prompt and a date prompt; on a row,
     * choice 0 edits and choice 1 asks to delete, which "Ja" confirms.
     */
    @Test
    public void impfungenAddEditDeleteAndReopen() throws Exception {
        impfungen a = (impfungen) open(impfungen.class);
        Toolbar tb = a._toolbar.getObject();
        assertEquals("0 Impfungen", sub(tb));
        answer("Tetanus", "5/2019");
        host.click(a._dsfloatingactionbutton1.getObject());
        answer("Masern", "2001");
        host.click(a._dsfloatingactionbutton1.getObject());
        // Masern is stored first although Tetanus was added first, and the two fields are joined
        // by two pipes.
        assertEquals(Arrays.asList("Masern||2001", "Tetanus||5/2019"), lst("impfungen.lst"));
        assertEquals("2 Impfungen", sub(tb));
        // Choice 0 on the row is followed by the new name and the new date, in that order.
        answer(0, "Tetanus Diphtherie", "6/2020");
        host.click(row(a._customlistview1, 1));
        assertEquals(Arrays.asList("Tetanus Diphtherie", "6/2020"), Host.texts(row(a._customlistview1, 1)));
        answer(1);
        host.click(row(a._customlistview1, 0));
        assertTrue(message().contains("Masern"));
        host.tap("Ja");
        // The subtitle drops to the singular form at a count of one.
        assertEquals("1 Impfung", sub(tb));
        // The reopen happens in a fresh host, so the edited row here can only come from
        // impfungen.lst.
        a = (impfungen) open(impfungen.class);
        assertEquals(Arrays.asList("Tetanus Diphtherie", "6/2020"), Host.texts(row(a._customlistview1, 0)));
        assertEquals(Arrays.asList("Tetanus Diphtherie||6/2020"), lst("impfungen.lst"));
    }

    /**
     * mediunver takes a single text per entry and stores it without any pipe.
     */
    @Test
    public void mediunverAddEditDeleteAndReopen() throws Exception {
        mediunver a = (mediunver) open(mediunver.class);
        answer("Metformin 500mg");
        host.click(a._dsfloatingactionbutton1.getObject());
        answer("Ibuprofen");
        host.click(a._dsfloatingactionbutton1.getObject());
        answer(0, "Ibuprofen 400");
        host.click(row(a._customlistview1, 0));
        // After the edit, unvermedis.lst holds the renamed entry first and Metformin second.
        assertEquals(Arrays.asList("Ibuprofen 400", "Metformin 500mg"), lst("unvermedis.lst"));
        answer(1);
        host.click(row(a._customlistview1, 1));
        host.tap("Ja");
        assertEquals("1 unvertr. Medikament", sub(a._toolbar.getObject()));
        a = (mediunver) open(mediunver.class);
        assertEquals(Arrays.asList("Ibuprofen 400"), Host.texts(row(a._customlistview1, 0)));
    }

    /**
     * operationen edits in a dialog of its own fields rather than in prompts, so the test fills
     * the views and taps OK directly.
     */
    @Test
    public void operationenAddEditInTheDialogDeleteAndReopen() throws Exception {
        operationen a = (operationen) open(operationen.class);
        host.click(a._dsfloatingactionbutton1.getObject());
        // The place field offers suggestions, which are checked only by their count exceeding ten.
        assertTrue(a._txtwo.getObject().getAdapter().getCount() > 10);
        a._txtoperation.getObject().setText("Appendix");
        ((View) a._pmjahr._lblminus.getObject()).performClick();
        // The month defaults to the current one, written in German, and one tap on the year's
        // minus goes one year back; a run in March 2025 expects "Appendix|März|2024|nicht
        // bekannt", with "nicht bekannt" filling the empty place.
        String month = new java.text.SimpleDateFormat("MMMM", java.util.Locale.GERMAN).format(new java.util.Date());
        String year = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1);
        host.tap("OK");
        String entry = "Appendix|" + month + "|" + year + "|nicht bekannt";
        assertEquals(Arrays.asList(entry), lst("operationen.lst"));
        assertEquals("1 Operation", sub(a._toolbar.getObject()));
        // Choice 0 refills the dialog from the stored entry, including the year that was lowered.
        answer(0);
        host.click(row(a._customlistview1, 0));
        assertEquals("Appendix", a._txtoperation.getText());
        assertEquals(year, a._pmjahr._mainlabel.getText());
        a._txtwo.setText("Berlin");
        host.tap("OK");
        a = (operationen) open(operationen.class);
        // The row joins month and year into one text, between the name and the place.
        assertEquals(Arrays.asList("Appendix", month + " " + year, "Berlin"), Host.texts(row(a._customlistview1, 0)));
        answer(1);
        host.click(row(a._customlistview1, 0));
        host.tap("Ja");
        assertEquals("0 Operationen", sub(a._toolbar.getObject()));
        assertEquals(0, lst("operationen.lst").size());
    }

    /**
     * medis opens straight from main's button and stores "name|time" in medikamente.lst; an empty
     * time leaves a trailing pipe, as in "Aspirin|".
     */
    @Test
    public void medisAddEditInTheDialogAndDelete() throws Exception {
        medis a = (medis) host.open(host.startReturning()._btnmedikamente);
        Toolbar tb = a._toolbar.getObject();
        assertEquals("0 Medikamente", sub(tb));
        host.click(a._dsfloatingactionbutton1.getObject());
        a._txtmedikament.setText("Metformin 500mg");
        a._txteinnahmezeit.setText("morgens");
        host.tap("OK");
        host.click(a._dsfloatingactionbutton1.getObject());
        a._txtmedikament.setText("Aspirin");
        host.tap("OK");
        assertEquals(Arrays.asList("Aspirin|", "Metformin 500mg|morgens"), lst("medikamente.lst"));
        assertEquals("2 Medikamente", sub(tb));
        answer(0);
        host.click(row(a._customlistview1, 0));
        assertEquals("Aspirin", a._txtmedikament.getText());
        a._txteinnahmezeit.setText("abends");
        host.tap("OK");
        assertEquals(Arrays.asList("Aspirin", "abends"), Host.texts(row(a._customlistview1, 0)));
        answer(1);
        host.click(row(a._customlistview1, 1));
        assertTrue(message().contains("Metformin 500mg"));
        host.tap("Ja");
        assertEquals("1 Medikament", sub(tb));
        assertEquals(Arrays.asList("Aspirin|abends"), lst("medikamente.lst"));
        host.click(a._dsfloatingactionbutton1.getObject());
        // Both fields are left empty here: the entry is still saved, as "|", and it sorts before
        // Aspirin, raising the count to two.
        a._txtmedikament.setText("");
        a._txteinnahmezeit.setText("");
        host.tap("OK");
        assertEquals("2 Medikamente", sub(tb));
        assertEquals(Arrays.asList("|", "Aspirin|abends"), lst("medikamente.lst"));
    }

    /**
     * The print header takes name and birthday from settings.set, which is written through B4A's
     * File.WriteMap. Menu item 0 prints and item 1 shares; item 2 asks for two font sizes, one for
     * the name and one for the detail, and item 3 goes back to the defaults of 24 and 16.
     */
    @Test
    public void printShareAndPrintFontSize() throws Exception {
        impfungen a = (impfungen) open(impfungen.class, "impfungen.lst", "Tetanus||5/2019");
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("txtVorname", "Max");
        m.Put("txtName", "Muster");
        m.Put("txtGeburtstag", "1.2.1970");
        anywheresoftware.b4a.keywords.Common.File.WriteMap(host.app.getFilesDir().toString(), "settings.set", m);
        host.menu(a, 0);
        String html = shadowOf(a._printer.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<h1>Impfungen</h1><br/>Von: Max Muster<br/>Geburtsdatum: 1.2.1970"));
        assertTrue(html.contains("font-size: 24px;'><strong><span style='color: rgb(184, 49, 47);'>Tetanus<"));
        assertTrue(html.contains("font-size: 16px;'><em><span style='color: rgb(124, 112, 107);'>5/2019<"));
        // The answers are queued before menu item 2, which asks for the name size first, then the
        // detail size.
        answer("30", "12");
        host.menu(a, 2);
        host.menu(a, 0);
        html = shadowOf(a._printer.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("font-size: 30px") && html.contains("font-size: 12px"));
        host.menu(a, 3);
        host.menu(a, 0);
        html = shadowOf(a._printer.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("font-size: 24px") && html.contains("font-size: 16px"));
        host.menu(a, 1);
        // The recorded external intent is a chooser; the send intent is carried in its
        // EXTRA_INTENT.
        Intent send = host.lastExternal().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Impfungen\n\nVon: Max Muster\nGeburtsdatum: 1.2.1970\n\nTetanus\n5/2019\n---"));
    }

    /**
     * notnummern lists name, number and a call button per row. A call goes out at once with a
     * toast, unless HINWEIS_RUF is set, in which case a dialog shows the number first and "Abbr."
     * cancels the call.
     */
    @Test
    public void notnummernCallCountriesAndDialogs() throws Exception {
        main m = host.startReturning();
        notnummern a = (notnummern) host.open(m._btnnummern);
        Toolbar tb = a._toolbar.getObject();
        // Cleared so that indices 0 and 1 count only the dial intents made in this test.
        host.external.clear();
        assertEquals("Notfallnummern (DEU)", sub(tb));
        assertEquals(Arrays.asList("Polizei", "110", "Anrufen"), Host.texts(row(a._customlistview1, 0)));
        host.click(Host.find(row(a._customlistview1, 1), Button.class));
        assertEquals("tel:112", host.external.get(0).getData().toString());
        assertEquals("Rufnummer an Telefon übergeben.", ShadowToast.getTextOfLatestToast());
        prefs().putBoolean("HINWEIS_RUF", true).commit();
        host.click(Host.find(row(a._customlistview1, 0), Button.class));
        assertTrue(message().contains("110"));
        host.tap("Abbr.");
        // Still one intent: the cancel in the dialog dialled nothing.
        assertEquals(1, host.external.size());
        host.click(Host.find(row(a._customlistview1, 0), Button.class));
        host.tap("Anrufen");
        assertEquals("tel:110", host.external.get(1).getData().toString());
        // Menu item 0 offers the countries, and choice 2 switches the list to CHE.
        answer(2);
        host.menu(a, 0);
        assertEquals("Notfallnummern (CHE)", sub(tb));
        assertEquals(Arrays.asList("Polizei", "117", "Anrufen"), Host.texts(row(a._customlistview1, 0)));
        host.menu(a, 2);
        assertTrue(message().startsWith("BW = Baden-Württemberg\nBY = Bayern"));
        host.tap("OK");
        host.menu(a, 3);
        assertTrue(message().startsWith("Deutschland: +49"));
        host.tap("OK");
        host.click(a._dsfloatingactionbutton1.getObject());
        assertTrue(message().startsWith("Die europaweite Notrufnummer 112"));
        host.tap("OK");
        // Menu item 1 opens einstellungen as the top activity.
        host.menu(a, 1);
        assertTrue(host.top() instanceof einstellungen);
    }

    /**
     * Stored lines are split at pipes. Fields 0 and 2 show in impfungen, so "Grippe|x|2020" shows
     * Grippe and 2020, and an empty name shows only the date. A line with too few fields raises a
     * "Fehler" dialog that names the list, and its OK leaves the screen.
     */
    @Test
    public void entriesSplitAtPipesAndAShortEntryClosesTheList() throws Exception {
        impfungen i = (impfungen) open(impfungen.class, "impfungen.lst", "Grippe|x|2020", "||2001", "Tetanus");
        assertEquals(Arrays.asList("Grippe", "2020"), Host.texts(row(i._customlistview1, 0)));
        assertEquals(Arrays.asList("2001"), Host.texts(row(i._customlistview1, 1)));
        assertEquals("Fehler", String.valueOf(shadowOf(Host.dialog()).getTitle()));
        assertTrue(message().contains("»del impf«"));
        host.tap("OK");
        assertTrue(host.top() instanceof erkrankungen);

        // In operationen, an empty name leaves only time and place in the row, and the second
        // line, short of a field, raises the error naming »Operationen«.
        operationen o = (operationen) open(operationen.class, "operationen.lst", "|Mai|1999|Köln", "Knie|Mai|1999");
        assertEquals(Arrays.asList("Mai 1999", "Köln"), Host.texts(row(o._customlistview1, 0)));
        assertTrue(message().contains("»Operationen«"));

        // An empty line still counts as an entry, making two; editing row 0 rewrites the file with
        // only the first field, so "|500mg" is gone and the empty line stays.
        mediunver m = (mediunver) open(mediunver.class, "unvermedis.lst", "Metformin|500mg", "");
        assertEquals(Arrays.asList("Metformin"), Host.texts(row(m._customlistview1, 0)));
        assertEquals("2 unvertr. Medikamente", sub(m._toolbar.getObject()));
        answer(0, "Metformin");
        host.click(row(m._customlistview1, 0));
        assertEquals(Arrays.asList("Metformin", ""), lst("unvermedis.lst"));
    }

    /**
     * operationen prints and shares its time and place as labelled parts of each entry. mediunver
     * has a name only, so its size dialog asks for one value.
     */
    @Test
    public void printAndShareOfOperationenAndMediunverReadTheirParts() throws Exception {
        operationen o = (operationen) open(operationen.class, "operationen.lst", "Appendix|März|2010|Berlin");
        answer("20", "10");
        host.menu(o, 2);
        host.menu(o, 0);
        String html = shadowOf(o._printer.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("font-size: 20px;'><strong><span style='color: rgb(184, 49, 47);'>Appendix<"));
        assertTrue(html.contains("font-size: 10px;'><em><span style='color: rgb(124, 112, 107);'>Zeitpunkt: <b>März 2010</b><br/>Ort: <b>Berlin</b>"));
        host.menu(o, 1);
        Intent send = host.lastExternal().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("\n\nAppendix\nZeitpunkt: März 2010\nOrt: Berlin\n---"));

        // One answer is enough here, since this screen asks for a single font size.
        mediunver m = (mediunver) open(mediunver.class, "unvermedis.lst", "Metformin|500mg");
        answer("30");
        host.menu(m, 2);
        host.menu(m, 0);
        html = shadowOf(m._printer.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<h1>Unverträgliche Medikamente</h1>"));
        assertTrue(html.contains("font-size: 30px;'><strong><span style='color: rgb(184, 49, 47);'>Metformin</span></strong></span></p><hr>"));
        // Menu item 3 resets the size, so the later print is back at 24px.
        host.menu(m, 3);
        host.menu(m, 1);
        send = host.lastExternal().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("\n\nMetformin\n---"));
        host.menu(m, 0);
        assertTrue(shadowOf(m._printer.webView).getLastLoadDataWithBaseURL().data.contains("font-size: 24px"));
    }

    /**
     * The NOTFALLLISTE preference chooses the country list. Spaces in a row's number are removed
     * before dialling, so "406 43 43" becomes tel:4064343.
     */
    @Test
    public void notfallListeChoosesTheCountryAndTheRowValueIsDialled() throws Exception {
        main m = host.startReturning();
        prefs().putString("NOTFALLLISTE", "Österreich").commit();
        notnummern a = (notnummern) host.open(m._btnnummern);
        assertEquals("Notfallnummern (AUT)", sub(a._toolbar.getObject()));
        assertEquals(Arrays.asList("Vergiftungszentrale Wien", "406 43 43", "Anrufen"), Host.texts(row(a._customlistview1, 4)));
        host.external.clear();
        host.click(Host.find(row(a._customlistview1, 4), Button.class));
        assertEquals("tel:4064343", host.external.get(0).getData().toString());
        // An unknown country leaves the subtitle without a code and the list empty.
        prefs().putString("NOTFALLLISTE", "Atlantis").commit();
        // The screen is left first, so that the new preference is read when it opens again.
        host.back();
        a = (notnummern) host.open(m._btnnummern);
        assertEquals("Notfallnummern", sub(a._toolbar.getObject()));
        assertEquals(0, a._customlistview1._getsize());
    }
}
