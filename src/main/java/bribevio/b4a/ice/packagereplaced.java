/*
 * Restarts the app's emergency notifications after an update. A broadcast receiver turns each
 * broadcast it receives into a start of this Android service. onCreate sets up the process-wide BA
 * once, and onStartCommand routes the start intent to service_start. That handler runs a resumable
 * state machine that, only when the action is MY_PACKAGE_REPLACED, posts up to four notifications
 * chosen by boolean settings read through mostCurrent._main._manager, then yields once and opens
 * the main activity. The notify methods build an nb6 with the same small icon and red styling but
 * different text, buttons and targets, and they rely on processBA and mostCurrent having been set
 * in onCreate.
 */
package bribevio.b4a.ice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class packagereplaced extends Service 
{

	// Forwards the received broadcast to the service.
	public static class packagereplaced_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (packagereplaced) OnReceive **");
			// The new intent explicitly targets this service class; when a broadcast intent is
			// present it is nested as an extra under b4a_internal_intent, so the original
			// broadcast travels along with the start request.
			android.content.Intent in = new android.content.Intent(context, packagereplaced.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static notify methods and the resumable sub
     * reach other modules and this service's helper through it, so they depend on the service
     * being alive.
     */
    static packagereplaced mostCurrent;
	/**
	 * Created at most once per process in onCreate and kept across service restarts; later
	 * creations reuse it and only point its service field at the new instance.
	 */
	public static BA processBA;
    /**
     * A new helper is made on each onCreate; handleStart passes it to intent handling, and the
     * state machine calls StopAutomaticForeground on it.
     */
    private ServiceHelper _service;
    /**
     * Returns the class rather than an instance; _notify_with_1button and _notify_with_2buttons
     * pass it as their build target.
     */
    public static Class<?> getObject() {
		return packagereplaced.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs only for the first creation in the process; the reflected class
        // name is built from the runtime package name, so a package name of bribevio.b4a.ice gives
        // bribevio.b4a.ice.main.
        if (processBA == null) {
			processBA = new BA(this, null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.packagereplaced");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
				c.getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				// Any reflection failure is rethrown unchecked, so the service cannot finish
				// creating without the process globals.
				throw new RuntimeException(e);
			}
			// Fills the lookup of this class's event methods that handleStart later reads by name,
			// such as service_start.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Assigned on every creation so the shared BA points at the live instance; onDestroy
        // clears it again.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.packagereplaced", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this check returns false, service_create is not raised here; onStartCommand's
        // deferred runnable can raise it before the start is handled.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (packagereplaced) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
	 @Override
	 public void onStart(android.content.Intent intent, int startId) {
	     // The older platform callback is passed into onStartCommand with zero flags and start id,
	     // so both entry points share one path.
	     onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, handleStart runs through it; otherwise the deferred
    	// runnable raises service_create, then handleStart, keeping create before start, and
    	// finally clears the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
    		public void run() {
    		    handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (packagereplaced) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the system kills the service, it is not recreated until a new start
		// request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (packagereplaced) Start **");
    	// The handler is looked up by its lowercase name, and nothing is raised if it is missing.
    	// Since _service_start takes an IntentWrapper, the first branch applies, and the start
    	// intent is converted before it is passed.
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
        BA.LogInfo("** Service (packagereplaced) Destroy **");
    	// The destroy event is raised while processBA.service and mostCurrent still point at this
    	// instance; they are cleared only afterwards.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service is only ever started.
		return null;
	}
/**
 * Of these module references, the methods here read _main, _myservice, _notfall, _variablen and
 * _alticonstart, always through mostCurrent.
 */
public Common __c = null;
public b4a.example.dateutils _dateutils = null;
public bribevio.b4a.ice.main _main = null;
public bribevio.b4a.ice.starter _starter = null;
public bribevio.b4a.ice.notfall _notfall = null;
public bribevio.b4a.ice.variablen _variablen = null;
public bribevio.b4a.ice.myservice _myservice = null;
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
public bribevio.b4a.ice.widgetservice _widgetservice = null;
public bribevio.b4a.ice.widgetservice2 _widgetservice2 = null;
public bribevio.b4a.ice.xuiviewsutils _xuiviewsutils = null;
/**
 * Static bitmaps shared by the notify methods; _process_globals sets them to empty wrappers, and
 * each notify method reloads the ones it uses from assets before building.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _notifyicon = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon1 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon2 = null;
public static String  _notify_demente_person() throws Exception{
nb6 _n1 = null;
anywheresoftware.b4a.objects.CSBuilder _s = null;
Object _bigtexttitle = null;
Object _bigtextsummary = null;
Object _bigtextcontent = null;
Object _title = null;
Object _content = null;
// Each icon is loaded from assets scaled to 24 dip square, so on a screen with density 2 it is 48
// by 48 pixels; the false last argument turns off keeping the aspect ratio.
_notifyicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Notification_Icon2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),false);
_n1 = new nb6();
_n1._initialize(processBA,"default",B4AApplication.getLabelName(),"LOW")._smallicon(_notifyicon);
_s = new anywheresoftware.b4a.objects.CSBuilder();
// One CSBuilder is reused for every styled text: each Initialize starts a fresh sequence and
// PopAll closes all open styles, so getObject captures only the text built since that Initialize.
_bigtexttitle = (Object)(_s.Initialize().Bold().Append(BA.ObjectToCharSequence("Ich brauche Ihre Hilfe!")).PopAll().getObject());
_bigtextsummary = (Object)(_s.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Red).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence(" Hilflose, demente Person! ")).PopAll().getObject());
// The phone number comes from the stored setting DemenzhilfeTelefon and is padded with a space on
// each side, so the yellow background extends past the digits; each PopAll ends the styled run
// before the next plain run starts.
_bigtextcontent = (Object)(_s.Initialize().Append(BA.ObjectToCharSequence("Die von Ihnen aufgefundene Person leidet an einer ")).Bold().Append(BA.ObjectToCharSequence("Demenz")).PopAll().Append(BA.ObjectToCharSequence(". Sie ist in ihrem Zustand hilflos und auf Ihre Hilfe angewiesen.\n\nBitte rufen Sie die folgende Rufnummer an, um Hilfe einer vertrauten Person zu holen. Telefon: ")).BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Bold().Append(BA.ObjectToCharSequence(" "+mostCurrent._main._manager.GetString("DemenzhilfeTelefon")+" ")).PopAll().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("\n\nVielen Dank")).PopAll().Append(BA.ObjectToCharSequence(" für Ihre Hilfe.")).PopAll().getObject());
_n1._bigtextstyle(_bigtexttitle,_bigtextsummary,_bigtextcontent);
_n1._color(anywheresoftware.b4a.keywords.Common.Colors.Red);
_n1._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_n1._ongoing(anywheresoftware.b4a.keywords.Common.True);
_n1._visibility("PUBLIC");
// The delete action and the button actions of these notifications are routed to the myservice
// module under the given action names.
_n1._deleteaction(mostCurrent._myservice.getObject(),"delete action");
_title = (Object)(_s.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(" Der Besitzer des Smartphones ist dement!")).PopAll().getObject());
_content = (Object)(_s.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Red).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Bold().Append(BA.ObjectToCharSequence(" Herunterziehen für mehr Informationen. ")).PopAll().getObject());
// Tapping targets the notfall activity; id 4 differs from the ids used by the other three notify
// methods, so these notifications do not replace one another.
_n1._build(_title,_content,"tag",mostCurrent._notfall.getObject()).Notify((int) (4));
return "";
}
public static String  _notify_with_1button() throws Exception{
nb6 _n1 = null;
anywheresoftware.b4a.objects.CSBuilder _s = null;
Object _title = null;
Object _content = null;
_notifyicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Notification_Icon2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),false);
_icon2 = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pflaster.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),false);
_s = new anywheresoftware.b4a.objects.CSBuilder();
_n1 = new nb6();
_n1._initialize(processBA,"default",B4AApplication.getLabelName(),"LOW")._smallicon(_notifyicon);
// The single button is routed to myservice as Start_Notfallinfo, while the notification itself
// targets this service class through getObject().
_n1._addbuttonaction(_icon2,_s.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Bold().Append(BA.ObjectToCharSequence("Notfallinformationen öffnen")).PopAll().getObject(),mostCurrent._myservice.getObject(),"Start_Notfallinfo");
_n1._deleteaction(mostCurrent._myservice.getObject(),"delete action");
_n1._color(anywheresoftware.b4a.keywords.Common.Colors.Red);
_n1._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_n1._ongoing(anywheresoftware.b4a.keywords.Common.True);
_n1._visibility("PUBLIC");
_title = (Object)(_s.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Red).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Bold().Append(BA.ObjectToCharSequence(" In Case of Emergency • Im Notfall ")).PopAll().getObject());
_content = (Object)("Wichtige Notfallinformationen. Zum Öffnen, Button antippen.");
// Id 3 keeps this notification separate from the other three.
_n1._build(_title,_content,"tag",getObject()).Notify((int) (3));
return "";
}
public static String  _notify_with_2buttons() throws Exception{
nb6 _n1 = null;
anywheresoftware.b4a.objects.CSBuilder _s = null;
Object _title = null;
Object _content = null;
_notifyicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Notification_Icon2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),false);
_icon1 = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kontakt.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),false);
_icon2 = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pflaster.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),false);
_s = new anywheresoftware.b4a.objects.CSBuilder();
_n1 = new nb6();
_n1._initialize(processBA,"default",B4AApplication.getLabelName(),"LOW")._smallicon(_notifyicon);
// Two buttons, routed to myservice as Start_Kontakte and Start_Notfallinfo; the first label is a
// plain string and the second is styled text, as both are passed as Object.
_n1._addbuttonaction(_icon1,"Kontakte",mostCurrent._myservice.getObject(),"Start_Kontakte");
_n1._addbuttonaction(_icon2,_s.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Bold().Append(BA.ObjectToCharSequence("Erkrankungen")).PopAll().getObject(),mostCurrent._myservice.getObject(),"Start_Notfallinfo");
_n1._deleteaction(mostCurrent._myservice.getObject(),"delete action");
_n1._color(anywheresoftware.b4a.keywords.Common.Colors.Red);
_n1._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_n1._ongoing(anywheresoftware.b4a.keywords.Common.True);
_n1._visibility("PUBLIC");
_title = (Object)(_s.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Red).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Bold().Append(BA.ObjectToCharSequence(" In Case of Emergency • Im Notfall ")).PopAll().getObject());
_content = (Object)("Wichtige Notfallinformationen. Bitte wählen.");
_n1._build(_title,_content,"tag",getObject()).Notify((int) (2));
return "";
}
public static String  _notify_with_bigtext() throws Exception{
nb6 _n1 = null;
anywheresoftware.b4a.objects.CSBuilder _s = null;
String _bigtexttitle = "";
anywheresoftware.b4a.objects.CSBuilder _bigtextcontent = null;
// These variablen calls run before any variablen field is read to build the text below.
mostCurrent._variablen._patient(processBA);
mostCurrent._variablen._erkrankungen_benachrichtigung(processBA);
mostCurrent._variablen._unvermedis(processBA);
_n1 = new nb6();
_s = new anywheresoftware.b4a.objects.CSBuilder();
_notifyicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Notification_Icon2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),false);
_n1._initialize(processBA,"default",B4AApplication.getLabelName(),"LOW")._smallicon(_notifyicon);
_bigtexttitle = "";
_bigtextcontent = new anywheresoftware.b4a.objects.CSBuilder();
// The layout is an address line, then the disease texts joined by spaces, then allergies and
// intolerant medicines in red. An empty allergy text shows Keine Allergien bekannt! instead. A
// non-empty _umedis loses its last two characters, so a 9-character value is cut to its first 7.
_bigtextcontent = _bigtextcontent.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Size(10).Append(BA.ObjectToCharSequence(mostCurrent._variablen._patstrasse+" • "+mostCurrent._variablen._patplz+" "+mostCurrent._variablen._patwohnort+("\n\n"))).PopAll().Bold().Size(10).Append(BA.ObjectToCharSequence(("Erkrankungen:\n"))).PopAll().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Size(10).Append(BA.ObjectToCharSequence(mostCurrent._variablen._bluthochdruck2+" "+mostCurrent._variablen._diabetes2+" "+mostCurrent._variablen._bluter2+("\n\n"))).PopAll().Bold().Size(10).Append(BA.ObjectToCharSequence(("Allergien:\n"))).PopAll().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Size(10).Append(BA.ObjectToCharSequence(((mostCurrent._variablen._welcheallergien2.length()>0) ? mostCurrent._variablen._welcheallergien2 : "Keine Allergien bekannt!")+("\n\n"))).PopAll().Bold().Size(10).Append(BA.ObjectToCharSequence(("Unverträgliche Medikamente:\n"))).PopAll().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Size(10).Append(BA.ObjectToCharSequence(((mostCurrent._variablen._umedis.length()>0) ? mostCurrent._variablen._umedis.substring((int) (0),(int) (mostCurrent._variablen._umedis.length()-2)) : "Keine Unverträglichkeiten bekannt!"))).PopAll();
_bigtexttitle = mostCurrent._variablen._patvorname+" "+mostCurrent._variablen._patnachname;
_n1._bigtextstyle(_bigtexttitle,_s.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Red).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence(" Notfalldaten ")).PopAll().getObject(),_bigtextcontent.getObject());
_n1._color(anywheresoftware.b4a.keywords.Common.Colors.Red);
_n1._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_n1._ongoing(anywheresoftware.b4a.keywords.Common.True);
_n1._visibility("PUBLIC");
// The collapsed title and text here are plain strings, while the styled title, summary and content
// were handed to _bigtextstyle; id 1, targeting the notfall activity.
_n1._build("In Case of Emergency","Herunterziehen, um Notfallinformationen einzusehen","tag",mostCurrent._notfall.getObject()).Notify((int) (1));
return "";
}
public static String  _process_globals() throws Exception{
// Resets the shared bitmaps to new, empty wrappers; the notify methods load the real images into
// them.
_notifyicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_icon1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_icon2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// parent is null here; resume reaches only static members through it (mostCurrent and the notify
// methods), and Java resolves static access through a null reference without dereferencing it.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
/**
 * Resumable form of service_start: state holds where to continue, catchState where to jump on an
 * exception, and Sleep returns out of resume so it can be resumed later.
 */
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(bribevio.b4a.ice.packagereplaced parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
bribevio.b4a.ice.packagereplaced parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: any exception inside the try block jumps to state 22, which opens alticonstart.
    while (true) {
    try {
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 23;
// The catch target 22 is set before any step that can throw, so the setting reads, notify calls
// and activity start below are all covered.
this.catchState = 22;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 22;
if (true) break;

case 4:
this.state = 20;
// Only the package-replaced action leads to the notification steps; any other action goes straight
// to state 20 and then ends.
if (_startingintent.getAction().equals("android.intent.action.MY_PACKAGE_REPLACED")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("39043974","App wurde geupdatet und startet neu.",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (true) break;

case 7:
this.state = 10;
// Each of the four settings is checked independently, so any combination of notifications can be
// posted; an exception from one notify call skips the rest and goes to state 22.
if (parent.mostCurrent._main._manager.GetBoolean("Benachrichtigung")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._notify_with_bigtext();
anywheresoftware.b4a.keywords.Common.LogImpl("39043979","Benachrichtigung BIG aktiviert.",0);
if (true) break;

case 10:
this.state = 13;
if (parent.mostCurrent._main._manager.GetBoolean("Action")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._notify_with_2buttons();
anywheresoftware.b4a.keywords.Common.LogImpl("39043984","Benachrichtigung BUTTON2 aktiviert.",0);
if (true) break;

case 13:
this.state = 16;
if (parent.mostCurrent._main._manager.GetBoolean("Action2")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent._notify_with_1button();
anywheresoftware.b4a.keywords.Common.LogImpl("39043989","Benachrichtigung BUTTON1 aktiviert.",0);
if (true) break;

case 16:
this.state = 19;
if (parent.mostCurrent._main._manager.GetBoolean("DemntePerson")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent._notify_demente_person();
anywheresoftware.b4a.keywords.Common.LogImpl("39043994","Benachrichtigung DEMENZ aktiviert.",0);
 if (true) break;

case 19:
this.state = 20;
// Sleep(0) returns from resume and continues later at state 24, so the main activity is started
// only after the current call has finished.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 24;
return;
case 24:
this.state = 20;
// Reached only on the package-replaced path; after opening main, the service also ends its
// automatic foreground mode through its helper.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._main.getObject()));
parent.mostCurrent._service.StopAutomaticForeground();
 if (true) break;

case 20:
this.state = 23;
 if (true) break;

case 22:
this.state = 23;
// catchState 0 here means an exception raised while handling the error is rethrown from resume
// instead of looping back into state 22.
this.catchState = 0;
// The exception logged here was stored by the catch block below before this state ran.
anywheresoftware.b4a.keywords.Common.LogImpl("39044006",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._alticonstart.getObject()));
 if (true) break;

case 23:
this.state = -1;
this.catchState = 0;
if (true) break;

default:
if (true) break;
}

}
    } catch (Exception e) {
        // With no catch target the exception leaves resume; otherwise the loop continues at the
        // catch state, with the exception recorded for LastException.
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        processBA.setLastException(e);
    }
    }
}
}
/**
 * Empty handlers, so the create and destroy events raised by the lifecycle methods do nothing
 * further here.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
