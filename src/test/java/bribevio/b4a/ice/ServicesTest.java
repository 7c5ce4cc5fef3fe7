/*
 * Robolectric tests for the app's background side: boot and package-replaced broadcasts that post
 * the enabled notifications or start a screen, and the home-screen widget with its one-minute
 * alarm. Each test writes preferences and a settings.set file through settings(). It then sends a
 * broadcast to the app's own package and lets the main looper, and any services that got started,
 * run. Finally it inspects the shadow NotificationManager, AlarmManager and AppWidgetManager and
 * the activity stack kept by host.
 */
package bribevio.b4a.ice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own host, and
     * nm is read from that host's application.
     */
    final Host host = new Host();
    final NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Settings as einstellungen writes them; the patient's data as ich writes them. */
    void settings(boolean autostarter, boolean big, boolean buttons2, boolean button1, boolean dementia) throws Exception {
        // STARS is always written false. For example, settings(true, true, true, false, true)
        // turns on autostart and the big, two-button and dementia notifications, but leaves the
        // one-button notification off.
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putBoolean("STARS", false)
                .putBoolean("AUTOSTARTER", autostarter).putBoolean("Benachrichtigung", big).putBoolean("Action", buttons2)
                .putBoolean("Action2", button1).putBoolean("DemntePerson", dementia)
                .putString("DemenzhilfeTelefon", "0171 555").commit();
        // settings.set holds key=value lines; these names and this town are what the first test
        // expects in notification 1's title "Max Muster" and in its big text.
        host.write("settings.set", "txtVorname=Max\ntxtName=Muster\ntxtWohnort=Kassel\n");
    }

    void broadcast(String action) {
        // setPackage limits delivery to this app's receivers.
        host.app.sendBroadcast(new Intent(action).setPackage(host.app.getPackageName()));
        host.settle();
    }

    /** Runs the looper and starts the services the app starts, but no activity yet. */
    void runServices() {
        // Each of the 20 rounds drains the main looper and then starts every queued service, so
        // services started by a receiver, and services those start in turn, still get to run.
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (Intent s; (s = shadowOf(host.app).getNextStartedService()) != null;)
                host.startService(s);
        }
    }

    String text(int id, String key) {
        Notification n = shadowOf(nm).getNotification(id);
        // Returns null when nothing is posted under the id. String.valueOf turns a missing extra
        // into the text "null" instead of throwing.
        return n == null ? null : String.valueOf(n.extras.getCharSequence(key));
    }

    // ---- benachrichtigungen ----

    @Test
    public void onBootTheEnabledNotificationsArePosted() throws Exception {
        // Three notifications are posted: ids 1, 2 and 4. Id 3, the one-button notification that
        // is switched off here, stays empty, and id 1 must carry the ongoing flag.
        settings(true, true, true, false, true);
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(3, shadowOf(nm).size());
        assertEquals("Max Muster", text(1, Notification.EXTRA_TITLE_BIG));
        assertTrue(text(1, Notification.EXTRA_BIG_TEXT).contains("Kassel"));
        assertEquals(2, shadowOf(nm).getNotification(2).actions.length);
        assertNull(shadowOf(nm).getNotification(3));
        assertTrue(text(4, Notification.EXTRA_BIG_TEXT).contains("0171 555"));
        assertTrue((shadowOf(nm).getNotification(1).flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }

    @Test
    public void autostarterOffPostsNothing() throws Exception {
        // Every notification switch is on, yet with autostart off nothing may be posted.
        settings(false, true, true, true, true);
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(0, shadowOf(nm).size());
    }

    // ---- packagereplaced ----

    @Test
    public void afterAnUpdateTheNotificationsArePostedAndMainStarts() throws Exception {
        // Only the one-button notification, id 3, is enabled, and the overlay permission is
        // granted before the broadcast goes out.
        settings(true, false, false, true, false);
        ShadowSettings.setCanDrawOverlays(true);
        // Sent without broadcast() so that runServices() drives both the looper and the services
        // the receiver starts.
        host.app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(host.app.getPackageName()));
        runServices();
        assertEquals(1, shadowOf(nm).size());
        assertEquals("Wichtige Notfallinformationen. Zum Öffnen, Button antippen.", text(3, Notification.EXTRA_TEXT));
        // peekNextStartedActivity only reads the recorded intent; main actually reaches the top of
        // the stack after the following settle.
        assertEquals(main.class.getName(), shadowOf(host.app).peekNextStartedActivity().getComponent().getClassName());
        host.internal("settings.set").delete();
        host.settle();
        assertTrue(host.top() instanceof main);
    }

    @Test
    public void anErrorOpensAlticonstartWhichStartsTheEnabledLauncherEntry() throws Exception {
        settings(true, true, false, false, false);
        // A directory named settings.set makes reading that file fail, which drives the error path
        // the test name describes.
        host.internal("settings.set").delete();
        host.internal("settings.set").mkdir();
        // main's "App Symbol wechseln", "Altes": the alias is the launcher entry
        PackageManager pm = host.app.getPackageManager();
        // Disabling main and enabling the special1 alias sets up the alternative launcher entry,
        // as main's switch to the old icon does.
        ComponentName special = new ComponentName(host.app, "bribevio.b4a.ice.special1");
        pm.setComponentEnabledSetting(new ComponentName(host.app, main.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(special, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        host.app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(host.app.getPackageName()));
        runServices();
        assertEquals(0, shadowOf(nm).size());
        // After the directory is removed and the work settles, the only activity left is main,
        // reached through the special1 component.
        host.internal("settings.set").delete();
        host.settle();
        assertTrue(host.top() instanceof main);
        assertEquals(special, host.top().getIntent().getComponent());
        assertEquals(1, host.stack.size());
    }

    // ---- widgetservice ----

    @Test
    public void theWidgetShowsItsViewsOpensNotfallAndUpdatesEveryMinute() throws Exception {
        settings(true, false, false, false, false);
        AppWidgetManager awm = AppWidgetManager.getInstance(host.app);
        // Binds widget id 7 to widgetservice_BR, so getViewFor(7) can return the views the update
        // renders.
        shadowOf(awm).bindAppWidgetId(7, new ComponentName(host.app, widgetservice.widgetservice_BR.class));
        // now is taken before the update. The next alarm must fire about 60000 ms later; for
        // example, with now = 1000000 the trigger must lie between 1055001 and 1064999.
        long now = System.currentTimeMillis();
        host.app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(host.app, widgetservice.widgetservice_BR.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
        host.settle();

        View w = shadowOf(awm).getViewFor(7);
        assertEquals("ICE Notfallinfo", ((TextView) w.findViewById(R.id.label1)).getText().toString());
        AlarmManager am = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(am).getNextScheduledAlarm();
        assertTrue(Math.abs(next.getTriggerAtMs() - now - 60000) < 5000);
        assertEquals(widgetservice.class.getName(),
                shadowOf(next.operation).getSavedIntent().getComponent().getClassName());

        // Clicking panel2 fires the widget's click intent, which the test expects to open notfall.
        w.findViewById(R.id.panel2).performClick();
        host.settle();
        assertTrue(host.top() instanceof notfall);
    }
}
