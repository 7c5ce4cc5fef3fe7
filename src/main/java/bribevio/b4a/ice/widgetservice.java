/*
 * Runs a home-screen widget as an Android service and refreshes it about once a minute. The nested
 * receiver turns each broadcast into a start of this service that carries the original intent.
 * onStartCommand hands that start to handleStart, which raises service_start. service_create
 * builds the RemoteViews in _rv with the event prefix rv. service_start lets _rv handle widget
 * events, redraws otherwise, and schedules the next start. The static processBA, mostCurrent and
 * _rv are shared by the lifecycle methods and the static subs; mostCurrent is set in onCreate and
 * cleared in onDestroy.
 */
package bribevio.b4a.ice;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class widgetservice extends Service{
    static widgetservice mostCurrent;
    public static BA processBA;
    public static class widgetservice_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (widgetservice) OnReceive **");
			// Wraps the broadcast in an explicit start for this service, nesting the original
			// intent as an extra; a null intent starts the service without it.
			android.content.Intent in = new android.content.Intent(context, widgetservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

    }
	private ServiceHelper _service;
	public static Class<?> getObject() {
		return widgetservice.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so this setup runs once per process; later service instances reuse
        // it and only replace the helper and the service reference below.
        if (processBA == null) {
            processBA = new BA(this, null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.widgetservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // The main module's process globals are initialized by reflection first; any
                // failure is rethrown unchecked and aborts onCreate.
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
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.widgetservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows an immediate start;
        // otherwise it is raised from the deferred runnable in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
                processBA.setActivityPaused(false);
                BA.LogInfo("*** Service (widgetservice) Create ***");
                processBA.raiseEvent(null, "service_create");
            }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start entry, forwarded with flags and startId of zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the start, it runs handleStart through the runnable. Otherwise the
    	// start is queued until layout; the queued runnable raises service_create before
    	// handleStart, then removes the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (widgetservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: the system does not recreate the service on its own after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (widgetservice) Start **");
    	// service_start may be declared with or without an intent parameter; its parameter count
    	// decides whether the intent is wrapped and passed.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        BA.LogInfo("** Service (widgetservice) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		// After this, mostCurrent is null, so panel2_click and service_start need a new onCreate
		// before they can run.
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared static state: process_globals sets an empty wrapper, and service_create replaces it with
 * the real RemoteViews used by the rv_ handlers and service_start.
 */
public static RemoteViewsWrapper _rv = null;
public b4a.example.dateutils _dateutils = null;
public bribevio.b4a.ice.main _main = null;
public bribevio.b4a.ice.starter _starter = null;
public bribevio.b4a.ice.notfall _notfall = null;
public bribevio.b4a.ice.variablen _variablen = null;
public bribevio.b4a.ice.myservice _myservice = null;
public bribevio.b4a.ice.packagereplaced _packagereplaced = null;
public bribevio.b4a.ice.einstellungen _einstellungen = null;
public bribevio.b4a.ice.ich _ich = null;
public bribevio.b4a.ice.corona _corona = null;
public bribevio.b4a.ice.drucken _drucken = null;
public bribevio.b4a.ice.benachrichtigungen _benachrichtigungen = null;
public bribevio.b4a.ice.erkrankungen _erkrankungen = null;
public bribevio.b4a.ice.ueber _ueber = null;
public bribevio.b4a.ice.alticonstart _alticonstart = null;
public bribevio.b4a.ice.appsymbol _appsymbol = null;
public bribevio.b4a.ice.betreuer _betreuer = null;
public bribevio.b4a.ice.betreutepers _betreutepers = null;
public bribevio.b4a.ice.dasi _dasi = null;
public bribevio.b4a.ice.dsgvo1 _dsgvo1 = null;
public bribevio.b4a.ice.fa_menupunkte _fa_menupunkte = null;
public bribevio.b4a.ice.fachaerzte _fachaerzte = null;
public bribevio.b4a.ice.formulare _formulare = null;
public bribevio.b4a.ice.forum _forum = null;
public bribevio.b4a.ice.hausarzt _hausarzt = null;
public bribevio.b4a.ice.haustiere _haustiere = null;
public bribevio.b4a.ice.hilfsmittel _hilfsmittel = null;
public bribevio.b4a.ice.impfungen _impfungen = null;
public bribevio.b4a.ice.implantate _implantate = null;
public bribevio.b4a.ice.language _language = null;
public bribevio.b4a.ice.medis _medis = null;
public bribevio.b4a.ice.mediunver _mediunver = null;
public bribevio.b4a.ice.minkinder _minkinder = null;
public bribevio.b4a.ice.notfallkarten _notfallkarten = null;
public bribevio.b4a.ice.notfallperson _notfallperson = null;
public bribevio.b4a.ice.notnummern _notnummern = null;
public bribevio.b4a.ice.operationen _operationen = null;
public bribevio.b4a.ice.ortung _ortung = null;
public bribevio.b4a.ice.pdfreader _pdfreader = null;
public bribevio.b4a.ice.pflegedienst _pflegedienst = null;
public bribevio.b4a.ice.pincode _pincode = null;
public bribevio.b4a.ice.psyche _psyche = null;
public bribevio.b4a.ice.schmerzen _schmerzen = null;
public bribevio.b4a.ice.schnitzel _schnitzel = null;
public bribevio.b4a.ice.spende _spende = null;
public bribevio.b4a.ice.sprachanweisung _sprachanweisung = null;
public bribevio.b4a.ice.tabtest _tabtest = null;
public bribevio.b4a.ice.taschenlampe _taschenlampe = null;
public bribevio.b4a.ice.textgross _textgross = null;
public bribevio.b4a.ice.wfragen _wfragen = null;
public bribevio.b4a.ice.widgetservice2 _widgetservice2 = null;
public bribevio.b4a.ice.xuiviewsutils _xuiviewsutils = null;

public static String _rv_disabled() throws Exception{
return "";
}

/**
 * Pushes the current RemoteViews to the widget. It is called from service_start when the intent is
 * not a handled widget event, and from panel2_click.
 */
public static String  _rv_requestupdate() throws Exception{
_rv.UpdateWidget(processBA);
return "";
}

/**
 * Tap handler for Panel2: redraws, then opens the notfall activity. It reads mostCurrent, so it
 * needs a created service instance.
 */
public static String  _panel2_click() throws Exception{
_rv.UpdateWidget(processBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._notfall.getObject()));
return "";
}

public static String  _process_globals() throws Exception{
_rv = new RemoteViewsWrapper();
return "";
}

public static String  _service_create() throws Exception{
// The rv prefix routes widget events to the rv_ subs in this file, such as rv_requestupdate and
// rv_disabled.
_rv = RemoteViewsWrapper.createRemoteViews(processBA,R.layout.widgetservice_layout,"Widget1","rv");
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}

public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// A deleted widget gets no update and no new schedule.
if ((_startingintent.getAction()).equals("android.appwidget.action.APPWIDGET_DELETED")) { 
mostCurrent._service.StopAutomaticForeground();
return "";
 }
// HandleWidgetEvents returns False when the intent is not a widget event it handled; the widget is
// then redrawn directly.
if (_rv.HandleWidgetEvents(processBA,(Object)(_startingintent.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
_rv_requestupdate();}
// Unless the widget was disabled, a new start is scheduled at now + 60000 ms, one minute ahead, so
// the widget keeps refreshing; DuringSleep is False.
if ((_startingintent.getAction()).equals("android.appwidget.action.APPWIDGET_DISABLED") == false) { 
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(""),DateTime.getNow()+60000L,anywheresoftware.b4a.keywords.Common.False);
 }
// Both exits from service_start end automatic foreground mode, the deleted-widget case above
// included.
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
