/*
 * Robolectric tests for main, the start screen. They cover the chain of start dialogs (overlay
 * question, licence, release notes, rating, notifications), the buttons, the toolbar menu and
 * drawer, the notifications and myservice. firstStart() and ready() start the app in known states;
 * next() reports the activity the app asks for without building it, while host.settle() and
 * host.top() are used for screens the host does build. dialog() and press() find a dialog by its
 * title when several are open, and outside() and browsed() read the intents sent to other apps,
 * which are recorded in host.external. Marker files in internal storage (eula_ok.txt and the
 * numbered .version files) and default shared preferences carry state from one start to the next.
 */
package bribevio.b4a.ice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.Calendar;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The store page that the rating prompt and drawer item 60 open; the share text carries the
     * https form of it.
     */
    static final String STORE = "http://play.google.com/store/apps/details?id=bribevio.b4a.ice";
    static final String FORUM = "https://www.support.example/forum";
    /**
     * One host per test; a test that needs a second start builds another Host, named again.
     */
    final Host host = new Host();

    /** The first start past the overlay question: the licence is the dialog on top. */
    main firstStart() {
        // The first dialog of a fresh start is the overlay question, which "Jetzt nicht" answers.
        main m = host.startMain();
        host.tap("Jetzt nicht");
        return m;
    }

    /** These settings on, and no rating prompt. */
    void prefs(String... on) {
        // STARS is written false, and each named key is set true; keys that are not named are left
        // as they are.
        android.content.SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(host.app).edit()
                .putBoolean("STARS", false);
        for (String p : on)
            e.putBoolean(p, true);
        e.commit();
    }

    /** A start straight to the main screen: licence and release notes seen, overlay allowed. */
    main ready(String... on) {
        // Committed before the start, so main reads these values while it is created.
        prefs(on);
        return host.startReturning();
    }

    /** Common.Rnd draws from this seeded Random (2 draws the rating prompt's 5, 0 draws 7). */
    static void rnd(long seed) throws Exception {
        // Swaps the private static Random of Common, so a seed fixes every later draw until it is
        // set again.
        java.lang.reflect.Field f = anywheresoftware.b4a.keywords.Common.class.getDeclaredField("random");
        f.setAccessible(true);
        f.set(null, new Random(seed));
    }

    ShadowNotificationManager notifications() {
        return shadowOf(host.app.getSystemService(NotificationManager.class));
    }

    /** Taps the toolbar's overflow item with this title (what it starts is not built yet). */
    static void menu(String title) {
        // Works on main.mostCurrent, so it reaches whichever main instance is current. The empty
        // title in toolbarMenuItems matches the item whose title is empty.
        Menu m = main.mostCurrent._toolbar.getObject().getMenu();
        for (int i = 0; i < m.size(); i++)
            if (title.contentEquals(m.getItem(i).getTitle())) {
                ((MenuBuilder) m).performItemAction(m.getItem(i), 0);
                return;
            }
        throw new AssertionError("no menu item " + title);
    }

    /** The toolbar's navigation icon (the drawer toggle). */
    static View navIcon(main m) {
        Toolbar tb = m._toolbar.getObject();
        // The first ImageButton child is taken as the navigation icon.
        for (int i = 0; i < tb.getChildCount(); i++)
            if (tb.getChildAt(i) instanceof ImageButton)
                return tb.getChildAt(i);
        throw new AssertionError("no navigation icon");
    }

    /** Opens the drawer with the toolbar icon and taps its item with this id. */
    void drawer(main m, int id) {
        // The drawer is opened the way a user would open it before its item is triggered.
        navIcon(m).performClick();
        Menu menu = m._navdrawer.getNavigationView().getObject().getMenu();
        ((MenuBuilder) menu).performItemAction(menu.findItem(id), 0);
    }

    /**
     * The screen the app asks for next, by class name. The host is not asked to build it: the
     * form screens (ich, corona, ...) are other areas' work.
     */
    String next() {
        // Idling first lets posted starts happen. getNextStartedActivity consumes what it returns,
        // so each call yields the next request, or null, as a short name such as ".ich".
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(host.app).getNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName();
    }

    /** The host starts the service that the PendingIntent names; next() is what it asks for. */
    String viaService(android.app.PendingIntent pi) throws Exception {
        // Sending only queues the service start; the host then runs that service, and next() shows
        // what the service asked for.
        pi.send();
        shadowOf(Looper.getMainLooper()).idle();
        host.startService(shadowOf(host.app).getNextStartedService());
        return next();
    }

    /** The shown dialog with this title. */
    static AlertDialog dialog(String title) {
        // Dialogs that were shown and closed stay in the list, so only those still showing are
        // matched.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && title.contentEquals(shadowOf(d).getTitle()))
                return (AlertDialog) d;
        throw new AssertionError("no dialog " + title);
    }

    /** Clicks a button of the dialog with this title; what it starts is left to next()/settle(). */
    static void press(String title, String button) {
        AlertDialog d = dialog(title);
        // Buttons are matched by their text, checked in the order positive, neutral, negative.
        for (int w : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE})
            if (d.getButton(w) != null && button.contentEquals(d.getButton(w).getText())) {
                d.getButton(w).performClick();
                return;
            }
        throw new AssertionError("no button " + button);
    }

    static String title() {
        // null when no dialog is current, so "no dialog" can be asserted with assertNull.
        return Host.dialog() == null ? null : String.valueOf(shadowOf(Host.dialog()).getTitle());
    }

    /** The last intent to an outside app with this action (permission requests land there too). */
    static Intent outside(Host h, String action) {
        // Searches from the end, so the latest matching intent wins.
        for (int i = h.external.size() - 1; i >= 0; i--)
            if (action.equals(h.external.get(i).getAction()))
                return h.external.get(i);
        return null;
    }

    /** The address of the last page opened in the browser, or null. */
    String browsed() {
        Intent i = outside(host, Intent.ACTION_VIEW);
        return i == null ? null : i.getDataString();
    }

    void leave() {
        // Finishing the top screen and settling brings main back through resume, which is what the
        // covid label and notification tests rely on.
        host.top().finish();
        host.settle();
    }

    /**
     * A first start writes the defaults: STARS true and PIN_Nummer "0000", with no updated keys
     * left in _manager.
     */
    @Test
    public void opensWithItsViewsAndWritesTheDefaults() {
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
    public void acceptingTheLicenceKeepsItAwayNextTime() {
        firstStart();
        assertEquals("Lizenz", String.valueOf(shadowOf(Host.dialog()).getTitle()));
        // "Annehmen" writes eula_ok.txt, and the second start below then skips the licence.
        host.tap("Annehmen");
        assertTrue(host.internal("eula_ok.txt").exists());

        Host again = new Host();
        again.startMain();
        again.tap("Jetzt nicht");
        assertTrue(Host.dialog() == null || !"Lizenz".contentEquals(shadowOf(Host.dialog()).getTitle()));
    }

    @Test
    public void decliningTheLicenceEndsTheApp() {
        main m = firstStart();
        // Declining writes no marker and finishes main.
        host.tap("Ablehnen");
        assertFalse(host.internal("eula_ok.txt").exists());
        assertTrue(m.isFinishing());
    }

    @Test
    public void releaseNotesShowOnceAndOkDeletesOlderMarkers() throws Exception {
        // With the licence accepted and an older marker, 406.version, the release notes come up
        // after the overlay question.
        host.seed("eula_ok.txt");
        host.seed("406.version");
        prefs();
        firstStart();
        assertEquals("Neu in dieser Version", title());
        assertTrue(String.valueOf(shadowOf(Host.dialog()).getMessage()).contains("Version " + main._version));
        // OK deletes the older marker and writes 407.version, so the second start shows no dialog
        // at all.
        host.tap("OK");
        assertFalse(host.internal("406.version").exists());
        assertTrue(host.internal("407.version").exists());
        assertNull(browsed());

        Host again = new Host();
        again.startMain();
        again.tap("Jetzt nicht");
        assertNull(title());
    }

    @Test
    public void forumButtonOpensTheBrowserAndKeepsOlderMarkers() throws Exception {
        host.seed("eula_ok.txt");
        host.seed("406.version");
        prefs();
        firstStart();
        // This button opens the forum instead, and the older marker is kept.
        host.tap("Hilfe (Forum)?");
        assertEquals(FORUM, browsed());
        assertTrue(host.internal("406.version").exists());
    }

    @Test
    public void permissionsAsTheHostAnswersThenJetztNichtGoesOn() throws Exception {
        host.seed("eula_ok.txt");
        // Location is granted beforehand, so storage is the one permission asked for.
        host.grant(android.Manifest.permission.ACCESS_FINE_LOCATION);
        main m = host.startMain();
        // location is held, storage is asked for and denied, and the start goes on
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("Wichtige Einstellung", title());
        host.tap("Jetzt nicht");
        assertEquals("Neu in dieser Version", title());
        assertNull(browsed());
    }

    @Test
    public void overlayWeiterOpensTheSettingsAndGoesOnWhenTheyReturn() throws Exception {
        host.seed("eula_ok.txt");
        main m = host.startMain();
        // "Weiter" opens the overlay settings for this package, and no dialog stays open while
        // they are shown.
        host.tap("Weiter");
        Intent settings = outside(host, "android.settings.action.MANAGE_OVERLAY_PERMISSION");
        assertEquals("package:bribevio.b4a.ice", settings.getDataString());
        assertNull(title());

        // Once overlays are allowed and the settings return their result, the start goes on to the
        // release notes.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(m).receiveResult(settings, Activity.RESULT_OK, null);
        host.settle();
        assertEquals("Neu in dieser Version", title());
    }

    @Test
    public void notificationsOffAskToAllowThemAndOpenTheirSettings() throws Exception {
        // With notifications off, the start asks for POST_NOTIFICATIONS and shows the
        // "Benachrichtigungen" question.
        notifications().setNotificationsEnabled(false);
        main m = ready();
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("Benachrichtigungen", title());
        host.tap("Erlauben");
        Intent settings = outside(host, "android.settings.APP_NOTIFICATION_SETTINGS");
        assertEquals("bribevio.b4a.ice", settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        assertEquals(0, settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK); // a new task would cancel the result at once
    }

    @Test
    public void ratingPromptComesOnTheDrawnFiveAndOkayOpensTheStore() throws Exception {
        // The markers and the overlay permission keep every other start dialog away, so only the
        // rating draw is left.
        host.seed("eula_ok.txt");
        host.seed("407.version");
        ShadowSettings.setCanDrawOverlays(true);
        // The seed is set before each start, since the draw is made during that start.
        rnd(0);
        host.startMain();
        assertNull(title());

        Host again = new Host();
        rnd(2);
        again.startMain();
        assertEquals("Bewertung \u2605\u2605\u2605\u2605\u2605", title());
        again.tap("OKAY");
        assertEquals(STORE, outside(again, Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void covidLabelShowsTheSavedTestAndHighestDoseAfterResume() throws Exception {
        main m = ready();
        // Hidden while there is no covid19.set.
        assertFalse(m._lblcovid19.getVisible());
        host.seed("covid19.set", "Testdatum", "3.4.2022", "radPositiv", "true", "radImpfungJA", "true",
                "Impfdatum1", "1.6.2021", "Impfdatum3", "1.12.2021", "Impfdatum2", "1.8.2021");
        // The Kaffeespende screen is opened and left only to make main pause and resume, which
        // reads the newly seeded file.
        menu("Kaffeespende \u2665");
        host.settle();
        leave();
        assertTrue(m._lblcovid19.getVisible());
        String t = m._lblcovid19.getText();
        // The highest dose is the third, although Impfdatum3 is seeded before Impfdatum2, so the
        // key order in the file does not matter.
        assertTrue(t, t.endsWith(" COVID-19 getestet am 3.4.2022 (positiv)\nPatient wurde dreifach geimpft am 1.12.2021"));
    }

    @Test
    @Config(instrumentedPackages = "anywheresoftware.b4a.keywords.DateTime")
    public void snackbarCountsDownOnChristmasEveOnly() throws Exception {
        // DateTime, instrumented, reads the emulated clock, which only runs forward
        Calendar c = Calendar.getInstance();
        c.set(2025, Calendar.DECEMBER, 23, 10, 0);
        android.os.SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
        // On the 23rd no snackbar is made.
        assertFalse(ready()._snack.IsInitialized());

        Host again = new Host();
        c.add(Calendar.DAY_OF_MONTH, 1);
        android.os.SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
        // On the 24th the snackbar counts down from 10: after 3000 ms it reads 7, and 8000 ms more
        // reach 11 s in all, past 10, so _seconds ends at 0 and the bar is gone.
        main m = again.startMain();
        View bar = m._snack.getObject().getView();
        assertTrue(Host.texts(bar).get(0).endsWith(" ICE Notfallinfo w\u00fcnscht frohe Weihnachten!"));
        assertEquals("10", Host.texts(bar).get(1));
        again.advance(3000);
        assertEquals("7", Host.texts(bar).get(1));
        again.advance(8000);
        assertEquals(0, main._seconds);
        assertFalse(bar.isShown());
    }

    @Test
    public void mainButtonsOpenTheirScreens() throws Exception {
        // A saved test date makes the covid label visible, so that it can be clicked below.
        host.seed("covid19.set", "Testdatum", "3.4.2022");
        main m = ready();
        // Set true beforehand; pressing the buttons leaves it false.
        main._nfk = true;
        // Each button is clicked through its _mbase view and must request the screen at the same
        // index.
        swiftbutton[] buttons = {m._btnich, m._btnnotfallperson, m._btnerkrankungen, m._btnmedikamente,
                m._btnnummern, m._btnhausarzt, m._btnnotfall};
        String[] screens = {"ich", "notfallperson", "erkrankungen", "medis", "notnummern", "hausarzt", "notfall"};
        for (int i = 0; i < buttons.length; i++) {
            ((View) buttons[i]._mbase.getObject()).performClick();
            assertEquals("." + screens[i], next());
        }
        assertFalse(main._nfk);
        m._lblmadewithlove.getObject().performClick();
        assertEquals(".schnitzel", next());
        m._lblcovid19.getObject().performClick();
        assertEquals(".corona", next());
    }

    @Test
    public void toolbarMenuItems() throws Exception {
        main m = ready();
        // The item with an empty title shares a store link through a chooser.
        menu("");
        host.settle();
        Intent chooser = outside(host, Intent.ACTION_CHOOSER);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE.replace("http:", "https:")));

        menu("\u00dcber \u00bbICE Notfallinfo\u00ab");
        host.settle();
        // ueber and spende are built by the host and checked as the top activity; the other
        // screens are only requested.
        assertTrue(((ueber) host.top())._lbltext.getText().contains("Version 11.9.3 vom 13.07.2025"));
        leave();
        menu("Kaffeespende \u2665");
        host.settle();
        assertTrue(host.top() instanceof spende);
        leave();
        menu("Einstellungen");
        assertEquals(".einstellungen", next());
        menu("Datensicherung");
        assertEquals(".dasi", next());

        // Hilfe offers three buttons: OK opens nothing, Forum opens the forum with a trailing
        // slash, and "Warum diese App?" requests schnitzel without finishing main.
        menu("Hilfe");
        host.settle();
        host.tap("OK");
        assertNull(browsed());
        menu("Hilfe");
        host.settle();
        host.tap("Forum");
        assertEquals(FORUM + "/", browsed());
        menu("Hilfe");
        host.settle();
        press("Hilfe", "Warum diese App?");
        assertEquals(".schnitzel", next());
        assertFalse(m.isFinishing());
    }

    @Test
    public void appSymbolAltesSwitchesTheLauncherToSpecial1AndCloses() throws Exception {
        main m = ready();
        PackageManager pm = host.app.getPackageManager();
        ComponentName special = new ComponentName(host.app, "bribevio.b4a.ice.special1");
        menu("App Symbol wechseln");
        host.settle();
        // Cancelling changes nothing; "Altes" enables the special1 launcher entry, disables main's
        // entry and finishes main.
        host.tap("Abbrechen");
        assertFalse(m.isFinishing());
        menu("App Symbol wechseln");
        host.settle();
        host.tap("Altes");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(special));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(host.app, main.class)));
        assertTrue(m.isFinishing());
    }

    @Test
    public void drawerItems() throws Exception {
        main m = ready();
        // Ids and screens are paired by index; each built screen is left again before the next
        // item.
        int[] ids = {10, 20, 30, 40, 80};
        Class<?>[] screens = {ueber.class, notfallkarten.class, taschenlampe.class, wfragen.class, dsgvo1.class};
        for (int i = 0; i < ids.length; i++) {
            drawer(m, ids[i]);
            host.settle();
            assertEquals(screens[i], host.top().getClass());
            leave();
        }
        drawer(m, 50);
        assertEquals(".einstellungen", next());
        drawer(m, 60);
        host.settle();
        assertEquals(STORE, browsed());
        drawer(m, 70);
        host.settle();
        assertEquals(FORUM, browsed());
        // Item 15 closes the drawer and shows the release notes, and here their OK does open the
        // forum. The checked item returns to id 1.
        drawer(m, 15);
        host.settle();
        assertFalse(m._navdrawer.IsDrawerOpen());
        assertEquals("Neu in dieser Version", title());
        host.tap("OK");
        assertEquals(FORUM, browsed());
        assertEquals(1, m._navdrawer.getNavigationView().getObject().getCheckedItem().getItemId());
        assertFalse(m._navdrawer.IsDrawerOpen());

        // Item 100 finishes main.
        drawer(m, 100);
        host.settle();
        assertTrue(m.isFinishing());
    }

    @Test
    public void toolbarIconAndBackOpenAndCloseTheDrawer() throws Exception {
        main m = ready();
        // The icon toggles the drawer; with it open, the first back only closes it and the second
        // back finishes main.
        host.click(navIcon(m));
        assertTrue(m._navdrawer.IsDrawerOpen());
        host.click(navIcon(m));
        assertFalse(m._navdrawer.IsDrawerOpen());
        host.click(navIcon(m));
        host.back();
        assertFalse(m._navdrawer.IsDrawerOpen());
        assertFalse(m.isFinishing());
        host.back();
        assertTrue(m.isFinishing());
    }

    @Test
    public void notificationsShowThePatientSummaryAndFollowItOnResume() throws Exception {
        // The seeded data make four notifications. Number 1 joins street and town with a bullet,
        // lists the checked diseases, trims the allergies and joins the first fields of
        // unvermedis.lst with commas.
        host.seed("settings.set", "txtVorname", "Erika", "txtName", "Muster", "txtStrasse", "Hauptstr. 1",
                "txtPLZ", "12345", "txtWohnort", "Berlin");
        host.seed("erkrankungen.set", "CB1", "true", "CB2", "true", "Spinner1", "2", "RB3", "false", "RB5", "true",
                "txtAllergien", " Penizillin ");
        host.seed("unvermedis.lst", "Aspirin|100 mg", "Ibuprofen|400 mg");
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putString("DemenzhilfeTelefon", "0301234").commit();
        ready("Benachrichtigung", "Action", "Action2", "DemntePerson");
        ShadowNotificationManager nm = notifications();
        assertEquals(4, nm.size());
        Notification n1 = nm.getNotification(1);
        assertEquals("In Case of Emergency", n1.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Erika Muster", String.valueOf(n1.extras.getCharSequence(Notification.EXTRA_TITLE_BIG)));
        assertEquals("Hauptstr. 1 \u2022 12345 Berlin\n\nErkrankungen:\nBluthochdruck Diabetes Typ II \n\n"
                + "Allergien:\nPenizillin\n\nUnvertr\u00e4gliche Medikamente:\nAspirin, Ibuprofen",
                String.valueOf(n1.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));
        // Notification 1 is ongoing; 2 and 3 carry actions, and 4 shows the phone number from
        // DemenzhilfeTelefon.
        assertTrue((n1.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("Kontakte", String.valueOf(nm.getNotification(2).actions[0].title));
        assertEquals("Notfalldaten", String.valueOf(nm.getNotification(2).actions[1].title));
        assertEquals("Notfallinformationen \u00f6ffnen", String.valueOf(nm.getNotification(3).actions[0].title));
        assertTrue(String.valueOf(nm.getNotification(4).extras.getCharSequence(Notification.EXTRA_BIG_TEXT))
                .contains("Telefon:  0301234 \n\nVielen Dank f\u00fcr Ihre Hilfe."));

        // New settings reach notification 1 only after main resumes, which the Kaffeespende round
        // trip causes.
        host.seed("settings.set", "txtVorname", "Max", "txtName", "Muster");
        menu("Kaffeespende \u2665");
        host.settle();
        leave();
        assertEquals("Max Muster",
                String.valueOf(nm.getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE_BIG)));
    }

    @Test
    public void tapsAndButtonsReachNotfallAndMyservice() throws Exception {
        ready("Benachrichtigung", "Action", "Action2", "DemntePerson");
        ShadowNotificationManager nm = notifications();
        // The taps on notifications 1 and 4 both open notfall.
        for (int id : new int[] {1, 4}) {
            nm.getNotification(id).contentIntent.send();
            host.settle();
            assertTrue(host.top() instanceof notfall);
            leave();
        }
        nm.getNotification(2).actions[1].actionIntent.send();
        host.settle();
        assertTrue(host.top() instanceof notfall);
        assertTrue(myservice._starten_notfallfenster);
        leave();
        // The contacts action goes through myservice, which requests notfallperson and sets
        // _starten_notfallkontakte.
        assertEquals(".notfallperson", viaService(nm.getNotification(2).actions[0].actionIntent));
        assertTrue(myservice._starten_notfallkontakte);

        // With PIN_Schutz on, notification 3's action requests the pincode screen first.
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putBoolean("PIN_Schutz", true).commit();
        assertEquals(".pincode", viaService(nm.getNotification(3).actions[0].actionIntent));
        assertTrue(myservice._starten_notfallfenster);

        // The delete intent, sent after every notification is cancelled, brings all four back.
        android.app.PendingIntent delete = nm.getNotification(2).deleteIntent;
        host.app.getSystemService(NotificationManager.class).cancelAll();
        delete.send();
        host.settle();
        assertEquals(4, nm.size());
    }

    @Test
    public void rules_dialogsOpenTogetherEachAnswerTheirOwnWaitingSub() throws Exception {
        // first start, notifications off: the notification question (main) and the overlay
        // question (ueberapp) are open together, then release notes and licence (both main)
        host.seed("406.version");
        // Notifications off and seed 0 keep the rating prompt away while the other dialogs stack
        // up.
        notifications().setNotificationsEnabled(false);
        rnd(0);
        host.startMain();
        dialog("Benachrichtigungen");
        // Two dialogs are open at once, so each is answered by its title and not as the top
        // dialog.
        press("Wichtige Einstellung", "Jetzt nicht");
        host.settle();
        press("Lizenz", "Annehmen");
        host.settle();
        assertTrue(host.internal("eula_ok.txt").exists());
        // The older marker survives until the release notes' OK is pressed.
        assertTrue(host.internal("406.version").exists());
        press("Neu in dieser Version", "OK");
        host.settle();
        assertFalse(host.internal("406.version").exists());
        // "Nein" opens no settings and leaves no dialog behind.
        press("Benachrichtigungen", "Nein");
        host.settle();
        assertNull(outside(host, "android.settings.APP_NOTIFICATION_SETTINGS"));
        assertNull(title());
    }

    @Test
    public void rules_msgboxButtonsGivePositiveCancelNegativeAndADialogClosedByAPauseNone() throws Exception {
        main m = ready("Benachrichtigung");
        // Drawer item 90 shows a dialog with three buttons; the middle one, cancel, opens nothing.
        // Buttons and addresses are paired by index.
        String[] buttons = {"Supportforum", "Abbrechen", "Telegram"};
        String[] opened = {FORUM + "/", null, "https://telegram.me/icesupport"};
        for (int i = 0; i < buttons.length; i++) {
            host.external.clear();
            drawer(m, 90);
            host.settle();
            host.tap(buttons[i]);
            assertEquals(opened[i], browsed());
        }
        // the release notes' middle button (cancel) opens the forum: a dialog closed by a pause raises nothing
        host.external.clear();
        drawer(m, 15);
        host.settle();
        AlertDialog notes = Host.dialog();
        // Opening notfall from the notification pauses main while the notes are showing.
        notifications().getNotification(1).contentIntent.send();
        host.settle();
        assertFalse(notes.isShowing());
        leave();
        assertNull(browsed());
    }
}
