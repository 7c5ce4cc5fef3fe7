/*
 * Robolectric tests for the personal data form ich and the emergency contact form notfallperson.
 * Both forms save their fields to key=value files when they close or switch contacts, and they
 * restore them when they open. The helpers drive the photo menu and modal dialogs by clicking a
 * view and then acting on the dialog that it shows. They feed a picked image back as an activity
 * result, and they read saved files as Properties. Most tests call host.startReturning first,
 * because the forms are opened through buttons on main.mostCurrent.
 */
package bribevio.b4a.ice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileReader;
import java.util.Properties;
import java.util.function.Consumer;

/** ich and notfallperson, and notfallperson's three contacts. */
@RunWith(RobolectricTestRunner.class)
public class PersonFormsTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with a new Host.
     */
    final Host host = new Host();

    ich ich() {
        return (ich) host.open(main.mostCurrent._btnich);
    }

    notfallperson nfp() {
        return (notfallperson) host.open(main.mostCurrent._btnnotfallperson);
    }

    /** Clicks and answers the modal dialog that the click shows with what the test does. */
    void answer(Consumer<AlertDialog> a, View click) {
        click.performClick();
        anywheresoftware.b4a.BA.handler.post(() -> a.accept(Host.dialog()));
        host.settle();
    }

    /** Picks item n of the photo menu. */
    void photoMenu(ImageView iv, int n) {
        // The photo menu's items are picked by position. The tests use 0 to insert, 1 to show full
        // size, 2 to open in another app and 3 to delete.
        answer(d -> {
            ListView l = d.getListView();
            l.performItemClick(l.getChildAt(n), n, n);
        }, iv);
    }

    /** Picks the photo menu's "Foto einfügen" and hands back a 40 x 30 image as a content:// uri. */
    void insertPhoto(Activity a, ImageView iv) throws Exception {
        photoMenu(iv, 0);
        Intent chooser = host.external.remove(host.external.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File f = host.internal("shared/pick.png");
        f.getParentFile().mkdirs();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(host.app, "bribevio.b4a.ice.provider", f)));
        host.settle();
    }

    /**
     * Width of the bitmap the ImageView shows. The tests expect 200 when no photo is stored and 40
     * after the test image is inserted.
     */
    static int shownWidth(ImageView iv) {
        return ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth();
    }

    /**
     * The saved form files are read with Properties, the key=value format that the tests also
     * write by hand.
     */
    Properties map(String name) throws Exception {
        Properties p = new Properties();
        try (FileReader r = new FileReader(host.internal(name))) {
            p.load(r);
        }
        return p;
    }

    @Test
    public void meineDatenAreSavedOnCloseAndComeBack() throws Exception {
        host.startReturning();
        ich i = ich();
        i._txtvorname.getObject().setText("Anna");
        i._txtgeburtstag.getObject().setText("7.3.1985");
        i._spinner1.getObject().setSelection(4);
        i._spigeschlechtindentitaet.getObject().setSelection(2);
        // The children button stays disabled until radKinderJA is checked. After reopening, the
        // saved radio state enables it again.
        assertFalse(i._btnkinder._mbase.getEnabled());
        i._radkinderja.getObject().performClick();
        // Closing through up saves the form, which is why settings.set already holds txtVorname on
        // the next line.
        host.up(i);
        assertTrue(i.isFinishing());
        assertEquals("Anna", map("settings.set").getProperty("txtVorname"));

        i = ich();
        assertEquals("Anna", i._txtvorname.getText());
        assertEquals("7.3.1985", i._txtgeburtstag.getText());
        assertEquals(4, i._spinner1.getSelectedIndex());
        assertEquals(2, i._spigeschlechtindentitaet.getSelectedIndex());
        assertTrue(i._radkinderja.getChecked());
        assertTrue(i._btnkinder._mbase.getEnabled());
    }

    @Test
    public void photoMenuOnIch() throws Exception {
        host.startReturning();
        ich i = ich();
        ImageView iv = i._imageview1.getObject();
        assertEquals(200, shownWidth(iv));
        insertPhoto(i, iv);
        assertEquals(40, shownWidth(iv));
        // The stored file keeps the size of the picked image, 40 pixels wide, and is not scaled to
        // the 200-pixel placeholder.
        assertEquals(40, android.graphics.BitmapFactory.decodeFile(host.internal("Foto_selbst.png").getPath()).getWidth());

        photoMenu(iv, 1);
        assertTrue(i._fotoanzeige.getVisible());
        host.click(i._fotoanzeige.getObject());
        assertFalse(i._fotoanzeige.getVisible());

        photoMenu(iv, 2);
        assertEquals(Intent.ACTION_VIEW, host.lastExternal().getAction());
        assertEquals("content", host.lastExternal().getData().getScheme());
        // Opening the photo in another app first copies it to the shared folder, so that it can be
        // passed as a content uri.
        assertTrue(host.internal("shared/Foto_selbst.png").exists());

        photoMenu(iv, 3);
        // The test advances the clock by 3100 ms after deleting, before it checks that the file is
        // gone and the placeholder is back.
        host.advance(3100);
        assertFalse(host.internal("Foto_selbst.png").exists());
        assertEquals(200, shownWidth(iv));
        photoMenu(iv, 3);
        // Deleting a second time, with no stored photo, only shows a message.
        assertTrue(Host.shows(i, "Kein hinterlegtes Foto gefunden."));
    }

    @Test
    public void contactLabelsFollowTheirFieldsAndStartIntents() throws Exception {
        host.startReturning();
        ich i = ich();
        // Each contact label is disabled while its field is empty, and clicking a disabled label
        // starts no intent.
        assertFalse(i._lbltelefon.getEnabled() || i._lblmobil.getEnabled() || i._lblemail.getEnabled() || i._lblbgtelefon.getEnabled());
        host.click(i._lbltelefon.getObject());
        assertTrue(host.external.isEmpty());
        // settle runs after each text change, so the enabled state of the label has followed the
        // text before it is checked.
        i._txtbgtelefon.getObject().setText("0301234");
        host.settle();
        assertTrue(i._lblbgtelefon.getEnabled());
        host.click(i._lblbgtelefon.getObject());
        assertEquals("tel:0301234", host.lastExternal().getDataString());
        i._txtemail.getObject().setText("a@b.de");
        host.settle();
        host.click(i._lblemail.getObject());
        assertEquals("mailto:a@b.de", host.lastExternal().getDataString());
        i._txtemail.getObject().setText("");
        host.settle();
        assertFalse(i._lblemail.getEnabled());
        host.up(i);
        i = ich();
        // After reopening, the label is enabled again from the saved number alone, without any
        // typing.
        assertTrue(i._lblbgtelefon.getEnabled());
        host.up(i);

        notfallperson n = nfp();
        assertFalse(n._lblmobil.getEnabled());
        n._txtmobil.getObject().setText("0170555");
        host.settle();
        host.click(n._lblmobil.getObject());
        assertEquals("tel:0170555", host.lastExternal().getDataString());
        n._txtmobil.getObject().setText("");
        host.settle();
        assertFalse(n._lblmobil.getEnabled());
    }

    @Test
    public void dateDialogStartsAtTheFieldsDateAndWritesDayMonthYear() throws Exception {
        host.startReturning();
        ich i = ich();
        // The field holds a zero-padded date. The dialog parses it to day 7, month 3 and year
        // 1985, and writes the date back without padding.
        i._txtgeburtstag.getObject().setText("07.03.1985");
        int[] shown = new int[3];
        answer(d -> {
            DatePicker p = Host.find(d.getWindow().getDecorView(), DatePicker.class);
            shown[0] = p.getDayOfMonth();
            // DatePicker months start at 0, so the picker's month gets +1 here, and
            // updateDate(1990, 10, 24) below means 24 November.
            shown[1] = p.getMonth() + 1;
            shown[2] = p.getYear();
            p.updateDate(1990, 10, 24);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }, i._lblkalender.getObject());
        assertArrayEqualsInt(new int[] {7, 3, 1985}, shown);
        assertEquals("24.11.1990", i._txtgeburtstag.getText());
        // The neutral button closes the dialog without changing the field.
        answer(d -> d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick(), i._lblkalender.getObject());
        assertEquals("24.11.1990", i._txtgeburtstag.getText());
    }

    /**
     * Comparing through Arrays.toString puts both arrays into a failure message.
     */
    static void assertArrayEqualsInt(int[] a, int[] b) {
        assertEquals(java.util.Arrays.toString(a), java.util.Arrays.toString(b));
    }

    @Test
    public void threeContactsWithTheirOwnFilesAndPhotos() throws Exception {
        host.startReturning();
        notfallperson n = nfp();
        Toolbar tb = n._toolbar.getObject();
        // The contact form sets FLAG_SHOW_WHEN_LOCKED, so it can appear over the lock screen.
        assertTrue((n.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        // Item id 2 is contact 2. Moving there is refused while contact 1 has no surname, and the
        // subtitle stays at contact 1.
        n._dsbottomnavigationview1.getObject().setSelectedItemId(2);
        host.settle();
        assertEquals("1. Notfallkontakt", tb.getSubtitle());
        assertTrue(Host.shows(n, "Zuerst Notfallkontakt 1 komplett eingeben!"));

        // A surname is enough to move on. Contact 1 is saved to notfallperson.set and the form is
        // cleared for contact 2.
        n._txtnachname.getObject().setText("Muster");
        n._spibeziehung.getObject().setSelection(3);
        n._dsbottomnavigationview1.getObject().setSelectedItemId(2);
        host.settle();
        assertEquals("2. Notfallkontakt", tb.getSubtitle());
        assertEquals("Muster", map("notfallperson.set").getProperty("txtName"));
        assertEquals("", n._txtnachname.getText());
        n._txtnachname.getObject().setText("Zweite");
        // A photo picked while contact 2 is shown is stored as Foto_NFP2.png.
        insertPhoto(n, n._imageview1.getObject());
        assertEquals(40, shownWidth(n._imageview1.getObject()));
        assertTrue(host.internal("Foto_NFP2.png").exists());

        // Going back to contact 1 saves contact 2 to notfallperson2.set. Contact 1's fields come
        // back, and its photo falls back to the 200-pixel placeholder.
        n._dsbottomnavigationview1.getObject().setSelectedItemId(1);
        host.settle();
        assertEquals("Muster", n._txtnachname.getText());
        assertEquals(3, n._spibeziehung.getSelectedIndex());
        assertEquals(200, shownWidth(n._imageview1.getObject()));
        assertEquals("Zweite", map("notfallperson2.set").getProperty("txtName"));
        n._dsbottomnavigationview1.getObject().setSelectedItemId(2);
        host.settle();
        assertEquals("Zweite", n._txtnachname.getText());
        assertEquals(40, shownWidth(n._imageview1.getObject()));
    }

    @Test
    public void ichReadsItsMapFileWithSpinnerIndicesAndRadioRules() throws Exception {
        // Spinner1=5 shows "Herr Prof." and the text "null" shows as an empty field. With both
        // radBetreuteJA and radBetreuteNEIN true, the button stays disabled, as the no answer. A
        // missing radKinderJA leaves the children button disabled.
        host.write("settings.set", "Spinner1=5\nspiGeschlechtID=2\ntxtBG=null\nradTiereJA=true\nradBetreuteJA=true\n"
                + "radBetreuteNEIN=true\n");
        host.startReturning();
        ich i = ich();
        assertEquals("Herr Prof.", i._spinner1.getObject().getSelectedItem());
        assertEquals(2, i._spigeschlechtindentitaet.getSelectedIndex());
        assertEquals("", i._txtbg.getText());
        assertFalse(i._btnkinder._mbase.getEnabled());
        assertTrue(i._btntiere._mbase.getEnabled());
        assertFalse(i._btnbetreute._mbase.getEnabled());
        host.click(i._radtierenein.getObject());
        assertFalse(i._radtiereja.getChecked());
        assertFalse(i._btntiere._mbase.getEnabled());
        host.up(i);
        // Clicking the no button stores radTiereNEIN=true when the form closes.
        assertEquals("true", map("settings.set").getProperty("radTiereNEIN"));

        // A non-numeric spinner index makes loading fail, and the form shows its error message.
        host.write("settings.set", "Spinner1=x\n");
        i = ich();
        assertTrue(Host.shows(i, "Neue Felder hinzugefügt od. Fehler!"));
    }

    @Test
    public void notfallpersonRefusesSlotThreeWhileTheShownSurnameIsEmpty() throws Exception {
        // Slot 3 is refused while the shown surname is empty, even though a first name is filled
        // in. Nothing is saved and the typed text stays.
        host.startReturning();
        notfallperson n = nfp();
        n._txtvorname.getObject().setText("Max");
        n._dsbottomnavigationview1.getObject().setSelectedItemId(3);
        host.settle();
        assertTrue(Host.shows(n, "Zuerst Notfallkontakt 1 & 2 komplett eingeben!"));
        assertEquals("Max", n._txtvorname.getText());
        assertFalse(host.internal("notfallperson.set").exists());
        n._txtnachname.getObject().setText("Muster");
        n._dsbottomnavigationview1.getObject().setSelectedItemId(3);
        host.settle();
        assertEquals("3. Notfallkontakt", n._toolbar.getObject().getSubtitle());
        host.up(n);
        // Slot 3 is saved with an empty surname when the form closes, while contact 1 keeps the
        // surname it was saved with on the move to slot 3.
        assertEquals("", map("notfallperson3.set").getProperty("txtName"));
        assertEquals("Muster", map("notfallperson.set").getProperty("txtName"));
    }
}
