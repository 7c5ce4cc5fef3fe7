// Stand-in for the B4A runtime's Common: the language keywords (StartActivity, Sleep, WaitFor,
// CallSubDelayed, Msgbox2Async, LoadBitmap, DipToCurrent, ...) that generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static final Colors Colors = null;
    public static final DateTime DateTime = null;
    public static final File File = null;
    public static final Regex Regex = null;
    public static final TypefaceWrapper Typeface = null;
    public static final DialogResponse DialogResponse = null;
    public static final KeyCodes KeyCodes = null;
    public static final B4AApplication Application = null;
    private static Random random = new Random(); // not final: a test may put a seeded one here
    private static ProgressDialog progressDialog;

    // ---- units ----

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.vg.getHeight());
    }

    // ---- strings and numbers ----

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        NumberFormat nf = NumberFormat.getInstance(BA.cul);
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        nf.setMinimumFractionDigits(minimumFractions);
        nf.setGroupingUsed(groupingUsed);
        return nf.format(number);
    }

    /** The text of a smart string's ${...} part; an empty format prints the value as is. */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.length() == 0)
            return BA.ObjectToString(value);
        if (format.startsWith("$")) {
            String[] p = format.substring(1).split("\\.");
            return NumberFormat2(BA.ObjectToNumber(value), Integer.parseInt(p[0]),
                    p.length > 1 ? Integer.parseInt(p[1]) : 0, p.length > 1 ? Integer.parseInt(p[1]) : 0, true);
        }
        return BA.ObjectToString(value);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        l.getObject().addAll(Arrays.asList(array));
        return l;
    }

    // ---- logging and errors ----

    public static void LogImpl(String id, String message, int color) {
        // Only the message is logged: the id and color are dropped in this stub, whereas in B4A,
        // LogColor's color shows in the IDE's log.
        Log.i(BA.TAG, message);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    // ---- modules ----

    /** The module class that an object or a name stands for ("Main", "DSGVO1" or the class). */
    static Class<?> moduleClass(Object o) {
        if (o instanceof Class)
            return (Class<?>) o;
        String name = String.valueOf(o);
        try {
            return Class.forName(BA.applicationContext.getPackageName() + "." + name.toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Module not found: " + name, e);
        }
    }

    static Intent moduleIntent(BA ba, Object o) {
        if (o instanceof IntentWrapper)
            return ((IntentWrapper) o).getObject();
        if (o instanceof Intent)
            return (Intent) o;
        return new Intent(ba.getContext(), moduleClass(o));
    }

    public static void StartActivity(BA ba, Object activity) {
        Intent i = moduleIntent(ba, activity);
        Context c = ba.getContext();
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /** Starts a service: a module class or name, or "" for the calling service itself. */
    public static void StartService(BA ba, Object service) {
        ba.getContext().startService(serviceIntent(ba, service));
    }

    static Intent serviceIntent(BA ba, Object service) {
        if ("".equals(service))
            return new Intent(BA.applicationContext, ba.processBA().service.getClass());
        return moduleIntent(ba, service);
    }

    /** Books a start of the service at the given time through the AlarmManager. */
    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        Intent i = serviceIntent(ba, service);
        PendingIntent pi = PendingIntent.getService(BA.applicationContext, 1, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callSubDelayed(ba, component, sub, arg);
    }

    /**
     * Calls the sub once the target runs: an activity or service that is not running is started
     * first (an activity only when no instance of it is alive), and the call waits until it has
     * resumed or been created.
     */
    static void callSubDelayed(final BA ba, Object component, final String sub, final Object... args) {
        if (component instanceof B4AClass) {
            final BA cba = ((B4AClass) component).getBA();
            BA.handler.post(new Runnable() {
                public void run() {
                    cba.raiseEvent2(null, true, sub, false, args);
                }
            });
            return;
        }
        final Class<?> cls = moduleClass(component);
        Runnable call = new Runnable() {
            public void run() {
                BA.findModule(cls.getName()).raiseEvent2(null, true, sub, false, args);
            }
        };
        BA target = BA.findModule(cls.getName());
        boolean running;
        if (Activity.class.isAssignableFrom(cls)) {
            running = target != null && !target.isActivityPaused();
            Activity live = target == null ? null : target.getActivity();
            // a paused activity that is still alive gets the call when it comes back
            if (!running && (live == null || live.isFinishing() || live.isDestroyed()))
                StartActivity(ba, cls);
        } else if (Service.class.isAssignableFrom(cls)) {
            running = target != null && target.service != null;
            if (!running)
                StartService(ba, cls);
        } else {
            BA.handler.post(call);
            return;
        }
        BA.runWhenModuleRuns(cls.getName(), call);
    }

    /** Ends the app the Android way: its activities finish and its services stop. */
    public static void ExitApplication() {
        // B4A's ExitApplication ends the whole process at once. This stub only finishes each
        // module's activity and stops its service, so the process and any other threads can keep
        // running.
        for (BA m : BA.allModules()) {
            Activity a = m.getActivity();
            if (a != null)
                a.finish();
            if (m.service != null)
                m.service.stopSelf();
        }
    }

    // ---- resumable subs ----

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                BA.runWhenModuleRuns(ba.processBA().className, new Runnable() {
                    public void run() {
                        ba.resumeSub(rs, null, null);
                    }
                });
            }
        }, ms);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.waitFor(event, rs, senderFilter);
    }

    /** Ends the sub and raises its complete event with the value to whatever waits for it. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler.post(new Runnable() {
            public void run() {
                BA.completeSub(rs, value);
            }
        });
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---- dialogs ----

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /**
     * Shows the dialog and returns it; a button raises msgbox_result with DialogResponse's value
     * (POSITIVE -1, CANCEL -3 for the middle button or a cancel, NEGATIVE -2).
     */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive,
            String cancel, String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        Context c = ba.getActivity();
        Msgbox.Result l = new Msgbox.Result(ba, "msgbox_result", null);
        return l.show(Msgbox.builder(c == null ? BA.applicationContext : c, message, title, positive, cancel, negative,
                icon != null && icon.IsInitialized() ? icon.getObject() : null, l), cancelable);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(ba.getActivity());
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    // ---- bitmaps ----

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    /** Loads a bitmap scaled to fit width x height (keeping its aspect ratio when asked). */
    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws java.io.IOException {
        Bitmap src = LoadBitmap(dir, fileName).getObject();
        int w = width, h = height;
        if (keepAspectRatio) {
            float r = Math.min((float) width / src.getWidth(), (float) height / src.getHeight());
            w = Math.max(1, Math.round(src.getWidth() * r));
            h = Math.max(1, Math.round(src.getHeight() * r));
        }
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.setObject(Bitmap.createScaledBitmap(src, w, h, true));
        return b;
    }
}
