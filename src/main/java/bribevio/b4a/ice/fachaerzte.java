/*
 * Shows and edits contact details for up to five specialist doctors, with a bottom navigation bar
 * to switch between them, and keeps each doctor's details in its own key-value file in internal
 * storage. The Android lifecycle and input callbacks forward to the shared processBA. The event
 * subs further down run by name: activity_create, activity_resume, activity_pause,
 * activity_keypress, and the click and text-changed handlers. Form data passes through the shared
 * _sets map: _savesettings fills it from the views and writes it to the file named by _dateiname,
 * and _loadsettings reads that file back into the views. The five navigation captions _fa1 to _fa5
 * live separately in fa_menu.set. The static subs reach the views only through mostCurrent, so
 * they rely on afterFirstLayout having built activityBA and _activity and having run _globals.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import de.amberhome.objects.BottomNavigationViewWrapper;
import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSpinnerWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields hold state across activity instances in the process: processBA outlives every
 * instance, and mostCurrent names the instance whose views the static event subs read and write.
 */
public class fachaerzte extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * subs below dereference it without checks, so they assume a current instance exists.
	 */
	public static fachaerzte mostCurrent;
	/**
	 * False until WaitForLayout sees a laid-out root view. It stops the polling from running
	 * afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process, and cleared right after that event,
	 * so later creations receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and reused by later instances. It resolves
	 * event subs by lower-case name and raises them.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to layout. It stays null until afterFirstLayout, and onResume uses
     * that null to tell that creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last instance that paused without finishing, so a later onCreate can
     * finish it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the activity as paused.
     */
    public static boolean dontPause;

    /**
     * File name for the doctor currently shown. _globals and _menu_umbenennen set it to
     * facharzt1.set, and the navigation handler sets it to facharzt1.set through facharzt5.set;
     * _savesettings and _loadsettings both use it.
     */
    public static String _dateiname = "";
    /**
     * Captions of the five navigation items. They default in _process_globals, are replaced from
     * fa_menu.set by _loadmenu, and are written back by _savemenu.
     */
    public static String _fa1 = "";
    public static String _fa2 = "";
    public static String _fa3 = "";
    public static String _fa4 = "";
    public static String _fa5 = "";
    public ACToolbarLightWrapper _toolbar = null;
    public ACActionBar _toolbarhelper = null;
    public SnackbarWrapper _snack = null;
    public XmlLayoutBuilder _xml = null;
    public ScrollViewWrapper _scrollview1 = null;
    public LabelWrapper _lblfontawesome = null;
    public LabelWrapper _lblfontmaterial = null;
    /**
     * Scratch map shared by every load and save routine. Saves clear it before filling it, and
     * reads replace it with the map read from file, so its content only has meaning inside one
     * routine.
     */
    public Map _sets = null;
    public BottomNavigationViewWrapper _dsbottomnavigationview1 = null;
    public ACSpinnerWrapper _spinner1 = null;
    public ACEditTextWrapper _txtvorname = null;
    public ACEditTextWrapper _txtnachname = null;
    public ACEditTextWrapper _txtstrasse = null;
    public ACEditTextWrapper _txtplz = null;
    public ACEditTextWrapper _txttelefon = null;
    public ACEditTextWrapper _txtmobil = null;
    public ACEditTextWrapper _txtemail = null;
    public AutoCompleteEditTextWrapper _txtwohnort = null;
    public AutoCompleteEditTextWrapper _txtland = null;
    public LabelWrapper _lbltelefon = null;
    public LabelWrapper _lblmobil = null;
    public LabelWrapper _lblemail = null;
    public ACEditTextWrapper _txtwebsite = null;
    public LabelWrapper _lblwebsite = null;
    /**
     * Specialty spinner filled from the fachaerzte.txt asset. Its selected index, not its text, is
     * what gets saved.
     */
    public ACSpinnerWrapper _spifacharztrichtung = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public notfall _notfall = null;
    public variablen _variablen = null;
    public myservice _myservice = null;
    public packagereplaced _packagereplaced = null;
    public einstellungen _einstellungen = null;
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
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);		
	}
    /**
     * Null means not checked yet. The first key event stores whether the keypress or keyup sub
     * exists, so each instance looks this up only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // sub exists. Any failure is printed and menu building carries on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Without queued items false is returned, so no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar ask for placement in the action bar through
                    // setShowAsAction, called by reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its lower-cased event name plus _click, with the item title as
			// sender. For example, the Umbenennen item added in _activity_create raises
			// umbenennen_click, which _umbenennen_click handles.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this fixed item id is routed to activity_actionbarhomeclick. Every other item goes to
    // the default handling; their clicks already reach subs through B4AMenuItemsClickListener.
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
    // The hook's result is ignored, and returning true keeps the menu displayed.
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
       // The focus event is raised only when a matching sub exists. Otherwise only the base
       // handling runs.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to one event sub name, fixed when the menu is built.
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
     * Returns the class itself, which is how other modules pass this screen to StartActivity, just
     * as _umbenennen_click passes the _fa_menupunkte module.
     */
    public static Class<?> getObject() {
		return fachaerzte.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks see the key first and can consume it before any sub runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// the back key is raised asynchronously on newer devices
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				// Returning true consumes the back key at once. The sub then runs on a later
				// handler pass, where runDirectly may still call finish().
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised synchronously, so the sub's return value can decide
				// whether the default key handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null result and true both count as consumed. When the sub returns false for the
            // back key, the activity is finished here rather than passed to super, so back always
            // ends the screen unless the sub returns true.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy lookup as onKeyDown, but keyup has no back-key special case: false from the
		// sub falls through to the default handling.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Sets up the root layout but defers the create and resume events until the layout has a real
	 * size.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA and loads its sub table. Later
        // instances instead finish a lingering earlier instance, if one is still alive.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.fachaerzte");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fachaerzte).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared link to an activity BA. It stays empty until afterFirstLayout installs
        // this instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl goes to startFromActivity. The 5 ms polling is started here only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a width, then fixes its size and continues
	 * creation. It exits at once if the layout was already handled or no instance is current.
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
			// Copies the measured pixel size into the layout params before any layout file is
			// loaded into the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: build activityBA and _activity, run process globals, run instance globals,
	 * then raise activity_create and activity_resume. Globals must come first because _globals
	 * allocates the view wrappers that LoadLayout in _activity_create binds to views.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced mostCurrent during the wait. A stale instance stops
        // here without raising any events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.fachaerzte");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this instance's layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The shell-mode branch raises SHELL on the first run and CREATE every time, then rebinds
        // _activity for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.fachaerzte", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        // isFirst is read here and then cleared, so only the first creation in the process sees
        // true.
        BA.LogInfo("** Activity (fachaerzte) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have opened another activity, moving mostCurrent away. In that case
		// the resume step is skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fachaerzte) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so items added during activity_create, such as the Umbenennen
        // item, appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no _activity, so there is nothing to pause or
        // save.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (fachaerzte) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (fachaerzte) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(). _activity_pause saves the form either way.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With mostCurrent cleared, the next onResume of any instance sets it again before posting
        // the resume event.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that paused without finishing is remembered, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after the
        	// framework's onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds its activity weakly and raises activity_resume only if that same instance is still
      * current when the message runs. A pause or a newer instance in between drops the event.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            fachaerzte mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (fachaerzte) Resume **");
		    // Checked again because logging and the paused-flag change sit between the first check
		    // and the raise.
		    if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the full result. The hook gets only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals, which allocates fresh view wrappers on mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission, and 0 in grantResults is
        // PackageManager.PERMISSION_GRANTED. For example, permissions [A, B] with grants [0, -1]
        // raise (A, true) and then (B, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // The process globals live in the main module and are found by reflection from the
            // package name. Any failure is rethrown unchecked, which stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Builds the screen in this order: main layout, toolbar, navigation items, scroll content, spinner
 * and autocomplete lists, and last the saved captions and the first doctor's data.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
mostCurrent._activity.LoadLayout("frmFachaerzte",mostCurrent.activityBA);
// The Umbenennen item gets an icon drawn by _materialtobitmap at size 28 and is shown in the bar.
// Clicking it raises umbenennen_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Umbenennen",_materialtobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b8))),(float) (28)).getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("1. Facharzt"));
// These five items use the default captions. _menu_umbenennen, called at the end of this sub,
// clears and re-adds them after _loadmenu has read the saved captions.
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (1),(int) (1),BA.ObjectToCharSequence(_fa1),(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("baseline_medical_services_white_24"))).setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (2),(int) (2),BA.ObjectToCharSequence(_fa2),(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("baseline_medical_services_white_24")));
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (3),(int) (3),BA.ObjectToCharSequence(_fa3),(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("baseline_medical_services_white_24")));
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (4),(int) (4),BA.ObjectToCharSequence(_fa4),(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("baseline_medical_services_white_24")));
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (5),(int) (5),BA.ObjectToCharSequence(_fa5),(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("baseline_medical_services_white_24")));
mostCurrent._dsbottomnavigationview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// Passes the same dark red as the first and third colour and white as the second, for both icons
// and texts.
mostCurrent._dsbottomnavigationview1.SetItemIconColors(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (3),(int) (3)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (3),(int) (3)));
mostCurrent._dsbottomnavigationview1.SetItemTextColors(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (3),(int) (3)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (3),(int) (3)));
mostCurrent._scrollview1.getPanel().LoadLayout("inhFachaerzte",mostCurrent.activityBA);
// The scroll view spans from below the toolbar to the bottom of the bar: bar top + bar height -
// toolbar height. For example, bar top 1700, bar height 150 and toolbar 150 give 1700.
mostCurrent._scrollview1.setHeight((int) (mostCurrent._dsbottomnavigationview1.getTop()+mostCurrent._dsbottomnavigationview1.getHeight()-mostCurrent._toolbar.getHeight()));
// The panel ends at the website field's bottom edge plus one bar height, leaving that much extra
// room below the last field. For example, top 1400, height 120 and bar 150 give 1670.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._txtwebsite.getTop()+mostCurrent._txtwebsite.getHeight()+mostCurrent._dsbottomnavigationview1.getHeight()));
mostCurrent._sets.Initialize();
// Saved files store this spinner's index, so the order of these titles is part of the file format.
// Reordering or inserting a title changes what existing files load.
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Dr. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Dr. med. dent."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Prof. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Prof. med. dent."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Prof. Dr. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Prof. Dr. med. dent."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Dipl.-Psych."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Dipl.-Med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Dr. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Dr. med. dent."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Prof. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Prof. med. dent."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Prof. Dr. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Prof. Dr. med. dent."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Dipl.-Psych."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Dipl.-Med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Praxis Dres. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Divers"));
// Numeric and phone keyboards are set here because the layout file does not fix them in code that
// this class can see.
mostCurrent._txtplz.setInputType(mostCurrent._txtplz.INPUT_TYPE_NUMBERS);
mostCurrent._txttelefon.setInputType(mostCurrent._txttelefon.INPUT_TYPE_PHONE);
mostCurrent._txtmobil.setInputType(mostCurrent._txtmobil.INPUT_TYPE_PHONE);
_liste = new anywheresoftware.b4a.objects.collections.List();
// Each asset line becomes one spinner entry, and the saved Facharztrichtung index refers to this
// line order.
_liste = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fachaerzte.txt");
mostCurrent._spifacharztrichtung.AddAll(_liste);
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"de_staedte.txt");
mostCurrent._txtwohnort.SetItems(processBA,_liste);
// _laender_auto fills _countries, so it must run before the list is handed to the country field.
mostCurrent._language._laender_auto(mostCurrent.activityBA);
mostCurrent._txtland.SetItems(processBA,anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._language._countries));
// _loadmenu replaces the default captions when fa_menu.set exists. _menu_umbenennen then rebuilds
// the items with them, writes them back, selects doctor 1 and loads facharzt1.set.
_loadmenu();
_menu_umbenennen();
return "";
}
/**
 * On back it saves the current doctor and finishes. It returns False for every key, so
 * HandleKeyDelayed treats the key as not consumed: back then also reaches its finish() call, and
 * other keys go to the default handler.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_savesettings();
mostCurrent._activity.Finish();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Every pause, including closing, writes the visible form to the current file.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_savesettings();
return "";
}
/**
 * Reloads the current file on every resume. Captions renamed elsewhere are read only in
 * _activity_create, not here.
 */
public static String  _activity_resume() throws Exception{
_loadsettings();
return "";
}
public static String  _dsbottomnavigationview1_navigationitemselected(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("328049409","Ausgewählt: "+_item.getTitle(),0);
// the case index is the position of the item id in the list 1..5
switch (BA.switchObjectToInt(_item.getId(),1,2,3,4,5)) {
case 0: {
// Saving must come before _dateiname changes so the old doctor's data goes to its own file.
// Clearing before loading means a missing file shows an empty form instead of the previous
// doctor's data. For example, tapping item 3 while on doctor 1 writes facharzt1.set and then reads
// facharzt3.set.
_savesettings();
_dateiname = "facharzt1.set";
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("1. Facharzt"));
_felder_zuruecksetzen();
_loadsettings();
 break; }
case 1: {
_savesettings();
_dateiname = "facharzt2.set";
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("2. Facharzt"));
_felder_zuruecksetzen();
_loadsettings();
 break; }
case 2: {
_savesettings();
_dateiname = "facharzt3.set";
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("3. Facharzt"));
_felder_zuruecksetzen();
_loadsettings();
 break; }
case 3: {
_savesettings();
_dateiname = "facharzt4.set";
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("4. Facharzt"));
_felder_zuruecksetzen();
_loadsettings();
 break; }
case 4: {
_savesettings();
_dateiname = "facharzt5.set";
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("5. Facharzt"));
_felder_zuruecksetzen();
_loadsettings();
 break; }
}
;
return "";
}
/**
 * Resets both spinners to index 0 and empties all text fields. Callers run it before _loadsettings
 * so absent or partly unreadable files leave blanks.
 */
public static String  _felder_zuruecksetzen() throws Exception{
mostCurrent._spifacharztrichtung.setSelectedIndex((int) (0));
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
mostCurrent._txtwebsite.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Runs through the globals event for each new instance, so every activity gets fresh wrappers
 * before activity_create binds them to layout views. It also resets _dateiname to facharzt1.set,
 * but leaves the _fa captions alone.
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
_dateiname = "facharzt1.set";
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
mostCurrent._lbltelefon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmobil = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtwebsite = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lblwebsite = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spifacharztrichtung = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
return "";
}
/**
 * Builds a mailto URI from the field text and starts a viewer for it. Any exception is logged and
 * shown as a snackbar instead of being propagated.
 */
public static String  _lblemail_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// The field text is appended as typed. _txtemail_textchanged disables this label while the field
// is empty.
_i.Initialize(_i.ACTION_VIEW,"mailto:"+mostCurrent._txtemail.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("328442633",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Same flow as the mail link, with a tel URI built from the mobile field.
 */
public static String  _lblmobil_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"tel:"+mostCurrent._txtmobil.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("328508169",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Same flow, with a tel URI built from the landline field.
 */
public static String  _lbltelefon_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"tel:"+mostCurrent._txttelefon.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("328573705",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
public static String  _lblwebsite_click() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("http://"+mostCurrent._txtwebsite.getText())));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("328639240",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Leaves the _process_globals defaults in place when fa_menu.set does not exist. A read error is
 * only recorded and never shown.
 */
public static String  _loadmenu() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fa_menu.set")==anywheresoftware.b4a.keywords.Common.True) { 
// The keys FA 1 to FA 5 must match those written by _savemenu.
mostCurrent._sets = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fa_menu.set");
_fa1 = BA.ObjectToString(mostCurrent._sets.Get((Object)("FA 1")));
_fa2 = BA.ObjectToString(mostCurrent._sets.Get((Object)("FA 2")));
_fa3 = BA.ObjectToString(mostCurrent._sets.Get((Object)("FA 3")));
_fa4 = BA.ObjectToString(mostCurrent._sets.Get((Object)("FA 4")));
_fa5 = BA.ObjectToString(mostCurrent._sets.Get((Object)("FA 5")));
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18); };
return "";
}
/**
 * Reads the file named by _dateiname. When the file is missing, nothing changes, which is why
 * callers clear the fields first. An exception stops at the failing field, so later fields keep
 * their cleared values and the snackbar appears.
 */
public static String  _loadsettings() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dateiname)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sets = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dateiname);
// Spinner values come back as numbers that are used as indices, matching the getSelectedIndex
// values that _savesettings stores.
mostCurrent._spifacharztrichtung.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("Facharztrichtung")))));
mostCurrent._spinner1.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("Spinner1")))));
mostCurrent._txtvorname.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtVorname"))));
// The surname field uses the key txtName, not txtNachname. It must stay equal to the key in
// _savesettings.
mostCurrent._txtnachname.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtName"))));
mostCurrent._txtstrasse.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtStrasse"))));
mostCurrent._txtplz.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtPLZ"))));
mostCurrent._txtwohnort.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtWohnort"))));
mostCurrent._txtland.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtLand"))));
mostCurrent._txttelefon.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtTelefon"))));
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtEMail"))));
mostCurrent._txtmobil.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtMobil"))));
mostCurrent._txtwebsite.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtWebsite"))));
 };
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Neue Felder hinzugefügt od. Fehler!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}

/**
 * Draws one glyph in white, centred in a 32 dip square, using the typeface of the _lblfontmaterial
 * label. The baseline is height/2 + textHeight/2, so the glyph's middle sits on the centre. For
 * example, 32 dip at density 2 is 64 px, and a 28 px text height puts the baseline at 32 + 14 =
 * 46.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _txt,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _textheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2(_bmp.getObject());
_textheight = _cvs.MeasureStringHeight(_txt,mostCurrent._lblfontmaterial.getTypeface(),_fontsize);
_cvs.DrawText(mostCurrent.activityBA,_txt,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
if (true) return _bmp;
return null;
}
/**
 * Called at the end of _activity_create. It rebuilds the five items from the current captions,
 * checks item 1, writes the captions to fa_menu.set (creating it on first run), then selects
 * doctor 1 and loads its file.
 */
public static String  _menu_umbenennen() throws Exception{
mostCurrent._dsbottomnavigationview1.getMenu().Clear();
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (1),(int) (1),BA.ObjectToCharSequence(_fa1),(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("baseline_medical_services_white_24"))).setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (2),(int) (2),BA.ObjectToCharSequence(_fa2),(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("baseline_medical_services_white_24")));
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (3),(int) (3),BA.ObjectToCharSequence(_fa3),(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("baseline_medical_services_white_24")));
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (4),(int) (4),BA.ObjectToCharSequence(_fa4),(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("baseline_medical_services_white_24")));
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (5),(int) (5),BA.ObjectToCharSequence(_fa5),(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("baseline_medical_services_white_24")));
_savemenu();
_dateiname = "facharzt1.set";
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("1. Facharzt"));
_felder_zuruecksetzen();
_loadsettings();
return "";
}
/**
 * Defaults for the navigation captions, used until fa_menu.set has been read.
 */
public static String  _process_globals() throws Exception{
_fa1 = "Facharzt 1";
_fa2 = "Facharzt 2";
_fa3 = "Facharzt 3";
_fa4 = "Facharzt 4";
_fa5 = "Facharzt 5";
return "";
}
/**
 * Stores the five captions under FA 1 to FA 5 in fa_menu.set. Failures are only recorded, with no
 * message to the user.
 */
public static String  _savemenu() throws Exception{
try {
mostCurrent._sets.Clear();
mostCurrent._sets.Put((Object)("FA 1"),(Object)(_fa1));
mostCurrent._sets.Put((Object)("FA 2"),(Object)(_fa2));
mostCurrent._sets.Put((Object)("FA 3"),(Object)(_fa3));
mostCurrent._sets.Put((Object)("FA 4"),(Object)(_fa4));
mostCurrent._sets.Put((Object)("FA 5"),(Object)(_fa5));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fa_menu.set",mostCurrent._sets);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13); };
return "";
}
/**
 * Writes the whole form to the file named by _dateiname, replacing its content. Spinners are
 * stored as indices and text fields as their current text, under keys that _loadsettings reads
 * back.
 */
public static String  _savesettings() throws Exception{
try {
mostCurrent._sets.Clear();
mostCurrent._sets.Put((Object)("Facharztrichtung"),(Object)(mostCurrent._spifacharztrichtung.getSelectedIndex()));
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
mostCurrent._sets.Put((Object)("txtWebsite"),(Object)(mostCurrent._txtwebsite.getText()));
// When writing fails, the snackbar below is the only sign, and the previous file content is what
// the next load sees.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dateiname,mostCurrent._sets);
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Speichern!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Same drawing as _materialtobitmap, but with the typeface of _lblfontawesome.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _txt,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _textheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2(_bmp.getObject());
_textheight = _cvs.MeasureStringHeight(_txt,mostCurrent._lblfontawesome.getTypeface(),_fontsize);
_cvs.DrawText(mostCurrent.activityBA,_txt,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontawesome.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
if (true) return _bmp;
return null;
}
/**
 * Same as _materialtobitmap but draws in black instead of white.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _txt,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _textheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2(_bmp.getObject());
_textheight = _cvs.MeasureStringHeight(_txt,mostCurrent._lblfontmaterial.getTypeface(),_fontsize);
_cvs.DrawText(mostCurrent.activityBA,_txt,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
if (true) return _bmp;
return null;
}
/**
 * The toolbar's navigation button behaves like back: it saves the current doctor, then closes the
 * screen.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
_savesettings();
mostCurrent._activity.Finish();
return "";
}
/**
 * Enables the mail label only while the field has text. A disabled label takes no clicks, so
 * _lblemail_click never runs with an empty address.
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
 * Same rule for the mobile number and its label.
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
 * Same rule for the landline number and its label.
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
/**
 * Same rule for the website field and its label.
 */
public static String  _txtwebsite_textchanged(String _old,String _new) throws Exception{
if (_new.length()>0) { 
mostCurrent._lblwebsite.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_new.length()==0) { 
mostCurrent._lblwebsite.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Opens the rename screen. Changed captions show up the next time _activity_create runs _loadmenu.
 */
public static String  _umbenennen_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fa_menupunkte.getObject()));
return "";
}
public static String  _snack_click() throws Exception{
return "";
}
/**
 * The menu-item event is received and ignored. Menu actions reach subs through the item event
 * names instead.
 */
public static String  _toolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
return "";
}
}
