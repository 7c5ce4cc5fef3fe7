/*
 * Robolectric tests for the other screens, each reached from main the way a user would get there.
 * They cover printing data as HTML, importing, paging, printing and sharing a PDF, the story
 * screen with its sound, recording a voice instruction as WAV, the donation screen, the torch and
 * the remaining data screens. The helpers start main as a returning user with media files that
 * last one second, open screens through buttons, the drawer or menus, and read Snackbar text from
 * the view tree. External intents end up in host.external, and the tests check the last one with
 * lastExternal.
 */
package bribevio.b4a.ice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a new Host.
     */
    final Host host = new Host();

    /** main for a returning user; the media player plays a second-long sound. */
    main start() {
        // Every media source reports a length of 1000 ms, so advancing the clock by 1100 ms is
        // enough to let a playback end.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return host.startReturning();
    }

    formulare formulare() {
        // The forms screen is reached through the illnesses screen's button.
        return (formulare) host.open(((erkrankungen) host.open(start()._btnerkrankungen))._btnformulare);
    }

    /** ich's toolbar menu icon. */
    sprachanweisung sprachanweisung() {
        // Item 0 of ich's toolbar menu opens sprachanweisung, which is then the top screen.
        host.menu(host.open(start()._btnich), 0);
        return (sprachanweisung) host.top();
    }

    void drawer(main m, int id) {
        // The drawer entry is chosen by its menu id, and settle lets the screen that it starts
        // open.
        m._navdrawer.getNavigationView().getObject().getMenu().performIdentifierAction(id, 0);
        host.settle();
    }

    static String snack(Activity a) {
        // Looks for the Snackbar's content layout in the window's views. It returns null when no
        // Snackbar is shown.
        com.google.android.material.snackbar.SnackbarContentLayout s =
                Host.find(a.getWindow().getDecorView(), com.google.android.material.snackbar.SnackbarContentLayout.class);
        return s == null ? null : s.getMessageView().getText().toString();
    }

    // ---- drucken ----

    @Test
    public void meineDatenGoToThePrinterAsHtml() throws Exception {
        // Spinner1=3 appears as "Herr" above the name in the printed HTML, and radKinderJA adds
        // the line about minor children.
        host.write("settings.set", "Spinner1=3\ntxtVorname=Max\ntxtName=Muster\nradKinderJA=true\n");
        start();
        host.click("Notfalldaten drucken");
        drucken d = (drucken) host.top();
        d._chkich.getObject().performClick();
        // Bottom navigation item id 1 starts printing. The HTML is read from the printer's WebView
        // after advancing the clock by 2100 ms.
        d._dsbottomnavigationview1.getObject().getMenu().performIdentifierAction(1, 0);
        host.advance(2100);
        android.webkit.WebView wv = d._printer.webView;
        String html = shadowOf(wv).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Meine Daten</h1>"));
        assertTrue(html.contains("Herr<br/>\nMax Muster"));
        assertTrue(html.contains("minderjährige Kinder"));
        assertTrue(html.contains("ICE Notfallinfo 11.9.3"));

        // unticked: only the footer is printed
        d._chkich.getObject().performClick();
        d._dsbottomnavigationview1.getObject().getMenu().performIdentifierAction(1, 0);
        host.settle();
        html = shadowOf(d._printer.webView).getLastLoadDataWithBaseURL().data;
        assertFalse(html.contains("Meine Daten"));
        assertTrue(html.contains("ICE Notfallinfo 11.9.3"));
    }

    // ---- formulare and pdfreader ----

    static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R 5 0 R]/Count 3>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R>>endobj\n4 0 obj<</Type /Page/Parent 2 0 R>>endobj\n"
            + "5 0 obj<</Type/Page/Parent 2 0 R>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";

    /** What the print framework gets when it writes the document of a print job. */
    static byte[] printed(android.print.PrintDocumentAdapter a) throws Exception {
        // onWrite is called with all pages and a callback that does nothing. The bytes are read
        // after try-with-resources has closed the descriptor.
        File f = File.createTempFile("print", ".pdf");
        try (android.os.ParcelFileDescriptor pfd = android.os.ParcelFileDescriptor.open(f,
                android.os.ParcelFileDescriptor.MODE_READ_WRITE)) {
            a.onWrite(new android.print.PageRange[] {android.print.PageRange.ALL_PAGES}, pfd,
                    new android.os.CancellationSignal(), new android.print.PrintDocumentAdapter.WriteResultCallback() {});
        }
        return Files.readAllBytes(f.toPath());
    }

    @Test
    public void formulareImportsAPdfAndPdfreaderShowsPrintsAndSharesIt() throws Exception {
        formulare f = formulare();
        assertFalse(f._btnanzeigen.getEnabled());
        // Position 1 of the form spinner is the organ donation card. The imported file is
        // organspende.pdf, and the reader's subtitle is "Organspendeausweis".
        f._spiformulare.getObject().setSelection(1);
        host.settle();
        Uri picked = Uri.parse("content://docs/ausweis.pdf");
        // ISO-8859-1 maps each character to one byte, so the registered stream and the expected
        // print output are byte-for-byte the string.
        shadowOf(host.app.getContentResolver()).registerInputStream(picked,
                new ByteArrayInputStream(PDF.getBytes(StandardCharsets.ISO_8859_1)));
        f._btnimportieren.getObject().performClick();
        host.settle();
        Intent chooser = host.lastExternal();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(f).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        host.settle();

        assertTrue(host.internal("organspende.pdf").exists());
        pdfreader p = (pdfreader) host.top();
        assertEquals("Organspendeausweis", Host.toolbar(p).getSubtitle().toString());
        // The label shows only the page count, "3", until the user pages, and then shows
        // "page/count".
        assertEquals("3", p._lblpages.getText());
        p._btnnext.getObject().performClick();
        host.settle();
        assertEquals("2/3", p._lblpages.getText());
        p._btnlast.getObject().performClick();
        host.settle();
        assertEquals("3/3", p._lblpages.getText());
        p._btnfirst.getObject().performClick();
        host.settle();
        assertEquals("1/3", p._lblpages.getText());

        host.menu(p, 0);
        assertArrayEquals(PDF.getBytes(StandardCharsets.ISO_8859_1), printed(p._printer.adapter));
        host.menu(p, 1);
        Intent share = host.lastExternal();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        Uri u = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("bribevio.b4a.ice.provider", u.getAuthority());
        assertTrue(u.getPath().endsWith("organspende.pdf"));

        // The reader holds a wake lock only while it is in the foreground. It releases the lock on
        // pause and takes it again on resume.
        host.stack.get(host.stack.size() - 1).pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        host.stack.get(host.stack.size() - 1).resume();
        host.settle();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        host.back();
        assertTrue(host.top() instanceof formulare);
        // Coming back from the reader enables the show button and shows the saved status.
        assertTrue(f._btnanzeigen.getEnabled());
        assertEquals("Die PDF-Datei ist gespeichert.", f._lblstatus.getText());
    }

    @Test
    public void cancelledPickAndAFileWithoutPages() throws Exception {
        // A file without PDF content is stored for the organ donation card, to check how the
        // reader handles it.
        host.write("organspende.pdf", "kein pdf");
        formulare f = formulare();
        f._btnimportieren.getObject().performClick();
        host.settle();
        // A cancelled pick leaves the forms screen on top and creates no file for the default
        // selection.
        shadowOf(f).receiveResult(host.lastExternal(), Activity.RESULT_CANCELED, null);
        host.settle();
        assertTrue(host.top() instanceof formulare);
        assertFalse(host.internal("patientenverf.pdf").exists());

        f._spiformulare.getObject().setSelection(1);
        host.settle();
        f._btnanzeigen.getObject().performClick();
        host.settle();
        pdfreader p = (pdfreader) host.top();
        // With no pages, the page label stays empty and the view shows a "no pages" text.
        assertEquals("", p._lblpages.getText());
        assertTrue(p._pdfview1.getObject().getText().toString().contains("no pages"));
    }

    // ---- schnitzel ----

    @Test
    public void schnitzelShowsTextAndImagesPlaysTheSoundAndLeadsToSpende() throws Exception {
        main m = start();
        m._lblmadewithlove.getObject().performClick();
        host.settle();
        schnitzel s = (schnitzel) host.top();
        assertEquals("Vom gebrochenen Herzen zur App", s._lbltitel.getText());
        Spanned text = (Spanned) s._lblinhalt.getObject().getText();
        assertTrue(text.toString().contains("Schnitzel"));
        // The story text holds three inline images as ImageSpans.
        assertEquals(3, text.getSpans(0, text.length(), ImageSpan.class).length);
        host.advance(1100);
        MediaPlayer mp = s._mp.getObject();
        assertTrue(mp.isPlaying());

        // Menu item 0 opens spende and pauses the sound, and coming back resumes it.
        host.menu(s, 0);
        assertTrue(host.top() instanceof spende);
        assertFalse(mp.isPlaying());
        host.back();
        assertTrue(mp.isPlaying());
    }

    // ---- sprachanweisung ----

    @Test
    public void recordsAWavThenPlaysSharesAndDeletesIt() throws Exception {
        host.grant(android.Manifest.permission.RECORD_AUDIO);
        sprachanweisung s = sprachanweisung();
        assertFalse(s._btnplay._mbase.getEnabled());
        host.open(s._btnrec);
        host.tap("Akzeptieren");
        assertTrue(s._btnstop._mbase.getEnabled());
        // Waits in real time, at most 250 x 20 ms or 5 s, until the file is longer than the
        // 44-byte header plus 4410 bytes. At the byte rate of 44100 checked below, 4410 bytes are
        // 0.1 s of sound.
        for (int i = 0; i < 250 && host.internal("sp_anweisung.wav").length() <= 44 + 4410; i++) {
            Thread.sleep(20); // the microphone delivers in real time
            host.settle();
        }
        host.open(s._btnstop);

        byte[] wav = Files.readAllBytes(host.internal("sp_anweisung.wav").toPath());
        assertTrue(wav.length > 44 + 4410);
        // The header fields are little-endian, as the WAV format requires.
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        // The RIFF size is the file length minus 8, and the data size at offset 40 is the file
        // length minus the 44-byte header. Both must match the bytes written when recording stops.
        assertEquals(wav.length - 8, b.getInt(4));
        assertEquals("WAVEfmt ", new String(wav, 8, 8, StandardCharsets.US_ASCII));
        // Format chunk of 16 bytes, format 1 (PCM), 1 channel, 22050 Hz, 16-bit samples. Byte rate
        // 44100 = 22050 x 1 x 2, and block align 2 = 1 x 2.
        assertEquals(16, b.getInt(16));
        assertEquals(1, b.getShort(20));
        assertEquals(1, b.getShort(22));
        assertEquals(22050, b.getInt(24));
        assertEquals(44100, b.getInt(28));
        assertEquals(2, b.getShort(32));
        assertEquals(16, b.getShort(34));
        assertEquals("data", new String(wav, 36, 4, StandardCharsets.US_ASCII));
        assertEquals(wav.length - 44, b.getInt(40));

        assertTrue(s._btnplay._mbase.getEnabled());
        host.open(s._btnplay);
        // Recording stays disabled while the sound plays, and it is enabled again after the 1000
        // ms sound has ended.
        assertTrue(s._mp.IsPlaying());
        assertFalse(s._btnrec._mbase.getEnabled());
        host.advance(1100);
        assertTrue(s._btnrec._mbase.getEnabled());

        // Menu item 2 shares the WAV, item 1 asks before opening the forum link, and item 0 asks
        // before deleting.
        host.menu(s, 2);
        Intent share = host.lastExternal();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("sp_anweisung.wav"));

        host.menu(s, 1);
        host.tap("Forum");
        assertEquals(Intent.ACTION_VIEW, host.lastExternal().getAction());

        host.menu(s, 0);
        host.tap("Löschen");
        assertFalse(host.internal("sp_anweisung.wav").exists());
        assertFalse(s._btnplay._mbase.getEnabled());
    }

    @Test
    public void backWhileRecordingDeliversNothingToTheClosedScreen() throws Exception {
        host.grant(android.Manifest.permission.RECORD_AUDIO);
        sprachanweisung s = sprachanweisung();
        host.open(s._btnrec);
        host.tap("Akzeptieren");
        host.back();
        assertTrue(s.isDestroyed());
        // The screen is destroyed before the length is read. Later buffers from the microphone
        // must neither grow the file nor leave its data size out of step with its length.
        long n = host.internal("sp_anweisung.wav").length();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50); // the microphone goes on delivering in real time
            host.settle();
        }
        assertEquals(n, host.internal("sp_anweisung.wav").length());
        assertEquals(n - 44, ByteBuffer.wrap(Files.readAllBytes(host.internal("sp_anweisung.wav").toPath()))
                .order(ByteOrder.LITTLE_ENDIAN).getInt(40));
        // Stops the recorder that is still running, so it does not go on into later tests.
        s._streamer.StopRecording();
    }

    @Test
    public void withoutARecording() throws Exception {
        host.grant(android.Manifest.permission.RECORD_AUDIO);
        sprachanweisung s = sprachanweisung();
        host.open(s._btnrec);
        // Declining the notice creates no file and leaves recording enabled.
        host.tap("Abbrechen");
        assertFalse(host.internal("sp_anweisung.wav").exists());
        assertTrue(s._btnrec._mbase.getEnabled());
        int n = host.external.size();
        // Sharing without a file starts no intent and explains this in a Snackbar.
        host.menu(s, 2);
        assertEquals(n, host.external.size());
        assertTrue(snack(s).contains("Keine Sprachdatei gefunden."));
    }

    // ---- the missing screens ----

    @Test
    public void spendeIsUnpaidAPurchaseFailsAndAPaymentThanks() throws Exception {
        main m = start();
        // Menu item 4 opens spende, and by default a purchase fails with a Snackbar.
        host.menu(m, 4);
        spende s = (spende) host.top();
        assertTrue(s._btnspenden.getEnabled());
        host.click(s._btnspenden.getObject());
        assertTrue(snack(s).startsWith("Der Kauf konnte nicht"));
        host.back();
        spende._storegekauft = true; // the store stand-in set to paid, by the test alone
        host.menu(m, 4);
        s = (spende) host.top();
        assertTrue(s._lblspende.getText().startsWith("Vielen Dank"));
        assertFalse(s._btnspenden.getEnabled());
    }

    /** The flash modes of the device's back camera. */
    static void flash(String... modes) {
        // Sets the supported flash modes on the parameters of a back camera, then releases it so
        // that taschenlampe can open the camera itself.
        Camera c = Camera.open();
        shadowOf(c.getParameters()).setSupportedFlashModes(modes);
        c.release();
    }

    @Test
    public void taschenlampeSwitchesTheTorch() throws Exception {
        main m = start();
        host.grant(android.Manifest.permission.CAMERA);
        flash(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        drawer(m, 30);
        taschenlampe t = (taschenlampe) host.top();
        assertEquals("Die Taschenlampe ist aus.", t._lblstatus.getText());
        host.click(t._btntorch.getObject());
        // The test reads the Camera object that the torch screen holds, to check its flash mode.
        Camera cam = t._torch.mCamera;
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, cam.getParameters().getFlashMode());
        assertEquals("Ausschalten", t._btntorch.getText());
        host.click(t._btntorch.getObject());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, cam.getParameters().getFlashMode());
        // The torch is switched on a third time before Back, to check that leaving the screen
        // releases the camera with the flash off.
        host.click(t._btntorch.getObject());
        host.back();
        assertTrue(shadowOf(cam).isReleased());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, cam.getParameters().getFlashMode());
    }

    @Test
    public void taschenlampeWithoutPermissionOrFlash() throws Exception {
        main m = start();
        // Without the camera permission, the screen explains this and disables the button. With
        // the permission but only FLASH_MODE_OFF, it reports that there is no flash.
        drawer(m, 30);
        taschenlampe t = (taschenlampe) host.top();
        assertTrue(t._lblstatus.getText().startsWith("Ohne Zugriff auf die Kamera"));
        assertFalse(t._btntorch.getEnabled());
        host.back();

        host.grant(android.Manifest.permission.CAMERA);
        flash(Camera.Parameters.FLASH_MODE_OFF);
        drawer(m, 30);
        t = (taschenlampe) host.top();
        assertEquals("Dieses Gerät hat kein Blitzlicht.", t._lblstatus.getText());
        assertFalse(t._btntorch.getEnabled());
    }

    @Test
    public void aDataScreenKeepsItsTextAcrossLeavingAndReopening() throws Exception {
        start();
        ich i = (ich) host.open(main.mostCurrent._btnich);
        // The pets button is enabled only after the yes button is clicked.
        host.click(i._radtiereja.getObject());
        haustiere h = (haustiere) host.open(i._btntiere);
        h._txtinhalt.getObject().setText("Katze Minka\nFutter im Flur");
        host.back();
        assertTrue(host.top() instanceof ich);
        h = (haustiere) host.open(i._btntiere);
        // The text typed before Back is shown again after reopening.
        assertEquals("Katze Minka\nFutter im Flur", h._txtinhalt.getText());
    }

    /** b opens a c with its layout; Back returns. */
    void opens(swiftbutton b, Class<? extends Activity> c) {
        // Checks only that the right screen opens and that its toolbar has a subtitle, then goes
        // back to the screen that opened it.
        Activity a = host.open(b);
        assertTrue(c.isInstance(a));
        assertNotNull(Host.toolbar(a).getSubtitle());
        host.back();
    }

    @Test
    public void theOtherScreensOpenWithTheirLayouts() throws Exception {
        main m = start();
        erkrankungen e = (erkrankungen) host.open(m._btnerkrankungen);
        opens(e._btnhilfsmittel, hilfsmittel.class);
        opens(e._btnimplantate, implantate.class);
        opens(e._btnschmerzen, schmerzen.class);
        host.back();
        ich i = (ich) host.open(main.mostCurrent._btnich);
        // Each button of the ich screen that opens a data screen is enabled only after its yes
        // button is clicked.
        host.click(i._radkinderja.getObject());
        host.click(i._radtiereja.getObject());
        host.click(i._radbetreuteja.getObject());
        opens(i._btnkinder, minkinder.class);
        opens(i._btntiere, haustiere.class);
        opens(i._btnbetreute, betreutepers.class);
    }
}
