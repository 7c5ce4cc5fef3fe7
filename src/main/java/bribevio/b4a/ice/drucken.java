/*
 * Hosts a screen that lets the user print their emergency data as an HTML document through the
 * Android print system. Activity lifecycle callbacks create a process-wide BA and, once the first
 * layout pass has measured the root view, an activity-level BA; they then raise named events such
 * as "globals", "activity_create" and "activity_resume", which reach the static
 * underscore-prefixed subs further down. Tapping the bottom navigation item builds the "Meine
 * Daten" section from the internal settings map when its checkbox is ticked. It then appends a
 * fixed footer and hands the HTML to the printer. State is shared through static fields, above all
 * mostCurrent, processBA and _bereich_ich.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;

import de.amberhome.objects.BottomNavigationViewWrapper;
import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class drucken extends AppCompatActivity implements B4AActivity{
	/**
	 * Points at the instance that is currently in front. The static subs reach every view and
	 * wrapper through it, so it must be set before any of them run. onPause clears it unless
	 * dontPause is set.
	 */
	public static drucken mostCurrent;
	/**
	 * Set by WaitForLayout once the root view has a nonzero width. It stops later polling runs
	 * from calling afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after the first creation.
	 * A screen rebuilt later in the same process therefore sees false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher that outlives single activity instances. It is created once in
	 * onCreate and reused by every later instance.
	 */
	public static BA processBA;
    /**
     * Activity-scoped dispatcher, tied to the current layout. It stays null until afterFirstLayout
     * runs, and onResume relies on that to skip the resume message during creation.
     */
    BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises the pause event but leaves mostCurrent and the paused flag
     * untouched.
     */
    public static boolean dontPause;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public ACToolbarLightWrapper _toolbar = null;
public ACActionBar _toolbarhelper = null;
public SnackbarWrapper _snack = null;
public B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontmaterial = null;
public PdfDocumentWrapper.Printer _printer = null;
public b4a.example.intentid _id1 = null;
public anywheresoftware.b4a.objects.collections.Map _sets = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public BottomNavigationViewWrapper _dsbottomnavigationview1 = null;
/**
 * Holds the HTML for the "Meine Daten" section. _html_ich fills it and _print puts it at the top
 * of the printed page. It is set to "" when the checkbox is unticked, so the printout then starts
 * with the footer.
 */
public static String _bereich_ich = "";
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkich = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkkontakte = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkerkrankungen = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkmedis = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkaerzte = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkhilfsmittel = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkimpfungen = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkimplantate = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkoperationen = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkpsyche = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkschmerzen = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkfachaerzte = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkpflegedienst = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkbetreuung = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkkinder = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkhaustiere = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkbetreutepersonen = null;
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
     * Caches whether an activity_keypress sub exists, so the lookup is done once per instance and
     * not on every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else, so that WaitForLayout and the static subs act on this new
        // instance rather than on an older one.
        mostCurrent = this;
		// The first instance in the process builds processBA and loads the event subs of this
		// class. It also records the display density, which later layout scaling depends on. Later
		// instances only retire a stale earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.drucken");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (drucken).");
				p.finish();
			}
		}
        // Marked as paused until afterFirstLayout has raised the create and resume events. Events
        // that arrive in between are therefore not delivered as if the screen were active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
        // Drops any activity BA left over from an earlier instance; afterFirstLayout sets a fresh
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When the start helper returns true, the layout wait is posted here after 5 ms. The same
        // runnable is also handed to the helper, which can run it itself.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured. It then pins the layout params to
	 * the measured size and continues with afterFirstLayout. It stops quietly if the first layout
	 * has already been handled or no instance is current.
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
			// Freezes the measured height and width into the layout params, so later layout
			// loading works against fixed pixel sizes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then runs the process globals, then the per-activity
	 * "globals" sub, then activity_create, then activity_resume, in that order. The create event
	 * needs the wrappers that _globals allocates. The early returns guard against a newer instance
	 * having taken over while events ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.drucken");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter for every new layout, so ids assigned to views start again
        // for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.drucken", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (drucken) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one. If mostCurrent changed
		// meanwhile, the resume event is not raised for this stale instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (drucken) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API level 11. It is called by reflection, so the menu
        // is rebuilt from menuItems after creation.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Collects menu items until the options menu is built. The list is created lazily, so it stays
	 * null when no item is ever added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is only enabled when an activity_actionbarhomeclick sub
            // exists to receive the tap. It is reached through reflection on
            // android.app.ActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
			// A hook that returns true takes over the whole menu, and the items collected by
			// addMenuItem are then ignored.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Passing 1 to setShowAsAction shows the item in the action bar when there
				        // is room. It is only applied to items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the framework culture, so a click raises
			// "<name>_click" in the form the sub lookup expects.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	} 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home/up button is turned into an activity_actionbarhomeclick event. Every other item
        // falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
       // The focus event is only raised when a matching sub exists, which avoids a dispatch on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, and the click is always reported as
			// handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return drucken.class;
	}
    /**
     * Hooks get the first chance at the key. If none consumes it and an activity_keypress sub
     * exists, the key goes to that sub. Back on API level 18 and above is posted and reported as
     * handled at once, so the system never closes the activity by itself; other keys are evaluated
     * synchronously.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Only a true result consumes the key here. A false result lets onKeyDown pass it
				// on to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	/**
	 * Raises activity_keypress for a key code, either directly or later through run for the posted
	 * Back key. A null or true result counts as consumed. A false result for Back finishes the
	 * activity, which stands in for the default Back behaviour that was suppressed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
	 @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The lookup is done once and cached like onKeySubExist. A null or true result from
		// activity_keyup consumes the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one rather than the
		// intent that created the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout built the wrapper, or on an instance that
        // is no longer current, is ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before pausing, so no dialog stays attached to a window
		// that is leaving.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (drucken) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (drucken) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is only backgrounded, not finishing, is remembered. A later onCreate
        // can then finish it.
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
        // Resume is posted rather than raised directly, so it runs after the current lifecycle
        // callback returns. During first creation activityBA is still null, and afterFirstLayout
        // raises resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a destroyed activity in memory.
     * When it runs, the resume event is raised only if that same activity is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent != null && mostCurrent == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (drucken) Resume **");
                if (mostCurrent != null)
                    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, which delivers it to whatever started the request.
		// Hooks are then told the request and result codes, but not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub with no arguments, which allocates the view and helper wrappers
	 * used by activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission. The flag is true when the
        // grant result equals 0, which is PackageManager.PERMISSION_GRANTED. The permissions and
        // grantResults arrays are read pairwise by index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Looks up the package's main class by name and calls its static initializeProcessGlobals through
 * reflection. Any failure, including a missing class or method, is rethrown as a RuntimeException,
 * which stops the screen from being created.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Loads the base layout and sets up the toolbar with an up arrow, then adds a single checked
 * "Drucken" item with id 1 to the bottom navigation. It then loads the checkbox layout into the
 * scroll panel. Exceptions are stored as the last exception and logged, so a broken layout leaves
 * a partly built screen rather than a crash.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
mostCurrent._activity.LoadLayout("frmNPersonen",mostCurrent.activityBA);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Drucken"));
mostCurrent._dsbottomnavigationview1.getMenu().Add2((int) (1),(int) (1),BA.ObjectToCharSequence("Drucken"),(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("baseline_local_printshop_black_24"))).setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dsbottomnavigationview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._dsbottomnavigationview1.SetItemIconColors((int) (0xff8d0303),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0xff8d0303));
mostCurrent._dsbottomnavigationview1.SetItemTextColors((int) (0xff8d0303),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0xff8d0303));
mostCurrent._scrollview1.getPanel().LoadLayout("inhDrucken",mostCurrent.activityBA);
// Example: with the navigation top at 600, its height at 56 and the toolbar at 56 pixels, the
// scroll view becomes 600 + 56 - 56 = 600 pixels high. It then ends at the bottom edge of the
// navigation bar.
mostCurrent._scrollview1.setHeight(mostCurrent._dsbottomnavigationview1.getTop()+mostCurrent._dsbottomnavigationview1.getHeight()-mostCurrent._toolbar.getHeight());
// The panel reaches below the chkbetreuung checkbox by one navigation bar height. For a checkbox
// at top 900 and height 40, with the bar at 56, that is 996 pixels, so the last row can be
// scrolled clear of the bar.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._chkbetreuung.getTop()+mostCurrent._chkbetreuung.getHeight()+mostCurrent._dsbottomnavigationview1.getHeight());
mostCurrent._printer.Initialize(mostCurrent.activityBA,"");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("314745633",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * switchObjectToInt maps id 1 to case 0 and id 2 to case 1, and anything else to no case. Only id
 * 1, the "Drucken" item added in _activity_create, triggers printing.
 */
public static String  _dsbottomnavigationview1_navigationitemselected(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("315400963","Im Menü gedrückt auf: "+_item.getTitle(),0);
switch (BA.switchObjectToInt(_item.getId(),(int) (1),(int) (2))) {
case 0: {
if (mostCurrent._chkich.getChecked()) { 
// _html_ich runs synchronously up to its first Sleep, and _bereich_ich is assigned before that
// point. _print therefore already sees the new section, while the progress dialog is only closed
// about two seconds later.
_html_ich();};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._chkich.getChecked())) { 
_bereich_ich = "";};
_print();
 break; }
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("315400983",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Allocates fresh, uninitialized wrappers for every view and helper field. Loading a layout in
 * activity_create later binds views to these fields, so this must run first.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._snack = new SnackbarWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._printer = new PdfDocumentWrapper.Printer();
mostCurrent._id1 = new b4a.example.intentid();
mostCurrent._sets = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._dsbottomnavigationview1 = new BottomNavigationViewWrapper();
_bereich_ich = "";
mostCurrent._chkich = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkkontakte = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkerkrankungen = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkmedis = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkaerzte = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkhilfsmittel = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkimpfungen = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkimplantate = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkoperationen = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkpsyche = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkschmerzen = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkfachaerzte = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkpflegedienst = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkbetreuung = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkkinder = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkhaustiere = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkbetreutepersonen = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
return "";
}
/**
 * Starts a new state machine with a null parent. Its body reaches the screen only through
 * mostCurrent, so it has to run while this activity is current.
 */
public static void  _html_ich() throws Exception{
ResumableSub_HTML_Ich rsub = new ResumableSub_HTML_Ich(null);
rsub.resume(processBA, null);
}
// Builds the "Meine Daten" HTML section from the stored settings.
public static class ResumableSub_HTML_Ich extends BA.ResumableSub {
/**
 * The parent field is kept, but the state machine body never reads it.
 */
public ResumableSub_HTML_Ich(bribevio.b4a.ice.drucken parent) {
this.parent = parent;
}
bribevio.b4a.ice.drucken parent;
String _anrede = "";
String _vorname = "";
String _name = "";
String _strasse = "";
String _plz = "";
String _wohnort = "";
String _land = "";
String _telefon = "";
String _email = "";
String _geburtstag = "";
String _mobil = "";
String _beruf = "";
String _religion = "";
String _radbeistandja = "";
String _bg = "";
String _bgadresse = "";
String _bgtelefon = "";
String _radkinderja = "";
String _radtiereja = "";
String _geschlechtsidentitaet = "";
String _radbetreuungja = "";
String _bild = "";
String _beistand = "";
String _kinder = "";
String _tiere = "";
String _betreuungsperson = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case runs one step and sets the next state. The breaks only leave the switch, so the
    // loop goes straight on to that state. A return ends the call, and Sleep schedules a later
    // call of resume that continues at the stored state.
    while (true) {
        try {
        switch (state) {
            case -1: 
return;
// Shows the progress dialog and clears every field. A field stays "" if the settings map has no
// entry for it. The dialog is closed again on each path that ends the run here or in the later
// states.
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Meine Daten werden vorbereitet..."));
_anrede = "";
_vorname = "";
_name = "";
_strasse = "";
_plz = "";
_wohnort = "";
_land = "";
_telefon = "";
_email = "";
_geburtstag = "";
_mobil = "";
_beruf = "";
_religion = "";
_radbeistandja = "";
_bg = "";
_bgadresse = "";
_bgtelefon = "";
_radkinderja = "";
_radtiereja = "";
_geschlechtsidentitaet = "";
_radbetreuungja = "";
if (true) break;

case 1:
this.state = 73;
// From here on, any exception jumps to state 72, which reports the error instead of propagating
// it.
this.catchState = 72;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 72;
if (true) break;

case 4:
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.set")) { 
this.state = 6;
}else {
this.state = 8;
}
if (true) break;

case 6:
this.state = 9;
// Reads the whole settings map from internal storage. Every value goes through ObjectToString, so
// the code below compares and inserts string forms only.
mostCurrent._sets = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.set");
_anrede = BA.ObjectToString(mostCurrent._sets.Get((Object)("Spinner1")));
_vorname = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtVorname")));
_name = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtName")));
_strasse = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtStrasse")));
_plz = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtPLZ")));
_wohnort = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtWohnort")));
_land = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtLand")));
_telefon = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtTelefon")));
_email = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtEMail")));
_geburtstag = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtGeburtstag")));
_mobil = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtMobil")));
_beruf = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtBeruf")));
_religion = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtReligion")));
_radbeistandja = BA.ObjectToString(mostCurrent._sets.Get((Object)("radBeistandJA")));
_bg = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtBG")));
_bgadresse = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtBGAdresse")));
_bgtelefon = BA.ObjectToString(mostCurrent._sets.Get((Object)("txtBGTelefon")));
_radkinderja = BA.ObjectToString(mostCurrent._sets.Get((Object)("radKinderJA")));
_radtiereja = BA.ObjectToString(mostCurrent._sets.Get((Object)("radTiereJA")));
_geschlechtsidentitaet = BA.ObjectToString(mostCurrent._sets.Get((Object)("spiGeschlechtID")));
_radbetreuungja = BA.ObjectToString(mostCurrent._sets.Get((Object)("radBetreuteJA")));
if (true) break;

case 8:
this.state = 9;
// Without a settings file the dialog is closed and the run ends here. _bereich_ich is not touched
// and keeps whatever it held before.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) return ;

case 9:
this.state = 14;
// The stored salutation is a spinner index kept as a string. The six checks run in sequence, and
// at most one can match, because a replaced value no longer equals any digit. Example: "4" fails
// the checks for "0" to "3" and becomes "Herr Dr."; any other value is printed unchanged.
if ((_anrede).equals(BA.NumberToString(0))) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 14;
_anrede = "Frau";
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 20;
if ((_anrede).equals(BA.NumberToString(1))) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 20;
_anrede = "Frau Dr.";
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 26;
if ((_anrede).equals(BA.NumberToString(2))) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 26;
_anrede = "Frau Prof.";
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 32;
if ((_anrede).equals(BA.NumberToString(3))) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 32;
_anrede = "Herr";
if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 38;
if ((_anrede).equals(BA.NumberToString(4))) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 38;
_anrede = "Herr Dr.";
if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 44;
if ((_anrede).equals(BA.NumberToString(5))) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 44;
_anrede = "Herr Prof.";
if (true) break;

case 44:
this.state = 45;
_bild = "";
_beistand = "";
_kinder = "";
_tiere = "";
_betreuungsperson = "";
if (true) break;

case 45:
this.state = 50;
// A saved own photo is shown at 250 pixels high. Otherwise the avatar image from the app assets is
// used at a fixed 200 by 250. Either way the image is referenced through a file URI for the
// printer's HTML renderer.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Foto_selbst.png")) { 
this.state = 47;
}else {
this.state = 49;
}if (true) break;

case 47:
this.state = 50;
_bild = "<img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._xui.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Foto_selbst.png")))+"\" height=\"250\">";
if (true) break;

case 49:
this.state = 50;
_bild = "<img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._xui.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Avatar.jpg")))+"\" width=\"200\" height=\"250\">";
if (true) break;

case 50:
this.state = 55;
// The radio values are compared against the exact string "true". Any other value, including an
// empty one for a missing key, selects the "no" text or an empty hint.
if ((_radbeistandja).equals("true")) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
_beistand = "In schwern Fällen wünsche ich religiösen Beistand meiner Religion entsprechend!";
if (true) break;

case 54:
this.state = 55;
_beistand = "Ich wünsche keinen religiösen Beistand!";
if (true) break;

case 55:
this.state = 60;
if ((_radkinderja).equals("true")) { 
this.state = 57;
}else {
this.state = 59;
}if (true) break;

case 57:
this.state = 60;
_kinder = "In meinem Haushalt lebt ein oder mehrere minderjährige Kinder!";
if (true) break;

case 59:
this.state = 60;
_kinder = "";
if (true) break;

case 60:
this.state = 65;
if ((_radtiereja).equals("true")) { 
this.state = 62;
}else {
this.state = 64;
}if (true) break;

case 62:
this.state = 65;
_tiere = "In meinem Haushalt lebt ein oder mehrere hilflose Haustiere!";
if (true) break;

case 64:
this.state = 65;
_tiere = "";
if (true) break;

case 65:
this.state = 70;
if ((_radbetreuungja).equals("true")) { 
this.state = 67;
}else {
this.state = 69;
}if (true) break;

case 67:
this.state = 70;
_betreuungsperson = "In meinem Haushalt lebt eine von mir betreute und hilflose Person!";
if (true) break;

case 69:
this.state = 70;
_betreuungsperson = "";
if (true) break;

case 70:
this.state = 73;
// Values are inserted into the HTML exactly as read from the settings, with no escaping. The left
// cell holds the address and contact data and the right cell holds the picture. The sections for
// the employer's liability insurance and the special household notes follow after the table.
_bereich_ich = "<h1 style=\"color:red;\">Meine Daten</h1><br/>\n"+"\t\t\n"+"<table style=\"border-collapse: collapse; width: 100%; height: 18px;\" border=\"0\">\n"+"<tbody>\n"+"<tr style=\"height: 18px; text-align: left; vertical-align: top;\">\n"+"<td style=\"width: 50%\">"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_anrede))+"<br/>\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_vorname))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_name))+"<br/>\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_strasse))+"<br/>\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_plz))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_wohnort))+"<br/>\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_land))+"<br/><br/>\n"+"Tel.: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_telefon))+"<br/>\n"+"Mobil: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_mobil))+"<br/>\n"+"E-Mail: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_email))+"<br/><br/>\n"+"Geboren am: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_geburtstag))+"<br/>\n"+"Religion: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_religion))+"<br/>\n"+"Beistand: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_beistand))+"<br/><br/>\n"+"Beruf: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_beruf))+"<br/><br/>\n"+"Geschlechterindentität: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_geschlechtsidentitaet))+"</td>\n"+"<td style=\"width: 50%; text-align: center;\">"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_bild))+"</td>\n"+"</tr>\n"+"</tbody>\n"+"</table><br/>\n"+"<h3 style=\"color:red;\">Berufsgenossenschaft</h3>\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_bg))+"<br/>\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_bgadresse))+"<br/><br/>\n"+"Tel.: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_bgtelefon))+"<br/><br/>\n"+"<h3 style=\"color:red;\">Bosondere Hinweise</h3>\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_kinder))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tiere))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_betreuungsperson))+"\n"+"<hr>\n";
// The HTML is complete at this point. The pause keeps the progress dialog visible for about two
// seconds before states 74 and 75 close it.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,2000);
this.state = 74;
return;

// The error path shows a long snackbar with an OK action and closes the progress dialog. Any
// partly read data is dropped, because _bereich_ich is only assigned in state 70.
case 72:
this.state = 73;
this.catchState = 0;
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Laden!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return;

case 73:
this.state = -1;
this.catchState = 0;
if (true) break;

case 74:
this.state = 73;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 75;
return;

case 75:
this.state = 73;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;
}
        }
        catch (Exception e) {
            // Exceptions before state 1 or after state 73 (catchState 0) propagate to the caller.
            // Others are recorded and continue at the catch state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * The printer is initialized again on every call before the print job starts. The page is the
 * current _bereich_ich, followed by a footer table with two asset images, the version string of
 * the main module and a store badge. The printed content is thus limited to the sections built
 * before the call.
 */
public static String  _print() throws Exception{
mostCurrent._printer.Initialize(mostCurrent.activityBA,"");
mostCurrent._printer.PrintHtml("job",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_bereich_ich))+"\n<br/>\n"+"<table width=\"100%\">\n"+"    <tbody>\n"+"        <tr>\n"+"            <td><img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._xui.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Icon_print64.png")))+"\"><img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._xui.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE6_QR.jpg")))+"\"></td>\n"+"            <td><strong><span style=\"color: rgb(209, 72, 65);\">ICE Notfallinfo "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._main._version))+"</span></strong><br><span style=\"font-size: 14px;\">f&uuml;r Android&trade; Endger&auml;te</span></td>\n"+"            <td>&nbsp;<center><img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._xui.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"google-play-badge.png")))+"\"></center>\n"+"                <div style=\"text-align: center;\"><span style=\"font-size: 8px;\">Google Play and the Google Play logo are trademarks of Google LLC. </span></div>\n"+"            </td>\n"+"        </tr>\n"+"    </tbody>\n"+"</table>\n"+"\n");
return "";
}
/**
 * Draws a glyph in the font of _lblfontmaterial, white, onto a new 32 dip square bitmap, and
 * returns that bitmap.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _t,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _y = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_y = _cvs.MeasureStringHeight(_t,mostCurrent._lblfontmaterial.getTypeface(),_textsize);
// Text is centred horizontally, and its baseline is placed half the text height below the middle.
// Example: at a density of 2 the bitmap is 64 pixels wide, and a glyph 20 pixels high gets its
// baseline at 32 + 10 = 42.
_cvs.DrawText(mostCurrent.activityBA,_t,(float) (_b.getWidth()/(double)2),(float) (_b.getHeight()/(double)2+_y/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_textsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b;
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _snack_click() throws Exception{
return "";
}
/**
 * Same drawing as _materialtobitmap, but it uses the typeface of _lblfontawesome.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _t,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _y = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_y = _cvs.MeasureStringHeight(_t,mostCurrent._lblfontawesome.getTypeface(),_textsize);
_cvs.DrawText(mostCurrent.activityBA,_t,(float) (_b.getWidth()/(double)2),(float) (_b.getHeight()/(double)2+_y/(double)2),mostCurrent._lblfontawesome.getTypeface(),_textsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b;
}
/**
 * Same as _materialtobitmap, but it draws the glyph in black rather than white.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _t,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _y = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_y = _cvs.MeasureStringHeight(_t,mostCurrent._lblfontmaterial.getTypeface(),_textsize);
_cvs.DrawText(mostCurrent.activityBA,_t,(float) (_b.getWidth()/(double)2),(float) (_b.getHeight()/(double)2+_y/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_textsize,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b;
}
public static String  _toolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _menuitem) throws Exception{
return "";
}
/**
 * The toolbar's up arrow, enabled in _activity_create, closes this screen.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
}
