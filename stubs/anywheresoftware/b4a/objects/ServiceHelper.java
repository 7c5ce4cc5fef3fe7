// Stand-in for the B4A runtime's ServiceHelper: the Service object of a service module, and
// StarterHelper, which starts the starter service before the first activity or service of the
// process and holds their start until the starter has run.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Called by each service's create: this stand-in has nothing to prepare beforehand. */
    public static void init() {
    }

    /** Leaves the foreground state that a service may have entered while starting. */
    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        static boolean starterDone;
        static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        static String starterClass() {
            return BA.applicationContext.getPackageName() + ".starter";
        }

        static boolean starterExists() {
            try {
                Class.forName(starterClass());
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }

        /** True once the starter service has run its Service_Start (or when there is none). */
        static boolean ready() {
            return starterDone || !starterExists();
        }

        static void startStarter(Context c) {
            try {
                c.startService(new Intent(c, Class.forName(starterClass())));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * An activity's create: true when the starter has run, so the caller goes on; else the
         * starter is started and the activity's layout wait runs once it is done.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean isService) {
            if (ready())
                return true;
            waiting.add(waitForLayout);
            startStarter(activity);
            return false;
        }

        /** A service's create: true when service_create may be raised now. */
        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            if (isStarter || processBA.className.equals(starterClass()) || ready())
                return true;
            startStarter(processBA.context);
            return false;
        }

        /**
         * A service's start: runs it now and returns true when the starter has run (the starter's
         * own start then releases whatever waited for it); false to have the caller queue it.
         */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (processBA.className.equals(starterClass())) {
                handleStart.run();
                starterDone = true;
                ArrayList<Runnable> l = new ArrayList<Runnable>(waiting);
                waiting.clear();
                for (Runnable r : l)
                    BA.handler.post(r);
                return true;
            }
            if (!ready())
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        /** Called by a queued start when it has run: onStartCommand already emptied the queue. */
        public static void removeWaitForLayout() {
        }

        /** The intent a service was started with, or the broadcast its receiver passed on. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = (Intent) intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground,
                Class<?> baClass) {
            context.startService(intent);
        }
    }
}
