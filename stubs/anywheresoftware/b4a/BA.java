// Stand-in for the B4A runtime's BA: the per-module context that loads a module's subs, raises
// events by name, resumes resumable subs (Sleep, WaitFor) and holds the shared process state.
// Written from the calls the generated code makes; not the library's own source.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static final String TAG = "B4A";

    public final Context context;
    public final Activity activity;
    public Service service;
    public BALayout vg;
    public final BA processBA;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public final SharedProcessBA sharedProcessBA;
    /** Resumable subs waiting for an event, by event name (shared by a module's BAs). */
    final HashMap<String, ArrayList<Waiter>> waiters;
    Exception lastException;

    /** A module's BA: the process BA (processBA null) or an activity's BA that shares its state. */
    public BA(Context context, BALayout vg, BA processBA, String pkg, String className) {
        if (applicationContext == null || applicationContext != context.getApplicationContext())
            applicationContext = context.getApplicationContext();
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.eventsTarget = null;
        this.className = className;
        if (processBA != null) {
            this.htSubs = processBA.htSubs;
            this.sharedProcessBA = processBA.sharedProcessBA;
            this.waiters = processBA.waiters;
        } else {
            this.sharedProcessBA = new SharedProcessBA(context instanceof Service);
            this.waiters = new HashMap<String, ArrayList<Waiter>>();
        }
        if (processBA == null)
            modules.put(className, this);
        anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
    }

    /** A class instance's BA: its events go to the instance's subs. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA == null ? parent : parent.processBA;
        this.eventsTarget = eventsTarget;
        this.className = className;
        this.htSubs = htSubs;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.waiters = new HashMap<String, ArrayList<Waiter>>();
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public final boolean isService;
        volatile boolean isActivityPaused = true;
        IOnActivityResult onActivityResult;
        /** Events from other threads kept while the activity is paused. */
        final ArrayList<Runnable> eventsDuringPause = new ArrayList<Runnable>();

        public SharedProcessBA(boolean isService) {
            this.isService = isService;
        }
    }

    /** The process BA of every module by class name, for CallSubDelayed and the starter. */
    static final HashMap<String, BA> modules = new HashMap<String, BA>();

    public static BA findModule(String className) {
        return modules.get(className);
    }

    // ---- subs and events ----

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Posted: the event arrives when the main looper runs it, so one set in Activity_Create comes after it. */
    public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
        return null;
    }

    /** Posted; while the activity is paused the event is kept until it resumes, a closed one gets none. */
    public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId,
            final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                if (eventsTarget == null && !sharedProcessBA.isService && isActivityPaused()) {
                    Activity a = getActivity();
                    if (a != null && !a.isFinishing())
                        sharedProcessBA.eventsDuringPause.add(this);
                    else
                        Log.i(TAG, "ignoring event (activity is closed): " + event.toLowerCase(cul));
                    return;
                }
                raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
            }
        });
        return null;
    }

    /**
     * Raises the event: a resumable sub waiting for it (from this sender, where it gave one) is
     * resumed with the parameters; otherwise the sub of that name is called.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event,
            boolean throwErrorIfMissingSub, Object... params) {
        String ev = event.toLowerCase(cul);
        if (resumeWaiter(ev, sender, params))
            return null;
        if (!allowDuringPause && eventsTarget == null && !sharedProcessBA.isService && isActivityPaused()) {
            Log.i(TAG, "ignoring event (activity is paused): " + ev);
            return null;
        }
        try {
            if (eventsTarget instanceof SubDelegator) {
                senderHolder.set(sender);
                Object r = ((SubDelegator) eventsTarget).callSub(ev, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(ev);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + ev + " was not found.");
                return null;
            }
            Object prev = senderHolder.get();
            senderHolder.set(sender);
            try {
                return m.invoke(eventsTarget, fitParams(m, params));
            } finally {
                senderHolder.set(prev);
            }
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Object[] fitParams(Method m, Object[] params) {
        int n = m.getParameterTypes().length;
        if (params == null)
            params = new Object[0];
        if (params.length == n)
            return params;
        Object[] p = new Object[n];
        System.arraycopy(params, 0, p, 0, Math.min(n, params.length));
        return p;
    }

    /** Library hooks into the activity's callbacks: no library here registers one. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    // ---- resumable subs ----

    static class Waiter {
        final ResumableSub rs;
        final BA ba;
        final Object sender;

        Waiter(ResumableSub rs, BA ba, Object sender) {
            this.rs = rs;
            this.ba = ba;
            this.sender = sender;
        }
    }

    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        String ev = event.toLowerCase(cul);
        if (senderFilter instanceof ObjectWrapper)
            senderFilter = ((ObjectWrapper<?>) senderFilter).getObject();
        // A sub still waiting for the same event from the same sender is replaced.
        ArrayList<Waiter> list = waiters.get(ev);
        if (list == null)
            waiters.put(ev, list = new ArrayList<Waiter>());
        for (Iterator<Waiter> it = list.iterator(); it.hasNext();)
            if (it.next().rs == rs)
                it.remove();
        list.add(new Waiter(rs, this, senderFilter));
        if ("complete".equals(ev) && senderFilter instanceof ResumableSub)
            ((ResumableSub) senderFilter).completeWaiter = this;
    }

    boolean resumeWaiter(String ev, Object sender, Object[] params) {
        ArrayList<Waiter> list = waiters.get(ev);
        if (list == null || list.isEmpty())
            return false;
        Object s = sender instanceof ObjectWrapper ? ((ObjectWrapper<?>) sender).getObject() : sender;
        // the sub that waited last gets it first: its dialog is the one on top
        for (int i = list.size() - 1; i >= 0; i--) {
            Waiter w = list.get(i);
            if (w.sender == null || w.sender == s || w.sender.equals(s)) {
                list.remove(i);
                w.ba.resumeSub(w.rs, params == null ? new Object[0] : params, sender);
                return true;
            }
        }
        return false;
    }

    /** Resumes a sub; an exception in it is kept as LastException and logged, as in a sub. */
    public void resumeSub(ResumableSub rs, Object[] result, Object sender) {
        Object prev = senderHolder.get();
        senderHolder.set(sender);
        try {
            rs.resume(this, result);
        } catch (Exception e) {
            setLastException(e);
            Log.e(TAG, "error in resumable sub " + rs.getClass().getName(), e);
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        } finally {
            senderHolder.set(prev);
        }
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        BA completeWaiter;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    // ---- pause state, activity results ----

    public BA processBA() {
        return processBA == null ? this : processBA;
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        ArrayList<Runnable> kept = sharedProcessBA.eventsDuringPause;
        Activity a = getActivity();
        if (!paused)
            for (Runnable r : kept)
                handler.post(r);
        // a resumed activity gets the kept events, a closed one none of them
        if (!paused || a != null && a.isFinishing())
            kept.clear();
        final ArrayList<Runnable> l = paused ? null : pending.remove(processBA().className);
        if (l != null)
            handler.post(new Runnable() {
                public void run() {
                    for (Runnable r : l)
                        r.run();
                }
            });
    }

    /** Calls waiting for a module that is not created or is paused, by module class name. */
    static final HashMap<String, ArrayList<Runnable>> pending = new HashMap<String, ArrayList<Runnable>>();

    /** Posts r when the module runs now, else keeps it until the module next resumes or is created. */
    public static void runWhenModuleRuns(String className, Runnable r) {
        BA m = modules.get(className);
        if (m != null && (!m.isActivityPaused() || m.sharedProcessBA.isService && m.service != null)) {
            handler.post(r);
            return;
        }
        ArrayList<Runnable> l = pending.get(className);
        if (l == null)
            pending.put(className, l = new ArrayList<Runnable>());
        l.add(r);
    }

    public static java.util.Collection<BA> allModules() {
        return new ArrayList<BA>(modules.values());
    }

    /** Raises complete with the value to the sub that waits for rs (ReturnFromResumableSub). */
    public static void completeSub(ResumableSub rs, Object value) {
        if (rs.completeWaiter != null)
            rs.completeWaiter.resumeWaiter("complete", rs, new Object[] {value});
    }

    /** The running activity of this module, if any. */
    public Activity getActivity() {
        if (activity != null)
            return activity;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    /** The activity when there is one, else the service or the application. */
    public Context getContext() {
        Activity a = getActivity();
        if (a != null)
            return a;
        if (processBA().service != null)
            return processBA().service;
        return applicationContext;
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        Activity a = getActivity();
        if (a == null)
            throw new RuntimeException("startActivityForResult needs a running activity");
        sharedProcessBA.onActivityResult = callback;
        a.startActivityForResult(intent, RESULT_REQUEST);
    }

    static final int RESULT_REQUEST = 0xB4A;

    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        final IOnActivityResult cb = sharedProcessBA.onActivityResult;
        if (requestCode != RESULT_REQUEST || cb == null)
            return;
        sharedProcessBA.onActivityResult = null;
        runWhenModuleRuns(processBA().className, new Runnable() {
            public void run() {
                cb.ResultArrived(resultCode, data);
            }
        });
    }

    public void setLastException(Exception e) {
        processBA().lastException = e;
        lastException = e;
    }

    public Exception getLastException() {
        return lastException != null ? lastException : processBA().lastException;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    // ---- logging and conversions ----

    public static void LogInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void Log(String msg) {
        Log.i(TAG, msg);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o == null)
            return "null";
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        if (o instanceof ObjectWrapper && !(o instanceof java.util.Collection))
            return String.valueOf(((ObjectWrapper<?>) o).getObject());
        return String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return "true".equalsIgnoreCase(String.valueOf(o));
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** The index of the first value equal to o, or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (o instanceof Number && v instanceof Number) {
                if (((Number) o).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (o == null ? v == null : o.equals(v))
                return i;
        }
        return -1;
    }

    public static String TypeToString(Object o, boolean isClass) {
        return "[" + o.getClass().getSimpleName() + "]";
    }

    /** A read-only list view (File.ListFiles). */
    public interface IterableList {
        Object Get(int index);

        int getSize();
    }
}
