/*
 * Runs a settings screen on the B4A runtime. The Android lifecycle methods build a process-wide
 * BA, wait for the first layout pass, and then raise named events such as globals, activity_create
 * and activity_resume, which reach the static underscore methods. _pview_ready fills the
 * preference view with checkbox, list, text and clickable entries, and clicks on the clickable
 * entries go to the matching *_preferenceclicked methods. Several of those methods run as
 * resumable state machines that pause while a dialog is open. The console entry runs maintenance
 * commands that delete or list files under the internal folder, using _deletefolder, _showall and
 * the static text fields. The static methods reach the screen through mostCurrent, so they assume
 * an instance is current.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example.intentid;
import b4a.util.BClipboard;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.preferences.AppCompatPreferenceActivity;
import de.amberhome.preferences.ListPreferenceWrapper;
import de.amberhome.preferences.PreferenceManagerWrapper;
import de.amberhome.preferences.PreferenceViewWrapper;
import de.amberhome.preferences.PreferenceWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class einstellungen extends AppCompatPreferenceActivity implements B4AActivity{
	/**
	 * The instance the static event methods act on. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set, so code that runs after a pause can find it null.
	 */
	public static einstellungen mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width and handed off to
	 * afterFirstLayout. onCreate resets it to false so that each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is true only for the first creation in
	 * this process and is cleared right after that event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate in the process and reused by later instances.
	 * Every hook and event in this class goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists, so the lookup runs only on the first key
     * press; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public ACToolbarLightWrapper _toolbar = null;
public ACActionBar _toolbarhelper = null;
public PreferenceViewWrapper _pview = null;
public PreferenceManagerWrapper _prefmanager = null;
public BClipboard _zwischenablage = null;
public intentid _id1 = null;
/**
 * This field, _geschordner and _dateien collect the folder and file lines that _showall builds for
 * the console's show commands. They are static, so they outlive a single instance.
 */
public static String _ordner = "";
public static String _geschordner = "";
public static String _dateien = "";
public CSBuilder _cs = null;
public LabelWrapper _lblfontmaterial = null;
public JavaObject _javaobject1 = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public notfall _notfall = null;
public variablen _variablen = null;
public myservice _myservice = null;
public packagereplaced _packagereplaced = null;
public ich _ich = null;
public corona _corona = null;
public drucken _drucken = null;
public benachrichtigungen _benachrichtigungen = null;
public erkrankungen _erkrankungen = null;
public ueber _ueber = null;
public alticonstart _alticonstart = null;
public appsymbol _appsymbol = null;
public betreuer _betreuer = null;
public betreutepers _betreutepers = null;
public dasi _dasi = null;
public dsgvo1 _dsgvo1 = null;
public fa_menupunkte _fa_menupunkte = null;
public fachaerzte _fachaerzte = null;
public formulare _formulare = null;
public forum _forum = null;
public hausarzt _hausarzt = null;
public haustiere _haustiere = null;
public hilfsmittel _hilfsmittel = null;
public impfungen _impfungen = null;
public implantate _implantate = null;
public language _language = null;
public medis _medis = null;
public mediunver _mediunver = null;
public minkinder _minkinder = null;
public notfallkarten _notfallkarten = null;
public notfallperson _notfallperson = null;
public notnummern _notnummern = null;
public operationen _operationen = null;
public ortung _ortung = null;
public pdfreader _pdfreader = null;
public pflegedienst _pflegedienst = null;
public pincode _pincode = null;
public psyche _psyche = null;
public schmerzen _schmerzen = null;
public schnitzel _schnitzel = null;
public spende _spende = null;
public sprachanweisung _sprachanweisung = null;
public tabtest _tabtest = null;
public taschenlampe _taschenlampe = null;
public textgross _textgross = null;
public wfragen _wfragen = null;
public widgetservice _widgetservice = null;
public widgetservice2 _widgetservice2 = null;
public xuiviewsutils _xuiviewsutils = null;

@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this; 
        // The first instance in a process builds processBA, loads the handler table for this class
        // and sets the device scale. Later instances skip this and only finish a previous instance
        // that is still alive.
        if (processBA == null) { 
          processBA = new BA(getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.einstellungen");
          processBA.loadHtSubs(this.getClass());
          float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
          BALayout.setDeviceScale(deviceScale);
              
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (einstellungen).");
				p.finish();
			}
		}
        // Marks the activity as paused until afterFirstLayout has run, so events raised before the
        // views have a size are treated as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared link to the activity BA; afterFirstLayout sets it again once the new
        // activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is passed to the starter helper. It is also posted here after 5 ms only when
        // startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then fixes the layout's width and height
	 * to the measured values and calls afterFirstLayout once. It stops early if layout already
	 * finished or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; only the
        // current instance runs the create sequence.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.einstellungen");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before the layout views are created for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.einstellungen", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through main, and then globals raises _globals, which creates
        // the toolbar, CSBuilder and label wrappers. This has to happen before activity_create,
        // because _activity_create calls methods on _toolbar and _toolbarhelper.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (einstellungen) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can start or finish activities. If this instance is no longer
		// current, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (einstellungen) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that the menu is rebuilt with the
        // items added during create. It runs only from API 11 up, and a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items in the order they are added; onCreateOptionsMenu later turns each one
	 * into a platform menu item.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists. Any failure, such as a missing action
            // bar, is printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu. With no collected items, false is returned
		// and no menu is shown.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with BA.cul, so a click raises "<name>_click" whatever
			// case the item was declared with.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // An item with this id raises activity_actionbarhomeclick and is consumed. Every other id goes
    // to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread, with the item title as the sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object, which framework calls such as StartActivity and CallSubDelayed use
     * to target this screen.
     */
    public static Class<?> getObject() {
		return einstellungen.class;
	}
    /**
     * Order of checks: a hook that returns true wins. Otherwise, if an activity_keypress handler
     * exists, Back on API 18 and above is reported as handled right away and the event is raised
     * on a later handler turn. Other keys are raised directly. Without a handler, false lets
     * onKeyDown fall back to the default behaviour.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true answer from the handler consumes the key. A false answer for Back
		 * finishes the activity and still reports it as handled. A false answer for any other key
		 * returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
            return true;
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same pattern for key-up: the hook comes first, then a cached check for activity_keyup. A
	 * null or true answer from the handler consumes the event.
	 */
	private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpHandler(keyCode, event))
            return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls see the intent that reopened the screen
		// rather than the one it was created with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing was raised yet if the create sequence never finished, and a replaced instance
        // must not pause the current one; both cases return early.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (einstellungen) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (einstellungen) Pause event (activity is not paused). **");
        // The pause handler receives whether the activity is finishing, which the log above
        // reports as UserClosed.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so that a later onCreate can
        // finish it instead of leaving two copies.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The resume event is posted rather than raised at once. The posted message checks, when
        // it runs, that the same instance is still current.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if a different instance, or none, is current when
     * it runs. It re-checks mostCurrent after logging, just before raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			einstellungen mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (einstellungen) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to the runtime first, which dispatches it to whatever started the
		// request. The hook receives only the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with a flag that is true when
        // the grant result equals 0, the platform's granted value. For example, two permissions
        // with results {0, -1} produce events (p0, true) and (p1, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up the main class of the running package by name and calls its static
            // initializeProcessGlobals. Any reflection failure is rethrown unchecked, so creation
            // stops rather than continuing without globals.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the layout file and then wires the toolbar. setShowUpIndicator shows the navigation arrow,
// whose clicks reach _toolbar_navigationitemclick.
mostCurrent._activity.LoadLayout("inhEinstellungen",mostCurrent.activityBA);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(true);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Einstellungen"));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _appsystemeinstellung_preferenceclicked(PreferenceWrapper _pref) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
// Opens the system screen for the draw-over-other-apps permission. The "package:<name>" data
// points that screen at this app's own entry.
_i.Initialize("android.settings.action.MANAGE_OVERLAY_PERMISSION","package:"+B4AApplication.getPackageName());
Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
// Deletes all files below the given folder, recursing into subfolders.
public static String  _deletefolder(String _root) throws Exception{
BA.IterableList _files = null;
String _name = "";
Common.LogImpl("310158082","cFile::DeleteFolder Passed:"+_root,0);
_files = File.ListFiles(_root);
final int groupLen = _files.getSize();
for (int _i = 0; _i < groupLen; _i++) {
_name = BA.ObjectToString(_files.Get(_i));
if (File.IsDirectory(_root,_name)) { 
_deletefolder(File.Combine(_root,_name));
 }else {
Common.LogImpl("310158088","cFile::DeleteFolder   File:"+_root+"/"+_name,0);
File.Delete(_root,_name);
 }
}
Common.LogImpl("310158094","cFile::DeleteFolder    Dir:"+_root,0);
return "";
}
/**
 * Raised for the country list added with event name "Edit". The summary is rebuilt from the new
 * value, which is the country name itself, because entries and values share one array.
 */
public static String  _edit_preferencechanged(PreferenceWrapper _pref,Object _newvalue) throws Exception{
Common.LogImpl("39895937","Preference Changed",0);
_pref.setSummary(BA.ObjectToCharSequence("Es werden aktuell die Nummern aus "+BA.ObjectToString(_newvalue)+" angezeigt."));
return "";
}
/**
 * Runs on every creation through the globals event. It replaces all screen-level wrappers with
 * fresh uninitialized ones and empties the three static text fields.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._pview = new PreferenceViewWrapper();
mostCurrent._prefmanager = new PreferenceManagerWrapper();
mostCurrent._zwischenablage = new BClipboard();
mostCurrent._id1 = new intentid();
_ordner = "";
_geschordner = "";
_dateien = "";
mostCurrent._cs = new CSBuilder();
mostCurrent._lblfontmaterial = new LabelWrapper();
mostCurrent._javaobject1 = new JavaObject();
return "";
}
/**
 * Raised by the console entry. The resumable sub is started with a null parent and reaches the
 * screen through mostCurrent.
 */
public static void  _konsole_preferenceclicked(PreferenceWrapper _pref) throws Exception{
ResumableSub_KONSOLE_PreferenceClicked rsub = new ResumableSub_KONSOLE_PreferenceClicked(null,_pref);
rsub.resume(processBA, null);
}
/**
 * A state machine. Each return at a WaitFor or Sleep suspends it, and the runtime later calls
 * resume again with the event arguments in result. The input is compared against each command
 * string in a fixed order; the first match runs its action and returns. Input that matches nothing
 * reaches state 67 and shows an error toast. A dismissed dialog goes straight to state 68 and ends
 * silently.
 */
public static class ResumableSub_KONSOLE_PreferenceClicked extends BA.ResumableSub {
public ResumableSub_KONSOLE_PreferenceClicked(einstellungen parent,PreferenceWrapper _pref) {
this.parent = parent;
this._pref = _pref;
}
einstellungen parent;
PreferenceWrapper _pref;
IME _ime = null;
InputDialog _ind = null;
Object _sf = null;
int _result = 0;
int _x = 0;
int _step = 0;
int _limit = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_ime = new IME();
_ime.Initialize("");
_ind = new InputDialog();
// Shows the input dialog with "Start" as the positive button. The sub suspends until the dialog
// result arrives in state 69.
_sf = _ind.ShowAsync("Geben Sie einen Befehl ein.","Konsole","Start","Abbr.","",mostCurrent.activityBA,(Bitmap)(Common.Null),false);
Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 69;
return;
case 69:
this.state = 1;
// result[0] holds the button code; only DialogResponse.POSITIVE goes on to run the command.
_result = (Integer) result[0];
break;

case 1:
this.state = 68;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Hides the soft keyboard left open by the input dialog before any toast or dialog appears.
_ime.HideKeyboard(mostCurrent.activityBA);
break;

case 4:
this.state = 7;
if (_ind.getInput().equals("del medis")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Each "del" list command removes one fixed file from the internal folder. File.Delete is called
// whether or not the file exists, and the toast is shown either way.
File.Delete(File.getDirInternal(),"medikamente.lst");
Common.ToastMessageShow(BA.ObjectToCharSequence("Medikamente Datei wurde gelöscht."),true);
return;

case 7:
this.state = 10;
if (_ind.getInput().equals("del umedis")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
File.Delete(File.getDirInternal(),"unvermedis.lst");
Common.ToastMessageShow(BA.ObjectToCharSequence("Unvert. Medikamente Datei wurde gelöscht."),true);
return;

case 10:
this.state = 13;
if (_ind.getInput().equals("del impf")) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
File.Delete(File.getDirInternal(),"impfungen.lst");
Common.ToastMessageShow(BA.ObjectToCharSequence("Impfungen Datei wurde gelöscht."),true);
return;

case 13:
this.state = 16;
if (_ind.getInput().equals("del op")) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
File.Delete(File.getDirInternal(),"operationen.lst");
Common.ToastMessageShow(BA.ObjectToCharSequence("OP Datei wurde gelöscht."),true);
return;

case 16:
this.state = 23;
if (_ind.getInput().equals("del vers")) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
_x = 0;
// Shows a progress dialog that cannot be cancelled, naming the current version code as the count
// of notes to delete.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Lösche "+BA.NumberToString(B4AApplication.getVersionCode())+" alte Updatehinweise."),false);
break;

case 19:
// Loop over all version codes from 0 up to the current one
this.state = 22;
_step = 1;
// The loop runs x from 0 up to and including the version code, with step 1. For version code 3 it
// deletes 0.version, 1.version, 2.version and 3.version, four files in all.
_limit = B4AApplication.getVersionCode();
_x = 0;
this.state = 70;
break;

case 70:
this.state = 22;
// The loop test is written for either direction of step. Here step is always 1, so the test
// reduces to x <= limit.
if ((_step > 0 && _x <= _limit) || (_step < 0 && _x >= _limit)) {
this.state = 21;
}
break;

case 21:
this.state = 71;
File.Delete(File.getDirInternal(),BA.NumberToString(_x)+".version");
// Pauses 30 ms after each delete. This lets the progress dialog stay responsive; the sub continues
// in state 72 and then advances x in state 71.
Common.Sleep(mostCurrent.activityBA,this,30);
this.state = 72;
return;
case 72:
this.state = 71;
break;

case 71:
this.state = 70;
_x = _x + _step;
break;

case 22:
this.state = 23;
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Alte Updatehinweise gelöscht."),true);
return;

case 23:
this.state = 26;
if (_ind.getInput().equals("del cache")) { 
this.state = 25;
}
break;

case 25:
this.state = 26;
// Empties only the "shared" subfolder of the internal folder. "del all" below does the same for
// the whole internal folder.
_deletefolder(File.getDirInternal()+"/shared");
Common.ToastMessageShow(BA.ObjectToCharSequence("Cache gelöscht."),true);
return;

case 26:
this.state = 29;
if (_ind.getInput().equals("del all")) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
_deletefolder(File.getDirInternal());
Common.ToastMessageShow(BA.ObjectToCharSequence("Alle Eingaben und Dateien wurden gelöscht!"),true);
return;

case 29:
this.state = 45;
if (_ind.getInput().equals("show cache")) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
// The text fields are cleared before _showall, because it appends file lines to _dateien and would
// otherwise add to an earlier listing.
_geschordner = "";
_ordner = "";
_dateien = "";
_showall(File.getDirInternal()+"/shared");
// Builds styled text in three parts: a red heading, then bold size-12 content, for protected
// folders, folders and files. The same CSBuilder text is later shared or copied as a plain string.
mostCurrent._cs.Initialize().Color(Colors.Red).Append(BA.ObjectToCharSequence("Geschützte Ordner:\n")).PopAll().Bold().Size(12).Append(BA.ObjectToCharSequence(_geschordner+"\n")).PopAll().Color(Colors.Red).Append(BA.ObjectToCharSequence("Ordner:\n")).Pop().Bold().Size(12).Append(BA.ObjectToCharSequence(_ordner+"\n")).PopAll().Color(Colors.Red).Append(BA.ObjectToCharSequence("Dateien:\n")).Pop().Bold().Size(12).Append(BA.ObjectToCharSequence(_dateien)).PopAll();
// The buttons map as follows: "OK" is POSITIVE and closes the dialog, "Teilen" is CANCEL and goes
// to _id1, "Kopieren" is NEGATIVE and copies to the clipboard. The icon is a single character
// drawn by _texttobitmapblack.
Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._cs.getObject()),BA.ObjectToCharSequence("Cache Dateien"),"OK","Teilen","Kopieren",_texttobitmapblack(BA.ObjectToString(Common.Chr(58055)),28.0F),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 73;
return;
case 73:
this.state = 32;
_result = (Integer) result[0];
break;

case 32:
this.state = 37;
if (_result==DialogResponse.POSITIVE) { 
this.state = 34;
}
break;

case 34:
this.state = 37;
return;

case 37:
this.state = 38;
break;

case 38:
this.state = 41;
// Any result other than the three handled ones falls through states 44 and 45 and goes on to the
// remaining command checks.
if (_result==DialogResponse.CANCEL) { 
this.state = 40;
}
break;

case 40:
this.state = 41;
// _id1 is initialized right before use and receives the listing as a plain string.
mostCurrent._id1._initialize(processBA);
mostCurrent._id1._v6(BA.ObjectToString(mostCurrent._cs),true);
return;

case 41:
this.state = 44;
if (_result==DialogResponse.NEGATIVE) { 
this.state = 43;
}
break;

case 43:
this.state = 44;
// Clears the clipboard, then sets it to the plain string of the styled listing, so the formatting
// is lost.
BClipboard.clrText(mostCurrent.activityBA);
BClipboard.setText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._cs));
Common.ToastMessageShow(BA.ObjectToCharSequence("Kopiert!"),false);
return;

case 44:
this.state = 45;
break;

case 45:
this.state = 61;
if (_ind.getInput().equals("show all")) { 
this.state = 47;
}
break;

case 47:
this.state = 48;
_geschordner = "";
_ordner = "";
_dateien = "";
// Same flow as "show cache", but it starts at the internal folder itself, so the listing covers
// every file below it.
_showall(File.getDirInternal());
mostCurrent._cs.Initialize().Color(Colors.Red).Append(BA.ObjectToCharSequence("Geschützte Ordner:\n")).PopAll().Bold().Size(12).Append(BA.ObjectToCharSequence(_geschordner+"\n")).PopAll().Color(Colors.Red).Append(BA.ObjectToCharSequence("Ordner:\n")).Pop().Bold().Size(12).Append(BA.ObjectToCharSequence(_ordner+"\n")).PopAll().Color(Colors.Red).Append(BA.ObjectToCharSequence("Dateien:\n")).Pop().Bold().Size(12).Append(BA.ObjectToCharSequence(_dateien)).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._cs.getObject()),BA.ObjectToCharSequence("Alle Dateien"),"OK","Teilen","Kopieren",_texttobitmapblack(BA.ObjectToString(Common.Chr(58055)),28.0F),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 74;
return;
case 74:
this.state = 48;
_result = (Integer) result[0];
break;

case 48:
this.state = 53;
if (_result==DialogResponse.POSITIVE) { 
this.state = 50;
}
break;

case 50:
this.state = 53;
return;

case 53:
this.state = 54;
break;

case 54:
this.state = 57;
if (_result==DialogResponse.CANCEL) { 
this.state = 56;
}
break;

case 56:
this.state = 57;
mostCurrent._id1._initialize(processBA);
mostCurrent._id1._v6(BA.ObjectToString(mostCurrent._cs),true);
return;

case 57:
this.state = 60;
if (_result==DialogResponse.NEGATIVE) { 
this.state = 59;
}
break;

case 59:
this.state = 60;
BClipboard.clrText(mostCurrent.activityBA);
BClipboard.setText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._cs));
Common.ToastMessageShow(BA.ObjectToCharSequence("Kopiert!"),false);
return;

case 60:
this.state = 61;
break;

case 61:
this.state = 64;
if (_ind.getInput().equals("help")) { 
this.state = 63;
}
break;

case 63:
this.state = 64;
// Lists every command this sub accepts, with the exact text that has to be typed.
Common.MsgboxAsync(BA.ObjectToCharSequence("del medis = Medikamente löschen\ndel umedis = unv. Medikamente löschen\ndel impf = Impfungen löschen\ndel op = Operationen löschen\ndel cache = temporäre Dateien löschen\ndel all = VORSICHT! Alles löschen!!!\ndel vers = alte Updatehinweise löschen\nshow cache = Zeigt Cache Dateien\nshow all = zeigt alle Dateien\nreset payment = Spenden zurücksetzen"),BA.ObjectToCharSequence("Befehle"),processBA);
return;

case 64:
this.state = 67;
if (_ind.getInput().equals("reset payment")) { 
this.state = 66;
}
break;

case 66:
this.state = 67;
// Calls Reset_Kauf in the spende component after the current event finishes, rather than calling
// it directly.
Common.CallSubDelayed(processBA,(Object)(spende.getObject()),"Reset_Kauf");
return;

case 67:
this.state = 68;
Common.ToastMessageShow(BA.ObjectToCharSequence("Befehl kann nicht ausgeführt werden!"),true);
break;

case 68:
this.state = -1;
break;
        }
    }
}
}
/**
 * Raised by the lock screen help entry. The resumable sub waits for the confirm dialog and opens
 * the browser only on OK.
 */
public static void  _messagesperrbildschirm_preferenceclicked(PreferenceWrapper _pref) throws Exception{
ResumableSub_MessageSperrbildschirm_PreferenceClicked rsub = new ResumableSub_MessageSperrbildschirm_PreferenceClicked(null,_pref);
rsub.resume(processBA, null);
}
/**
 * States 0 and 8 show the dialog and pick up the result. State 3 opens the browser on POSITIVE,
 * and state 6 logs and ends on CANCEL ("Abbrechen"). Any other result passes through state 4 and
 * ends in state 7.
 */
public static class ResumableSub_MessageSperrbildschirm_PreferenceClicked extends BA.ResumableSub {
public ResumableSub_MessageSperrbildschirm_PreferenceClicked(einstellungen parent,PreferenceWrapper _pref) {
this.parent = parent;
this._pref = _pref;
}
einstellungen parent;
PreferenceWrapper _pref;
int _result = 0;
Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Es wird Ihr Browser geöffnet und die entsprechende Hilfe in unserem Supportforum angezeigt."+"\n"+"\n"+"Tippen Sie auf OK, um fortzufahren."),BA.ObjectToCharSequence("Hilfe zur Einrichtung"),"OK","Abbrechen","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 8;
return;
case 8:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.LogImpl("310289159","OK gedrückt",0);
_p = new Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(_p.OpenBrowser("https://www.notfallinfo.example/forum/index.php?thread/4-sperrbildschirm-und-ice-notfallinfo/")));
break;

case 4:
this.state = 7;
if (_result==DialogResponse.CANCEL) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.LogImpl("310289165","Abbrechen gedrückt",0);
return;

case 7:
this.state = -1;
break;
        }
    }
}
}
/**
 * Raised by the printable emergency card entry, with the same confirm-then-browse flow as the lock
 * screen help.
 */
public static void  _notfallkarte_preferenceclicked(PreferenceWrapper _pref) throws Exception{
ResumableSub_NOTFALLKARTE_PreferenceClicked rsub = new ResumableSub_NOTFALLKARTE_PreferenceClicked(null,_pref);
rsub.resume(processBA, null);
}
/**
 * The "Öffnen" button is POSITIVE and starts the browser intent. "Abbr." is CANCEL and only logs;
 * every path ends in state 7 or returns.
 */
public static class ResumableSub_NOTFALLKARTE_PreferenceClicked extends BA.ResumableSub {
public ResumableSub_NOTFALLKARTE_PreferenceClicked(einstellungen parent,PreferenceWrapper _pref) {
this.parent = parent;
this._pref = _pref;
}
einstellungen parent;
PreferenceWrapper _pref;
int _result = 0;
Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Es wird nun meine Internetseite geöffnet, auf welcher Sie die kostenlosen PDF-Dateien öffnen und ausdrucken können."+"\n"+"\n"+"Die Website ist mit einer sicheren SSL-Verschlüsselung gesichert."+"\n"+"\n"+"Tippen Sie auf »Öffnen«, um die Seite in Ihrem Browser zu öffnen."),BA.ObjectToCharSequence("Notfallkarten"),"Öffnen","Abbr.","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 8;
return;
case 8:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_p = new Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(_p.OpenBrowser("https://www.notfallinfo.example/forum/index.php?thread/104-notfallkarten-f%C3%BCr-das-portemonnaie/")));
Common.LogImpl("310027016","Notfallkarte",0);
break;

case 4:
this.state = 7;
if (_result==DialogResponse.CANCEL) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.LogImpl("310027020","Abbrechen wurde gedrückt.",0);
return;

case 7:
this.state = -1;
break;
        }
    }
}
}
/**
 * Raised once the preference view is ready. It adds categories and entries in display order, and
 * each entry stores its value under the key given as the third argument. Simple entries carry an
 * event name instead of a key, so a click on "KONSOLE" raises _konsole_preferenceclicked, and so
 * on.
 */
public static String  _pview_ready(PreferenceViewWrapper _view) throws Exception{
String[] _countries = null;
ListPreferenceWrapper _lsp = null;
// Serves as both display entries and stored values, so NOTFALLLISTE holds the country name; the
// default is "Deutschland".
_countries = new String[]{"Deutschland","Österreich","Schweiz","Belgien","Frankreich","Liechtenstein","Niederlande","Spanien","Mallorca","Italien"};
_view.AddCategory(mostCurrent.activityBA,"","",BA.ObjectToCharSequence("Funktionen"));
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","AUTOSTARTER",BA.ObjectToCharSequence("Autostart der App"),BA.ObjectToCharSequence("Die App wird bei einem Neustart des Smartphones im Hintergrund geöffnet."),BA.ObjectToCharSequence("Die App wird momentan nicht automatisch gestartet (nicht empfohlen!)"),false);
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","HINWEIS_RUF",BA.ObjectToCharSequence("Hinweis für Anruf"),BA.ObjectToCharSequence("Nachfrage erfolgt bevor Notfallnummer gewählt wird."),BA.ObjectToCharSequence("Nachfragen sind deaktiviert"),false);
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","STARS",BA.ObjectToCharSequence("Hinweis auf Bewertung"),BA.ObjectToCharSequence("Es wird im Zufallsprinzip ein Hinweis zur Bewertung der App angezeigt."),BA.ObjectToCharSequence("Der zufällige Hinweis zur Bewertung der App ist deaktiviert."),true);
_lsp = new ListPreferenceWrapper();
// The event name "Edit" routes changes of this list to _edit_preferencechanged.
_view.AddListPreference(mostCurrent.activityBA,"Edit","NOTFALLLISTE",BA.ObjectToCharSequence("Notfallnummern"),BA.ObjectToCharSequence("Wählen Sie ein Land aus, dessen Datensatz direkt angezeigt werden soll."),"Deutschland",(CharSequence[])(_countries),(CharSequence[])(_countries)).setMenuMode(0);
_view.AddCategory(mostCurrent.activityBA,"","",BA.ObjectToCharSequence("Benachrichtigungen auf Sperrbildschirm"));
_view.AddSimplePreference(mostCurrent.activityBA,"MessageSperrbildschirm","",BA.ObjectToCharSequence("Hilfe zur Einrichtung"),BA.ObjectToCharSequence("Tippen Sie hier, um eine kurze Anleitung zu erhalten, wie Sie die Benachrichtigungen auf dem Sperrbildschrim einrichten."),"");
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","Benachrichtigung",BA.ObjectToCharSequence("Große Benachrichtigung"),BA.ObjectToCharSequence("Zeigt eine dauerhafte Benachrichtigung mit allen wichtigen Informationen an. Bitte testen, da auf älteren Geräten der Inhalt abgeschnitten sein kann."),BA.ObjectToCharSequence("Benachrichtigung ist deaktiviert."),false);
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","Action2",BA.ObjectToCharSequence("1-Knopf Benachrichtigung"),BA.ObjectToCharSequence("Zeigt eine dauerhafte Benachrichtigung mit einer Schaltfläche (Notfalldaten) an. Diese Benachrichtigung kann auch auf gesperrten Sperrbildschirmen verwendet werden."),BA.ObjectToCharSequence("Benachrichtigung ist deaktiviert."),false);
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","Action",BA.ObjectToCharSequence("2-Knöpfe Benachrichtigung"),BA.ObjectToCharSequence("Zeigt eine dauerhafte Benachrichtigung mit zwei Schaltflächen (Kontakte & Notfalldaten) an. Diese Benachrichtigung kann auch auf gesperrten Sperrbildschirmen verwendet werden."),BA.ObjectToCharSequence("Benachrichtigung ist deaktiviert."),false);
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","DemntePerson",BA.ObjectToCharSequence("Hilflose, demente Person"),BA.ObjectToCharSequence("Zeigt eine dauerhafte Benachrichtigung inkl. Notfallnummer zur Kontaktperson. Ideal für demente Personen, welche sich schon einmal die Orientierung verlieren."),BA.ObjectToCharSequence("Benachrichtigung ist deaktiviert."),false);
_view.AddEditTextPreference(mostCurrent.activityBA,"","DemenzhilfeTelefon",BA.ObjectToCharSequence("Telefonnummer einer Hilfsperson"),BA.ObjectToCharSequence("Wenn Sie die Benachrichtigung für demente Personen aktiviert haben, dann geben Sie hier eine Rufnummer ein, unter welcher eine Hilfsperson erreichbar ist."),"");
_view.AddSimplePreference(mostCurrent.activityBA,"AppSystemeinstellung","",BA.ObjectToCharSequence("Overlay der App"),BA.ObjectToCharSequence("Damit die App im Notfall vom Sperrbildschirm geöffnet werden kann, muss sie über andere Apps eingeblendet werden dürfen. Hier können Sie die Einstellung aktivieren."),"");
_view.AddCategory(mostCurrent.activityBA,"","",BA.ObjectToCharSequence("Im Notfall"));
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","FULLLIGHT",BA.ObjectToCharSequence("Volle Bildschirmhelligkeit"),BA.ObjectToCharSequence("Sobald das Notfallfenster geöffnet wird, wird die Bildschirmhelligkeit auf 100 % eingestellt. Dies ermöglicht ein bestmögliches Ablesen der Daten. Gleiches gilt auch für die Ansicht hinterlegter PDF-Dateien."),BA.ObjectToCharSequence("Die Bildschirmhelligkeit wird nicht automatisch angepasst. Sie bleibt so, wie sie von Ihnen eingestellt wurde."),true);
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","SYSFONT",BA.ObjectToCharSequence("Systemschrift im Notfall"),BA.ObjectToCharSequence("Die Schriftart im Notfallfenster wurde auf Standard gesetzt, für den Fall, dass Sie eine vergrößerte Systemschrift aktiviert haben."),BA.ObjectToCharSequence("Sollten Sie auf Ihrem Gerät eine vergrößerte Schrift verwenden, dann aktivieren Sie diese Funktion um im Notfallfenster die Schriftart auf Standard zu setzen."),false);
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","GPS_OK",BA.ObjectToCharSequence("GPS verwenden"),BA.ObjectToCharSequence("Die GPS-Ortung ist aktiviert. Sobald das Notfallfenster geöffnet wird, wird automatisch Ihr Standort bestimmt."),BA.ObjectToCharSequence("Die GPS-Ortung ist deaktiviert (nicht empfohlen!)."),true);
_view.AddEditTextPreference(mostCurrent.activityBA,"","NachrichtHelfer",BA.ObjectToCharSequence("Nachricht an Helfer"),BA.ObjectToCharSequence("Diese Nachricht wird meinen Helfern / Rettern angezeigt, wenn sie im Notfall-Fenster auf das Herz-Icon drücken."),"Ich befinde mich in einer Notsituation. Bitte verständigen Sie die angegebenen Notfallkontakte."+"\n"+"\n"+"Sollten Sie meine Notfallkontakte nicht erreichen können, dann drücken Sie bitte auf den Knopf »SMS«. Meine Notfallkontakte werden dann verständigt."+"\n"+"\n"+"Bitte geben Sie mein Smartphone dem Rettungspersonal mit, damit ich mir wenigstens um den Verbleib des Smartphones keine Sorgen machen muss."+"\n"+"\n"+"Ich danke Ihnen von Herzen für Ihre Hilfe. Sie haben zu meiner Rettung beigetragen!");
_view.AddEditTextPreference(mostCurrent.activityBA,"","txtNotSMS",BA.ObjectToCharSequence("Text für eine Notfall-SMS"),BA.ObjectToCharSequence("Definieren Sie hier einen Textblock, welcher mit einer Notfall-SMS versendet werden soll. Fügen Sie die Variable <GPS> für die entsprechenden Koordinaten ein."),"Ich befinde mich in einer Notsituation. Bitte ruf mich dringend zurück. Meine Position ist: <GPS>");
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","SMSohneGPS",BA.ObjectToCharSequence("SMS auch ohne GPS"),BA.ObjectToCharSequence("Die Notfall-SMS soll auch dann gesendet werden, wenn noch kein GPS-Signal gefunden wurde."),BA.ObjectToCharSequence("Die Notfall-SMS kann nur nach einer Ortung via GPS gesendet werden."),false);
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","ListmodusMEDIS",BA.ObjectToCharSequence("Auflistungen"),BA.ObjectToCharSequence("Die Auflistung der Medikamente, Erkrankungen usw. wird untereinander angezeigt."),BA.ObjectToCharSequence("Die Auflistung der Medikamente, Erkrankungen usw. wird durch Kommata getrennt angezeigt. Aktivieren, dann wird die Auflistung untereinander angezeigt."),false);
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","Verordnung",BA.ObjectToCharSequence("Einnahmeverordnung"),BA.ObjectToCharSequence("Zeigt neben jedem Medikament im Notfallfenster die Einnahmezeit an."),BA.ObjectToCharSequence("Zeigt Medikamente ohne Einnahmezeiten im Notfallfenster an. Aktivieren um Einnahmezeiten anzuzeigen."),false);
_view.AddCategory(mostCurrent.activityBA,"","",BA.ObjectToCharSequence("Datenschutz"));
_view.AddCheckBoxPreference(mostCurrent.activityBA,"","PIN_Schutz",BA.ObjectToCharSequence("PIN-Schutz"),BA.ObjectToCharSequence("PIN-Schutz ist aktiv. Um die Notfalldaten vor dem Sperrbildschirm einsehen zu können, muss ein PIN eingegeben werden."),BA.ObjectToCharSequence("Der PIN-Schutz ist deaktiviert. Wenn die Benachrichtigung aktiviert ist, können die Notfalldaten ohne PIN-Abfrage vor dem gesperrten Bildschirm angezeigt werden."),false);
// Entries are stored as text. The PIN defaults to "0000", the vibration length to "50" and the
// keypad offset to "0"; whatever reads them has to parse these strings.
_view.AddEditTextPreference(mostCurrent.activityBA,"","PIN_Nummer",BA.ObjectToCharSequence("PIN festlegen (4 Zahlen)"),BA.ObjectToCharSequence("Legen Sie hier Ihren individuellen PIN fest, welcher zum Öffnen der Notfalldaten vom Sperrbildschirm aus benötigt wird."),"0000");
_view.AddEditTextPreference(mostCurrent.activityBA,"","PIN_HAPTIK",BA.ObjectToCharSequence("Haptisches Feedback"),BA.ObjectToCharSequence("Der Tastendruck bei der PIN-Eingabe gibt eine Vibration als haptisches Feedback an das Gerät weiter. Wünschen Sie dies nicht, dann stellen Sie die Millisekunden auf 0. Spüren Sie kaum etwas, dann setzen Sie den Wert höher als 50 ms."),"50");
_view.AddEditTextPreference(mostCurrent.activityBA,"","PIN_PANELHOEHE",BA.ObjectToCharSequence("Höhe des Ziffernblocks"),BA.ObjectToCharSequence("Sollten die Tasten von Ihrer Navigationsleiste überlagert sein, dann geben Sie hier beispielsweise 40, 50 oder 60 ein, um das Panel höher zu setzen. Standardwert muss 0 sein, wenn Sie keinen Abstand benötigen."),"0");
_view.AddCategory(mostCurrent.activityBA,"","",BA.ObjectToCharSequence("Notfallkarten"));
_view.AddSimplePreference(mostCurrent.activityBA,"NOTFALLKARTE","",BA.ObjectToCharSequence("Notfallkarten zum Ausdrucken"),BA.ObjectToCharSequence("Erstellen Sie Ihre ausdruckbare Notfallkarte bspw. für Ihr Portemonnaie. Es stehen verschiedene und kostenlose Ausführungen zur Verfügung."),"");
_view.AddCategory(mostCurrent.activityBA,"","",BA.ObjectToCharSequence("Entwickleroption"));
_view.AddSimplePreference(mostCurrent.activityBA,"KONSOLE","",BA.ObjectToCharSequence("Konsole"),BA.ObjectToCharSequence("Öffnen Sie diese Konsole, wenn Sie vom Entwickler bestimmte Befehle zur Fehleranalyse oder Beseitigung bekommen haben."),"");
return "";
}
// Draws the given text centered in black onto a 32dip square bitmap.
public static CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _text,float _size) throws Exception{
CanvasWrapper.BitmapWrapper _b = null;
CanvasWrapper _cvs = null;
double _textheight = 0;
_b = new CanvasWrapper.BitmapWrapper();
// The square is 32 dip converted to pixels; at a density of 2 that is 64 x 64.
_b.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
_cvs = new CanvasWrapper();
_cvs.Initialize2((Bitmap)(_b.getObject()));
_textheight = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_size);
// x is half the width. y is half the height plus half the measured text height, so the centred
// text sits on the vertical middle. With a 64 px square and a 20 px text height, the text is drawn
// at (32, 42). The typeface comes from _lblfontmaterial.
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_b.getWidth()*0.5),(float) (_b.getHeight()*0.5+_textheight*0.5),mostCurrent._lblfontmaterial.getTypeface(),_size,Colors.Black,Paint.Align.CENTER);
return _b;
}
// Collects all files below the given folder into the static text fields.
public static String  _showall(String _root) throws Exception{
// Recurses into each subfolder before moving on. Each file adds a line "root/name" to _dateien, so
// the result accumulates over the whole tree, and callers empty the fields beforehand.
BA.IterableList _files = null;
String _name = "";
Common.LogImpl("310223618","cFile::ShowFolder Passed:"+_root,0);
_geschordner = _root+"\n";
_files = File.ListFiles(_root);
final int groupLen = _files.getSize();
for (int _i = 0; _i < groupLen; _i++) {
_name = BA.ObjectToString(_files.Get(_i));
if (File.IsDirectory(_root,_name)) { 
_showall(File.Combine(_root,_name));
 }else {
Common.LogImpl("310223625","cFile::ShowFolder   File:"+_root+"/"+_name,0);
_dateien = _dateien+_root+"/"+_name+"\n";
 }
}
Common.LogImpl("310223631","cFile::ShowFolder    Dir:"+_root,0);
_ordner = _root+"\n";
return "";
}
public static String  _toolbar_navigationitemclick() throws Exception{
// Clicking the toolbar's navigation arrow closes the screen.
mostCurrent._activity.Finish();
return "";
}
/**
 * Has an empty body. The dialog result reaches the waiting console sub through the result array
 * given to resume.
 */
public static void  _dialog_result(int _result) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
return "";
}
}
