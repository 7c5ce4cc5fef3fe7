/*
 * Robolectric tests that drive the hausarzt screen and the fachaerzte, pflegedienst, betreuer and
 * fa_menupunkte screens reached from it, using the Host helper. Each test enters values, leaves by
 * up or back, then checks both the map file written to the internal directory and the widgets
 * after the screen is opened again. The type, nav and photo helpers settle the handler after
 * acting, so posted events run before the next assertion.
 */
package bribevio.b4a.ice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;

@RunWith(RobolectricTestRunner.class)
public class DoctorFormsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own Host; the renaming test
     * replaces it to start the app again.
     */
    Host host = new Host();

    /** main for a returning user, then its Hausarzt button. */
    hausarzt openHausarzt() {
        host.startReturning();
        return hausarztFromMain();
    }

    hausarzt hausarztFromMain() {
        // The cast holds only if tapping main's Hausarzt button leaves hausarzt on top.
        return (hausarzt) host.open(((main) host.top())._btnhausarzt);
    }

    /** Picks an item of hausarzt's bottom navigation (1 Fachärzte, 2 Pflegedienst, 3 Betreuung). */
    Activity nav(hausarzt h, int id) {
        // Setting the id fires the navigation listener, and after settle() the opened screen is on
        // top.
        h._dsbottomnavigationview1.getObject().setSelectedItemId(id);
        host.settle();
        return host.top();
    }

    void type(ViewWrapper<?> w, String s) {
        ((TextView) w.getObject()).setText(s);
        host.settle();
    }

    static String text(ViewWrapper<?> w) {
        return ((TextView) w.getObject()).getText().toString();
    }

    void click(ViewWrapper<?> w) {
        host.click((View) w.getObject());
    }

    Map set(String name) throws Exception {
        // Reads a saved form by file name from the internal directory.
        return File.ReadMap(File.getDirInternal(), name);
    }

    @Test
    public void hausarztFormIsSavedOnUpAndComesBack() throws Exception {
        hausarzt h = openHausarzt();
        // Index 7 comes back below as "Herr Dr. med.", which shows the saved selection is
        // restored.
        h._spinner1.getObject().setSelection(7);
        type(h._txtnachname, "Huber");
        type(h._txtversicherung, "AOK");
        click(h._chkkzvtagegeld);
        type(h._txtkzvbetrag, "50");
        // Leaving by up saves the form, so hausarzt.set already holds txtName Huber.
        host.up(h);
        assertTrue(host.top() instanceof main);
        assertEquals("Huber", set("hausarzt.set").Get("txtName"));

        h = hausarztFromMain();
        assertEquals("Herr Dr. med.", h._spinner1.getObject().getSelectedItem());
        assertEquals("Huber", text(h._txtnachname));
        assertEquals("AOK", text(h._txtversicherung));
        assertTrue(h._chkkzvtagegeld.getChecked());
        assertEquals("50", text(h._txtkzvbetrag));
    }

    @Test
    public void kzvRules() throws Exception {
        hausarzt h = openHausarzt();
        assertFalse(h._txtkzvbetrag.getEnabled());
        // The two bed boxes exclude each other: ticking 2 clears 1, ticking 1 clears 2, and
        // ticking 1 again leaves neither ticked.
        click(h._chkkzv1bett);
        click(h._chkkzv2bett);
        assertFalse(h._chkkzv1bett.getChecked());
        click(h._chkkzv1bett);
        assertFalse(h._chkkzv2bett.getChecked());
        click(h._chkkzv1bett);
        assertFalse(h._chkkzv1bett.getChecked() || h._chkkzv2bett.getChecked());

        click(h._chkkzvtagegeld);
        assertTrue(h._txtkzvbetrag.getEnabled());
        type(h._txtkzvbetrag, "30");
        // Unticking Krankentagegeld disables the amount and clears its text.
        click(h._chkkzvtagegeld);
        assertFalse(h._txtkzvbetrag.getEnabled());
        assertEquals("", text(h._txtkzvbetrag));
    }

    @Test
    public void tickedKrankentagegeldComesBackEditableAfterBack() throws Exception {
        hausarzt h = openHausarzt();
        click(h._chkkzvtagegeld);
        type(h._txtkzvbetrag, "40");
        // Back also saves, and a restored tick must enable the amount field again.
        host.back();
        h = hausarztFromMain();
        assertTrue(h._chkkzvtagegeld.getChecked());
        assertTrue(h._txtkzvbetrag.getEnabled());
        assertEquals("40", text(h._txtkzvbetrag));
    }

    /** Taps the photo and answers its menu (a modal list) with item n. */
    void photoMenu(hausarzt h, int n) {
        ((View) h._imageview1.getObject()).performClick();
        // Posted so the click reaches the list dialog once settle() has shown it.
        anywheresoftware.b4a.BA.handler.post(() -> shadowOf(Host.dialog()).clickOnItem(n));
        host.settle();
    }

    @Test
    public void photoMenuOnHausarzt() throws Exception {
        hausarzt h = openHausarzt();
        java.io.File pick = host.internal("shared/pick.png");
        pick.getParentFile().mkdirs();
        // A 7 by 5 image that is returned as the picked content; its width of 7 identifies it in
        // the later checks.
        javax.imageio.ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", pick);
        photoMenu(h, 0);
        ShadowActivity.IntentForResult chooser = shadowOf(h).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(h).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(host.app, "bribevio.b4a.ice.provider", pick)));
        host.settle();
        assertEquals(7, ((BitmapDrawable) h._imageview1.getObject().getDrawable()).getBitmap().getWidth());
        assertTrue(host.internal("hausarzt_bild.png").exists());

        photoMenu(h, 1);
        assertTrue(h._fotoanzeige.getObject().getVisibility() == View.VISIBLE);
        assertEquals(7, ((BitmapDrawable) h._fotoanzeige.getObject().getBackground()).getBitmap().getWidth());
        click(h._fotoanzeige);
        assertFalse(h._fotoanzeige.getObject().getVisibility() == View.VISIBLE);

        photoMenu(h, 2);
        Intent view = host.lastExternal();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://bribevio.b4a.ice.provider/shared/hausarzt_bild.png", view.getData().toString());
        assertEquals("image/*", view.getType());

        photoMenu(h, 3);
        assertFalse(host.internal("hausarzt_bild.png").exists());
        // After 3000 ms the image view no longer shows the width-7 bitmap.
        host.advance(3000);
        assertTrue(((BitmapDrawable) h._imageview1.getObject().getDrawable()).getBitmap().getWidth() != 7);
    }

    /** Types into the field, taps its label and returns the intent's data; clearing disables the label. */
    String contact(ViewWrapper<?> field, ViewWrapper<?> label, String value) {
        // The label is enabled only while its field has text. The data of the last external intent
        // is returned.
        assertFalse(((View) label.getObject()).isEnabled());
        type(field, value);
        assertTrue(((View) label.getObject()).isEnabled());
        click(label);
        host.settle();
        type(field, "");
        assertFalse(((View) label.getObject()).isEnabled());
        return host.lastExternal().getDataString();
    }

    @Test
    public void contactLabelsOnTheFourScreens() throws Exception {
        hausarzt h = openHausarzt();
        assertEquals("tel:0301", contact(h._txttelefon, h._lbltelefon, "0301"));
        assertEquals("tel:0172", contact(h._txtmobil, h._lblmobil, "0172"));
        assertEquals("mailto:a@b.de", contact(h._txtemail, h._lblemail, "a@b.de"));
        assertEquals("http://praxis.de", contact(h._txtwebsite, h._lblwebsite, "praxis.de"));
        assertEquals("tel:0800", contact(h._txttelefonkv, h._lblkvtelefon, "0800"));
        assertEquals("http://kv.de", contact(h._txtwebsitekv, h._lblkvwebsite, "kv.de"));
        assertEquals("tel:0900", contact(h._txttelefonkzv, h._lblkzvtelefon, "0900"));
        assertEquals("http://kzv.de", contact(h._txtwebsitekzv, h._lblkzvwebsite, "kzv.de"));

        fachaerzte f = (fachaerzte) nav(h, 1);
        assertEquals("tel:1", contact(f._txttelefon, f._lbltelefon, "1"));
        assertEquals("tel:2", contact(f._txtmobil, f._lblmobil, "2"));
        assertEquals("mailto:f@a.de", contact(f._txtemail, f._lblemail, "f@a.de"));
        assertEquals("http://fa.de", contact(f._txtwebsite, f._lblwebsite, "fa.de"));
        // Up returns to h, so nav(h, ...) can open the next screen.
        host.up(f);

        pflegedienst p = (pflegedienst) nav(h, 2);
        assertEquals("tel:3", contact(p._txttelefon, p._lbltelefon, "3"));
        assertEquals("tel:4", contact(p._txtmobil, p._lblmobil, "4"));
        assertEquals("mailto:p@d.de", contact(p._txtemail, p._lblemail, "p@d.de"));
        assertEquals("http://pd.de", contact(p._txtwebsite, p._lblwebsite, "pd.de"));
        host.up(p);

        betreuer b = (betreuer) nav(h, 3);
        assertEquals("tel:5", contact(b._txttelefon, b._lbltelefon, "5"));
        assertEquals("tel:6", contact(b._txtmobil, b._lblmobil, "6"));
        assertEquals("mailto:b@t.de", contact(b._txtemail, b._lblemail, "b@t.de"));
        assertEquals("http://bt.de", contact(b._txtwebsite, b._lblwebsite, "bt.de"));
    }

    @Test
    public void fiveSlotsSwitchedByTheBottomNav() throws Exception {
        fachaerzte f = (fachaerzte) nav(openHausarzt(), 1);
        f._spifacharztrichtung.getObject().setSelection(2);
        type(f._txtnachname, "Auge");
        // Slot 3 shows its own subtitle and empty fields, and switching back to slot 1 restores
        // "Auge" and index 2.
        f._dsbottomnavigationview1.getObject().setSelectedItemId(3);
        host.settle();
        assertEquals("3. Facharzt", f._toolbar.getObject().getSubtitle());
        assertEquals("", text(f._txtnachname));
        assertEquals(0, f._spifacharztrichtung.getSelectedIndex());
        type(f._txtnachname, "Herz");
        f._dsbottomnavigationview1.getObject().setSelectedItemId(1);
        host.settle();
        assertEquals("Auge", text(f._txtnachname));
        assertEquals(2, f._spifacharztrichtung.getSelectedIndex());
        // Up saves the slot that is showing, slot 3, to facharzt3.set.
        host.up(f);
        assertEquals("Herz", set("facharzt3.set").Get("txtName"));

        f = (fachaerzte) nav((hausarzt) host.top(), 1);
        assertEquals("Auge", text(f._txtnachname));
    }

    /** fachaerzte's "Umbenennen" icon in its toolbar. */
    fa_menupunkte rename(fachaerzte f) {
        // Menu item 0 of fachaerzte opens the rename screen.
        host.menu(f, 0);
        return (fa_menupunkte) host.top();
    }

    static String tab(fachaerzte f, int id) {
        return f._dsbottomnavigationview1.getObject().getMenu().findItem(id).getTitle().toString();
    }

    @Test
    public void tabNamesAreRenamedAndKeptThenReset() throws Exception {
        fachaerzte f = (fachaerzte) nav(openHausarzt(), 1);
        assertEquals("Facharzt 2", tab(f, 2));
        fa_menupunkte r = rename(f);
        assertEquals("Facharzt 2", text(r._txtfa2));
        type(r._txtfa2, "Kardiologe");
        ((View) r._btnuebernehmen._mbase.getObject()).performClick();
        // Advancing 2000 ms lets the delayed close bring f back to the top.
        host.advance(2000);
        assertTrue(host.top() == f);
        assertEquals("Kardiologe", tab(f, 2));
        assertEquals("Kardiologe", set("fa_menu.set").Get("FA 2"));

        // A fresh Host stands for a new start; the name survives through fa_menu.set.
        host = new Host();
        f = (fachaerzte) nav(openHausarzt(), 1);
        assertEquals("Kardiologe", tab(f, 2));
        r = rename(f);
        ((View) r._btnrefresh._mbase.getObject()).performClick();
        host.settle();
        // Refresh asks for confirmation, and OK restores the default tab names.
        host.tap("OK");
        host.advance(2000);
        assertTrue(host.top() == f);
        assertEquals("Facharzt 2", tab(f, 2));
        assertEquals("Facharzt 2", set("fa_menu.set").Get("FA 2"));
    }

    @Test
    public void pflegedienstIsSavedAndComesBack() throws Exception {
        hausarzt h = openHausarzt();
        pflegedienst p = (pflegedienst) nav(h, 2);
        type(p._txtnamepflegedienst, "Pflege Sonnenschein");
        p._spipflegegrad.getObject().setSelection(2);
        click(p._chkdemenz);
        host.up(p);
        assertEquals("Pflege Sonnenschein", set("pflegedienst.set").Get("Pflegedienst"));

        p = (pflegedienst) nav(h, 2);
        assertEquals("Pflege Sonnenschein", text(p._txtnamepflegedienst));
        assertEquals(2, p._spipflegegrad.getSelectedIndex());
        assertTrue(p._chkdemenz.getChecked());
    }

    @Test
    public void betreuerIsSavedAndComesBack() throws Exception {
        hausarzt h = openHausarzt();
        betreuer b = (betreuer) nav(h, 3);
        type(b._txtnachname, "Berger");
        click(b._chkbetfinanzen);
        click(b._radbetgesetzlich);
        // The radio buttons exclude each other: after privat is clicked, only privat stays
        // checked.
        click(b._radbetprivat);
        host.up(b);
        assertEquals("Berger", set("betreuung.set").Get("Nachname"));

        b = (betreuer) nav(h, 3);
        assertEquals("Berger", text(b._txtnachname));
        assertTrue(b._chkbetfinanzen.getChecked());
        assertTrue(b._radbetprivat.getChecked());
        assertFalse(b._radbetgesetzlich.getChecked());
    }
}
