/*
 * Android activity that lists emergency and helpline phone numbers for one of ten countries or
 * regions and dials an entry the user picks. The lifecycle callbacks forward into the runtime held
 * in processBA. onCreate installs an empty BALayout, WaitForLayout polls until that layout has a
 * size, and afterFirstLayout then builds activityBA and raises globals, activity_create and
 * activity_resume, which run the underscore-prefixed static subs. activity_create loads the
 * layout, adds four menu items and picks a fill routine from the NOTFALLLISTE setting. Each fill
 * routine clears customlistview1 and adds rows from _createlistitem, storing the digits to dial as
 * each row's value; a tap on a row's call button runs a resumable sub that may ask for
 * confirmation before starting a tel: intent. Static state such as mostCurrent, processBA and
 * previousOne is shared by all instances, so most callbacks first check that they belong to the
 * current instance.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.maximus.id.id;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class notnummern extends androidx.appcompat.app.AppCompatActivity implements B4AActivity{
	/**
	 * Instance whose views and context the static subs act on. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set. Every underscore sub reaches its views through
	 * this field, so those subs depend on it being non-null while they run.
	 */
	public static notnummern mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout and handed over to
	 * afterFirstLayout. onCreate sets it back to false, so each new instance waits for its own
	 * layout instead of reusing the flag an earlier instance left behind.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It is static and cleared right after that event, so
	 * only the first instance created in the process sees true; later instances, including ones
	 * recreated after a rotation or a finish, see false.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	/**
	 * Root view installed as content in onCreate. WaitForLayout reads its measured width and
	 * height, and activityBA is built on it.
	 */
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and reused by every later
	 * instance. All events, hooks and the paused flag go through it, so it stays non-null for the
	 * rest of the process once set.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout. It stays null until then, which onResume
	 * relies on to tell the very first resume (raised by afterFirstLayout) apart from later ones
	 * (raised by ResumeMessage).
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Entries collected through addMenuItem and turned into real menu items in
	 * onCreateOptionsMenu. It stays null while nothing has been added, and in that case
	 * onCreateOptionsMenu returns false so no menu is shown.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. When a later onCreate finds
     * processBA already set, it finishes that instance so only the new one remains. The weak
     * reference does not keep the paused activity in memory, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked as running and
     * keeps mostCurrent pointing at this instance. This class only reads the flag.
     */
    public static boolean dontPause;
    /**
     * Numeric form of the value of the last row whose call button was tapped. _process_globals
     * sets it to -1, so the 0 here only holds until that sub runs.
     */
    public static int _selecteditem = 0;

/**
 * References to the app's other modules. This class reads _main for its settings store (_manager)
 * and _einstellungen as the activity that the Einst menu item starts.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view wrappers from here to _imageview1 are recreated empty in _globals. They refer to real
 * views only after LoadLayout has bound a layout that names them, so touching them before
 * activity_create loads its layout reaches uninitialised wrappers.
 */
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public de.amberhome.objects.SnackbarWrapper _snack = null;
/**
 * These two labels are read only for their typefaces. The icon-drawing subs use those typefaces to
 * render a single glyph into a bitmap.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontmaterial = null;
public de.amberhome.objects.FloatingActionButtonWrapper _dsfloatingactionbutton1 = null;
/**
 * List of number rows. Each row carries a value, the digit string without spaces that the call
 * button dials, separate from the spaced text shown in the row.
 */
public b4a.example3.customlistview _customlistview1 = null;
/**
 * These fields, together with _pnlnn and _imageview1, are rebound every time _createlistitem loads
 * the row layout. After a list has been filled they point at the views of the last row added.
 */
public bribevio.b4a.ice.scrollinglabel _lblnnbezeichnerlist = null;
public bribevio.b4a.ice.scrollinglabel _lblnnnummer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnn = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btnnnanrufen = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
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
	 * Cached answer to whether an activity_keypress sub exists. null means the check has not run
	 * yet; the first key press runs it once and stores the result.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

	/**
	 * Marks this instance as current, creates processBA the first time, finishes a stale earlier
	 * instance, installs an empty BALayout and starts waiting for it to be measured. The B4A
	 * create and resume events are not raised here but later, from afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // processBA is static, so only the first instance in the process builds it, loads the hook
        // subs for this class and records the display density that BALayout uses for scaling.
        // Later instances skip this block and go to the previousOne check instead.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.notnummern");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// This is the instance that an earlier onPause stored because it was not finishing. If
			// it is still alive and is not this one, it is finished so that only the new instance
			// remains.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (notnummern).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout or a ResumeMessage clears the
        // flag, so nothing treats this instance as resumed before its create event has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
		// Drops the link to an earlier instance's activityBA. afterFirstLayout stores a new weak
		// reference once this instance has built its own context.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that a pending WaitForLayout does not return early because of the flag a
		// previous instance left set.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here, 5 ms later, only when startFromActivity returns true.
        // The same WaitForLayout object is handed to that call as well.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on BA.handler every 5 ms until the content layout has a nonzero width, then pins the
	 * layout params to the measured size and calls afterFirstLayout once. It reads mostCurrent at
	 * run time rather than keeping a captured instance, so if a newer instance has taken over by
	 * then, the poll measures and initialises that one.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A second posted copy, or one left over from an earlier onCreate, stops here once the
			// flag has been set.
			if (afterFirstLayout)
				return;
			// mostCurrent is null after onPause has run. Polling then stops and is not
			// rescheduled.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, for example on the first run
			// right after setContentView. The runnable reposts itself and checks again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params so the root keeps exactly that
			// size for the views activity_create will place in it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after measurement. It builds activityBA and the activity wrapper,
	 * runs the process and activity globals, raises activity_create with isFirst and then
	 * activity_resume, and finally asks the framework to rebuild the options menu so that items
	 * added in activity_create appear.
	 */
	private void afterFirstLayout() {
        // A stale instance that is no longer current does nothing; only the current one creates a
        // context and raises events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.notnummern");
        
        // Held weakly so that the process-wide context does not keep this activity alive after it
        // has been destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Clears the dismissing flag for the new instance; onPause and onResume clear it again at
        // their own points.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance, CREATE hands over the
        // contexts and the wrapper, and the wrapper is then initialised again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.notnummern", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before activity globals, and both run before activity_create. That
        // way the view fields are fresh wrappers by the time _activity_create loads its layout
        // into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (notnummern) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create with FirstTime equal to isFirst. isFirst is cleared afterwards, so
        // only the first instance in the process is told it is the first.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// While activity_create ran, onPause may have cleared mostCurrent or a newer instance may
		// have become current. In either case resume is not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (notnummern) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above. A failure is only
        // printed, and the menu keeps whatever entries it had.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Appends in call order, and onCreateOptionsMenu adds entries in the same order. Duplicate
	 * items are kept as separate entries.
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
                // The home button is enabled only if an activity_actionbarhomeclick sub exists.
                // Any reflection failure is printed and menu building continues.
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
                }
	        } catch (Exception e) {
                e.printStackTrace();
	        }
        // A hook that returns true takes over the menu completely, and menuItems are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each entry gets its title, an icon if one was set, and a click listener. For
			// example, the item with event name "Land" gets a listener that raises land_click,
			// which runs _land_click.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction(1) is applied only to items flagged addToBar. In
                    // activity_create, only the first AddMenuItem3 call, the icon item "Land",
                    // passes True.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so "Laendercodes" becomes "laendercodes"
			// and the click reaches _laendercodes_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // An item with this id raises activity_actionbarhomeclick and is reported as handled.
        // Every other item goes to the default handling.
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
    // The hook's result is ignored and true is always returned, so the prepared menu is always
    // shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to the hooks; no B4A event is raised from them.
  */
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
       // The event is raised only when a matching sub exists. This class defines none, so here the
       // check always skips it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one lower-cased event name per menu entry. On a click it raises that name plus _click,
	 * with the item title as sender, and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            // For example, the name "einst" becomes einst_click, which starts the settings
            // activity, and "abkuerzungen" becomes abkuerzungen_click, which shows the
            // abbreviations dialog.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object of this activity rather than an instance.
     */
    public static Class<?> getObject() {
		return notnummern.class;
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The sub lookup runs only on the first key press; its answer is reused for every later
        // one.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above, Back is reported as handled at once. Whether the activity
            // closes is decided afterwards in runDirectly, based on the sub's result.
            if (keyCode == KeyEvent.KEYCODE_BACK 
                && Build.VERSION.SDK_INT >= 18) {
                // handled later on the main looper instead of inside the key dispatch
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and Back below API 18, run the sub synchronously so its result can
                // decide whether default handling follows.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                if (hk.runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress sub for one key code. On the posted path, kc is set before
     * posting and run passes it on; on the direct path, runDirectly is called with the code.
     */
    private class HandleKeyDelayed implements Runnable{
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
	    	// raiseEvent2 returns the sub's Boolean result or null. Both null and true count as
	    	// consumed.
	    	Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        	if (res == null || res == true) {
                return true;
            }
        	else if (keyCode == KeyEvent.KEYCODE_BACK) {
        		finish();
        		return true;
        	}
        	// false lets onKeyDown fall through to super for any key other than Back.
        	return false;
		}
    	
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent from here on, so later code reads the
		// latest one rather than the intent that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any message box that is still open before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (notnummern) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (notnummern) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent stays this instance, so the static subs and any pending
        // ResumeMessage keep treating it as active.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Stored only when the pause is not a finish, for example when another activity covers
        // this one. A later onCreate can then finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Cleared when any instance is destroyed, not only the one the reference points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip only in the first time
            // Posting lets onResume return first. The message checks again, when it runs, that
            // this instance is still the current one.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed activity weakly so a pending message does not keep it alive. When it runs,
     * it clears the paused flag and raises activity_resume, but only if that activity is still
     * mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            notnummern mc = mostCurrent;
            // Covers an onPause between posting and running (mostCurrent is null) and a newer
            // instance having taken over in the meantime.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (notnummern) Resume **");
            // Checked once more after the paused flag has been cleared and the resume logged,
            // before the event itself is raised.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime receives the full result including the data intent. Hooks receive only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to give this instance fresh view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult event per permission, in array order, with true
		// when the grant result is 0 (PERMISSION_GRANTED). For example, results {0, -1} raise
		// (first, true) then (second, false). grantResults is indexed in parallel, so it needs at
		// least as many entries as permissions.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
	/**
	 * Calls the static initializeProcessGlobals method of the package's main class by reflection.
	 * Any failure, such as a missing class or method, is rethrown as an unchecked exception and
	 * stops afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	 /**
	  * Shows a dialog that lists the 16 state abbreviations, one per line, followed by a blank
	  * line and a note about numbers starting with 116.
	  */
	 public static String  _abkuerzungen_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _abkuerzungen = null;
String _s = "";
int _i = 0;
_abkuerzungen = new anywheresoftware.b4a.objects.collections.List();
_abkuerzungen.Initialize();
_abkuerzungen.Add((Object)("BW = Baden-Württemberg"));
_abkuerzungen.Add((Object)("BY = Bayern"));
_abkuerzungen.Add((Object)("BE = Berlin"));
_abkuerzungen.Add((Object)("BB = Brandenburg"));
_abkuerzungen.Add((Object)("HB = Bremen"));
_abkuerzungen.Add((Object)("HH = Hamburg"));
_abkuerzungen.Add((Object)("HE = Hessen"));
_abkuerzungen.Add((Object)("MV = Mecklenburg-Vorpomm."));
_abkuerzungen.Add((Object)("NI = Niedersachsen"));
_abkuerzungen.Add((Object)("NW = Nordrhein-Westfalen"));
_abkuerzungen.Add((Object)("RP = Rheinland-Pfalz"));
_abkuerzungen.Add((Object)("SL = Saarland"));
_abkuerzungen.Add((Object)("SN = Sachsen"));
_abkuerzungen.Add((Object)("ST = Sachsen-Anhalt"));
_abkuerzungen.Add((Object)("SH = Schleswig-Holstein"));
_abkuerzungen.Add((Object)("TH = Thüringen"));
_s = "";
// The bounds are fixed at 0..15, matching the 16 entries added above, so the entry count and this
// bound have to change together. After two passes, _s holds "BW = Baden-Württemberg" plus CRLF
// plus "BY = Bayern" plus CRLF.
for (_i = 0; _i <= 15; _i++) {
_s = _s+BA.ObjectToString(_abkuerzungen.Get(_i))+anywheresoftware.b4a.keywords.Common.CRLF;
 }
// Msgbox2Async returns at once. The empty second and third button texts leave only OK, and the
// icon is a single glyph drawn in black at size 28.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_s+anywheresoftware.b4a.keywords.Common.CRLF+"Mit 116 anfangende Rufnummern sind kostenlos anrufbar (harmonisierter Dienst von sozialem Wert (HDSW))."),BA.ObjectToCharSequence("Abkürzungen"),"OK","","",_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57345))),(float) (28)),processBA,false);
// The list is cleared once the text is built; the dialog only holds the finished string.
_abkuerzungen.Clear();
return "";
}
/**
 * Loads the screen, adds the four menu items, sets up the toolbar, and fills the list for the
 * country stored in NOTFALLLISTE.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading inhNotNummern binds the view fields created in _globals, including _toolbar and
// _customlistview1, which every line below needs.
mostCurrent._activity.LoadLayout("inhNotNummern",mostCurrent.activityBA);
// Event names Land, Einst, Abkuerzungen and Laendercodes lead to the matching _click subs. Only
// the first item has an icon, a glyph from the material typeface at size 28, and only it passes
// True.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Land",(android.graphics.Bitmap)(_materialtobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe894))),(float) (28)).getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Einstellungen"),"Einst",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Abkürzungen"),"Abkuerzungen",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Ländercodes"),"Laendercodes",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
// Sets the toolbar title and subtitle and shows an up arrow. toolbar_navigationitemclick finishes
// the activity.
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Notfallnummern"));
// The stored country name picks the fill routine, and an empty value gets the German list. Each
// comparison reads the setting again. Because the names all differ, at most one branch runs; a
// value that matches none leaves the list empty, with the subtitle still "Notfallnummern".
if ((mostCurrent._main._manager.GetString("NOTFALLLISTE")).equals("")) { 
_filllistview();
 };
if ((mostCurrent._main._manager.GetString("NOTFALLLISTE")).equals("Deutschland")) { 
_filllistview();
 };
if ((mostCurrent._main._manager.GetString("NOTFALLLISTE")).equals("Österreich")) { 
_filloesterreich();
 };
if ((mostCurrent._main._manager.GetString("NOTFALLLISTE")).equals("Schweiz")) { 
_fillschweiz();
 };
if ((mostCurrent._main._manager.GetString("NOTFALLLISTE")).equals("Belgien")) { 
_fillbelgien();
 };
if ((mostCurrent._main._manager.GetString("NOTFALLLISTE")).equals("Frankreich")) { 
_fillfrankreich();
 };
if ((mostCurrent._main._manager.GetString("NOTFALLLISTE")).equals("Liechtenstein")) { 
_fillliechtenstein();
 };
if ((mostCurrent._main._manager.GetString("NOTFALLLISTE")).equals("Niederlande")) { 
_fillniederlande();
 };
if ((mostCurrent._main._manager.GetString("NOTFALLLISTE")).equals("Spanien")) { 
_fillspanien();
 };
if ((mostCurrent._main._manager.GetString("NOTFALLLISTE")).equals("Mallorca")) { 
_fillmallorca();
 };
if ((mostCurrent._main._manager.GetString("NOTFALLLISTE")).equals("Italien")) { 
_fillitalien();
 };
return "";
}
/**
 * No pause handling: the list is rebuilt from the setting on every activity_create, so nothing is
 * saved here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the call flow as a resumable sub with a null parent. Every member reached through parent
 * is static, so Java resolves those accesses on the class and the null reference is never
 * dereferenced.
 */
public static void  _btnnnanrufen_click() throws Exception{
ResumableSub_btnNNanrufen_Click rsub = new ResumableSub_btnNNanrufen_Click(null);
rsub.resume(processBA, null);
}
/**
 * A state machine that can stop at the confirmation dialog and continue when the result arrives.
 * Path: read the tapped row (state 0), check HINWEIS_RUF (1), optionally confirm (3, 14, 4), then
 * either dial (6) or stop (8), dial without asking when HINWEIS_RUF is false (10, 12), and end
 * (13).
 */
public static class ResumableSub_btnNNanrufen_Click extends BA.ResumableSub {
public ResumableSub_btnNNanrufen_Click(bribevio.b4a.ice.notnummern parent) {
this.parent = parent;
}
bribevio.b4a.ice.notnummern parent;
/**
 * _index, _cs, _result and _i are fields rather than locals so that they survive the return made
 * while waiting for the dialog.
 */
int _index = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;

// state machine: WaitFor re-enters resume with the stored state
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("352232196","btnNNanrufen_Click",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_index = 0;
// Sender is the tapped call button. getitemfromview maps it to the index of its row, and that
// index is used for every read of the row value below.
_index = parent.mostCurrent._customlistview1._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA))));
anywheresoftware.b4a.keywords.Common.LogImpl("352232199",BA.NumberToString(_index),0);
// Converts the row value to a number, which drops leading zeros; for example, "0611" is stored as
// 611. The dialling below uses the string value, not this number.
parent._selecteditem = (int)(BA.ObjectToNumber(parent.mostCurrent._customlistview1._getvalue(_index)));
 if (true) break;

case 1:
//if
this.state = 10;
// HINWEIS_RUF true leads to the confirmation dialog; false jumps straight to state 10.
if (parent.mostCurrent._main._manager.GetBoolean("HINWEIS_RUF")) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// The message asks whether the number should really be called, with the word wirklich in red bold,
// shows the row value in bold, and warns that charges may apply.
_cs.Append(BA.ObjectToCharSequence("Soll die nachfolgende Rufnummer ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Bold().Append(BA.ObjectToCharSequence("wirklich")).Pop().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Color(anywheresoftware.b4a.keywords.Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(" angerufen werden?\n\n")).Bold().Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.mostCurrent._customlistview1._getvalue(_index))+"\n\n")).Pop().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT).Append(BA.ObjectToCharSequence("Bitte beachten Sie, dass Gebühren anfallen können (je nach Tarif und Rufnummer).")).PopAll();
// The positive button is Anrufen and the negative one Abbr. WaitFor registers for msgbox_result;
// the sub stores state 14 and returns so the UI thread stays free until the answer arrives.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Anruf tätigen"),"Anrufen","","Abbr.",parent._texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe61d))),(float) (28)),parent.processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 14;
return;
case 14:
//C
this.state = 4;
// result[0] is the dialog response code, compared with DialogResponse.POSITIVE in the next state.
_result = (Integer) result[0];
;
if (true) break;

case 4:
//if
this.state = 9;
// Any response other than POSITIVE, including closing the dialog without a button, goes to state
// 8.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// The URI is tel: plus the row value, for example "tel:112". It is started as an ACTION_VIEW
// intent, and the toast only says the number was handed to the phone.
_i.Initialize(_i.ACTION_VIEW,"tel:"+BA.ObjectToString(parent.mostCurrent._customlistview1._getvalue(_index)));
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(_i.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Rufnummer an Telefon übergeben."),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 8:
//C
this.state = 9;
 // Declining ends the sub here, so the check at state 10 is never reached.
 if (true) return;
 if (true) break;

case 9:
//C
this.state = 10;
;
 if (true) break;

case 10:
//if
this.state = 13;
// After a confirmed call, HINWEIS_RUF is read again. If it is still true this branch is skipped,
// so the number is dialled only once.
if (parent.mostCurrent._main._manager.GetBoolean("HINWEIS_RUF")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
// With confirmation turned off, the number is dialled immediately; for example, a tap on the 112
// row starts tel:112 with no dialog.
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"tel:"+BA.ObjectToString(parent.mostCurrent._customlistview1._getvalue(_index)));
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(_i.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Rufnummer an Telefon übergeben."),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 13:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Builds one row panel, as wide as the activity and _height pixels tall, loads ListItem_Notnummern
 * into it, and fills the row's views with the name, the spaced number and the icon. The setters
 * act on the activity-level view fields, so they reach this row because loading the layout rebinds
 * those fields to the new row's views. The panel is returned for the list to add.
 */
public static PanelWrapper  _createlistitem(String _bezeichner,String _nummer,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,int _height) throws Exception{
PanelWrapper _p = null;
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Width is 100 percent of the activity. Every fill routine passes DipToCurrent(100) as the height,
// for example 200 px at density 2.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
_p.LoadLayout("ListItem_Notnummern",mostCurrent.activityBA);
// Elevation of 5 dip, for example 10 px at density 2, applied to the row's card panel.
mostCurrent._pnlnn.setElevation((float) (Common.DipToCurrent((int) (5))));
mostCurrent._lblnnbezeichnerlist._settextcolor(Common.Colors.Red);
// _bezeichner is the name shown in red. _nummer is the spaced display form, which can differ from
// the value stored with the row; for example, "116 117" is shown while "116117" is dialled.
mostCurrent._lblnnbezeichnerlist._settext(_bezeichner);
mostCurrent._lblnnnummer._settext(_nummer);
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_icon.getObject()));
return _p;
}
/**
 * Reads notnr_hinweis.txt from the assets on every click and shows it with an OK button and a
 * black glyph icon. A missing asset makes ReadString throw.
 */
public static String  _dsfloatingactionbutton1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"notnr_hinweis.txt")),BA.ObjectToCharSequence("Hinweis"),"OK","","",_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe90e))),(float) (28)),processBA,false);
return "";
}
/**
 * Opens the settings activity. Since _activity_resume is empty, a changed country setting takes
 * effect only on the next activity_create.
 */
public static String  _einst_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._einstellungen.getObject()));
return "";
}
/**
 * Each fill routine follows the same shape as a small resumable sub: set the subtitle, clear the
 * list, add the rows, Sleep(0), then scroll to the first row.
 */
public static void  _fillbelgien() throws Exception{
ResumableSub_FillBelgien rsub = new ResumableSub_FillBelgien(null);
rsub.resume(processBA, null);
}
/**
 * Adds 4 rows. The last argument to _add is the digit string that will be dialled; for example,
 * the display text "0800 23 0 32" is stored as "080023032".
 */
public static class ResumableSub_FillBelgien extends BA.ResumableSub {
public ResumableSub_FillBelgien(bribevio.b4a.ice.notnummern parent) {
this.parent = parent;
}
bribevio.b4a.ice.notnummern parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Notfallnummern (BEL)"));
// Clearing first means that switching countries replaces the rows rather than appending to them.
parent.mostCurrent._customlistview1._clear();
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Polizei","101",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"101");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Feuerwehr","100",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"100");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Bürgertelefon (Coronavirus)","0800 23 0 32",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"covid19.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"080023032");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Rettungsdienst","100",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"100");
// Sleep(0) returns to the message loop once before the scroll, so the list processes the added
// rows first. The sub then resumes at state 2.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 2;
return;
case 2:
//C
this.state = -1;
;
// Scrolls back to the first row, index 0, so a new country's list always starts at the top.
parent.mostCurrent._customlistview1._scrolltoitem((int) (0));
if (true) break;

            }
        }
    }
}
/**
 * Fills the French list; it follows the same shape as the Belgian routine.
 */
public static void  _fillfrankreich() throws Exception{
ResumableSub_FillFrankreich rsub = new ResumableSub_FillFrankreich(null);
rsub.resume(processBA, null);
}
/**
 * Adds 4 rows. Short service numbers are stored as they are shown, and the hotline "0 800 130 000"
 * is stored as "0800130000".
 */
public static class ResumableSub_FillFrankreich extends BA.ResumableSub {
public ResumableSub_FillFrankreich(bribevio.b4a.ice.notnummern parent) {
this.parent = parent;
}
bribevio.b4a.ice.notnummern parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Notfallnummern (FRA)"));
parent.mostCurrent._customlistview1._clear();
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Polizei","17",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"17");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Feuerwehr","18",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"18");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Corona-Info Hotline","0 800 130 000",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"covid19.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0800130000");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Rettungsdienst","15",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"15");
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 2;
return;
case 2:
//C
this.state = -1;
;
parent.mostCurrent._customlistview1._scrolltoitem((int) (0));
if (true) break;

            }
        }
    }
}
/**
 * Fills the Italian list; unlike most routines, its subtitle is "Italien (ITA)".
 */
public static void  _fillitalien() throws Exception{
ResumableSub_FillItalien rsub = new ResumableSub_FillItalien(null);
rsub.resume(processBA, null);
}
/**
 * Adds 12 rows. Spaces are removed from the stored values; for example, "77 17 1" becomes "77171"
 * and "0 64 99 81" becomes "0649981".
 */
public static class ResumableSub_FillItalien extends BA.ResumableSub {
public ResumableSub_FillItalien(bribevio.b4a.ice.notnummern parent) {
this.parent = parent;
}
bribevio.b4a.ice.notnummern parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Italien (ITA)"));
parent.mostCurrent._customlistview1._clear();
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Einheitlicher Notruf (Numero unico emergenze)","112",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"112");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Polizei (Polizia di Stato; Verkehrspolizei)","113",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"113");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Feuerwehr (Vigili del fuoco)","115",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"115");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Notsituationen von Kindern/Jugendlichen (Emergenza infanzia)","114",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"114");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Notarzt (Emergenza sanitaria)","118",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"118");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Waldbrände (Incendi boschivi)","15 15",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"1515");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Gesundheitsministerium (Coronavirus) (Ministry of Health)","15 00",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"covid19.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"1500");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Pannenhilfe (Soccorso Stradale)","116",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"116");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Bergrettung (Soccorso Alpino)","77 17 1",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"77171");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("ADAC-Partnerclub (ACI Rom)","0 64 99 81",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0649981");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Pannendienst ACI 24 Std. (Italienischer Automobilclub, Partnerclub des ADAC)","80 31 16",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"803116");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("See- und Küstenwacht","15 30",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"1530");
// The same Sleep(0) yield before scrolling as in the other fill routines.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 2;
return;
case 2:
//C
this.state = -1;
;
parent.mostCurrent._customlistview1._scrolltoitem((int) (0));
if (true) break;

            }
        }
    }
}
/**
 * Fills the Liechtenstein list.
 */
public static void  _fillliechtenstein() throws Exception{
ResumableSub_FillLiechtenstein rsub = new ResumableSub_FillLiechtenstein(null);
rsub.resume(processBA, null);
}
/**
 * Adds 4 rows. A value may keep a leading plus, for example "+4232354532", and that plus goes into
 * the tel: URI unchanged.
 */
public static class ResumableSub_FillLiechtenstein extends BA.ResumableSub {
public ResumableSub_FillLiechtenstein(bribevio.b4a.ice.notnummern parent) {
this.parent = parent;
}
bribevio.b4a.ice.notnummern parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Notfallnummern (LIE)"));
parent.mostCurrent._customlistview1._clear();
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Polizei","117",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"117");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Feuerwehr","118",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"118");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Hotline COVID-19-Tests","+423 235 45 32",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"covid19.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+4232354532");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Rettungsdienst","144",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"144");
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 2;
return;
case 2:
//C
this.state = -1;
;
parent.mostCurrent._customlistview1._scrolltoitem((int) (0));
if (true) break;

            }
        }
    }
}
/**
 * Fills the German list, which activity_create also uses when NOTFALLLISTE is empty.
 */
public static void  _filllistview() throws Exception{
ResumableSub_FillListView rsub = new ResumableSub_FillListView(null);
rsub.resume(processBA, null);
}
/**
 * Adds 51 rows. Two rows share the value "03019240", which works because the call flow finds rows
 * by index, not by value.
 */
public static class ResumableSub_FillListView extends BA.ResumableSub {
public ResumableSub_FillListView(bribevio.b4a.ice.notnummern parent) {
this.parent = parent;
}
bribevio.b4a.ice.notnummern parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Notfallnummern (DEU)"));
parent.mostCurrent._customlistview1._clear();
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Polizei","110",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"110");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Feuerwehr / Rettungsdienst","112",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"112");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Hotline zum Coronavirus (Bürgertelefon)","030 346 465 100",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"covid19.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"030346465100");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Ärztlicher Bereitschaftsdienst","116 117",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"116117");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Info-Telefon Depression (Stiftung Deutsche Depressionshilfe)","0800 33 44 533",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08003344533");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Telefon-Seelsorge 1","0800 1 11 01 11",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08001110111");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Telefon-Seelsorge 2","0800 1 11 02 22",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08001110222");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Telefon-Seelsorge 3","116 123",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"116123");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Opfer-Telefon WEISSER RING e. V.","116 006",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"116006");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Hilfetelefon Gewalt gegen Frauen","08000 116 016",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08000116016");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Kinder-/ und Jugendtelefon 1","0800 1 11 03 33",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08001110333");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Kinder-/ und Jugendtelefon 2","116 111",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"116111");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Initiative Vermisste Kinder","116 000",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"116000");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Elterntelefon","0800 1 11 05 50",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08001110550");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Anonyme Alkoholiker","19 295",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"19295");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Aids-Hilfe","0180 331 94 11",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"01803319411");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Schuldnerhilfe Köln","0180 456 45 64",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"01804564564");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Sperr-Notruf (Karten)","116 116",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"116116");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Sperrdienst neuer Personalausweis","0180 133 33 33",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"01801333333");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Behördenruf","115",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"115");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("ADAC Festnetz","01802 22 22 22",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"01802222222");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("ADAC mobil","22 22 22",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"222222");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Zugfahrpläne (Deutsche Bahn)","0800 150 70 90",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08001507090");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Zugänderungen (Deutsche Bahn)","0800 599 66 55",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08005996655");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Giftnotrufzentrale","030 192 40",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"03019240");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Giftnotruf-Zentralen BW","0761 19240",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"076119240");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Giftnotruf-Zentralen BY","089 19240",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08919240");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Giftnotruf-Zentralen BE, BB","030 19240",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"03019240");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Giftnotruf-Zentralen HB, HH, SH, NI","0551 19240",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"055119240");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Giftnotruf-Zentralen HE, RP","06131 19240",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0613119240");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Giftnotruf-Zentralen MV, SN, ST, TH","0361 19240",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"036119240");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Giftnotruf-Zentralen NW","0228 19240",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"022819240");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Giftnotruf-Zentralen SL","06841 19240",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0684119240");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Ärztenotruf NW","01805 04410",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0180504410");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Ärztenotruf SH","01805 119292",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"01805119292");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Ärztenotruf BE, BB","030 310031",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"030310031");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Ärztenotruf HB","0421 19292",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"042119292");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Ärztenotruf HH","040 228022",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"040228022");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Ärztenotruf NI","05541 8030",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"055418030");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Ärztenotruf SN","0371 19292",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"037119292");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Ärztenotruf BY","01805 191212",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"01805191212");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("DGzRS Seenotrettung","124 124",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"124124");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Küstenwache","0421 536870",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0421536870");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Tauchernotruf 1","0700 34 83 54 63",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"070034835463");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Tauchernotruf 2","0421 222 27 22",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"04212222722");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Feldjäger (Militärpolizei)","0800 190 99 99",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08001909999");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Bundespolizei","0800 6 888 000",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08006888000");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Taxizentrale","22456",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"22456");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Tierschutz Notruf","0800 8 53 85 30",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08008538530");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Zahnärztlicher Notruf","0180 5 98 67 00",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"01805986700");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Apotheken-Notdienst-Suche","0800 00 22 8 33",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"08000022833");
// Yields once so the list has handled its rows before it scrolls to the top.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 2;
return;
case 2:
//C
this.state = -1;
;
parent.mostCurrent._customlistview1._scrolltoitem((int) (0));
if (true) break;

            }
        }
    }
}
/**
 * Fills the Mallorca list under the subtitle "Mallorca (ESP)".
 */
public static void  _fillmallorca() throws Exception{
ResumableSub_FillMallorca rsub = new ResumableSub_FillMallorca(null);
rsub.resume(processBA, null);
}
/**
 * Adds 24 rows. Several short local numbers also appear in the Spanish list, and international
 * entries are stored with a leading plus, for example "+34971202222".
 */
public static class ResumableSub_FillMallorca extends BA.ResumableSub {
public ResumableSub_FillMallorca(bribevio.b4a.ice.notnummern parent) {
this.parent = parent;
}
bribevio.b4a.ice.notnummern parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Mallorca (ESP)"));
parent.mostCurrent._customlistview1._clear();
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Polizei (allgemein)","112",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"112");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Policia Local","092",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"092");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Policia National","091",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"091");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Guardia Civil (Ortspolizei)","062",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"062");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Insel-Feuerwehr","085",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"085");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Feuerwehr Palma","080",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"080");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Rettungsdienst","061",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"061");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Rotes Kreuz, Krankenwagen","+34 971 202 222",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971202222");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Fragen zum Coronavirus (Verdacht einer Ansteckung)","900 100 971",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"covid19.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"900100971");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Seenotruf (Salvamento marítimo)","900 202 202",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"900202202");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Hospital Son Espases (Palma)","+34 871 205 000",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34871205000");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Staatliches Krankenhaus (Manacor)","+34 971 847 000",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971847000");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Clinica Juaneda (Inca)","+34 971-731 647",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971731647");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Verkehrsbehörde","+34 971 465 262",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971465262");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Depot der in Palma abgeschleppten Fahrzeuge","+34 971 283 008",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971283008");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Abschleppdienst Palma","+34 971-205 912",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971205912");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Fundbüro Oficina d´Objectes Trobat","+34 971 225 900",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971225900");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Fundbüro Airport Son Sant Joan, Palma","+34 971 789 456",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971789456");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Seelsorge (katholisch, deutsch)","+34 971 264 551",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971264551");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Seelsorge (evangelisch, deutsch)","+34 971 743 267",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971743267");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Tierhilfe Mallorca","631 973",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"631973");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Tierklinik Arenal","+34 971 441 213",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971441213");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Kleintierklinik Cala Ratjada","+34 971 565 076",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971565076");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Deutsche Tierklinik","+34 971 677 606",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34971677606");
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 2;
return;
case 2:
//C
this.state = -1;
;
parent.mostCurrent._customlistview1._scrolltoitem((int) (0));
if (true) break;

            }
        }
    }
}
/**
 * Fills the Dutch list.
 */
public static void  _fillniederlande() throws Exception{
ResumableSub_FillNiederlande rsub = new ResumableSub_FillNiederlande(null);
rsub.resume(processBA, null);
}
/**
 * Adds 4 rows. Polizei and Feuerwehr both store "112", so either row dials the same number.
 */
public static class ResumableSub_FillNiederlande extends BA.ResumableSub {
public ResumableSub_FillNiederlande(bribevio.b4a.ice.notnummern parent) {
this.parent = parent;
}
bribevio.b4a.ice.notnummern parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Notfallnummern (NLD)"));
parent.mostCurrent._customlistview1._clear();
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Polizei","112",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"112");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Feuerwehr","112",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"112");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Rettungsdienst","0611",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0611");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Deutsche Botschaft Den Haag","070 3420600",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0703420600");
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 2;
return;
case 2:
//C
this.state = -1;
;
parent.mostCurrent._customlistview1._scrolltoitem((int) (0));
if (true) break;

            }
        }
    }
}
/**
 * Fills the Austrian list.
 */
public static void  _filloesterreich() throws Exception{
ResumableSub_FillOesterreich rsub = new ResumableSub_FillOesterreich(null);
rsub.resume(processBA, null);
}
/**
 * Adds 16 rows. "112" appears here as the Euronotruf row, next to the national service numbers.
 */
public static class ResumableSub_FillOesterreich extends BA.ResumableSub {
public ResumableSub_FillOesterreich(bribevio.b4a.ice.notnummern parent) {
this.parent = parent;
}
bribevio.b4a.ice.notnummern parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Notfallnummern (AUT)"));
parent.mostCurrent._customlistview1._clear();
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Polizei","133",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"133");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Feuerwehr","122",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"122");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("AGES-Infoline Coronavirus","0800 555 621",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"covid19.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0800555621");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Rettungsdienst","144",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"144");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Vergiftungszentrale Wien","406 43 43",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"4064343");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Gasgebrechen","128",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"128");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Euronotruf","112",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"112");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Priester (alle Konfessionen)","142",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"142");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Ärztezentrale","531 86",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"53186");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Ärzteflugambulanz","401 44",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"40144");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Ärztefunkdienst","141",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"141");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("First Care","79 580 580",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"79580580");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Med. Sauerstoff - St. Lazarus Hilfswerk","0663 803 803",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0663803803");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Wasserrettung (Steiermark)","130",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"130");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Homöopathischer Ärztenotdienst ","0316 71 36 00",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0316713600");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Kinderärztenotdienst","0316 69 15 12",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0316691512");
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 2;
return;
case 2:
//C
this.state = -1;
;
parent.mostCurrent._customlistview1._scrolltoitem((int) (0));
if (true) break;

            }
        }
    }
}
/**
 * Fills the Swiss list.
 */
public static void  _fillschweiz() throws Exception{
ResumableSub_FillSchweiz rsub = new ResumableSub_FillSchweiz(null);
rsub.resume(processBA, null);
}
/**
 * Adds 16 rows. The value "143" is used by two rows, and lookups by index keep them separate.
 */
public static class ResumableSub_FillSchweiz extends BA.ResumableSub {
public ResumableSub_FillSchweiz(bribevio.b4a.ice.notnummern parent) {
this.parent = parent;
}
bribevio.b4a.ice.notnummern parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Notfallnummern (CHE)"));
parent.mostCurrent._customlistview1._clear();
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Polizei","117",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"117");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Feuerwehr","118",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"118");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("BAG über das Coronavirus","058 463 00 00",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"covid19.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0584630000");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Internationaler Notruf","112",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"112");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Telefonseelsorge","143",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"143");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Notruf Sanität Erste Hilfe","144",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"144");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Giftinfo, Notfall-Beratung","145",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"145");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Kinder- und Jugendtelefon","147",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"147");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Straßen-Pannenhilfe","140",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"140");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Straßenzustand","163",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"163");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Lawinenbulletin","187",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"187");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Rega Rettungsflugwacht","1414",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"1414");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Air-Glacier","143",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"143");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Elternnotruf","044 261 88 66",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0442618866");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Tierrettungsdienst","044 211 22 22",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0442112222");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Tropeninstitut","061 284 81 11",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"0612848111");
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 2;
return;
case 2:
//C
this.state = -1;
;
parent.mostCurrent._customlistview1._scrolltoitem((int) (0));
if (true) break;

            }
        }
    }
}
/**
 * Fills the Spanish list under the subtitle "Spanien (ESP)".
 */
public static void  _fillspanien() throws Exception{
ResumableSub_FillSpanien rsub = new ResumableSub_FillSpanien(null);
rsub.resume(processBA, null);
}
/**
 * Adds 10 rows. Both the coronavirus row and the rescue row reuse the same icon files as other
 * lists.
 */
public static class ResumableSub_FillSpanien extends BA.ResumableSub {
public ResumableSub_FillSpanien(bribevio.b4a.ice.notnummern parent) {
this.parent = parent;
}
bribevio.b4a.ice.notnummern parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Spanien (ESP)"));
parent.mostCurrent._customlistview1._clear();
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Polizei (allgemein)","112",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"112");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Polizei (Anzeigen, Überfall, Diebstahl)","+34 902 102 112",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"+34902102112");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Policia Local","092",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"092");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Policia National","091",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pol_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"091");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Feuerwehr","085",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"085");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Rettungsdienst","061",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feuer_icon48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"061");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Fragen zum Coronavirus","900 40 00 61",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"covid19.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"900400061");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Guardia Civil","062",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"062");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Deutsche Vertretung","915 57 90 00",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"915579000");
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._createlistitem("Informationen über Wetter und Verkehr (Stau, Unfälle, etc.)","900 123 505",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tel_ico48.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),"900123505");
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 2;
return;
case 2:
//C
this.state = -1;
;
parent.mostCurrent._customlistview1._scrolltoitem((int) (0));
if (true) break;

            }
        }
    }
}
/**
 * Gives this instance new, uninitialised wrappers for every view field. It runs from
 * initializeGlobals before activity_create, so the fields never keep views from a previous
 * instance.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._snack = new de.amberhome.objects.SnackbarWrapper();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dsfloatingactionbutton1 = new de.amberhome.objects.FloatingActionButtonWrapper();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._lblnnbezeichnerlist = new bribevio.b4a.ice.scrollinglabel();
mostCurrent._lblnnnummer = new bribevio.b4a.ice.scrollinglabel();
mostCurrent._pnlnn = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnnnanrufen = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Same dialog pattern as the abbreviations item, with text read from laendercodes.txt in the
 * assets; a missing file makes ReadString throw.
 */
public static String  _laendercodes_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"laendercodes.txt")),BA.ObjectToCharSequence("Ländercodes"),"OK","","",_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57345))),(float) (28)),processBA,false);
return "";
}
/**
 * Offers the ten names in the same order as the switch below and refills the list for the chosen
 * one.
 */
public static String  _land_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _mm = null;
_mm = new anywheresoftware.b4a.objects.collections.List();
_mm.Initialize();
_mm.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Deutschland","Österreich","Schweiz","Belgien","Frankreich","Liechtenstein","Niederlande","Spanien","Mallorca","Italien"}));
// Cases 0 to 9 follow the order of _mm; for example, 7 maps to Spanien and 8 to Mallorca. Any
// other result falls to default and leaves the current list. The choice is not written back to
// NOTFALLLISTE here.
switch (new id().InputList1(_mm,"Land wählen",mostCurrent.activityBA)) {
case 0: {
_filllistview();
 break; }
case 1: {
_filloesterreich();
 break; }
case 2: {
_fillschweiz();
 break; }
case 3: {
_fillbelgien();
 break; }
case 4: {
_fillfrankreich();
 break; }
case 5: {
_fillliechtenstein();
 break; }
case 6: {
_fillniederlande();
 break; }
case 7: {
_fillspanien();
 break; }
case 8: {
_fillmallorca();
 break; }
case 9: {
_fillitalien();
 break; }
default:
 break;
}
;
return "";
}
/**
 * Renders one glyph from the material label's typeface, in white, centred on a 32 by 32 dip
 * bitmap. activity_create uses it for the Land menu icon.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _icontext,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _height = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The bitmap is 32 dip square, for example 64 by 64 px at density 2, regardless of _fontsize.
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// Height of the glyph at _fontsize, used below to place the baseline.
_height = _cvs.MeasureStringHeight(_icontext,mostCurrent._lblfontmaterial.getTypeface(),_fontsize);
// With CENTER alignment, x is the horizontal middle. The baseline sits half the text height below
// the vertical middle; for example, a 64 px bitmap and a height of 20 give x 32 and baseline 42,
// which centres the glyph.
_cvs.DrawText(mostCurrent.activityBA,_icontext,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_height/(double)2),(android.graphics.Typeface)(mostCurrent._lblfontmaterial.getTypeface()),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
if (true) return _bmp;
return null;
}
/**
 * Empty target for the msgbox_result event; the call flow receives the dialog result through its
 * WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * _selecteditem holds -1 until a call button is tapped.
 */
public static String  _process_globals() throws Exception{
_selecteditem = (int) (-1);
return "";
}
/**
 * Same drawing as _materialtobitmap, but with the font-awesome label's typeface.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _icontext,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _height = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_height = _cvs.MeasureStringHeight(_icontext,mostCurrent._lblfontawesome.getTypeface(),_fontsize);
_cvs.DrawText(mostCurrent.activityBA,_icontext,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_height/(double)2),(android.graphics.Typeface)(mostCurrent._lblfontawesome.getTypeface()),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
if (true) return _bmp;
return null;
}
/**
 * Black variant drawn with the material typeface; all the dialog icons in this class come from it.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _icontext,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _height = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_height = _cvs.MeasureStringHeight(_icontext,mostCurrent._lblfontmaterial.getTypeface(),_fontsize);
_cvs.DrawText(mostCurrent.activityBA,_icontext,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_height/(double)2),(android.graphics.Typeface)(mostCurrent._lblfontmaterial.getTypeface()),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
if (true) return _bmp;
return null;
}
public static String  _toolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
return "";
}
/**
 * Finishing causes onPause to see isFinishing as true, so previousOne is not set to this instance.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _snack_click() throws Exception{
return "";
}
}
