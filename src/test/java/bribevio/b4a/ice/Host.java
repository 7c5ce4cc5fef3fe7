package bribevio.b4a.ice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Does Android's part around the app under Robolectric: builds the activities and services the
 * app starts from their recorded intents (with the back stack's pause, stop and resume), answers
 * permission requests with what is granted, and runs the main looper. It taps nothing itself.
 */
public final class Host {
    static final String[] PACKAGES = {"bribevio", "anywheresoftware", "de.amberhome", "de.donmanfred", "b4a",
            "com.maximus", "com.AB", "flm.b4a"};
    static Map<Field, Object> snapshot;

    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** Intents for activities outside the app (browser, chooser, settings, dialer ...). */
    public final List<Intent> external = new ArrayList<>();
    final Application app = org.robolectric.RuntimeEnvironment.getApplication();

    /** A fresh process: every static of the app and its runtime back to its first value. */
    public Host() {
        resetStatics();
    }

    /** Starts the app from its launcher activity, as Android does. */
    public main startMain() {
        launch(new Intent(app, main.class));
        settle();
        return main.mostCurrent;
    }

    /** A returning user's start: licence and release notes seen, no rating prompt, overlay allowed. */
    public main startReturning() {
        write("eula_ok.txt", "");
        write("407.version", "");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("STARS", false).commit();
        ShadowSettings.setCanDrawOverlays(true);
        return startMain();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the looper (advancing time in small steps) and does the host's part until quiet. */
    public void settle() {
        for (int i = 0; i < 200; i++)
            if (!step() && shadowOf(Looper.getMainLooper()).isIdle() && i > 3)
                break;
    }

    /** 10 ms of the looper, then the host's part; true when the host did something. */
    boolean step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        return startPending() | popFinished();
    }

    /** Lets time pass (Sleep, timers), doing the host's part on the way. */
    public void advance(long ms) {
        for (long t = 0; t < ms; t += 10)
            step();
        settle();
    }

    boolean startPending() {
        boolean did = false;
        ShadowApplication sa = shadowOf(app);
        for (Intent s; (s = sa.getNextStartedService()) != null;) {
            startService(s);
            did = true;
        }
        for (Intent a; (a = sa.getNextStartedActivity()) != null;) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(a.getAction()))
                answerPermissions(a);
            else if (a.getComponent() != null && a.getComponent().getPackageName().equals(app.getPackageName()))
                launch(a);
            else
                external.add(a);
            did = true;
        }
        return did;
    }

    @SuppressWarnings("unchecked")
    void startService(Intent s) {
        try {
            Class<? extends Service> c = (Class<? extends Service>) Class.forName(s.getComponent().getClassName());
            ServiceController<? extends Service> sc = services.get(c);
            if (sc == null) {
                sc = Robolectric.buildService(c, s).create();
                services.put(c, sc);
            }
            sc.withIntent(s).startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    void launch(Intent i) {
        try {
            String target = app.getPackageManager().getActivityInfo(i.getComponent(), PackageManager.MATCH_DISABLED_COMPONENTS).targetActivity;
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(target != null ? target : i.getComponent().getClassName());
            ActivityController<? extends Activity> prev = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (prev != null)
                prev.pause();
            ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, i).setup();
            stack.add(ac);
            if (prev != null)
                prev.stop();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** A finished activity leaves the stack and the one below it comes back. */
    boolean popFinished() {
        boolean did = false;
        for (int k = stack.size() - 1; k >= 0; k--) {
            ActivityController<? extends Activity> ac = stack.get(k);
            if (!ac.get().isFinishing())
                continue;
            boolean wasTop = k == stack.size() - 1;
            stack.remove(k);
            if (wasTop)
                ac.pause();
            ac.stop().destroy();
            if (wasTop && !stack.isEmpty())
                stack.get(stack.size() - 1).restart().resume();
            did = true;
        }
        return did;
    }

    /** A permission request is answered with what is granted (nothing, unless a test grants it). */
    void answerPermissions(Intent request) {
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] res = new int[names.length];
        for (int j = 0; j < res.length; j++)
            res[j] = app.checkSelfPermission(names[j]);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", res);
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, answer);
    }

    public void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    /** The Back key on the top activity. */
    public void back() {
        Activity a = top();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
            a.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        settle();
    }

    // ---- what the screen shows ----

    /** The open dialog on top (the last shown of those still showing). */
    public static AlertDialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing())
                return (AlertDialog) shown.get(i);
        return null;
    }

    /** Clicks the button of the open dialog that shows this text. */
    public void tap(String button) {
        AlertDialog d = dialog();
        for (int w : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE})
            if (d.getButton(w) != null && button.contentEquals(d.getButton(w).getText())) {
                click(d.getButton(w));
                return;
            }
        throw new AssertionError("no button " + button);
    }

    /** Taps a swiftbutton (main's and the forms' buttons) and returns the top screen after it. */
    public Activity open(swiftbutton b) {
        click((View) b._mbase.getObject());
        return top();
    }

    /** A tap: a disabled view takes none, as on a device. */
    public void click(View v) {
        if (v.isEnabled())
            v.performClick();
        settle();
    }

    /** The toolbar's up arrow (its navigation icon). */
    public void up(Activity a) {
        Toolbar tb = toolbar(a);
        for (int i = 0; i < tb.getChildCount(); i++)
            if (tb.getChildAt(i) instanceof ImageButton)
                click(tb.getChildAt(i));
    }

    /** Taps the k-th item of the activity's toolbar menu. */
    public void menu(Activity a, int k) {
        MenuBuilder m = (MenuBuilder) toolbar(a).getMenu();
        m.performItemAction(m.getItem(k), 0);
        settle();
    }

    public Intent lastExternal() {
        return external.get(external.size() - 1);
    }

    /** Taps the shown view of the top activity that shows this text. */
    public void click(String text) {
        View v = find(top().getWindow().getDecorView(), text);
        if (v == null)
            throw new AssertionError("no view shows " + text);
        click(v);
    }

    static View find(View v, String text) {
        if (!v.isShown())
            return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null)
                    return f;
            }
        return null;
    }

    public static Toolbar toolbar(Activity a) {
        return find(a.getWindow().getDecorView(), Toolbar.class);
    }

    /** The first view of this class under v (v itself included). */
    public static <T> T find(View v, Class<T> c) {
        if (c.isInstance(v))
            return c.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null)
                    return t;
            }
        return null;
    }

    /** Whether a shown text of the activity contains this text. */
    public static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** The texts of the shown text views under v, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    static void collect(View v, List<String> out) {
        if (!v.isShown())
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    public File internal(String name) {
        return new File(app.getFilesDir(), name);
    }

    /** A file in DirInternal as the app writes it: a set file from key, value pairs, else lines. */
    public void seed(String name, String... kv) throws Exception {
        try (FileWriter w = new FileWriter(internal(name))) {
            if (!name.endsWith(".set")) {
                w.write(String.join("\n", kv));
                return;
            }
            Properties p = new Properties();
            for (int i = 0; i + 1 < kv.length; i += 2)
                p.setProperty(kv[i], kv[i + 1]);
            p.store(w, null);
        }
    }

    /** Writes a text file in DirInternal, with its folders. */
    public void write(String name, String text) {
        try {
            File f = internal(name);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- a fresh process per test ----

    static void resetStatics() {
        try {
            if (snapshot == null) {
                snapshot = new HashMap<>();
                for (Class<?> c : appClasses())
                    for (Field f : c.getDeclaredFields()) {
                        int m = f.getModifiers();
                        if (!Modifier.isStatic(m) || f.isSynthetic())
                            continue;
                        f.setAccessible(true);
                        if (!Modifier.isFinal(m))
                            snapshot.put(f, f.get(null));
                        else if (f.get(null) instanceof Collection || f.get(null) instanceof Map)
                            snapshot.put(f, null);
                    }
            }
            for (Map.Entry<Field, Object> e : snapshot.entrySet()) {
                Field f = e.getKey();
                Object v = f.get(null);
                if (Modifier.isFinal(f.getModifiers())) {
                    if (v instanceof Collection)
                        ((Collection<?>) v).clear();
                    else if (v instanceof Map)
                        ((Map<?, ?>) v).clear();
                } else
                    f.set(null, e.getValue());
            }
            anywheresoftware.b4a.BA.handler = new android.os.Handler(Looper.getMainLooper());
            // androidx's FileProvider keeps the roots of an authority (an earlier test's files dir)
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static List<Class<?>> appClasses() throws Exception {
        List<Class<?>> out = new ArrayList<>();
        ClassLoader cl = Host.class.getClassLoader();
        for (String root : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File dir = new File(root);
            if (!dir.isDirectory())
                continue;
            for (String p : PACKAGES)
                scan(new File(dir, p.replace('.', '/')), p, cl, out);
        }
        return out;
    }

    static void scan(File dir, String pkg, ClassLoader cl, List<Class<?>> out) throws Exception {
        File[] fs = dir.listFiles();
        if (fs == null)
            return;
        for (File f : fs) {
            String n = f.getName();
            if (f.isDirectory()) {
                scan(f, pkg + "." + n, cl, out);
                continue;
            }
            if (!n.endsWith(".class") || n.equals("R.class") || n.startsWith("R$") || n.equals("BuildConfig.class"))
                continue;
            String cn = pkg + "." + n.substring(0, n.length() - 6);
            if (cn.endsWith("Test") || cn.contains("Test$") || cn.contains("Host") || cn.contains("AppLauncher"))
                continue;
            try {
                out.add(Class.forName(cn, true, cl));
            } catch (Throwable t) {
                // a class that cannot be loaded here holds no state to reset
            }
        }
    }
}
