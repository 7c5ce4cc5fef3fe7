/*
 * Shows and edits one of three emergency contacts: a form of text fields, two spinners and a
 * photo, with a bottom navigation bar that switches between the contacts. onCreate sets up the
 * shared process BA and polls through WaitForLayout until the root layout has a size.
 * afterFirstLayout then creates the activity BA, raises globals, activity_create and
 * activity_resume, and the matching underscore methods below do the screen work. All handlers are
 * static and reach the views through mostCurrent, so they only work while an instance is current.
 * The static _np_anzahl picks the contact slot, which sets _dateiname (settings map file) and
 * _dateinamebild (photo file). _savesettings must write the old slot before those names change,
 * and _loadsettings reads the new one.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.maximus.id.id;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class notfallperson extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance the static event handlers act on. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set, so handlers that run while it is null would fail.
	 */
	public static notfallperson mostCurrent;
	/**
	 * Set once the layout has a measured size. Each onCreate resets it so that a fresh
	 * WaitForLayout polls again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as that
	 * event's FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created only on the first onCreate of the process and kept by
	 * every later instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process BA paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates processBA and registers this class's handlers
		// on it; later instances reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.notfallperson");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            // The density goes to BALayout so dip-based sizes such as DipToCurrent scale to this
            // screen.
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a recreated instance from finishing itself if it is the
			// one held in previousOne.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (notfallperson).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout has finished activity_create, so
        // resume-time events are not delivered too early.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to the old activity BA; afterFirstLayout installs a new weak reference
        // once it has built one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true, with a first
        // check after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then runs afterFirstLayout once on the
	 * current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops repeat runs once one poll has already finished the setup.
			if (afterFirstLayout)
				return;
            // No current instance, for example after onPause cleared it; the poll simply ends.
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				// Width 0 means the layout has not been measured yet, so the check is scheduled
				// again.
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured height and width into the layout params before the first layout
			// file is loaded.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so that a poll still queued in the handler returns
			// at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second stage of creation: builds the activity BA and wrapper, initialises globals, then
	 * raises activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited; only the current one
        // goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.notfallperson");
        
        // Shared through a weak reference so the process BA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode the create data goes out as a CREATE event, and the wrapper is then
			// initialised again for the shell.
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.notfallperson", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the activity globals; the latter raise "globals", which
        // creates the view wrappers that LoadLayout in activity_create fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (notfallperson) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen it, so only the first create of the process
		// gets true.
		isFirst = false;
		// Checked again because code run from activity_create may have changed mostCurrent; a
		// replaced instance must not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (notfallperson) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection so items added during activity_create
        // appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists; any reflection failure is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // When addToBar is set, setShowAsAction is called with value 1 through
				        // reflection, so SDK levels below 11 never reach it.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The click event name is the lower-cased eventName plus "_click"; for example "Save"
			// gives save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is handled as the action bar home button and turns into the
    // activity_actionbarhomeclick event; every other item goes to the framework.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown, whatever the hook did.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
        
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, which avoids a needless lookup for each
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the menu item's event with the item title as sender; returning true marks the click
	 * as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
	/**
	 * Class token used when this activity is started from code, as in _benachrichtigung_starten.
	 */
	public static Class<?> getObject() {
		return notfallperson.class;
	}
    /**
     * Cached handler checks: null means not looked up yet, so each instance looks up each handler
     * at most once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On SDK 18 and later, Back is consumed at once and the handler runs later from the
            // message queue; other keys are handled right away.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// A false result falls through to the framework's default handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the key handler either directly or later from the message queue, using the key code
	 * stored in kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true handler result means consumed. False with Back finishes the activity.
		 * False with any other key returns false so the framework handles it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout ran, so an instance paused before its first
        // layout raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before pausing.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (notfallperson) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (notfallperson) Pause event (activity is not paused). **");
        // The isFinishing value becomes the UserClosed argument of activity_pause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is kept weakly, so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a destroyed instance is not finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume: raises activity_resume later, only if the instance it was made for is still
     * current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Another instance became current, or a pause cleared mostCurrent, before this message
            // ran; then it does nothing.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (notfallperson) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		 // The result goes to the process BA first; the hook then gets only the request and result
		 // codes, not the data intent.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	
	 /**
	  * Raises one activity_permissionresult event for each permission, with its name and whether
	  * it was granted.
	  */
	 public void onRequestPermissionsResult(int requestCode,
	     String permissions[], int[] grantResults) {
		 for (int i = 0;i < permissions.length;i++) {
			 Object[] o;
			 // 0 counts as granted and any other value as refused; for example results {0, -1}
			 // give (first, true) and (second, false).
			 if (grantResults[i] == 0)
				 o = new Object[] {permissions[i], true};
			 else
				 o = new Object[] {permissions[i], false};
		     processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		 }
			 
	 }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Name of the settings map file for the current contact slot in the internal directory.
 */
public static String _dateiname = "";
/**
 * Name of the photo file for the current slot in the internal directory.
 */
public static String _dateinamebild = "";
/**
 * Only set to 0 in _globals.
 */
public static int _leer = 0;
/**
 * Current contact slot 1, 2 or 3; it decides which file names are used and which navigation item
 * is meant.
 */
public static int _np_anzahl = 0;
/**
 * Process-wide content chooser; its results come back as chooser_result.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _chooser = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public de.amberhome.objects.SnackbarWrapper _snack = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontmaterial = null;
/**
 * Buffer map between the views and the settings file; _savesettings clears and refills it, and
 * _loadsettings replaces it with the map read from disk.
 */
public anywheresoftware.b4a.objects.collections.Map _sets = null;
public de.amberhome.objects.BottomNavigationViewWrapper _dsbottomnavigationview1 = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spinner1 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtvorname = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtnachname = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtstrasse = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtplz = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txttelefon = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtmobil = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtemail = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _txtwohnort = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _txtland = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _fotoanzeige = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spibeziehung = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltelefon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmobil = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblemail = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Module references; the code below reads _main._nfk, _language._countries and _starter._provider
 * through them.
 */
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
 * Runs main's initializeProcessGlobals through reflection by class name; any failure is rethrown
 * unchecked and ends creation.
 */
public static void initializeProcessGlobals() {
		// process globals are initialized by the main module
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Raises "globals", which runs _globals and creates fresh wrappers for this instance.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Loads the two layouts, sets up the toolbar and a three-item navigation bar, fills the spinners
 * and suggestion lists, and sets the file names for the slot. Then it loads the stored values and
 * photo; in read-only mode, when main's _nfk is true, it disables the inputs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
de.amberhome.objects.appcompat.ACMenuItemWrapper _item = null;
anywheresoftware.b4a.objects.collections.List _staedte = null;
mostCurrent._activity.LoadLayout("frmNPersonen",mostCurrent.activityBA);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("1. Notfallkontakt"));
// Navigation item ids 1 to 3 match the slot numbers that the navigation handler switches on; item
// 1 starts checked.
_item = mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (1),(int) (1),BA.ObjectToCharSequence("Kontakt 1"),mostCurrent._xml.GetDrawable("baseline_person_black_24"));
_item.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (2),(int) (2),BA.ObjectToCharSequence("Kontakt 2"),mostCurrent._xml.GetDrawable("baseline_person_black_24"));
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (3),(int) (3),BA.ObjectToCharSequence("Kontakt 3"),mostCurrent._xml.GetDrawable("baseline_person_black_24"));
mostCurrent._dsbottomnavigationview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._dsbottomnavigationview1.SetItemIconColors(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (3),(int) (3)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (3),(int) (3)));
mostCurrent._dsbottomnavigationview1.SetItemTextColors(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (3),(int) (3)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (3),(int) (3)));
// The form is loaded into the scroll view's inner panel, so it can be taller than the screen.
mostCurrent._scrollview1.getPanel().LoadLayout("inhNPotfallperson",mostCurrent.activityBA);
// Scroll view height is nav bar bottom minus toolbar height; for example nav top 1000 + height 56
// - toolbar 56 gives 1000 px.
mostCurrent._scrollview1.setHeight((int) (mostCurrent._dsbottomnavigationview1.getTop()+mostCurrent._dsbottomnavigationview1.getHeight()-mostCurrent._toolbar.getHeight()));
// Panel height reaches one nav bar height past the last spinner, so that spinner can scroll clear
// of the bar; for example top 900 + 48 + 56 gives 1004.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._spibeziehung.getTop()+mostCurrent._spibeziehung.getHeight()+mostCurrent._dsbottomnavigationview1.getHeight()));
mostCurrent._sets.Initialize();
// Only the selected index is saved, as "Spinner1", so reordering or inserting titles changes what
// stored contacts show.
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Dr."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Prof."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Dr."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Prof."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Divers"));
// Saved by index as "Spinner2", so the order of this list must stay fixed for existing files to
// keep their meaning.
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Ehefrau"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Ehemann"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Tochter"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Sohn"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Enkelin"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Enkel"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Großmutter"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Großvater"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Schwester"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Bruder"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Schwägerin"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Schwager"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Tante"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Onkel"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Freundin"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Freund"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Betreuerin"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Betreuer"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Arbeitskollege"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Arbeitskollegin"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Kameradin"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Kamerad"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Nachbarin"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Nachbar"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Bekannte"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Bekannter"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Mutter"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Vater"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Lebensgefährtin"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Lebensgefährte"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Schwiegermutter"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Schwiegervater"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Schwiegertochter"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Schwiegersohn"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Stieftochter"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Stiefsohn"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Adoptivtochter"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Adoptivsohn"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Cousine"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Cousin"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Nichte"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Neffe"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Urenkelin"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Urenkel"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Stiefmutter"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Stiefvater"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Arbeitgeber"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Ex-Partnerin"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Ex-Partner"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Kindsmutter"));
mostCurrent._spibeziehung.Add(BA.ObjectToCharSequence("Kindsvater"));
// The postcode takes digits only; the two phone fields use the phone keyboard.
mostCurrent._txtplz.setInputType(mostCurrent._txtplz.INPUT_TYPE_NUMBERS);
mostCurrent._txttelefon.setInputType(mostCurrent._txttelefon.INPUT_TYPE_PHONE);
mostCurrent._txtmobil.setInputType(mostCurrent._txttelefon.INPUT_TYPE_PHONE);
// The list is read from an asset text file, and each line becomes one suggestion for the town
// field.
_staedte = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"de_staedte.txt");
mostCurrent._txtwohnort.SetItems(processBA,_staedte);
// Fills _language._countries, which then becomes the suggestion list for the country field.
mostCurrent._language._laender_auto(mostCurrent.activityBA);
mostCurrent._txtland.SetItems(processBA,anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._language._countries));
// Picks the slot's file names; a value outside 1 to 3 keeps the earlier names. _globals has just
// set the slot to 1, so a fresh create gives "notfallperson.set".
if (_np_anzahl==1) { 
_dateiname = "notfallperson.set";
 };
if (_np_anzahl==2) { 
_dateiname = "notfallperson2.set";
 };
if (_np_anzahl==3) { 
_dateiname = "notfallperson3.set";
 };
if (_np_anzahl==1) { 
_dateinamebild = "Foto_NFP.png";
 };
if (_np_anzahl==2) { 
_dateinamebild = "Foto_NFP2.png";
 };
if (_np_anzahl==3) { 
_dateinamebild = "Foto_NFP3.png";
 };
// The file names must be set before these calls, because both read the current slot's files.
_loadsettings();
_foto_laden();
_setshowwhenlocked();
// Read-only mode: every input and the photo view are disabled, so no values can be edited and no
// photo actions opened.
if (mostCurrent._main._nfk==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spinner1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtvorname.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtvorname.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnachname.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtstrasse.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtplz.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txttelefon.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtmobil.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtemail.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtwohnort.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtland.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spibeziehung.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Writes the form to the current slot file whenever the activity pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_savesettings();
return "";
}
public static String  _activity_resume() throws Exception{
// Reads the current slot back in, so the views show what the pause handler last wrote.
_loadsettings();
return "";
}
public static String  _benachrichtigung_starten() throws Exception{
// Starts this same activity class through getObject.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(getObject()));
return "";
}
/**
 * On success the picked image is shown and written as PNG at quality 100 to the slot's photo file,
 * replacing any earlier one; on failure a short snackbar appears.
 */
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pic = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
if (_success) { 
_pic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pic.Initialize(_dir,_filename);
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_pic.getObject()));
// The False argument opens the file without appending, so an old photo is overwritten.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dateinamebild,anywheresoftware.b4a.keywords.Common.False);
_pic.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
 }else {
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Sie haben kein Bild ausgewählt."),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Switches the form to another contact slot. It saves the current one first, then changes slot and
 * file names, clears the fields and loads the new slot.
 */
public static String  _dsbottomnavigationview1_navigationitemselected(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String group2;
int switchVar2;

anywheresoftware.b4a.keywords.Common.LogImpl("349676289","Menu item selected: "+_item.getTitle(),0);
group2 = BA.NumberToString(_item.getId());
// The item id is matched as a string against "1", "2" and "3", which map to cases 0, 1 and 2.
switchVar2 = BA.switchObjectToInt(group2,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3));
switch (switchVar2) {
case 0: {
// The save must come before the file names change, or the current values would go into the new
// slot's file.
_savesettings();
_np_anzahl = (int) (1);
_dateiname = "notfallperson.set";
_dateinamebild = "Foto_NFP.png";
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("1. Notfallkontakt"));
// Fields are cleared before loading because _loadsettings changes nothing when the slot's file
// does not exist, so a new contact starts empty.
_felder_zuruecksetzen();
_loadsettings();
_foto_laden();
 break;
}
case 1: {
// Slot 2 opens only when the surname field of the contact now shown is not empty; otherwise a
// snackbar asks for it and focus moves to the first name field.
if (mostCurrent._txtnachname.getText().length()==0) { 
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Append(BA.ObjectToCharSequence("Zuerst ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Bold().Append(BA.ObjectToCharSequence("Notfallkontakt 1")).Pop().Pop().Append(BA.ObjectToCharSequence(" komplett eingeben!")).PopAll();
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence(_cs.getObject()),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
mostCurrent._txtvorname.RequestFocus();
return "";
 }else {
_savesettings();
_np_anzahl = (int) (2);
_dateiname = "notfallperson2.set";
_dateinamebild = "Foto_NFP2.png";
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("2. Notfallkontakt"));
_felder_zuruecksetzen();
_loadsettings();
_foto_laden();
 };
 break;
}
case 2: {
// Same check for slot 3, based on the surname of whichever contact is now shown.
if (mostCurrent._txtnachname.getText().length()==0) { 
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Append(BA.ObjectToCharSequence("Zuerst ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Bold().Append(BA.ObjectToCharSequence("Notfallkontakt 1 & 2")).Pop().Pop().Append(BA.ObjectToCharSequence(" komplett eingeben!")).PopAll();
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence(_cs.getObject()),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
mostCurrent._txtvorname.RequestFocus();
return "";
 }else {
_savesettings();
_np_anzahl = (int) (3);
_dateiname = "notfallperson3.set";
_dateinamebild = "Foto_NFP3.png";
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("3. Notfallkontakt"));
_felder_zuruecksetzen();
_loadsettings();
_foto_laden();
 };
 break;
}
}
;
return "";
}
/**
 * Empties all text fields and sets both spinners to index 0; the photo is not touched.
 */
public static String  _felder_zuruecksetzen() throws Exception{
mostCurrent._spinner1.setSelectedIndex((int) (0));
mostCurrent._txtvorname.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnachname.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtstrasse.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtplz.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtwohnort.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtland.setText(BA.ObjectToCharSequence(""));
mostCurrent._txttelefon.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtmobil.setText(BA.ObjectToCharSequence(""));
mostCurrent._spibeziehung.setSelectedIndex((int) (0));
return "";
}
/**
 * Shows the slot's photo from internal storage, or the bundled avatar asset when none exists.
 */
public static String  _foto_laden() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dateinamebild)) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dateinamebild).getObject()));
 }else {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Avatar.jpg").getObject()));
 };
return "";
}
/**
 * Hides the full-screen photo view that the "show large" choice opened.
 */
public static String  _fotoanzeige_click() throws Exception{
mostCurrent._fotoanzeige.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates fresh, not yet initialised wrappers for this instance before activity_create loads the
 * layouts into them. It also resets the slot to 1.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._snack = new de.amberhome.objects.SnackbarWrapper();
mostCurrent._xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sets = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._dsbottomnavigationview1 = new de.amberhome.objects.BottomNavigationViewWrapper();
mostCurrent._spinner1 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._txtvorname = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtnachname = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtstrasse = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtplz = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txttelefon = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtmobil = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtemail = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtwohnort = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._txtland = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._fotoanzeige = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._spibeziehung = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
// The slot always restarts at 1 on each create; activity_create then derives the matching file
// names from it.
_np_anzahl = (int) (1);
mostCurrent._dateiname = "notfallperson.set";
mostCurrent._dateinamebild = "ICE5_Avatar.jpg";
_leer = (int) (0);
mostCurrent._lbltelefon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmobil = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblemail = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Runs the photo menu as a resumable routine, because the delete branch waits with Sleep before it
 * goes on.
 */
public static void  _imageview1_click() throws Exception{
ResumableSub_ImageView1_Click rsub = new ResumableSub_ImageView1_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the photo menu click. Each resume call loops through the switch from the
 * stored state until state -1 ends it or Sleep returns early.
 */
public static class ResumableSub_ImageView1_Click extends BA.ResumableSub {
public ResumableSub_ImageView1_Click(bribevio.b4a.ice.notfallperson parent) {
this.parent = parent;
}
bribevio.b4a.ice.notfallperson parent;
anywheresoftware.b4a.objects.collections.List _r = null;
int _m = 0;
id _x = null;
String _filename = "";
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

// States 1 to 15 set _dateinamebild from the slot, the same mapping that activity_create uses,
// before the menu opens.
case 1:
this.state = 6;
if (parent._np_anzahl==1) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._dateinamebild = "Foto_NFP.png";
 if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 12;
if (parent._np_anzahl==2) { 
this.state = 9;
;}
if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._dateinamebild = "Foto_NFP2.png";
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
this.state = 18;
if (parent._np_anzahl==3) { 
this.state = 15;
;}
if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._dateinamebild = "Foto_NFP3.png";
 if (true) break;

// Builds the four menu entries and stores in _m the value that InputList1 on _x returns for this
// list.
case 18:
this.state = 19;
_r = new anywheresoftware.b4a.objects.collections.List();
_m = (int) (0);
_r.Initialize();
_r.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Foto einfügen","Foto anzeigen (groß)","Foto anzeigen (extern)","Foto löschen"}));
_x = new id();
_m = _x.InputList1(_r,"Foto",parent.mostCurrent.activityBA);
if (true) break;

// Values 0, 1, 2 and 3 lead to the branches for the four entries in list order; any other value
// goes straight to state 46 and ends.
case 19:
this.state = 46;
switch (_m) {
case 0: {
this.state = 21;
;
break; }
case 1: {
this.state = 23;
;
break; }
case 2: {
this.state = 31;
;
break; }
case 3: {
this.state = 39;
;
break; }
}
if (true) break;

case 21:
this.state = 46;
// Opens the image chooser with the "chooser" event prefix, so the result arrives in
// _chooser_result.
parent._chooser.Initialize("chooser");
parent._chooser.Show(processBA,"image/*","Choose image");
 if (true) break;

case 23:
this.state = 24;
// The full-screen view spans the whole width and the screen height minus the nav bar; for example
// 1920 - 168 gives 1752 px.
parent.mostCurrent._fotoanzeige.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-parent.mostCurrent._dsbottomnavigationview1.getHeight()));
if (true) break;

case 24:
this.state = 29;
// Shows the stored photo when it exists, otherwise the bundled avatar; both paths add a hint that
// tapping the image closes it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._dateinamebild)) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent.mostCurrent._fotoanzeige.BringToFront();
parent.mostCurrent._fotoanzeige.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._dateinamebild).getObject()));
parent.mostCurrent._fotoanzeige.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._snack.Initialize(parent.mostCurrent.activityBA,"Snack",(android.view.View)(parent.mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Zum Schließen auf das Bild tippen."),parent.mostCurrent._snack.DURATION_SHORT);
parent.mostCurrent._snack.Show();
 if (true) break;

case 28:
this.state = 29;
parent.mostCurrent._fotoanzeige.BringToFront();
parent.mostCurrent._fotoanzeige.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Avatar.jpg").getObject()));
parent.mostCurrent._fotoanzeige.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._snack.Initialize(parent.mostCurrent.activityBA,"Snack",(android.view.View)(parent.mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Zum Schließen auf das Bild tippen."),parent.mostCurrent._snack.DURATION_SHORT);
parent.mostCurrent._snack.Show();
 if (true) break;

case 29:
this.state = 46;
;
 if (true) break;

case 31:
this.state = 32;
if (true) break;

// Copies the photo, or the avatar when none is stored, into the provider's shared folder and opens
// it with a VIEW intent for image content.
case 32:
this.state = 37;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._dateinamebild)) { 
this.state = 34;
}else {
this.state = 36;
}if (true) break;

case 34:
this.state = 37;
_filename = parent.mostCurrent._dateinamebild;
// An external viewer cannot read the internal directory, so the file is copied into the provider's
// shared folder before its URI goes into the intent.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename,parent.mostCurrent._starter._provider._sharedfolder,_filename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","");
parent.mostCurrent._starter._provider._setfileuriasintentdata(_in,_filename);
_in.SetType("image/*");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 if (true) break;

case 36:
this.state = 37;
_filename = "ICE5_Avatar.jpg";
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename,parent.mostCurrent._starter._provider._sharedfolder,_filename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","");
parent.mostCurrent._starter._provider._setfileuriasintentdata(_in,_filename);
_in.SetType("image/*");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 if (true) break;

case 37:
this.state = 46;
;
 if (true) break;

case 39:
this.state = 40;
if (true) break;

// Deletes the slot's photo when it exists, otherwise shows a snackbar that there is none.
case 40:
this.state = 45;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._dateinamebild)) { 
this.state = 42;
}else {
this.state = 44;
}if (true) break;

case 42:
this.state = 45;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._dateinamebild);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Foto wird gelöscht..."));
// The routine pauses here for 3000 ms with the progress dialog open. State 47 is stored before the
// return, so the next resume continues at case 47.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (3000));
this.state = 47;
return;
// After the wait, the view goes back to the avatar asset and the dialog closes.
case 47:
this.state = 45;
;
parent.mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Avatar.jpg").getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 44:
this.state = 45;
parent.mostCurrent._snack.Initialize(parent.mostCurrent.activityBA,"Snack",(android.view.View)(parent.mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Kein hinterlegtes Foto gefunden."),parent.mostCurrent._snack.DURATION_SHORT);
parent.mostCurrent._snack.Show();
 if (true) break;

case 45:
this.state = 46;
;
 if (true) break;

// State -1 makes the next loop pass return, which ends the routine.
case 46:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Opens a mailto URI built from the email field text; any failure is logged and shown as a long
 * snackbar.
 */
public static String  _lblemail_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","mailto:"+mostCurrent._txtemail.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("350266121",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Opens a tel URI built from the mobile field text; failures go to the log and a snackbar.
 */
public static String  _lblmobil_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","tel:"+mostCurrent._txtmobil.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("350331657",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Same as the mobile handler, but for the landline field.
 */
public static String  _lbltelefon_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","tel:"+mostCurrent._txttelefon.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("350397193",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Fills the views from the slot's settings file when it exists; a missing file changes nothing.
 * Any read or conversion error shows a snackbar.
 */
public static String  _loadsettings() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._dateiname)) { 
// The map read from disk replaces _sets, and the keys match those written by _savesettings;
// "txtName" holds the surname.
mostCurrent._sets = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._dateiname);
// A stored index is converted through ObjectToNumber; a key missing from an older file would make
// the conversion fail and reach the catch.
mostCurrent._spinner1.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("Spinner1")))));
mostCurrent._txtvorname.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtVorname"))));
mostCurrent._txtnachname.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtName"))));
mostCurrent._txtstrasse.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtStrasse"))));
mostCurrent._txtplz.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtPLZ"))));
mostCurrent._txtwohnort.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtWohnort"))));
mostCurrent._txtland.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtLand"))));
mostCurrent._txttelefon.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtTelefon"))));
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtEMail"))));
mostCurrent._txtmobil.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtMobil"))));
mostCurrent._spibeziehung.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("Spinner2")))));
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Laden!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Draws text with the lblfontmaterial typeface, in white and centred, onto a new 32 dip square
 * bitmap and returns it.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _md,float _fs) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// The baseline is the centre plus half the text height; at density 2 the bitmap is 64 px, so a
// text 20 px high gets a baseline at 32 + 10 = 42.
_cvs.DrawText(mostCurrent.activityBA,_md,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_cvs.MeasureStringHeight(_md,mostCurrent._lblfontmaterial.getTypeface(),_fs)/(double)2),(android.graphics.Typeface)(mostCurrent._lblfontmaterial.getTypeface()),_fs,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Creates the chooser once per process, so it exists before any photo menu click.
 */
public static String  _process_globals() throws Exception{
_chooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
/**
 * Writes the 11 form values to the current slot file. It must run before _dateiname changes, and
 * it reports failures with a snackbar.
 */
public static String  _savesettings() throws Exception{
try {
// Clearing first means only these keys are written, even when _sets still holds an older map read
// from disk.
mostCurrent._sets.Clear();
mostCurrent._sets.Put((Object)("Spinner1"),(Object)(mostCurrent._spinner1.getSelectedIndex()));
mostCurrent._sets.Put((Object)("txtVorname"),(Object)(mostCurrent._txtvorname.getText()));
mostCurrent._sets.Put((Object)("txtName"),(Object)(mostCurrent._txtnachname.getText()));
mostCurrent._sets.Put((Object)("txtStrasse"),(Object)(mostCurrent._txtstrasse.getText()));
mostCurrent._sets.Put((Object)("txtPLZ"),(Object)(mostCurrent._txtplz.getText()));
mostCurrent._sets.Put((Object)("txtWohnort"),(Object)(mostCurrent._txtwohnort.getText()));
mostCurrent._sets.Put((Object)("txtLand"),(Object)(mostCurrent._txtland.getText()));
mostCurrent._sets.Put((Object)("txtTelefon"),(Object)(mostCurrent._txttelefon.getText()));
mostCurrent._sets.Put((Object)("txtEMail"),(Object)(mostCurrent._txtemail.getText()));
mostCurrent._sets.Put((Object)("txtMobil"),(Object)(mostCurrent._txtmobil.getText()));
mostCurrent._sets.Put((Object)("Spinner2"),(Object)(mostCurrent._spibeziehung.getSelectedIndex()));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._dateiname,mostCurrent._sets);
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Speichern!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
public static String  _setshowwhenlocked() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetActivity(processBA);
_r.Target = _r.RunMethod("getWindow");
// FLAG_DISMISS_KEYGUARD + FLAG_TURN_SCREEN_ON + FLAG_SHOW_WHEN_LOCKED
_r.RunMethod2("addFlags",BA.NumberToString(4194304+2097152+524288),"java.lang.int");
return "";
}
/**
 * Like _materialtobitmap, but with the lblfontawesome typeface.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _t,float _fs) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_cvs.DrawText(mostCurrent.activityBA,_t,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_cvs.MeasureStringHeight(_t,mostCurrent._lblfontawesome.getTypeface(),_fs)/(double)2),(android.graphics.Typeface)(mostCurrent._lblfontawesome.getTypeface()),_fs,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Same as _materialtobitmap, but draws in black instead of white.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _t,float _fs) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_cvs.DrawText(mostCurrent.activityBA,_t,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_cvs.MeasureStringHeight(_t,mostCurrent._lblfontmaterial.getTypeface(),_fs)/(double)2),(android.graphics.Typeface)(mostCurrent._lblfontmaterial.getTypeface()),_fs,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Snackbar action clicks need no handling; the snackbar only informs.
 */
public static String  _snack_click() throws Exception{
return "";
}
public static String  _toolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
return "";
}
/**
 * The toolbar's navigation button saves the current slot, then closes the activity.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
_savesettings();
mostCurrent._activity.Finish();
return "";
}
/**
 * The email label can only be clicked while the field has text, so _lblemail_click never builds a
 * URI from an empty field.
 */
public static String  _txtemail_textchanged(String _old,String _new) throws Exception{
if (_new.length()>0) { 
mostCurrent._lblemail.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_new.length()==0) { 
mostCurrent._lblemail.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Enables the mobile call label only while the mobile field is not empty.
 */
public static String  _txtmobil_textchanged(String _old,String _new) throws Exception{
if (_new.length()>0) { 
mostCurrent._lblmobil.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_new.length()==0) { 
mostCurrent._lblmobil.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Enables the landline call label only while the phone field is not empty.
 */
public static String  _txttelefon_textchanged(String _old,String _new) throws Exception{
if (_new.length()>0) { 
mostCurrent._lbltelefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_new.length()==0) { 
mostCurrent._lbltelefon.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}
