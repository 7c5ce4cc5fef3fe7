/*
 * Runs an Android screen on the B4A runtime where the user enters health details such as body
 * measures, diabetes type, year and therapy, blood group, allergies and a series of yes/no
 * answers, and keeps the form values in the internal file erkrankungen.set. The lifecycle
 * callbacks at the top create the shared processBA on the first launch and wait until the root
 * layout has a width. They then build activityBA, run _globals to create fresh view wrappers, and
 * raise activity_create and activity_resume, which load the layouts, fill the spinners and call
 * _loadsettings. The static event subs below reach every view through mostCurrent, so they need a
 * live, laid-out instance. _activity_pause and the toolbar navigation click write the controls
 * back through _savesettings, and the resumable inner classes run confirmation dialogs that
 * suspend at WaitFor and continue once the dialog result is delivered.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity whose Android callbacks are forwarded to processBA, which raises the named events
 * handled by the static subs further down; it implements B4AActivity so the runtime can hand it
 * menu items through addMenuItem.
 */
public class erkrankungen extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. onCreate and onResume set it and onPause clears it
	 * unless dontPause is set; every static sub dereferences it, so an event raised while it is
	 * null fails.
	 */
	public static erkrankungen mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the root view has been
	 * measured; while it is true, further queued polls return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; afterFirstLayout
	 * passes it as the firsttime argument and then clears it, so later instances receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and kept in a static field so
	 * later instances reuse it; events, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context bound to the root layout, created in afterFirstLayout. It stays null
     * until creation has finished, and onResume relies on that to tell a first start from a
     * return.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries handed over through addMenuItem before the options menu is built; while it is
     * null onCreateOptionsMenu adds nothing and returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate in the
     * same process finishes it if it is still alive and is not the new instance, so an older copy
     * does not linger behind the new one; onDestroy resets it to null.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and
     * mostCurrent set, and logs a different line.
     */
    public static boolean dontPause;
    /**
     * Carries one key code to the activity_keypress sub. onKeyDown posts it for Back on API 18 and
     * later, so the sub runs after onKeyDown has already returned; otherwise runDirectly is called
     * inline.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * Asks the activity_keypress sub whether it consumed the key. A null or true result counts
		 * as consumed. A false result for Back finishes the activity here and also reports
		 * consumed. Any other key with false returns false so default handling can follow.
		 * Example: when _activity_keypress finds no dialog to close it returns false, so pressing
		 * Back ends up in finish().
		 */
		public boolean runDirectly(int keyCode) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // mostCurrent is set right after the superclass call so that code raised during creation
        // already finds this instance.
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // Only the first instance in a process builds processBA and registers this class's subs
        // with it; later instances reuse it and instead deal with a leftover previous instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.erkrankungen");
            processBA.loadHtSubs(this.getClass());
            // The display density is handed to BALayout as the device scale before any layout is
            // loaded, for example 2.0 on a screen with two pixels per dip.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (erkrankungen).");
				p.finish();
			}
		}
        // The runtime counts as paused until afterFirstLayout unpauses it after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the weak reference to the previous instance's context; afterFirstLayout sets a new
        // one once this instance's context exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Re-arms the layout wait for this instance, since the static flag may still be true from
		// an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait runnable is handed to the starter helper; when the helper returns true the
        // first poll is posted here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins that measured size
	 * into the layout params and continues creation in afterFirstLayout. It stops early when the
	 * wait has already finished or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the poll re-posts itself
			// and tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel height and width are written into the layout params so the root
			// keeps that fixed size while the layouts are loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the size is known. The order matters: activityBA and the activity
	 * wrapper must exist, process globals and _globals must run, and only then is activity_create
	 * raised, because _activity_create uses the view fields that _globals replaces.
	 * activity_resume follows, unless another instance became current in the meantime.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one was waiting for its layout;
        // the stale one then stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.erkrankungen");
        
        // Other parts of the runtime get the new context through this weak reference, which
        // onCreate had cleared.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts at 0 before this instance loads its layouts.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new contexts through the SHELL event (first
        // creation only) and the CREATE event, and the activity wrapper is re-initialized for the
        // shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.erkrankungen", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through the main class first, then _globals gives this
        // instance fresh view wrappers; both must run before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (erkrankungen) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the firsttime flag and cleared right after, so only the first
        // creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to another instance becoming current; in that case resume
		// is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (erkrankungen) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection so the menu is rebuilt with the items
        // added during activity_create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Creates the list on first use and appends in call order; duplicates are kept, and each entry
	 * becomes its own menu item.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A true result from the oncreateoptionsmenu hook means the hook built the menu, so the
        // loop below is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Without collected items false is returned, so no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set by reflection only for
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale, so an item registered as
			// "btnFormulare" raises "btnformulare_click" and reaches _btnformulare_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // The home button raises activity_actionbarhomeclick; every other item goes on to the default
     // handling.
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
    // The hook may adjust the menu, and true is returned regardless of its result so the menu is
    // shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // Only forwards the lifecycle step to any registered hook.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    // Only forwards the lifecycle step to any registered hook.
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       // The focus change is raised only when a matching sub is registered, which avoids the call
       // otherwise.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener attached to one menu item; it raises that item's lower-cased event name plus
	 * "_click" on the UI path, with the item title as the sender, and always reports the click as
	 * handled.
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
     * Returns this class as the target object; in the shown code other screens are started the
     * same way, through StartActivity with a module's getObject.
     */
    public static Class<?> getObject() {
		return erkrankungen.class;
	}
	/**
	 * Cached answers to whether activity_keypress and activity_keyup exist; they stay null until
	 * the first key event and are looked up only once per instance.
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
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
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
		// Replaces the stored intent so later getIntent calls return the newest one before the
		// hook sees it.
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (erkrankungen) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (erkrankungen) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it if it still exists.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy, whichever instance it referred to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds the activity only weakly. When it runs, it unpauses the runtime and
     * raises activity_resume only if that same activity is still mostCurrent, so a resume queued
     * for an instance that was paused again is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            erkrankungen current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (erkrankungen) Resume **");
		    // mostCurrent is checked again after logging, so the event is skipped if the current
		    // instance changed in between.
		    if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime handles the result first; the hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and replaces the view wrappers with new
	 * objects for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per requested permission, pairing each name with
     * whether its grant code equals 0, the value of PackageManager.PERMISSION_GRANTED. Example:
     * two permissions with results {0, -1} produce (first, true) and then (second, false). The two
     * arrays are read by the same index.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Process global that _process_globals resets to the empty string.
 */
public static String _bigtext = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Toolbar wrapper: activity_create sets its title and subtitle, and its navigation click saves and
 * returns to Main.
 */
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public de.amberhome.objects.SnackbarWrapper _snack = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontmaterial = null;
/**
 * Settings map shared by _loadsettings and _savesettings; the load replaces it with the map read
 * from erkrankungen.set, and the save clears and refills it before writing.
 */
public anywheresoftware.b4a.objects.collections.Map _sets = null;
/**
 * Keyboard helper that opens the soft keyboard on the free-text fields enabled by the radio
 * buttons and the blood group spinner.
 */
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Custom dialog used for the enlarged allergy editor; Back and pause close it with a cancel
 * response.
 */
public bribevio.b4a.ice.b4xdialog _dialog = null;
public bribevio.b4a.ice.swiftbutton _btnformulare = null;
public bribevio.b4a.ice.swiftbutton _btnhilfsmittel = null;
public bribevio.b4a.ice.swiftbutton _btnimpfungen = null;
public bribevio.b4a.ice.swiftbutton _btnimplantate = null;
public bribevio.b4a.ice.swiftbutton _btnpsyche = null;
public bribevio.b4a.ice.swiftbutton _btnschmerzen = null;
public bribevio.b4a.ice.swiftbutton _btnunvertmedis = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkbluthochdruck = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkdiabetes = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radallergienja = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radallergiennein = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radbluterja = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radbluternein = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radblutverja = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radblutvernein = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radlebensverlja = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radlebensverlnein = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radorganja = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radorgannein = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radpatientenverja = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radpatientenvernein = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radunvertrja = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radunvertrnein = null;
/**
 * Blood group spinner; its selected index, not its text, is what gets stored, and index 13 is the
 * free-text choice.
 */
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spiblutgruppe = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spidiabetes = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtallergien = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtgewicht = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtgroesse = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtsonstiges = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtblutgruppe = null;
public de.amberhome.objects.appcompat.ACFlatButtonWrapper _btnmoretext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfounten = null;
public bribevio.b4a.ice.swiftbutton _btnoperationen = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spidiabetesseit = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spidiabetestherapie = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldia1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldia2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldia3 = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radcoronaja = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radcoronanein = null;
public bribevio.b4a.ice.swiftbutton _btncoronamehrinfos = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtgegenmittelblutver = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radatemja = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radatemnein = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtatemwegserkrankungen = null;
public anywheresoftware.b4a.objects.LabelWrapper _txtallerweiterung = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txterweiterungsfeld = null;
public anywheresoftware.b4a.objects.LabelWrapper _txthelperweitert = null;
/**
 * References to other modules of the app. In the shown code they serve as getObject targets for
 * StartActivity and as holders of shared fields such as _titeltext and _c19testdatum.
 */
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
 * Looks up the class named after the application package plus ".main" and calls its static
 * initializeProcessGlobals by reflection; any failure is rethrown unchecked, so creation stops
 * instead of going on without process globals.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Builds the screen in a fixed order: master layout, menu entries, toolbar, content layout inside
 * the scroll view, sizes, input types, spinner contents, the more-text button label, then
 * _loadsettings, and last the dialog. The spinners are filled before _loadsettings because
 * restoring a stored index needs the items to exist.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _t1 = null;
int _i = 0;
mostCurrent._activity.LoadLayout("frmMaster",mostCurrent.activityBA);
// Each menu entry passes a null icon and false for the action bar; its event name matches a button
// click sub below, so the menu and the buttons open the same screens.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Dokumente"),"btnFormulare",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),false);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Hilfsmittel"),"btnHilfsmittel",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),false);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Impfungen"),"btnImpfungen",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),false);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Implantate"),"btnImplantate",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),false);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Operationen"),"btnOperationen",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),false);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Psyche"),"btnPsyche",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),false);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Schmerzen"),"btnSchmerzen",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),false);
// The toolbar is set up after the master layout has been loaded.
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Erkrankungen"));
mostCurrent._scrollview1.getPanel().LoadLayout("inhErkrankungen",mostCurrent.activityBA);
// The scroll view fills the activity below the toolbar: an activity height of 1920 px and a
// toolbar height of 168 px give 1752 px.
mostCurrent._scrollview1.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._toolbar.getHeight()));
// The scrollable panel ends 10 dip below the bottom of lblinfounten. Example at density 2: top
// 1500 + height 60 + 20 px gives a panel height of 1580 px.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._lblinfounten.getTop()+mostCurrent._lblinfounten.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._ime1.Initialize("IME1");
mostCurrent._sets.Initialize();
mostCurrent._txtgewicht.setInputType(mostCurrent._txtgewicht.INPUT_TYPE_NUMBERS);
// Both weight and height accept numbers only.
mostCurrent._txtgroesse.setInputType(mostCurrent._txtgewicht.INPUT_TYPE_NUMBERS);
// Index 0 of each diabetes spinner is "n.v."; _chkdiabetes_checkedchange resets to that index when
// the box is unchecked.
mostCurrent._spidiabetes.Add(BA.ObjectToCharSequence("n.v."));
mostCurrent._spidiabetes.Add(BA.ObjectToCharSequence("Typ I"));
mostCurrent._spidiabetes.Add(BA.ObjectToCharSequence("Typ II"));
mostCurrent._spidiabetes.Add(BA.ObjectToCharSequence("Sonstige"));
// After "n.v." at index 0, one entry per year is added, from 1900 to the current year inclusive,
// so a year y sits at index y - 1899: 1900 at 1, 1901 at 2. Only the index is saved, so changing
// the start year would shift the meaning of stored values.
mostCurrent._spidiabetesseit.Add(BA.ObjectToCharSequence("n.v."));
// Years from 1900 up to the current year
{
final int step20 = 1;
// The upper bound is the year of the current time, computed once before the loop.
final int limit20 = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_i = (int) (1900) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
mostCurrent._spidiabetesseit.Add(BA.ObjectToCharSequence(_i));
 }
};
mostCurrent._spidiabetestherapie.Add(BA.ObjectToCharSequence("n.v."));
mostCurrent._spidiabetestherapie.Add(BA.ObjectToCharSequence("Diät"));
mostCurrent._spidiabetestherapie.Add(BA.ObjectToCharSequence("Tabletten"));
mostCurrent._spidiabetestherapie.Add(BA.ObjectToCharSequence("Insulin"));
mostCurrent._spidiabetestherapie.Add(BA.ObjectToCharSequence("Mischtherapie"));
// Fourteen entries, indices 0 to 13, are added in this order. _loadsettings and
// _spiblutgruppe_itemclick test for 13, "Andere", by number, so inserting or removing an entry
// changes that meaning, and so does the meaning of every stored index.
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("unbekannt"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("A"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("A-"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("A+"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("B"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("B-"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("B+"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("AB"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("AB-"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("AB+"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("0"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("0-"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("0+"));
mostCurrent._spiblutgruppe.Add(BA.ObjectToCharSequence("Andere"));
// The button label is built as a styled string: one glyph in the Material icons typeface, whose
// span Pop closes, followed by plain text.
_t1 = new anywheresoftware.b4a.objects.CSBuilder();
_t1.Initialize();
_t1.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xe5d0))).Pop().Append(BA.ObjectToCharSequence(" Feld erweitern...")).PopAll();
mostCurrent._btnmoretext.setText(BA.ObjectToCharSequence(_t1.getObject()));
// Restores the saved values now that every spinner has its items.
_loadsettings();
// The dialog is bound to the activity's root view, which it uses as its parent when shown.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
return "";
}
/**
 * Back first tries to close the custom dialog with a cancel response; when _close reports true the
 * key is consumed. Otherwise false is returned, and HandleKeyDelayed.runDirectly then finishes the
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
if (mostCurrent._dialog._close(mostCurrent._xui.DialogResponse_Cancel)) { 
return true;
 };
 };
return false;
}
/**
 * Runs on every pause, including when the activity is finishing: an open dialog is cancelled, then
 * the form is written to the file.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._dialog._close(mostCurrent._xui.DialogResponse_Cancel);
_savesettings();
return "";
}
/**
 * Reloads the form from the file on every resume, so after returning from another screen it shows
 * what is stored. During the first start _loadsettings therefore runs twice, once from create and
 * once from resume.
 */
public static String  _activity_resume() throws Exception{
_loadsettings();
return "";
}
public static String  _btncoronamehrinfos_click() throws Exception{
// Each button click opens another screen by passing that module's getObject to StartActivity.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._corona.getObject()));
return "";
}
public static String  _btnformulare_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._formulare.getObject()));
return "";
}
public static String  _btnhilfsmittel_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._hilfsmittel.getObject()));
return "";
}
public static String  _btnimpfungen_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._impfungen.getObject()));
return "";
}
/**
 * Starts the confirm-and-delete flow; resume runs the sub until its first WaitFor and returns
 * while the message box is open.
 */
public static void  _btnimpfungen_longclick() throws Exception{
ResumableSub_btnImpfungen_LongClick rsub = new ResumableSub_btnImpfungen_LongClick(null);
rsub.resume(processBA, null);
}
public static String  _btnimplantate_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._implantate.getObject()));
return "";
}
/**
 * The title text is set on the target module first; CallSubDelayed2 then calls TextInGrossesfeld
 * there with the current "other" text as its argument.
 */
public static String  _btnmoretext_click() throws Exception{
mostCurrent._textgross._titeltext = "Sonstige Erkrankungen";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._textgross.getObject()),"TextInGrossesfeld",(Object)(mostCurrent._txtsonstiges.getText()));
return "";
}
public static String  _btnoperationen_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._operationen.getObject()));
return "";
}
public static void  _btnoperationen_longclick() throws Exception{
ResumableSub_btnOperationen_LongClick rsub = new ResumableSub_btnOperationen_LongClick(null);
rsub.resume(processBA, null);
}
public static String  _btnpsyche_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._psyche.getObject()));
return "";
}
public static String  _btnschmerzen_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._schmerzen.getObject()));
return "";
}
public static String  _btnunvertmedis_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mediunver.getObject()));
return "";
}
public static void  _btnunvertmedis_longclick() throws Exception{
ResumableSub_btnUnvertMedis_LongClick rsub = new ResumableSub_btnUnvertMedis_LongClick(null);
rsub.resume(processBA, null);
}
/**
 * Checking enables the three diabetes spinners and their labels. Unchecking disables them and
 * moves each spinner back to index 0, "n.v.", so the next save stores no type, year or therapy.
 */
public static String  _chkdiabetes_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._spidiabetes.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spidiabetesseit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spidiabetestherapie.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldia1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldia2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldia3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._spidiabetes.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spidiabetes.setSelectedIndex((int) (0));
mostCurrent._spidiabetesseit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spidiabetesseit.setSelectedIndex((int) (0));
mostCurrent._spidiabetestherapie.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spidiabetestherapie.setSelectedIndex((int) (0));
mostCurrent._lbldia1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbldia2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbldia3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static void  _complete(int _result) throws Exception{
// Target of "Wait For Complete"; the result is delivered to the waiting resumable sub.
}
/**
 * Replaces every view field with a new, uninitialized wrapper for the new instance; the views are
 * attached when activity_create loads the layouts. It has to run before activity_create, which
 * afterFirstLayout ensures.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._snack = new de.amberhome.objects.SnackbarWrapper();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sets = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._dialog = new bribevio.b4a.ice.b4xdialog();
mostCurrent._btnformulare = new bribevio.b4a.ice.swiftbutton();
mostCurrent._btnhilfsmittel = new bribevio.b4a.ice.swiftbutton();
mostCurrent._btnimpfungen = new bribevio.b4a.ice.swiftbutton();
mostCurrent._btnimplantate = new bribevio.b4a.ice.swiftbutton();
mostCurrent._btnpsyche = new bribevio.b4a.ice.swiftbutton();
mostCurrent._btnschmerzen = new bribevio.b4a.ice.swiftbutton();
mostCurrent._btnunvertmedis = new bribevio.b4a.ice.swiftbutton();
mostCurrent._chkbluthochdruck = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkdiabetes = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._radallergienja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radallergiennein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radbluterja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radbluternein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radblutverja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radblutvernein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radlebensverlja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radlebensverlnein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radorganja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radorgannein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radpatientenverja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radpatientenvernein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radunvertrja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radunvertrnein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._spiblutgruppe = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._spidiabetes = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._txtallergien = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtgewicht = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtgroesse = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtsonstiges = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtblutgruppe = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._btnmoretext = new de.amberhome.objects.appcompat.ACFlatButtonWrapper();
mostCurrent._lblinfounten = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnoperationen = new bribevio.b4a.ice.swiftbutton();
mostCurrent._spidiabetesseit = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._spidiabetestherapie = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._lbldia1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldia2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldia3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radcoronaja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radcoronanein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._btncoronamehrinfos = new bribevio.b4a.ice.swiftbutton();
mostCurrent._txtgegenmittelblutver = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._radatemja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radatemnein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._txtatemwegserkrankungen = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtallerweiterung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txterweiterungsfeld = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txthelperweitert = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Restores the form only when erkrankungen.set exists; otherwise the controls keep their layout
 * state. Each key read here is paired with a key written by _savesettings, with spinners restored
 * by index and check states converted back to booleans. If any read or conversion throws, the
 * controls still unset keep their current values and the catch shows a snackbar.
 */
public static String  _loadsettings() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"erkrankungen.set")) { 
// The stored map replaces the one created in activity_create.
mostCurrent._sets = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"erkrankungen.set");
mostCurrent._txtgewicht.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtGewicht"))));
mostCurrent._txtgroesse.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtGroesse"))));
mostCurrent._chkbluthochdruck.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("CB1"))));
mostCurrent._chkdiabetes.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("CB2"))));
mostCurrent._spidiabetes.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("Spinner1")))));
mostCurrent._radorganja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB1"))));
mostCurrent._radorgannein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB2"))));
mostCurrent._spiblutgruppe.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("Spinner2")))));
mostCurrent._txtblutgruppe.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtBlutgruppe"))));
mostCurrent._radallergienja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB5"))));
mostCurrent._radallergiennein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB6"))));
mostCurrent._txtallergien.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtAllergien"))));
mostCurrent._radbluterja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB3"))));
mostCurrent._radbluternein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB4"))));
mostCurrent._txtsonstiges.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtSonstiges"))));
mostCurrent._radblutverja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB7"))));
mostCurrent._radblutvernein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB8"))));
mostCurrent._radpatientenverja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB9"))));
mostCurrent._radpatientenvernein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB10"))));
mostCurrent._radunvertrja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB11"))));
mostCurrent._radunvertrnein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB12"))));
mostCurrent._radlebensverlja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB13"))));
mostCurrent._radlebensverlnein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB14"))));
mostCurrent._spidiabetesseit.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("Spinner3")))));
mostCurrent._spidiabetestherapie.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("Spinner4")))));
mostCurrent._radcoronaja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB15"))));
mostCurrent._radcoronanein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB16"))));
mostCurrent._txtgegenmittelblutver.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtGegenmittelBlutver"))));
mostCurrent._radatemja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB17"))));
mostCurrent._radatemnein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("RB18"))));
mostCurrent._txtatemwegserkrankungen.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtAtemwegserkrankungen"))));
// Only enabling happens after the values are set; controls whose condition is false keep the state
// the layout gave them.
if (mostCurrent._chkdiabetes.getChecked()) { 
mostCurrent._spidiabetes.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spidiabetesseit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spidiabetestherapie.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldia1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldia2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldia3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._radallergienja.getChecked()) { 
mostCurrent._txtallergien.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radunvertrja.getChecked()) { 
mostCurrent._btnunvertmedis._setenabled(anywheresoftware.b4a.keywords.Common.True);};
// Index 13 is the free-text blood group, so its text field is made editable.
if (mostCurrent._spiblutgruppe.getSelectedIndex()==13) { 
mostCurrent._txtblutgruppe.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radcoronaja.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btncoronamehrinfos._setenabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radblutverja.getChecked()) { 
mostCurrent._txtgegenmittelblutver.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
// A field holding the literal text "null" is emptied so it shows blank.
if (mostCurrent._txtgegenmittelblutver.getText().equals("null")) { 
mostCurrent._txtgegenmittelblutver.setText(BA.ObjectToCharSequence(""));};
if (mostCurrent._radatemja.getChecked()) { 
mostCurrent._txtatemwegserkrankungen.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._txtatemwegserkrankungen.getText().equals("null")) { 
mostCurrent._txtatemwegserkrankungen.setText(BA.ObjectToCharSequence(""));};
// The hint appears only while the free-text blood group is selected; other indices get an empty
// hint.
if (mostCurrent._spiblutgruppe.getSelectedIndex()==13) { 
mostCurrent._txtblutgruppe.setHint("Andere Blutgruppe hier eingeben...");}else {
mostCurrent._txtblutgruppe.setHint("");
 };
 };
 } 
       catch (Exception e114) {
			// The failure is recorded, the user is told through a long snackbar, and the same
			// enabling rules as above are reapplied so a partly restored form stays usable.
			processBA.setLastException(e114);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Neue Felder hinzugefügt od. Fehler!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
if (mostCurrent._chkdiabetes.getChecked()) { 
mostCurrent._spidiabetes.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spidiabetesseit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spidiabetestherapie.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldia1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldia2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldia3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._radallergienja.getChecked()) { 
mostCurrent._txtallergien.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radunvertrja.getChecked()) { 
mostCurrent._btnunvertmedis._setenabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._spiblutgruppe.getSelectedIndex()==13) { 
mostCurrent._txtblutgruppe.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radcoronaja.getChecked()) { 
mostCurrent._btncoronamehrinfos._setenabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radblutverja.getChecked()) { 
mostCurrent._txtgegenmittelblutver.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._txtgegenmittelblutver.getText().equals("null")) { 
mostCurrent._txtgegenmittelblutver.setText(BA.ObjectToCharSequence(""));};
if (mostCurrent._radatemja.getChecked()) { 
mostCurrent._txtatemwegserkrankungen.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._txtatemwegserkrankungen.getText().equals("null")) { 
mostCurrent._txtatemwegserkrankungen.setText(BA.ObjectToCharSequence(""));};
 };
return "";
}
/**
 * Draws text in the Material typeface of lblfontmaterial, in white, onto a new 32 × 32 dip bitmap.
 * It is centered horizontally and the baseline sits half the measured text height below the
 * middle, which centers the glyph vertically. Example at density 2: a 64 px bitmap, x = 32, text
 * height 20 gives a baseline of 32 + 10 = 42.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _text,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _textheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_textheight = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_size);
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) ((_bmp.getHeight()/(double)2)+_textheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_size,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
public static void  _msgbox_result(int _result) throws Exception{
// Target of "Wait For Msgbox_Result"; the result is delivered to the waiting resumable sub.
}
/**
 * Resets the only process global of this module.
 */
public static String  _process_globals() throws Exception{
_bigtext = "";
return "";
}
/**
 * The argument is not read, so these steps run for any change event: the allergy field is enabled,
 * focused and given the keyboard.
 */
public static String  _radallergienja_checkedchange(boolean _checked) throws Exception{
mostCurrent._txtallergien.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtallergien.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtallergien.getObject()));
return "";
}
/**
 * Disabling also clears the text, so the next save stores an empty allergy list.
 */
public static String  _radallergiennein_checkedchange(boolean _checked) throws Exception{
mostCurrent._txtallergien.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtallergien.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _radatemja_checkedchange(boolean _checked) throws Exception{
// Same pattern as for allergies, applied to the respiratory-disease field.
mostCurrent._txtatemwegserkrankungen.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtatemwegserkrankungen.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtatemwegserkrankungen.getObject()));
return "";
}
public static String  _radatemnein_checkedchange(boolean _checked) throws Exception{
// Disables and empties the respiratory-disease field so nothing stale is saved.
mostCurrent._txtatemwegserkrankungen.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtatemwegserkrankungen.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _radblutverja_checkedchange(boolean _checked) throws Exception{
// Same pattern for the field next to the blood-thinner question: enable, focus, show the keyboard.
mostCurrent._txtgegenmittelblutver.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtgegenmittelblutver.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtgegenmittelblutver.getObject()));
return "";
}
public static String  _radblutvernein_checkedchange(boolean _checked) throws Exception{
// Disables and empties the blood-thinner field.
mostCurrent._txtgegenmittelblutver.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtgegenmittelblutver.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _radcoronaja_checkedchange(boolean _checked) throws Exception{
// Makes the more-info button usable; it opens the corona screen.
mostCurrent._btncoronamehrinfos._setenabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Besides disabling the more-info button, this removes covid19.set if it exists and clears the
 * shared test date in variablen, then logs the deletion.
 */
public static String  _radcoronanein_checkedchange(boolean _checked) throws Exception{
mostCurrent._btncoronamehrinfos._setenabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"covid19.set")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"covid19.set");
mostCurrent._variablen._c19testdatum = "";
anywheresoftware.b4a.keywords.Common.LogImpl("318415622","covid19.set gelöscht!",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Starts the confirmation flow for this answer; the checked flag is stored in the sub but not read
 * there.
 */
public static void  _radlebensverlnein_checkedchange(boolean _checked) throws Exception{
ResumableSub_radLebensverlNEIN_CheckedChange rsub = new ResumableSub_radLebensverlNEIN_CheckedChange(null,_checked);
rsub.resume(processBA, null);
}
public static String  _radunvertrja_checkedchange(boolean _checked) throws Exception{
// Enables the button that opens the list of incompatible medicines.
mostCurrent._btnunvertmedis._setenabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _radunvertrnein_checkedchange(boolean _checked) throws Exception{
mostCurrent._btnunvertmedis._setenabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Writes the form back: the map is cleared first so only the keys below are written, each
 * control's text, check state or spinner index goes in under the key _loadsettings reads, and the
 * map is written to erkrankungen.set in the internal folder. Example: blood group "A+" is stored
 * as 3. A failure is logged and shown in a long snackbar; the file is not touched then.
 */
public static String  _savesettings() throws Exception{
try { 
mostCurrent._sets.Clear();
mostCurrent._sets.Put((Object)("txtGewicht"),(Object)(mostCurrent._txtgewicht.getText()));
mostCurrent._sets.Put((Object)("txtGroesse"),(Object)(mostCurrent._txtgroesse.getText()));
mostCurrent._sets.Put((Object)("CB1"),(Object)(mostCurrent._chkbluthochdruck.getChecked()));
mostCurrent._sets.Put((Object)("CB2"),(Object)(mostCurrent._chkdiabetes.getChecked()));
mostCurrent._sets.Put((Object)("Spinner1"),(Object)(mostCurrent._spidiabetes.getSelectedIndex()));
mostCurrent._sets.Put((Object)("RB1"),(Object)(mostCurrent._radorganja.getChecked()));
mostCurrent._sets.Put((Object)("RB2"),(Object)(mostCurrent._radorgannein.getChecked()));
mostCurrent._sets.Put((Object)("Spinner2"),(Object)(mostCurrent._spiblutgruppe.getSelectedIndex()));
mostCurrent._sets.Put((Object)("txtBlutgruppe"),(Object)(mostCurrent._txtblutgruppe.getText()));
mostCurrent._sets.Put((Object)("RB5"),(Object)(mostCurrent._radallergienja.getChecked()));
mostCurrent._sets.Put((Object)("RB6"),(Object)(mostCurrent._radallergiennein.getChecked()));
mostCurrent._sets.Put((Object)("txtAllergien"),(Object)(mostCurrent._txtallergien.getText()));
mostCurrent._sets.Put((Object)("RB3"),(Object)(mostCurrent._radbluterja.getChecked()));
mostCurrent._sets.Put((Object)("RB4"),(Object)(mostCurrent._radbluternein.getChecked()));
mostCurrent._sets.Put((Object)("txtSonstiges"),(Object)(mostCurrent._txtsonstiges.getText()));
mostCurrent._sets.Put((Object)("RB7"),(Object)(mostCurrent._radblutverja.getChecked()));
mostCurrent._sets.Put((Object)("RB8"),(Object)(mostCurrent._radblutvernein.getChecked()));
mostCurrent._sets.Put((Object)("RB9"),(Object)(mostCurrent._radpatientenverja.getChecked()));
mostCurrent._sets.Put((Object)("RB10"),(Object)(mostCurrent._radpatientenvernein.getChecked()));
mostCurrent._sets.Put((Object)("RB11"),(Object)(mostCurrent._radunvertrja.getChecked()));
mostCurrent._sets.Put((Object)("RB12"),(Object)(mostCurrent._radunvertrnein.getChecked()));
mostCurrent._sets.Put((Object)("RB13"),(Object)(mostCurrent._radlebensverlja.getChecked()));
mostCurrent._sets.Put((Object)("RB14"),(Object)(mostCurrent._radlebensverlnein.getChecked()));
mostCurrent._sets.Put((Object)("Spinner3"),(Object)(mostCurrent._spidiabetesseit.getSelectedIndex()));
mostCurrent._sets.Put((Object)("Spinner4"),(Object)(mostCurrent._spidiabetestherapie.getSelectedIndex()));
mostCurrent._sets.Put((Object)("RB15"),(Object)(mostCurrent._radcoronaja.getChecked()));
mostCurrent._sets.Put((Object)("RB16"),(Object)(mostCurrent._radcoronanein.getChecked()));
mostCurrent._sets.Put((Object)("txtGegenmittelBlutver"),(Object)(mostCurrent._txtgegenmittelblutver.getText()));
mostCurrent._sets.Put((Object)("RB17"),(Object)(mostCurrent._radatemja.getChecked()));
mostCurrent._sets.Put((Object)("RB18"),(Object)(mostCurrent._radatemnein.getChecked()));
mostCurrent._sets.Put((Object)("txtAtemwegserkrankungen"),(Object)(mostCurrent._txtatemwegserkrankungen.getText()));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"erkrankungen.set",mostCurrent._sets);
 } 
       catch (Exception e64) {
			processBA.setLastException(e64);
anywheresoftware.b4a.keywords.Common.LogImpl("318087973",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Speichern!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
public static String  _snack_click() throws Exception{
return "";
}
/**
 * Positions 0 to 12 remove the hint. Position 13 shows the hint, enables the free-text field,
 * focuses it and opens the keyboard; every other position disables it and clears its text, so the
 * free text is kept only together with the "Andere" choice.
 */
public static String  _spiblutgruppe_itemclick(int _position,Object _value) throws Exception{
if (_position==0 || _position==1 || _position==2 || _position==3 || _position==4 || _position==5 || _position==6 || _position==7 || _position==8 || _position==9 || _position==10 || _position==11 || _position==12) { 
mostCurrent._txtblutgruppe.setHint("");
 };
// Position 13 is "Andere": the blood group is entered as free text
if (_position==13) { 
mostCurrent._txtblutgruppe.setHint("Andere Blutgruppe hier eingeben...");
mostCurrent._txtblutgruppe.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtblutgruppe.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtblutgruppe.getObject()));
 }else {
mostCurrent._txtblutgruppe.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtblutgruppe.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Same drawing as _materialtobitmap, but with the typeface of lblfontawesome.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _text,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _textheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_textheight = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontawesome.getTypeface(),_size);
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) ((_bmp.getHeight()/(double)2)+_textheight/(double)2),mostCurrent._lblfontawesome.getTypeface(),_size,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Material-typeface variant drawn in black; the delete confirmations use it for their dialog icon.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _text,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _textheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_textheight = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_size);
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) ((_bmp.getHeight()/(double)2)+_textheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_size,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Material-typeface variant drawn in red; the life-prolonging confirmation uses it for its dialog
 * icon.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapred(String _textred,float _sizered) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _textheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_textheight = _cvs.MeasureStringHeight(_textred,mostCurrent._lblfontmaterial.getTypeface(),_sizered);
_cvs.DrawText(mostCurrent.activityBA,_textred,(float) (_bmp.getWidth()/(double)2),(float) ((_bmp.getHeight()/(double)2)+_textheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_sizered,anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Puts the given text into the "other" field; it is not saved until the next _savesettings.
 */
public static String  _textuebertragensonstiges(String _name) throws Exception{
mostCurrent._txtsonstiges.setText(BA.ObjectToCharSequence(_name));
return "";
}
public static String  _toolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _selecteditem) throws Exception{
return "";
}
/**
 * The navigation button saves the form, finishes this screen and starts Main.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
_savesettings();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
return "";
}
public static void  _txtallerweiterung_click() throws Exception{
ResumableSub_txtAllErweiterung_Click rsub = new ResumableSub_txtAllErweiterung_Click(null);
rsub.resume(processBA, null);
}
/**
 * Gaining focus opens the keyboard for the free-text blood group; losing it does nothing.
 */
public static String  _txtblutgruppe_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtblutgruppe.getObject()));
 };
return "";
}
/**
 * Edits the allergy text in a larger dialog. State 0 builds a panel from the txtErweiterungsdialog
 * layout, copies the allergy text into the editor, styles the dialog and suspends at WaitFor.
 * State 5 takes the result, and state 1 picks state 3 only for a positive response, which copies
 * the edited text back; any other response goes straight to state 4 and ends the sub.
 */
public static class ResumableSub_txtAllErweiterung_Click extends BA.ResumableSub {
public ResumableSub_txtAllErweiterung_Click(bribevio.b4a.ice.erkrankungen parent) {
this.parent = parent;
}
bribevio.b4a.ice.erkrankungen parent;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = mostCurrent._xui.CreatePanel(processBA,"");
// The panel is 30 % of the screen width narrower and 50 % of the height shorter than the activity.
// Example: an activity 1080 × 1920 gives 1080 − 324 = 756 by 1920 − 960 = 960 px.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)));
_p.LoadLayout("txtErweiterungsdialog",mostCurrent.activityBA);
mostCurrent._txterweiterungsfeld.setText(BA.ObjectToCharSequence(mostCurrent._txtallergien.getText()));
mostCurrent._dialog._title /*String*/  = "Allergien";
mostCurrent._dialog._titlebarcolor /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.Red;
mostCurrent._dialog._bordercolor /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.Red;
mostCurrent._dialog._buttonstextcolor /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.Red;
mostCurrent._dialog._buttonscolor /*int*/  = mostCurrent._xui.Color_Transparent;
mostCurrent._dialog._backgroundcolor /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._dialog._visibleanimationduration /*int*/  = (int) (1000);
// WaitFor registers this sub for the dialog's "complete" result; the state is set to 5 and the
// method returns, and the next resume call arrives with the response in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showcustom /*Object*/ (_p,BA.ObjectToString("OK"),BA.ObjectToString(""),BA.ObjectToString("Abbr.")));
this.state = 5;
return;
case 5:
this.state = 1;
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 4;
// switchObjectToInt returns 0 when the result equals Positive, which leads to state 3; any other
// value leaves state 4, so cancel keeps the old allergy text.
switch (BA.switchObjectToInt(_result,mostCurrent._xui.DialogResponse_Positive /*int*/ )) {
case 0:
this.state = 3;
break;
}
if (true) break;

case 3:
this.state = 4;
mostCurrent._txtallergien.setText(BA.ObjectToCharSequence(mostCurrent._txterweiterungsfeld.getText()));
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;
}
}
}
}

/**
 * Confirms the choice that no life-prolonging measures are wanted. It builds a styled warning,
 * shows a message box that touches outside cannot dismiss, and waits for msgbox_result. A positive
 * answer only shows a short confirmation snackbar; any other answer shows an undo snackbar and
 * checks the "yes" button again, reverting the choice.
 */
public static class ResumableSub_radLebensverlNEIN_CheckedChange extends BA.ResumableSub {
public ResumableSub_radLebensverlNEIN_CheckedChange(bribevio.b4a.ice.erkrankungen parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
bribevio.b4a.ice.erkrankungen parent;
boolean _checked;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// Bold and red spans are opened for the highlighted words and closed by PopAll, so the following
// text is plain again.
_cs.Append(BA.ObjectToCharSequence("Bitte seien Sie sehr vorsichtig mit Ihrer Auswahl."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence("Sie haben soeben ausgewählt, dass Sie ")).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("KEINE")).PopAll().Append(BA.ObjectToCharSequence(" lebensverlängernden Maßnahmen wünschen.")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("Sind Sie sich dessen wirklich sicher?")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF)).PopAll();
_cs.Append(BA.ObjectToCharSequence("Haben Sie dies evtl. auch in einer ")).Bold().Append(BA.ObjectToCharSequence("Patientenverfügung")).PopAll().Append(BA.ObjectToCharSequence(" schriftlich niedergeschrieben? Wenn ja, dann fügen Sie diese evtl. in diese App unter dem Punkt Formulare ein."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(BA.ObjectToCharSequence("Ich mache Sie hiermit darauf aufmerksam, dass die hier gewählte Einstellung u. U. Einfluss auf weitere medizinische Behandlungen nimmt."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(BA.ObjectToCharSequence("Wenn die von Ihnen gewählte Einstellung korrekt ist, dann drücken Sie auf ")).Bold().Append(BA.ObjectToCharSequence("BESTÄTIGEN.")).PopAll();
// The buttons are BESTÄTIGEN as positive and Abbrechen as cancel, with an empty negative label;
// the red icon comes from _texttobitmapred at size 28.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("WICHTIGE ANGELENHEIT"),"BESTÄTIGEN","Abbrechen","",_texttobitmapred(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xe160)),(float) (28)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
// The response code from the message box arrives in result[0] when the sub is resumed.
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 6;
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("✔️ Ihre Eingabe wurde bestätigt."),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.Show();
 if (true) break;

case 5:
this.state = 6;
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("❌ Eingabe rückgängig gemacht."),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.Show();
// Checking the "yes" button is how the "no" choice is undone.
mostCurrent._radlebensverlja.setChecked(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;
}
}
}
}

/**
 * Long click flow that offers to delete unvermedis.lst. catchState 14 covers the prompt and the
 * deletion, so an exception there moves to state 14, which shows the exception text in a message
 * box. A positive answer deletes the file and shows a long toast; a negative answer returns at
 * once; the sub ends in state 15.
 */
public static class ResumableSub_btnUnvertMedis_LongClick extends BA.ResumableSub {
public ResumableSub_btnUnvertMedis_LongClick(bribevio.b4a.ice.erkrankungen parent) {
this.parent = parent;
}
bribevio.b4a.ice.erkrankungen parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// Entering the protected block: state 15 is where the flow ends afterwards, and catchState 14
// routes exceptions to the error message box; the state then moves on to 3.
this.state = 15;
this.catchState = 14;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 14;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Soll die Liste (unverträgliche Medikamente) wirklich gelöscht werden?"),BA.ObjectToCharSequence("Löschen"),"Ja","Nein","",_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xe92b)),(float) (28)),processBA,anywheresoftware.b4a.keywords.Common.False);
// The sub suspends here and comes back in state 16 with the message box result.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 16;
return;
case 16:
this.state = 4;
_result = (int) result[0];
;
if (true) break;

case 4:
this.state = 7;
// Only a positive answer reaches the deletion in state 6.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"unvermedis.lst");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unvert. Medikamente Datei wurde gelöscht. (beta)"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 7:
this.state = 12;
// A negative answer goes to state 9, which returns without passing through state 15; the sub is
// not resumed again, so it simply ends there.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
return;

case 12:
this.state = 15;
;
 if (true) break;

case 14:
// catchState is reset to 0 before showing the error, so an exception inside this step is rethrown
// instead of looping back here.
this.state = 15;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence("Fehler"),processBA);
 if (true) break;

case 15:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}

/**
 * Same flow as the incompatible-medicines long click, asking about and deleting operationen.lst
 * instead.
 */
public static class ResumableSub_btnOperationen_LongClick extends BA.ResumableSub {
public ResumableSub_btnOperationen_LongClick(bribevio.b4a.ice.erkrankungen parent) {
this.parent = parent;
}
bribevio.b4a.ice.erkrankungen parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 15;
this.catchState = 14;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 14;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Soll die Liste (Operationen) wirklich gelöscht werden?"),BA.ObjectToCharSequence("Löschen"),"Ja","Nein","",_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xe92b)),(float) (28)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 16;
return;
case 16:
this.state = 4;
_result = (int) result[0];
;
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Deletes the operations list file in the internal folder and shows a long toast.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"operationen.lst");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("OP Datei wurde gelöscht. (beta)"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 7:
this.state = 12;
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
return;

case 12:
this.state = 15;
;
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence("Fehler"),processBA);
 if (true) break;

case 15:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}

/**
 * Same flow as the incompatible-medicines long click, asking about and deleting impfungen.lst
 * instead.
 */
public static class ResumableSub_btnImpfungen_LongClick extends BA.ResumableSub {
public ResumableSub_btnImpfungen_LongClick(bribevio.b4a.ice.erkrankungen parent) {
this.parent = parent;
}
bribevio.b4a.ice.erkrankungen parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 15;
this.catchState = 14;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 14;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Soll die Liste (Impfungen) wirklich gelöscht werden?"),BA.ObjectToCharSequence("Löschen"),"Ja","Nein","",_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xe92b)),(float) (28)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 16;
return;
case 16:
this.state = 4;
_result = (int) result[0];
;
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Deletes the vaccinations list file in the internal folder and shows a long toast.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"impfungen.lst");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Impfungen Datei wurde gelöscht. (beta)"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 7:
this.state = 12;
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
return;

case 12:
this.state = 15;
;
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence("Fehler"),processBA);
 if (true) break;

case 15:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
        }
        catch (Exception e) {
            // As in the other confirm subs, catchState 0 means the exception is rethrown to the
            // caller; otherwise the flow jumps to the error state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}

}
