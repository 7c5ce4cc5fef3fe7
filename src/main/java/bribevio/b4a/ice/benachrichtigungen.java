/*
 * Runs an Android service that, when started, posts up to four emergency notifications chosen by
 * stored boolean flags and then stops automatic foreground mode. The Android lifecycle callbacks
 * forward into the BA runtime. onCreate builds the shared processBA once per process.
 * onStartCommand routes each start to handleStart, which raises the service_start sub. onDestroy
 * raises service_destroy and clears the static references. _service_start drives a resumable state
 * machine that reads the flags from _main._manager and calls the matching notify methods in a
 * fixed order, and the nested receiver turns any broadcast it gets into a start of this service.
 */
package bribevio.b4a.ice;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class benachrichtigungen extends  android.app.Service{
	/**
	 * Points at the live service instance while it exists; it is set in onCreate and cleared in
	 * onDestroy. The static notify methods and the state machine reach _main, _myservice, _notfall
	 * and _service through it, so the service must be created before they run.
	 */
	static benachrichtigungen mostCurrent;
	/**
	 * Runtime handle shared by the whole process. Only the first onCreate that finds it null
	 * creates it, and onDestroy keeps it, so later service instances reuse it.
	 */
	public static BA processBA;
    /**
     * Helper bound to the current instance. It is rebuilt on every onCreate and used for
     * start-intent handling and for stopping automatic foreground.
     */
    private ServiceHelper _service;
    
    /**
     * Bitmaps shared by all notify methods. _process_globals creates empty wrappers, and each
     * notify method reloads the ones it uses before building.
     */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _notifyicon;
	 public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon1;
	 public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon2;

    /**
     * Returns the class itself. Two notify methods pass it as the build target.
     */
    public static Class<?> getObject() {
		return benachrichtigungen.class;
	}
		
	@Override
	public void onCreate() {
		super.onCreate();
		// Set before any event is raised, so handlers running during creation already see this
		// instance.
		mostCurrent = this;

        // The process-wide setup below runs only on the first creation; an onCreate after
        // onDestroy skips it because processBA stays set.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.benachrichtigungen");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		    
            }
            // Finds main by package name at run time and calls its initializeProcessGlobals by
            // reflection. Any failure, such as a missing class or method, is rethrown unchecked
            // and aborts creation.
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Indexes the handler subs of this class by name, so handleStart can look up
            // service_start in htSubs.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        // In shell mode the CREATE event carries the class name, runtime, helper and density.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.benachrichtigungen", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create is raised here. Otherwise it is raised
        // later, inside the deferred runnable in onStartCommand, just before the first start is
        // handled.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (benachrichtigungen) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Hooks run last, after the creation events have been raised.
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback takes the same path, with flags and startId passed as zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper returns true, nothing more is done in this method; the runnable handed
    	// to the helper is then the only route to handleStart.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// When the helper returns false, the work waits for layout. The runnable unpauses the
			// runtime, raises service_create, handles this start and then removes the wait, so
			// create always comes before start on this path.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (benachrichtigungen) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the system kills the process, Android does not recreate the service by
		// itself unless start requests are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (benachrichtigungen) Start **");
    	// The sub is found by its lower-case name. If there is no service_start sub, the start is
    	// only logged.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A sub that takes a parameter gets the start intent, wrapped by the helper.
    		// _service_start below declares one, so this branch is the one taken for it.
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
        BA.LogInfo("** Service (benachrichtigungen) Destroy **");
    	// Raised before the references are cleared, so the destroy handler can still use
    	// mostCurrent and processBA.service.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marks the runtime paused again, matching the unpause done when service_create was
		// raised.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
public Common __c = null;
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
 * Posts notification id 4 for a person with dementia: a red, bold big-text message containing the
 * help phone number, with _notfall passed as the build target. The one CSBuilder is reused. Each
 * Initialize starts a new text, and getObject takes that text before the next Initialize.
 */
public static String  _notify_demente_person() throws Exception{
// Width and height are 24 dip scaled to the screen, so at density 2 they are 48 by 48 pixels. The
// last argument turns off keeping the aspect ratio.
_notifyicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Notification_Icon2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
bribevio.b4a.ice.nb6 _n = new bribevio.b4a.ice.nb6();
// Initializes with the app's label and the "default" and "LOW" arguments, then sets the small icon
// on the returned object.
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._smallicon(_notifyicon);
anywheresoftware.b4a.objects.CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
Object _cstitle = _cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Ich brauche Ihre Hilfe!")).PopAll().getObject();
Object _csbig = _cs.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Red).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence(" Hilflose, demente Person! ")).PopAll().getObject();
// The phone number is read from _main._manager under "DemenzhilfeTelefon" and padded with a space
// on each side inside the yellow, bold span. PopAll then closes that span, so the thanks line is
// red and bold only.
Object _cssub = _cs.Initialize().Append(BA.ObjectToCharSequence("Die von Ihnen aufgefundene Person leidet an einer ")).Bold().Append(BA.ObjectToCharSequence("Demenz")).PopAll().Append(BA.ObjectToCharSequence(". Sie ist in ihrem Zustand hilflos und auf Ihre Hilfe angewiesen.\n\nBitte rufen Sie die folgende Rufnummer an, um Hilfe einer vertrauten Person zu holen. Telefon: ")).BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Bold().Append(BA.ObjectToCharSequence(" "+mostCurrent._main._manager.GetString("DemenzhilfeTelefon")+" ")).PopAll().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("\n\nVielen Dank")).PopAll().Append(BA.ObjectToCharSequence(" für Ihre Hilfe.")).PopAll().getObject();
_n._bigtextstyle(_cstitle,_csbig,_cssub);
_n._color(anywheresoftware.b4a.keywords.Common.Colors.Red);
_n._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_n._ongoing(anywheresoftware.b4a.keywords.Common.True);
_n._visibility("PUBLIC");
// Dismissal goes to _myservice with the text "delete action"; all four notify methods use the same
// target and text.
_n._deleteaction(mostCurrent._myservice.getObject(),"delete action");
// Title and content are styled texts, passed together with "tag" and _notfall. The result is
// posted under id 4, which differs from the ids 1 to 3 used by the other notify methods.
_n._build(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(" Der Besitzer des Smartphones ist dement!")).PopAll().getObject(),_cs.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Red).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Bold().Append(BA.ObjectToCharSequence(" Herunterziehen für mehr Informationen. ")).PopAll().getObject(),"tag",mostCurrent._notfall.getObject()).Notify((int) (4));
return "";
}
/**
 * Posts notification id 3 with a single button that sends Start_Notfallinfo to _myservice. This
 * service class is the build target.
 */
public static String  _notify_with_1button() throws Exception{
_notifyicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Notification_Icon2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
_icon2 = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pflaster.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.CSBuilder _cs1 = new anywheresoftware.b4a.objects.CSBuilder();
bribevio.b4a.ice.nb6 _n = new bribevio.b4a.ice.nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._smallicon(_notifyicon);
// The button label is a styled red, bold text cast to Object, unlike the plain string label used
// for Kontakte in _notify_with_2buttons.
_n._addbuttonaction(_icon2,(Object)(_cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Bold().Append(BA.ObjectToCharSequence("Notfallinformationen öffnen")).PopAll().getObject()),mostCurrent._myservice.getObject(),"Start_Notfallinfo");
_n._deleteaction(mostCurrent._myservice.getObject(),"delete action");
_n._color(anywheresoftware.b4a.keywords.Common.Colors.Red);
_n._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_n._ongoing(anywheresoftware.b4a.keywords.Common.True);
_n._visibility("PUBLIC");
_n._build(_cs1.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Red).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Bold().Append(BA.ObjectToCharSequence(" In Case of Emergency • Im Notfall ")).PopAll().getObject(),"Wichtige Notfallinformationen. Zum Öffnen, Button antippen.","tag",getObject()).Notify((int) (3));
return "";
}
/**
 * Posts notification id 2 with two buttons, both aimed at _myservice. Kontakte is added first and
 * sends Start_Kontakte; the red Erkrankungen button sends Start_Notfallinfo.
 */
public static String  _notify_with_2buttons() throws Exception{
_notifyicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Notification_Icon2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
_icon1 = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kontakt.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
_icon2 = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pflaster.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.CSBuilder _cs1 = new anywheresoftware.b4a.objects.CSBuilder();
bribevio.b4a.ice.nb6 _n = new bribevio.b4a.ice.nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._smallicon(_notifyicon);
_n._addbuttonaction(_icon1,(Object)("Kontakte"),mostCurrent._myservice.getObject(),"Start_Kontakte");
_n._addbuttonaction(_icon2,(Object)(_cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Bold().Append(BA.ObjectToCharSequence("Erkrankungen")).PopAll().getObject()),mostCurrent._myservice.getObject(),"Start_Notfallinfo");
_n._deleteaction(mostCurrent._myservice.getObject(),"delete action");
_n._color(anywheresoftware.b4a.keywords.Common.Colors.Red);
_n._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_n._ongoing(anywheresoftware.b4a.keywords.Common.True);
_n._visibility("PUBLIC");
// Same content style as the one-button version but a different prompt, with this class as target
// and id 2.
_n._build(_cs1.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Red).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Bold().Append(BA.ObjectToCharSequence(" In Case of Emergency • Im Notfall ")).PopAll().getObject(),"Wichtige Notfallinformationen. Bitte wählen.","tag",getObject()).Notify((int) (2));
return "";
}
/**
 * Posts notification id 1: a big-text card titled with the patient's first and last name that
 * lists address, illnesses, allergies and incompatible medication, with _notfall as the build
 * target.
 */
public static String  _notify_with_bigtext() throws Exception{
// These three _variablen subs run first, before any _variablen field is read to build the text
// below.
mostCurrent._variablen._patient(processBA);
mostCurrent._variablen._erkrankungen_benachrichtigung(processBA);
mostCurrent._variablen._unvermedis(processBA);
_notifyicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Notification_Icon2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
bribevio.b4a.ice.nb6 _n = new bribevio.b4a.ice.nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW")._smallicon(_notifyicon);
anywheresoftware.b4a.objects.CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
// Address, illnesses, allergies and incompatible medication all go into one builder
anywheresoftware.b4a.objects.CSBuilder _csinfo = new anywheresoftware.b4a.objects.CSBuilder();
_csinfo.Initialize();
// Every section uses size 10 text, and all but the last end with a blank line. For example, street
// "Weg 1", postcode "10115" and town "Ort" give "Weg 1 • 10115 Ort" followed by an empty line.
_csinfo.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Size((int) (10)).Append(BA.ObjectToCharSequence(mostCurrent._variablen._patstrasse+" • "+mostCurrent._variablen._patplz+" "+mostCurrent._variablen._patwohnort+"\n\n")).PopAll();
_csinfo.Bold().Size((int) (10)).Append(BA.ObjectToCharSequence("Erkrankungen:\n")).PopAll();
// The three illness fields are joined by single spaces in a fixed order, whatever each one
// contains.
_csinfo.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Size((int) (10)).Append(BA.ObjectToCharSequence(mostCurrent._variablen._bluthochdruck2+" "+mostCurrent._variablen._diabetes2+" "+mostCurrent._variablen._bluter2+"\n\n")).PopAll();
_csinfo.Bold().Size((int) (10)).Append(BA.ObjectToCharSequence("Allergien:\n")).PopAll();
// A non-empty allergy list is shown in red. An empty one is replaced by a red notice that no
// allergies are known.
if (mostCurrent._variablen._welcheallergien2.length()>0) { 
_csinfo.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Size((int) (10)).Append(BA.ObjectToCharSequence(mostCurrent._variablen._welcheallergien2+"\n\n")).PopAll();
 }else {
_csinfo.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Size((int) (10)).Append(BA.ObjectToCharSequence("Keine Allergien bekannt!\n\n")).PopAll();
 };
_csinfo.Bold().Size((int) (10)).Append(BA.ObjectToCharSequence("Unverträgliche Medikamente:\n")).PopAll();
// Same pattern for incompatible medication. For example, a list "A, B, " of length 6 becomes "A,
// B" after the cut below.
if (mostCurrent._variablen._umedis.length()>0) { 
 // Drop the trailing two characters of the list
_csinfo.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Size((int) (10)).Append(BA.ObjectToCharSequence(mostCurrent._variablen._umedis.substring((int) (0),(int) (mostCurrent._variablen._umedis.length()-2)))).PopAll();
 }else {
_csinfo.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Size((int) (10)).Append(BA.ObjectToCharSequence("Keine Unverträglichkeiten bekannt!")).PopAll();
 };
// The plain name string is the big-text title, a red-and-yellow label is the second text, and the
// assembled info builder is the body.
_n._bigtextstyle(mostCurrent._variablen._patvorname+" "+mostCurrent._variablen._patnachname,_cs.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Red).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence(" Notfalldaten ")).PopAll().getObject(),_csinfo.getObject());
_n._color(anywheresoftware.b4a.keywords.Common.Colors.Red);
_n._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_n._ongoing(anywheresoftware.b4a.keywords.Common.True);
_n._visibility("PUBLIC");
// The collapsed texts here are plain strings, with _notfall as target and id 1.
_n._build("In Case of Emergency","Herunterziehen, um Notfallinformationen einzusehen","tag",mostCurrent._notfall.getObject()).Notify((int) (1));
return "";
}
/**
 * Creates the empty shared bitmap wrappers; the notify methods overwrite them with loaded images.
 */
public static String  _process_globals() throws Exception{
_notifyicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_icon1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_icon2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}

/**
 * Wraps the start in a resumable sub and runs it from state 0. parent is null, which still works
 * because the state machine only reads the static mostCurrent through it, and Java resolves static
 * fields by type.
 */
public static void _service_start (anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
// State machine for the resumable Service_Start sub
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(bribevio.b4a.ice.benachrichtigungen parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
bribevio.b4a.ice.benachrichtigungen parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops until a case returns. Each case sets the next state and breaks, so states advance
    // until case -1 or the pause. Trace with AUTOSTARTER, Benachrichtigung and Action2 true and
    // the rest false: 0, 1, 4, 6, 9, 10, 15, 16, 18, 21, 22, 27. This posts ids 1 and 3; then,
    // after the pause, state 28 runs.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// With AUTOSTARTER false, state 3 stops automatic foreground and returns at once, so none of the
// four notifications is posted.
if (!parent.mostCurrent._main._manager.GetBoolean("AUTOSTARTER")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent.mostCurrent._service.StopAutomaticForeground();
return;

case 4:
this.state = 9;
// Each flag is checked on its own, so any combination of the notifications can be posted, always
// in the order of ids 1, 2, 3, 4.
if (parent.mostCurrent._main._manager.GetBoolean("Benachrichtigung")) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
_notify_with_bigtext();
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
if (parent.mostCurrent._main._manager.GetBoolean("Action")) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
_notify_with_2buttons();
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 21;
if (parent.mostCurrent._main._manager.GetBoolean("Action2")) { 
this.state = 18;
}
break;

case 18:
this.state = 21;
_notify_with_1button();
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
if (parent.mostCurrent._main._manager.GetBoolean("DemntePerson")) { 
this.state = 24;
}
break;

case 24:
this.state = 27;
_notify_demente_person();
break;

case 27:
// Sleep(0) hands control back and resumes this sub later. state is set to 28 before returning, so
// that resume continues at the final step.
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 28;
return;

case 28:
this.state = -1;
// Automatic foreground is stopped only after the notifications have been posted and the sleep has
// returned. With state -1 the loop then ends.
parent.mostCurrent._service.StopAutomaticForeground();
break;

            }
        }
    }
}
/**
 * Empty handlers. The lifecycle methods still raise service_create and service_destroy, and these
 * simply return.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Returning null means clients cannot bind; the service is used only through start requests.
 */
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Receiver that starts this service for any broadcast it gets.
 */
public static class benachrichtigungen_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (benachrichtigungen) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, benachrichtigungen.class);
        // The received broadcast is attached under the b4a_internal_intent extra. With a null
        // intent, the service is started without that extra.
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver
        (context, in, false, BA.class);
    }

}
}
