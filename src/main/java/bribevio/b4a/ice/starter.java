/*
 * Hosts the process-wide BA when this service is the first component created. onCreate builds
 * processBA once, runs main's initializeProcessGlobals by reflection and loads the event subs,
 * then raises service_create, which initializes the shared _provider. Each start request goes
 * through ServiceHelper.StarterHelper, which either runs handleStart at once or defers it behind a
 * runnable that raises service_create itself before the start event. onDestroy raises
 * service_destroy, clears the service reference and marks the activity as paused.
 */
package bribevio.b4a.ice;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The Starter service: B4A starts it before the first activity or service of the process
 * (ServiceHelper.StarterHelper). Its Service_Create sets up the file provider that the share
 * actions use (starter._provider).
 */
public class starter extends  android.app.Service{
	static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static bribevio.b4a.ice.fileprovider _provider;

    public static Class<?> getObject() {
		return starter.class;
	}
		
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;

        // processBA is static, so the process globals and the sub table are set up only for the
        // first instance in the process; a recreated service reuses them.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		    
            }
            try {
                // The globals initializer is looked up by package name plus ".main"; any
                // reflection failure becomes a RuntimeException that stops the service from being
                // created.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when StarterHelper allows it; otherwise the deferred
        // runnable in onStartCommand raises it before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// The empty then-branch covers the case where StarterHelper took the runnable; otherwise
    	// create and start are queued until layout, and removeWaitForLayout runs after both.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate this service after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The start event gets the wrapped intent only when its sub takes a parameter;
    		// _service_start takes one, so the IntentWrapper branch is the one used.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
            else {
    			processBA.raiseEvent(null, "service_start");
            }
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public Common __c = null;
public static String  _process_globals() throws Exception{
// _provider is only constructed here and gets its BA in _service_create, so it is not ready for
// use before the create event.
_provider = new bribevio.b4a.ice.fileprovider();
return "";
}
public static String  _service_create() throws Exception{
_provider._initialize(processBA);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
