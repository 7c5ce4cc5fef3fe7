/*
 * Started service that turns an intent action into a screen to open or a refresh of notifications.
 * onCreate builds the process BA once, runs main's process globals and raises service_create. Each
 * start request goes through onStartCommand to handleStart, which hands the wrapped intent to
 * _service_start. There the action selects a case: _oeffnen routes the opening through pincode
 * while PIN_Schutz is on, and _benachrichtigungen_erneuern queues the subs of benachrichtigungen
 * for each enabled preference. _service_start always ends by stopping the automatic foreground
 * state.
 */
package bribevio.b4a.ice;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The service that the notification buttons and the delete action reach. The start intent's
 * action says what to do: "Start_Notfallinfo" opens notfall, "Start_Kontakte" notfallperson
 * read-only (main._nfk), each through pincode first while the preference PIN_Schutz is on
 * (pincode reads the two flags to know which screen to open after a valid PIN). "delete action"
 * comes when the user swipes an ongoing notification away: the enabled notifications are posted
 * again.
 */
public class myservice extends  android.app.Service{
	static myservice mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Process globals reset to false by _process_globals; each opening case sets one flag and
     * clears the other, so at most one target is flagged.
     */
    public static boolean _starten_notfallfenster;
    public static boolean _starten_notfallkontakte;

    public static Class<?> getObject() {
		return myservice.class;
	}
		
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;

        // Runs once per process: the BA, main's process globals, the sub table and
        // ServiceHelper.init.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.myservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		    
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new ServiceHelper for every created service object; processBA.service points at the
        // live one.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.myservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise the
        // runnable queued in onStartCommand raises it before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (myservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy entry forwards to onStartCommand with zero flags and a zero start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper can run the start now, it takes the runnable. Otherwise the start waits
    	// behind addWaitForLayout, which raises service_create first, then the start, and then
    	// removes itself.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (myservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: after the system kills the service, it is not recreated without a new
		// start intent.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (myservice) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent is wrapped only when service_start declares a parameter; _service_start
    		// here takes one, so it receives the wrapper.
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
        BA.LogInfo("** Service (myservice) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        // Clears the service links and marks the BA paused once the destroy event has run.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public Common __c = null;
public static String  _process_globals() throws Exception{
_starten_notfallfenster = false;
_starten_notfallkontakte = false;
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
String _aktion = "";
// An uninitialized intent, or one without an action, leaves "", which matches no case, so only the
// foreground stop below runs.
if (_startingintent.IsInitialized() && _startingintent.getAction() != null) {
_aktion = _startingintent.getAction();
};
// Yields 0, 1 or 2 for the matching action; any other action runs no case.
switch (BA.switchObjectToInt(_aktion,"Start_Notfallinfo","Start_Kontakte","delete action")) {
case 0: {
_starten_notfallfenster = Common.True;
_starten_notfallkontakte = Common.False;
_oeffnen(notfall.getObject());
break; }
case 1: {
_starten_notfallfenster = Common.False;
_starten_notfallkontakte = Common.True;
// the helpers' way to the contacts: notfallperson opens read-only
main._nfk = Common.True;
_oeffnen(notfallperson.getObject());
break; }
case 2: {
_benachrichtigungen_erneuern();
break; }
}
;
// Ends the foreground state the helper may have entered for this start, whatever the action was.
mostCurrent._service.StopAutomaticForeground();
return "";
}
/**
 * Opens the screen, or pincode first while PIN_Schutz is on.
 */
public static String  _oeffnen(Object _ziel) throws Exception{
// With PIN_Schutz on, the given target is not used here; pincode opens the screen named by the
// flags set in _service_start.
if (main._manager.GetBoolean("PIN_Schutz")) {
Common.StartActivity(processBA,(Object)(pincode.getObject()));
}else {
Common.StartActivity(processBA,_ziel);
};
return "";
}
/**
 * Posts again each notification whose preference is on, through the subs of benachrichtigungen.
 */
public static String  _benachrichtigungen_erneuern() throws Exception{
// Each preference is checked on its own, so any mix of the four notifications is posted again;
// CallSubDelayed queues each call instead of running it at once.
if (main._manager.GetBoolean("Benachrichtigung")) {
Common.CallSubDelayed(processBA,(Object)(benachrichtigungen.getObject()),"Notify_With_BigText");
};
if (main._manager.GetBoolean("Action")) {
Common.CallSubDelayed(processBA,(Object)(benachrichtigungen.getObject()),"Notify_With_2Buttons");
};
if (main._manager.GetBoolean("Action2")) {
Common.CallSubDelayed(processBA,(Object)(benachrichtigungen.getObject()),"Notify_With_1Button");
};
if (main._manager.GetBoolean("DemntePerson")) {
Common.CallSubDelayed(processBA,(Object)(benachrichtigungen.getObject()),"Notify_Demente_Person");
};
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
