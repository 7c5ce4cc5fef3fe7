/*
 * Robolectric tests drive the erkrankungen health form and the corona and psyche forms reached
 * from it or from main, using a Host that plays Android's part. Each test starts the app as a
 * returning user and opens a form by tapping its button. It then types, clicks and picks through
 * the small helpers below. The form is closed with Back or the up arrow, and the test checks the
 * saved .set file or reopens the form to see the state come back. Date dialogs are answered by a
 * task posted on BA.handler before settling.
 */
package bribevio.b4a.ice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** erkrankungen, corona (and its date dialog) and psyche. */
@RunWith(RobolectricTestRunner.class)
public class HealthFormsTest {
    /**
     * JUnit builds a new instance for each test, and Host's constructor resets the app's statics,
     * so every test starts as a fresh process.
     */
    final Host host = new Host();

    /**
     * Tapping main's button settles the looper, so the started erkrankungen activity is already on
     * top when it is cast.
     */
    erkrankungen erkrankungen() {
        return (erkrankungen) host.open(host.startReturning()._btnerkrankungen);
    }

    void click(Object v) {
        host.click(view(v));
    }

    /**
     * A swiftbutton keeps its view in _mbase, while the other B4A wrappers hand it out through
     * getObject; any other object fails the cast.
     */
    static View view(Object v) {
        return v instanceof swiftbutton ? (View) ((swiftbutton) v)._mbase.getObject()
                : (View) ((anywheresoftware.b4a.ObjectWrapper<?>) v).getObject();
    }

    static String text(Object v) {
        return ((TextView) view(v)).getText().toString();
    }

    void type(Object v, String s) {
        ((TextView) view(v)).setText(s);
    }

    /**
     * Settling lets the selection event that the Spinner posts reach the form's handler before the
     * caller asserts the enabled states.
     */
    void pick(Object spinner, int i) {
        ((Spinner) view(spinner)).setSelection(i);
        host.settle();
    }

    /** Clicks a button of the open dialog from inside its modal loop (no settling there). */
    static void press(String button) {
        AlertDialog d = Host.dialog();
        // Each matching button among positive, neutral and negative is clicked; a text with no
        // match does nothing, where Host.tap throws.
        for (int w : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE})
            if (d.getButton(w) != null && button.contentEquals(d.getButton(w).getText()))
                d.getButton(w).performClick();
    }

    /**
     * Values come back as the form stored them, read from DirInternal where the form writes its
     * settings files.
     */
    Map read(String file) throws Exception {
        return File.ReadMap(File.getDirInternal(), file);
    }

    // ---- one test a job ----

    @Test
    public void formIsSavedOnCloseAndComesBack() throws Exception {
        erkrankungen e = erkrankungen();
        type(e._txtgewicht, "82");
        click(e._chkdiabetes);
        pick(e._spidiabetes, 2);
        click(e._radorganja);
        pick(e._spiblutgruppe, 13);
        type(e._txtblutgruppe, "Bombay");
        type(e._txtsonstiges, "Asthma");
        // Back closes the form, and the form writes erkrankungen.set on its way out.
        host.back();
        assertEquals("82", read("erkrankungen.set").Get("txtGewicht"));

        // Once erkrankungen has left the stack, main is resumed and is again main.mostCurrent.
        click(main.mostCurrent._btnerkrankungen);
        e = (erkrankungen) host.top();
        assertEquals("82", text(e._txtgewicht));
        // A saved tick also restores the enabled state of the diabetes spinner, not only the
        // checkbox.
        assertTrue(e._chkdiabetes.getChecked() && e._spidiabetes.getEnabled());
        assertEquals(2, e._spidiabetes.getSelectedIndex());
        assertTrue(e._radorganja.getChecked());
        assertEquals(13, e._spiblutgruppe.getSelectedIndex());
        assertEquals("Bombay", text(e._txtblutgruppe));
        assertTrue(e._txtblutgruppe.getEnabled());
        assertEquals("Asthma", text(e._txtsonstiges));
    }

    @Test
    public void buttonsOpenTheirScreensAndLongPressDeletesAList() throws Exception {
        erkrankungen e = erkrankungen();
        click(e._radunvertrja);
        click(e._radcoronaja);
        Object[][] opens = {{e._btnimpfungen, impfungen.class}, {e._btnoperationen, operationen.class},
                {e._btnunvertmedis, mediunver.class}, {e._btnpsyche, psyche.class},
                {e._btncoronamehrinfos, corona.class}};
        for (Object[] o : opens) {
            // performClick without settling leaves the intent in the shadow queue, so it can be
            // taken here before Host's startPending would launch it.
            view(o[0]).performClick();
            Intent i = shadowOf(host.app).getNextStartedActivity();
            assertEquals(((Class<?>) o[1]).getName(), i.getComponent().getClassName());
        }
        // Empty list files give the long press something to delete.
        for (String f : new String[] {"impfungen.lst", "operationen.lst", "unvermedis.lst"})
            host.write(f, "");
        view(e._btnoperationen).performLongClick();
        host.settle();
        assertEquals("Soll die Liste (Operationen) wirklich gelöscht werden?",
                shadowOf(Host.dialog()).getMessage().toString());
        host.tap("Ja");
        // Only the long-pressed button's list is removed; the other files stay.
        assertFalse(host.internal("operationen.lst").exists());
        assertTrue(host.internal("impfungen.lst").exists());
    }

    @Test
    public void bigTextRoundTripAndAllergyDialog() throws Exception {
        erkrankungen e = erkrankungen();
        type(e._txtsonstiges, "Asthma");
        click(e._btnmoretext);
        // The large text screen gets the field's current text, with the field's name as the
        // toolbar subtitle.
        textgross t = (textgross) host.top();
        assertEquals("Sonstige Erkrankungen", t._toolbar.getObject().getSubtitle());
        assertEquals("Asthma", text(t._txtgrosstext));
        type(t._txtgrosstext, "Asthma seit 1990, Migräne");
        // Back from textgross hands the edited text back into txtsonstiges.
        host.back();
        e = (erkrankungen) host.top();
        assertEquals("Asthma seit 1990, Migräne", text(e._txtsonstiges));

        click(e._radallergienja);
        type(e._txtallergien, "Nüsse");
        // The extension dialog starts with the allergy field's text, and its OK, found by its
        // caption in the window, copies the text back.
        click(e._txtallerweiterung);
        assertEquals("Nüsse", text(e._txterweiterungsfeld));
        type(e._txterweiterungsfeld, "Nüsse, Pollen");
        host.click(Host.find(e.getWindow().getDecorView(), "OK"));
        assertEquals("Nüsse, Pollen", text(e._txtallergien));
        click(e._txtallerweiterung);
        type(e._txterweiterungsfeld, "verworfen");
        host.back(); // closes the dialog only, without taking its text
        assertEquals(e, host.top());
        assertEquals("Nüsse, Pollen", text(e._txtallergien));
        // The second Back closes the form itself and saves the text that came from textgross.
        host.back();
        assertEquals("Asthma seit 1990, Migräne", read("erkrankungen.set").Get("txtSonstiges"));
    }

    @Test
    public void coronaFormFromMainWithVaccinationRowsAndDates() throws Exception {
        main m = host.startReturning();
        click(m._lblcovid19);
        corona c = (corona) host.top();
        // Opened from main's label, corona scrolls straight to panel6.
        assertEquals(c._panel6.getTop(), c._scrollview1.getObject().getScrollY());
        assertFalse(view(c._btnimpfung).isEnabled());
        click(c._radimpfungja);
        assertTrue(c._txtimpfdatum1.getEnabled() && c._spiserum5.getEnabled() && view(c._btnimpfung).isEnabled());
        view(c._lblkalender2).performClick();
        // DatePicker months are zero based, so month 4 is May, and the field shows 7.5.2021 with
        // no leading zeros.
        BA.handler.post(() -> {
            Host.find(Host.dialog().getWindow().getDecorView(), DatePicker.class).updateDate(2021, 4, 7);
            press("OK");
        });
        host.settle();
        assertEquals("7.5.2021", text(c._txtimpfdatum1));
        pick(c._spiserum1, 1);
        click(c._radlongcovidja);
        type(c._txtlongcovidsymptome, "Müdigkeit");
        // The up arrow closes corona and saves covid19.set, leaving main on top for the reopen.
        host.up(c);

        click(m._lblcovid19);
        c = (corona) host.top();
        assertTrue(c._radimpfungja.getChecked() && c._txtimpfdatum1.getEnabled());
        assertEquals("7.5.2021", text(c._txtimpfdatum1));
        assertEquals(1, c._spiserum1.getSelectedIndex());
        assertEquals("Müdigkeit", text(c._txtlongcovidsymptome));
        assertEquals("7.5.2021", read("covid19.set").Get("Impfdatum1"));

        click(c._btnimpfung);
        assertTrue(host.top() instanceof impfungen);
        // impfungen opened from corona shows its dialog titled Impfung straight away.
        assertEquals("Impfung", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void psycheFromErkrankungen() throws Exception {
        click(erkrankungen()._btnpsyche);
        psyche p = (psyche) host.top();
        click(p._chk1);
        click(p._chk18);
        type(p._txtsonstige, "Höhenangst");
        host.up(p);
        // String.valueOf gives "true" whether the map holds a Boolean or a String.
        assertEquals("true", String.valueOf(read("psyche.set").Get("chk18")));

        click(((erkrankungen) host.top())._btnpsyche);
        p = (psyche) host.top();
        // chk2 was never ticked, so loading restores only the saved ticks.
        assertTrue(p._chk1.getChecked() && p._chk18.getChecked() && !p._chk2.getChecked());
        assertEquals("Höhenangst", text(p._txtsonstige));
    }

    // ---- the rules ----

    @Test
    public void erkrankungenDiabetesRadioAndBloodGroupRules() throws Exception {
        erkrankungen e = erkrankungen();
        assertFalse(e._txtblutgruppe.getEnabled() || e._spidiabetes.getEnabled());
        // Index 13 enables the free text field with its hint; index 12 disables it and clears both
        // its text and its hint.
        pick(e._spiblutgruppe, 13);
        assertTrue(e._txtblutgruppe.getEnabled());
        assertEquals("Andere Blutgruppe hier eingeben...", e._txtblutgruppe.getHint());
        type(e._txtblutgruppe, "Bombay");
        pick(e._spiblutgruppe, 12);
        assertFalse(e._txtblutgruppe.getEnabled());
        assertEquals("", text(e._txtblutgruppe) + e._txtblutgruppe.getHint());

        click(e._chkdiabetes);
        pick(e._spidiabetes, 3);
        pick(e._spidiabetestherapie, 2);
        // Unticking diabetes disables the diabetes spinner and its label and returns both spinners
        // to their first entry.
        click(e._chkdiabetes);
        assertFalse(e._spidiabetes.getEnabled() || e._lbldia3.getEnabled());
        assertEquals(0, e._spidiabetes.getSelectedIndex() + e._spidiabetestherapie.getSelectedIndex());

        click(e._radallergienja);
        click(e._radblutverja);
        click(e._radatemja);
        assertTrue(e._txtallergien.getEnabled() && e._txtgegenmittelblutver.getEnabled());
        type(e._txtallergien, "Nüsse");
        type(e._txtgegenmittelblutver, "Vitamin K");
        type(e._txtatemwegserkrankungen, "COPD");
        // Each "nein" clears the text typed under its "ja" and disables the field.
        click(e._radallergiennein);
        click(e._radblutvernein);
        click(e._radatemnein);
        assertEquals("", text(e._txtallergien) + text(e._txtgegenmittelblutver) + text(e._txtatemwegserkrankungen));
        assertFalse(e._txtallergien.getEnabled() || e._txtatemwegserkrankungen.getEnabled());

        click(e._radunvertrja);
        click(e._radunvertrnein);
        assertFalse(view(e._btnunvertmedis).isEnabled());
        // An existing covid19.set lets the check show that choosing "nein" for corona deletes it.
        host.write("covid19.set", "");
        click(e._radcoronanein);
        assertFalse(host.internal("covid19.set").exists() || view(e._btncoronamehrinfos).isEnabled());

        // Choosing "nein" here asks for confirmation: Abbrechen keeps "ja" ticked, BESTÄTIGEN
        // accepts "nein".
        click(e._radlebensverlnein);
        host.tap("Abbrechen");
        assertTrue(e._radlebensverlja.getChecked());
        click(e._radlebensverlnein);
        host.tap("BESTÄTIGEN");
        assertTrue(e._radlebensverlnein.getChecked());
    }

    @Test
    public void listIsKeptWhenDeletingIsDeclined() throws Exception {
        erkrankungen e = erkrankungen();
        click(e._radunvertrja);
        for (Object b : new Object[] {e._btnimpfungen, e._btnunvertmedis}) {
            // Each button's long press deletes its own list file.
            String f = b == e._btnimpfungen ? "impfungen.lst" : "unvermedis.lst";
            host.write(f, "");
            view(b).performLongClick();
            host.settle();
            host.tap("Nein");
            assertTrue(host.internal(f).exists());
            view(b).performLongClick();
            host.settle();
            host.tap("Ja");
            assertFalse(host.internal(f).exists());
        }
    }

    @Test
    public void coronaRowsLongCovidAndDateDialogStartingAtTheFieldsDate() throws Exception {
        // a settings file from before the text fields that came later
        host.seed("covid19.set", "Testdatum", "", "Sonstiges", "", "Impfdatum1", "", "Impfdatum2", "", "spiTest", "0",
                "spiSerum1", "0", "spiSerum2", "0", "spiSerum3", "0", "spiSerum4", "0", "spiSerum5", "0", "spiSerum6", "0");
        // Keys missing from the seeded file come up as empty fields rather than failing the load.
        erkrankungen e = erkrankungen();
        click(e._radcoronaja);
        click(e._btncoronamehrinfos);
        corona c = (corona) host.top();
        assertEquals("", text(c._txtct) + text(c._txtlongcovidsymptome) + text(c._txtimpfdatum6));
        click(c._radimpfungja);
        assertTrue(c._txtimpfdatum6.getEnabled() && c._lblkalender7.getEnabled() && c._spiserum6.getEnabled());
        click(c._radimpfungnein);
        // "nein" disables every vaccination row down to the sixth, with its calendar label and
        // serum spinner, as well as the Impfung button.
        assertFalse(c._txtimpfdatum1.getEnabled() || c._lblkalender6.getEnabled() || view(c._btnimpfung).isEnabled());
        assertFalse(c._txtimpfdatum6.getEnabled() || c._lblkalender7.getEnabled() || c._spiserum6.getEnabled());
        click(c._radlongcovidja);
        type(c._txtlongcovidsymptome, "Husten");
        click(c._radlongcovidnein);
        assertEquals("", text(c._txtlongcovidsymptome));
        assertFalse(c._txtlongcovidsymptome.getEnabled());

        // A field in d.m.yyyy form opens the dialog at that date, and cancelling leaves the
        // field's text unchanged.
        type(c._txtcovidtestdatum, "3.11.2020");
        assertEquals("3.11.2020", testDateShownThenCancelled(c));
        assertEquals("3.11.2020", text(c._txtcovidtestdatum));

        // A text the form cannot read as d.m.yyyy makes the dialog start at today, built here in
        // the same unpadded form.
        type(c._txtcovidtestdatum, "3/11/2020");
        java.time.LocalDate today = java.time.LocalDate.now();
        assertEquals(today.getDayOfMonth() + "." + today.getMonthValue() + "." + today.getYear(),
                testDateShownThenCancelled(c));
    }

    /** Opens the test date's dialog, reads the date it starts at, picks another and cancels. */
    String testDateShownThenCancelled(corona c) {
        // An array lets the posted lambda hand back the three values, since captured locals must
        // be effectively final.
        int[] shown = new int[3];
        view(c._lblkalender).performClick();
        BA.handler.post(() -> {
            DatePicker p = Host.find(Host.dialog().getWindow().getDecorView(), DatePicker.class);
            shown[0] = p.getDayOfMonth();
            shown[1] = p.getMonth() + 1;
            shown[2] = p.getYear();
            // Moving to 1 January 2022 and then pressing Abbruch shows that a cancelled pick does
            // not reach the field.
            p.updateDate(2022, 0, 1);
            press("Abbruch");
        });
        host.settle();
        // Day, month and year are joined without padding, so 3 November 2020 gives 3.11.2020,
        // matching the field's own text.
        return shown[0] + "." + shown[1] + "." + shown[2];
    }
}
