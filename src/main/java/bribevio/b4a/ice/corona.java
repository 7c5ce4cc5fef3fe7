/*
 * Shows a COVID-19 form and keeps its values in the map file covid19.set in internal storage. The
 * form holds a test date and type, the test result, treatment, ventilation, recovery, up to six
 * vaccine doses, long-COVID symptoms and a CT value. onCreate lays out an empty root,
 * WaitForLayout polls until that root has a size, and afterFirstLayout raises "globals",
 * "activity_create" and "activity_resume", which the framework runs as _globals, _activity_create
 * and _activity_resume. Creating the form loads the file, every resume reloads it and every pause
 * rewrites it. The static handlers reach the views only through mostCurrent and run on processBA.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACRadioButtonWrapper;
import de.amberhome.objects.appcompat.ACSpinnerWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;

public class corona extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance the static handlers work on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so a handler that runs after a real pause sees null.
	 */
	public static corona mostCurrent;
	/**
	 * Set once the first layout pass has been handled, so WaitForLayout stops polling. onCreate
	 * resets it so that every new instance gets its own setup.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process. _activity_create receives
	 * it as _firsttime, and it decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView. WaitForLayout waits for it to get a width and then copies
	 * its measured size into its layout params.
	 */
	BALayout layout;
	/**
	 * Process-wide event context, built once with the application context on the first onCreate.
	 * Later instances reuse it, so it outlives any single activity.
	 */
	public static BA processBA;
    /**
     * Context for this instance only, created in afterFirstLayout. It stays null until then, and
     * onResume uses that null to tell a first start from a return to the screen.
     */
    BA activityBA;
    /**
     * Activity wrapper that is passed as the sender of key events and of the pause and resume
     * events.
     */
    ActivityWrapper _activity;
    /**
     * Built lazily by addMenuItem. While it is null, onCreateOptionsMenu adds no entries and
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause and logs it, but leaves processBA unpaused
     * and keeps mostCurrent.
     */
    public static boolean dontPause;
public Common __c = null;
public ACToolbarLightWrapper _toolbar = null;
public ACActionBar _toolbarhelper = null;
public SnackbarWrapper _snack = null;
public LabelWrapper _lblfontawesome = null;
public LabelWrapper _lblfontmaterial = null;
/**
 * Key/value store shared by _loadsettings and _savesettings. Loading replaces it with the map read
 * from the file, and saving clears and refills it before writing.
 */
public Map _sets = null;
public ScrollViewWrapper _scrollview1 = null;
/**
 * Keyboard helper. _radlongcovidja_checkedchange uses it to open the keyboard on the symptoms
 * field.
 */
public IME _ime1 = null;
public ACEditTextWrapper _txtsonstiges = null;
public ACEditTextWrapper _txtcovidtestdatum = null;
public LabelWrapper _lblkalender = null;
public ACRadioButtonWrapper _radpositiv = null;
public ACRadioButtonWrapper _radnegativ = null;
public ACRadioButtonWrapper _radbehandeltja = null;
public ACRadioButtonWrapper _radbehandeltnein = null;
public ACRadioButtonWrapper _radbeatmungja = null;
public ACRadioButtonWrapper _radbeatmungnein = null;
public ACRadioButtonWrapper _radimpfungja = null;
public ACRadioButtonWrapper _radimpfungnein = null;
public ACRadioButtonWrapper _radgeheiltja = null;
public ACRadioButtonWrapper _radgeheiltnein = null;
/**
 * Custom button that is enabled and disabled together with the vaccination dose controls. Clicking
 * it hands over to the impfungen module.
 */
public bribevio.b4a.ice.swiftbutton _btnimpfung = null;
/**
 * Test-type spinner. _activity_create fills it with four entries, and its selected index is stored
 * under spiTest.
 */
public ACSpinnerWrapper _spitest = null;
public ACEditTextWrapper _txtimpfdatum1 = null;
public ACEditTextWrapper _txtimpfdatum2 = null;
public LabelWrapper _lblkalender2 = null;
public LabelWrapper _lblkalender3 = null;
public LabelWrapper _lblimpf2 = null;
public LabelWrapper _lblimpf1 = null;
/**
 * Panel whose background color is animated when the vaccination answer changes. Its top edge is
 * the scroll target of _springen_zur_impfung.
 */
public PanelWrapper _panel6 = null;
/**
 * One of six vaccine spinners. Each receives the same six entries, and its index is stored under
 * spiSerum1 to spiSerum6.
 */
public ACSpinnerWrapper _spiserum1 = null;
public ACSpinnerWrapper _spiserum2 = null;
public LabelWrapper _lblserum2 = null;
public LabelWrapper _lblserum1 = null;
public LabelWrapper _lblimpf3 = null;
public ACEditTextWrapper _txtimpfdatum3 = null;
public LabelWrapper _lblkalender4 = null;
public LabelWrapper _lblserum3 = null;
public ACSpinnerWrapper _spiserum3 = null;
public LabelWrapper _lblimpf4 = null;
public ACEditTextWrapper _txtimpfdatum4 = null;
public LabelWrapper _lblkalender5 = null;
public ACSpinnerWrapper _spiserum4 = null;
public LabelWrapper _lblserum4 = null;
public ACRadioButtonWrapper _radlongcovidja = null;
public ACRadioButtonWrapper _radlongcovidnein = null;
public ACEditTextWrapper _txtlongcovidsymptome = null;
/**
 * CT value field. Its input type is set in _activity_create and it is stored under txtCT.
 */
public ACEditTextWrapper _txtct = null;
public LabelWrapper _lblimpf5 = null;
public ACEditTextWrapper _txtimpfdatum5 = null;
public LabelWrapper _lblkalender6 = null;
public LabelWrapper _lblserum5 = null;
public ACSpinnerWrapper _spiserum5 = null;
public LabelWrapper _lblimpf6 = null;
public ACEditTextWrapper _txtimpfdatum6 = null;
public LabelWrapper _lblkalender7 = null;
public LabelWrapper _lblserum6 = null;
public ACSpinnerWrapper _spiserum6 = null;
/**
 * References to the app's other modules. This class reads none of these fields; it calls impfungen
 * through its static getObject.
 */
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public notfall _notfall = null;
public variablen _variablen = null;
public myservice _myservice = null;
public packagereplaced _packagereplaced = null;
public einstellungen _einstellungen = null;
public ich _ich = null;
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
/**
 * Cache of whether an activity_keypress handler exists. Null means not yet looked up, so the
 * lookup happens once per instance on the first key-down.
 */
private Boolean onKeySubExist = null;
/**
 * The same lazy cache for activity_keyup, filled on the first key-up.
 */
private Boolean onKeyUpSubExist = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
        // Only prepares the root view here. The real setup waits in WaitForLayout, because the
        // form is sized from the activity's measured height.
        super.onCreate(savedInstanceState);
		// Set first, because WaitForLayout and afterFirstLayout compare against mostCurrent to
		// find the instance they belong to.
		mostCurrent = this;
		if (processBA == null) {
			// First creation in this process. The context is the application context, not the
			// activity, so this BA can stay valid after this instance is gone. loadHtSubs then
			// registers this class's methods so that events can find them by name.
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.corona");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored once for layout scaling. For example, a density of 2.0
	        // means one dip covers two pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later creation finishes an instance that paused without finishing, so that only
			// one copy of this screen stays open.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (corona).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout or a ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the reference to any older activity context. The new one is only built once layout
        // has finished.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting this lets the WaitForLayout created next do its work for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The helper receives the wait runnable. The first 5 ms poll is posted here only when the
        // helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has been measured. For example,
	 * if the width is still 0 on the first two polls, setup runs on the third, about 15 ms after
	 * the first post.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once setup has happened. Without this, a poll that was already posted could
			// run setup twice.
			if (afterFirstLayout)
				return;
			// Stops when the activity has since been paused or replaced and mostCurrent is null.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the root has not been measured yet, so the poll is posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root's size at the measured values before afterFirstLayout starts building
			// views inside it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance took over during the wait, so this instance does no setup.
        if (this != mostCurrent)
			return;
		// The per-activity context takes processBA as its parent. It must exist before layouts
		// load or events carry an activity.
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.corona");
        
        // Kept weakly, so the process-wide object does not keep this activity in memory after it
        // is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode runs only: SHELL is raised on the first create, CREATE carries the contexts,
        // and the activity wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.corona", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals from the main module come first, then _globals creates fresh view
        // wrappers. Both must finish before activity_create, because _activity_create reads those
        // wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (corona) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have caused another instance to become current. In that case this
		// one does not mark itself resumed.
		if (this != mostCurrent)
			return;
        // The resume event is raised directly here. onResume already ran while activityBA was
        // null, so it posted no ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (corona) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Asks through reflection for the options menu to be rebuilt, so that items added
				// during create appear. Any failure is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
    /**
     * Items collect in the order they are added. onCreateOptionsMenu turns each one into a menu
     * entry.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// The home button is enabled through reflection only when an activity_actionbarhomeclick
		// handler exists. Errors are printed and menu building continues.
		super.onCreateOptionsMenu(menu);
        try {
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                     getClass().getMethod("getActionBar").invoke(this), true);
             } 
         } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes an entry with its title, its icon when it has one, and on newer
		// APIs a show-as-action setting when addToBar is set.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with the framework's culture so they match the lowercase
			// handler names. For example, an item with event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed item id is the only one handled here. It raises activity_actionbarhomeclick and
    // consumes the click, and every other item goes to the superclass.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    // Forwards the lifecycle step to any registered hook.
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    // Forwards the lifecycle step to any registered hook.
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       // The event is raised only when an activity_windowfocuschanged handler exists, and it
       // carries the new focus state.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <event>_click with the item's title as the sender, and reports the click as consumed.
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
     * Class handle that other modules pass to CallSubDelayed to reach this screen, as this class
     * does with impfungen.getObject().
     */
    public static Class<?> getObject() {
		return corona.class;
	}
    /**
     * Order of checks: a hook that returns true wins. Without an activity_keypress handler it
     * returns false and the default key handling runs. Back on API 18 and later is posted to run
     * afterwards and is consumed at once, while other keys get the handler's answer straight away.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// The cached lookup means that a handler registered after the first key press would not be
		// noticed by this instance.
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else { 
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				return hk.runDirectly();
			}
				
		}
		else
			return false;
	}
    /**
     * Runs the activity_keypress handler for the key code in kc.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly();
		}
		/**
		 * A null or true result consumes the key. A false result for Back finishes the activity
		 * and still counts as consumed. A false result for any other key returns false so Android
		 * handles it.
		 */
		public Boolean runDirectly() {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
			if (res == null || res == true) {
                return true;
            }
            else if (kc == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
    }
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// When the handler chain does not consume the key, Android's default handling runs.
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true wins. Otherwise an existing activity_keyup handler is raised at
		// once, and its null or true result consumes the key.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it and not the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early while setup has not finished and _activity is still null. In that case no
        // pause event is raised and nothing is saved.
        if (_activity == null)
            return;
		// Only the current instance handles a pause. A stale instance that gets paused does not
		// raise the event.
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the screen goes to the background.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (corona) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (corona) Pause event (activity is not paused). **");
        // activity_pause carries isFinishing as its userClosed value. Here it runs _savesettings,
        // which writes the form to the file.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the process paused and clears mostCurrent. Static handlers running
        // after this point find no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only going to the background is remembered, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance it pointed to, then forwards the lifecycle step
		// to the hook.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        // Becomes current again, so the static handlers work on this instance's views.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted so that it runs after onResume has returned.
        	// ResumeMessage checks again whether this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes to the framework first, and then the hook receives the request and
        // result codes without the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and replaces every view wrapper with a fresh
     * empty one.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
   	public void onRequestPermissionsResult(int requestCode,
   			String[] permissions, int[] grantResults) {
    	// Raises one activity_permissionresult per permission, pairing its name with whether its
    	// result equals 0, the granted value. For example, a request for two permissions where
    	// only the first is granted raises (first, true) and then (second, false).
    	for (int i = 0;i < permissions.length;i++) {
    		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
    		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    	}
            
    }
    /**
     * Calls initializeProcessGlobals on this package's main class through reflection. Any failure,
     * including a missing class or method, is rethrown as a RuntimeException, which stops the
     * setup.
     */
    public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The master layout with the toolbar is loaded first. The COVID form is then loaded into the
// scroll view's inner panel, so the form's views exist only after the second load.
mostCurrent._activity.LoadLayout("frmMaster",mostCurrent.activityBA);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("COVID-19"));
mostCurrent._scrollview1.getPanel().LoadLayout("inhCorona",mostCurrent.activityBA);
// The scroll view fills the space below the toolbar. For example, an activity 1920 px high with a
// 112 px toolbar gives a 1808 px scroll view.
mostCurrent._scrollview1.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._toolbar.getHeight()));
// The panel ends at the bottom edge of the txtsonstiges field, so scrolling stops there. For
// example, a top of 2400 and a height of 150 give a panel 2550 px high.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._txtsonstiges.getTop()+mostCurrent._txtsonstiges.getHeight()));
mostCurrent._sets.Initialize();
// The stored setting is the selected index, so the order of entries is part of the file format.
// Index 0 is n/v, and reordering or inserting entries would change the meaning of files already
// saved.
mostCurrent._spitest.Add(BA.ObjectToCharSequence("n/v"));
mostCurrent._spitest.Add(BA.ObjectToCharSequence("PCR"));
mostCurrent._spitest.Add(BA.ObjectToCharSequence("PoC (Antigen)"));
mostCurrent._spitest.Add(BA.ObjectToCharSequence("Antikörper"));
// All six vaccine spinners get the same six entries in the same order, indices 0 to 5, and the
// saved spiSerum values refer to this order.
mostCurrent._spiserum1.Add(BA.ObjectToCharSequence("n/v"));
mostCurrent._spiserum1.Add(BA.ObjectToCharSequence("BioNTech/Pfizer"));
mostCurrent._spiserum1.Add(BA.ObjectToCharSequence("Moderna"));
mostCurrent._spiserum1.Add(BA.ObjectToCharSequence("AstraZeneca"));
mostCurrent._spiserum1.Add(BA.ObjectToCharSequence("Johnson & Johnson"));
mostCurrent._spiserum1.Add(BA.ObjectToCharSequence("Novavax"));
mostCurrent._spiserum2.Add(BA.ObjectToCharSequence("n/v"));
mostCurrent._spiserum2.Add(BA.ObjectToCharSequence("BioNTech/Pfizer"));
mostCurrent._spiserum2.Add(BA.ObjectToCharSequence("Moderna"));
mostCurrent._spiserum2.Add(BA.ObjectToCharSequence("AstraZeneca"));
mostCurrent._spiserum2.Add(BA.ObjectToCharSequence("Johnson & Johnson"));
mostCurrent._spiserum2.Add(BA.ObjectToCharSequence("Novavax"));
mostCurrent._spiserum3.Add(BA.ObjectToCharSequence("n/v"));
mostCurrent._spiserum3.Add(BA.ObjectToCharSequence("BioNTech/Pfizer"));
mostCurrent._spiserum3.Add(BA.ObjectToCharSequence("Moderna"));
mostCurrent._spiserum3.Add(BA.ObjectToCharSequence("AstraZeneca"));
mostCurrent._spiserum3.Add(BA.ObjectToCharSequence("Johnson & Johnson"));
mostCurrent._spiserum3.Add(BA.ObjectToCharSequence("Novavax"));
mostCurrent._spiserum4.Add(BA.ObjectToCharSequence("n/v"));
mostCurrent._spiserum4.Add(BA.ObjectToCharSequence("BioNTech/Pfizer"));
mostCurrent._spiserum4.Add(BA.ObjectToCharSequence("Moderna"));
mostCurrent._spiserum4.Add(BA.ObjectToCharSequence("AstraZeneca"));
mostCurrent._spiserum4.Add(BA.ObjectToCharSequence("Johnson & Johnson"));
mostCurrent._spiserum4.Add(BA.ObjectToCharSequence("Novavax"));
mostCurrent._spiserum5.Add(BA.ObjectToCharSequence("n/v"));
mostCurrent._spiserum5.Add(BA.ObjectToCharSequence("BioNTech/Pfizer"));
mostCurrent._spiserum5.Add(BA.ObjectToCharSequence("Moderna"));
mostCurrent._spiserum5.Add(BA.ObjectToCharSequence("AstraZeneca"));
mostCurrent._spiserum5.Add(BA.ObjectToCharSequence("Johnson & Johnson"));
mostCurrent._spiserum5.Add(BA.ObjectToCharSequence("Novavax"));
mostCurrent._spiserum6.Add(BA.ObjectToCharSequence("n/v"));
mostCurrent._spiserum6.Add(BA.ObjectToCharSequence("BioNTech/Pfizer"));
mostCurrent._spiserum6.Add(BA.ObjectToCharSequence("Moderna"));
mostCurrent._spiserum6.Add(BA.ObjectToCharSequence("AstraZeneca"));
mostCurrent._spiserum6.Add(BA.ObjectToCharSequence("Johnson & Johnson"));
mostCurrent._spiserum6.Add(BA.ObjectToCharSequence("Novavax"));
// signed decimal number input
mostCurrent._txtct.setInputType((int) (12290));
// Loading comes after the spinners are filled, so the saved selected indices point at existing
// entries.
_loadsettings();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Saves on every pause whether or not the user closed the screen. The _userclosed flag is not
// read.
_savesettings();
return "";
}
public static String  _activity_resume() throws Exception{
// The form is reloaded from the file on every resume. On a first start this runs right after the
// load done in _activity_create.
_loadsettings();
return "";
}
public static String  _btnimpfung_click() throws Exception{
// Hands over to the impfungen module's floating-button sub through CallSubDelayed. That module is
// brought up first if needed, and the sub runs once it is ready.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(corona.processBA,impfungen.getObject(),"DSFloatingActionButton1_Click");
return "";
}
/**
 * Creates an empty wrapper for every view and helper. The layout loads in _activity_create then
 * attach these wrappers to the real views, so no view is usable before that.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._snack = new de.amberhome.objects.SnackbarWrapper();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sets = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._txtsonstiges = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtcovidtestdatum = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lblkalender = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radpositiv = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radnegativ = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radbehandeltja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radbehandeltnein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radbeatmungja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radbeatmungnein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radimpfungja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radimpfungnein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radgeheiltja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radgeheiltnein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._btnimpfung = new bribevio.b4a.ice.swiftbutton();
mostCurrent._spitest = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._txtimpfdatum1 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtimpfdatum2 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lblkalender2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblkalender3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblimpf2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblimpf1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spiserum1 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._spiserum2 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._lblserum2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblserum1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblimpf3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtimpfdatum3 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lblkalender4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblserum3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spiserum3 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._lblimpf4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtimpfdatum4 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lblkalender5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spiserum4 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._lblserum4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radlongcovidja = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radlongcovidnein = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._txtlongcovidsymptome = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtct = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lblimpf5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtimpfdatum5 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lblkalender6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblserum5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spiserum5 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._lblimpf6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtimpfdatum6 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lblkalender7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblserum6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spiserum6 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
return "";
}
public static String  _lblkalender_click() throws Exception{
// Edits the test-date field with a date dialog that has no calendar view. The dialog starts at the
// field's date or at today, and on OK the field is rewritten in day.month.year form.
int _i = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dlgdate = null;
String[] _datum_ary = null;
_dlgdate = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_dlgdate.ShowCalendar = anywheresoftware.b4a.keywords.Common.False;
// The text must be day.month.year as written below; a non-empty field in another format starts
// the dialog at today's date.
if (mostCurrent._txtcovidtestdatum.getText().length()>0) { 
_datum_ary = new String[(int) (1)];
java.util.Arrays.fill(_datum_ary,"");
// The field is split on literal dots and each part is parsed as a double and truncated, so 07
// becomes 7. With only two parts, reading index 2 throws and the catch uses today instead.
_datum_ary = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",mostCurrent._txtcovidtestdatum.getText());
try {
_dlgdate.setDayOfMonth((int) (Double.parseDouble(_datum_ary[(int) (0)])));
_dlgdate.setMonth((int) (Double.parseDouble(_datum_ary[(int) (1)])));
_dlgdate.setYear((int) (Double.parseDouble(_datum_ary[(int) (2)])));
} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
}
 }else {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
// Waits for the user's answer. The dialog's icon is a glyph drawn black at size 28 by
// _texttobitmapblack.
_i = _dlgdate.Show("Wann wurden Sie auf COVID-19 getestet?","Testdatum","OK","Abbruch","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8df))),(float) (28)).getObject()));
if (_i == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The numbers are written without zero padding, so day 5 and month 3 start the text as 5.3. The
// split at the next opening reads that form back.
mostCurrent._txtcovidtestdatum.setText(BA.ObjectToCharSequence(BA.NumberToString(_dlgdate.getDayOfMonth())+"."+BA.NumberToString(_dlgdate.getMonth())+"."+BA.NumberToString(_dlgdate.getYear())));
 };
return "";
}
/**
 * Same flow for the first vaccine dose. The label numbers run one ahead of the fields, so
 * lblkalender2 edits txtimpfdatum1.
 */
public static String  _lblkalender2_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dlgdate = null;
String[] _datum_ary = null;
_dlgdate = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_dlgdate.ShowCalendar = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._txtimpfdatum1.getText().length()>0) { 
_datum_ary = new String[(int) (1)];
java.util.Arrays.fill(_datum_ary,"");
_datum_ary = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",mostCurrent._txtimpfdatum1.getText());
try {
_dlgdate.setDayOfMonth((int) (Double.parseDouble(_datum_ary[(int) (0)])));
_dlgdate.setMonth((int) (Double.parseDouble(_datum_ary[(int) (1)])));
_dlgdate.setYear((int) (Double.parseDouble(_datum_ary[(int) (2)])));
} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
}
 }else {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
_i = _dlgdate.Show("Wann haben Sie die erste Impfung erhalten?","1. Impfung","OK","Abbruch","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8df))),(float) (28)).getObject()));
if (_i == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._txtimpfdatum1.setText(BA.ObjectToCharSequence(BA.NumberToString(_dlgdate.getDayOfMonth())+"."+BA.NumberToString(_dlgdate.getMonth())+"."+BA.NumberToString(_dlgdate.getYear())));
 };
return "";
}
/**
 * Same flow for the second dose, editing txtimpfdatum2.
 */
public static String  _lblkalender3_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dlgdate = null;
String[] _datum_ary = null;
_dlgdate = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_dlgdate.ShowCalendar = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._txtimpfdatum2.getText().length()>0) { 
_datum_ary = new String[(int) (1)];
java.util.Arrays.fill(_datum_ary,"");
_datum_ary = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",mostCurrent._txtimpfdatum2.getText());
try {
_dlgdate.setDayOfMonth((int) (Double.parseDouble(_datum_ary[(int) (0)])));
_dlgdate.setMonth((int) (Double.parseDouble(_datum_ary[(int) (1)])));
_dlgdate.setYear((int) (Double.parseDouble(_datum_ary[(int) (2)])));
} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
}
 }else {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
_i = _dlgdate.Show("Wann haben Sie die zweite Impfung erhalten?","2. Impfung","OK","Abbruch","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8df))),(float) (28)).getObject()));
if (_i == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._txtimpfdatum2.setText(BA.ObjectToCharSequence(BA.NumberToString(_dlgdate.getDayOfMonth())+"."+BA.NumberToString(_dlgdate.getMonth())+"."+BA.NumberToString(_dlgdate.getYear())));
 };
return "";
}
/**
 * Same flow for the third dose, editing txtimpfdatum3.
 */
public static String  _lblkalender4_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dlgdate = null;
String[] _datum_ary = null;
_dlgdate = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_dlgdate.ShowCalendar = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._txtimpfdatum3.getText().length()>0) { 
_datum_ary = new String[(int) (1)];
java.util.Arrays.fill(_datum_ary,"");
_datum_ary = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",mostCurrent._txtimpfdatum3.getText());
try {
_dlgdate.setDayOfMonth((int) (Double.parseDouble(_datum_ary[(int) (0)])));
_dlgdate.setMonth((int) (Double.parseDouble(_datum_ary[(int) (1)])));
_dlgdate.setYear((int) (Double.parseDouble(_datum_ary[(int) (2)])));
} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
}
 }else {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
_i = _dlgdate.Show("Wann haben Sie die dritte Impfung erhalten?","3. Impfung","OK","Abbruch","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8df))),(float) (28)).getObject()));
if (_i == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._txtimpfdatum3.setText(BA.ObjectToCharSequence(BA.NumberToString(_dlgdate.getDayOfMonth())+"."+BA.NumberToString(_dlgdate.getMonth())+"."+BA.NumberToString(_dlgdate.getYear())));
 };
return "";
}
/**
 * Same flow for the fourth dose, editing txtimpfdatum4.
 */
public static String  _lblkalender5_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dlgdate = null;
String[] _datum_ary = null;
_dlgdate = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_dlgdate.ShowCalendar = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._txtimpfdatum4.getText().length()>0) { 
_datum_ary = new String[(int) (1)];
java.util.Arrays.fill(_datum_ary,"");
_datum_ary = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",mostCurrent._txtimpfdatum4.getText());
try {
_dlgdate.setDayOfMonth((int) (Double.parseDouble(_datum_ary[(int) (0)])));
_dlgdate.setMonth((int) (Double.parseDouble(_datum_ary[(int) (1)])));
_dlgdate.setYear((int) (Double.parseDouble(_datum_ary[(int) (2)])));
} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
}
 }else {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
_i = _dlgdate.Show("Wann haben Sie die vierte Impfung erhalten?","4. Impfung","OK","Abbruch","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8df))),(float) (28)).getObject()));
if (_i == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._txtimpfdatum4.setText(BA.ObjectToCharSequence(BA.NumberToString(_dlgdate.getDayOfMonth())+"."+BA.NumberToString(_dlgdate.getMonth())+"."+BA.NumberToString(_dlgdate.getYear())));
 };
return "";
}
/**
 * Same flow for the fifth dose, editing txtimpfdatum5.
 */
public static String  _lblkalender6_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dlgdate = null;
String[] _datum_ary = null;
_dlgdate = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_dlgdate.ShowCalendar = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._txtimpfdatum5.getText().length()>0) { 
_datum_ary = new String[(int) (1)];
java.util.Arrays.fill(_datum_ary,"");
_datum_ary = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",mostCurrent._txtimpfdatum5.getText());
try {
_dlgdate.setDayOfMonth((int) (Double.parseDouble(_datum_ary[(int) (0)])));
_dlgdate.setMonth((int) (Double.parseDouble(_datum_ary[(int) (1)])));
_dlgdate.setYear((int) (Double.parseDouble(_datum_ary[(int) (2)])));
} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
}
 }else {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
_i = _dlgdate.Show("Wann haben Sie die fünfte Impfung erhalten?","5. Impfung","OK","Abbruch","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8df))),(float) (28)).getObject()));
if (_i == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._txtimpfdatum5.setText(BA.ObjectToCharSequence(BA.NumberToString(_dlgdate.getDayOfMonth())+"."+BA.NumberToString(_dlgdate.getMonth())+"."+BA.NumberToString(_dlgdate.getYear())));
 };
return "";
}
/**
 * Same flow for the sixth dose, editing txtimpfdatum6.
 */
public static String  _lblkalender7_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dlgdate = null;
String[] _datum_ary = null;
_dlgdate = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_dlgdate.ShowCalendar = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._txtimpfdatum6.getText().length()>0) { 
_datum_ary = new String[(int) (1)];
java.util.Arrays.fill(_datum_ary,"");
_datum_ary = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",mostCurrent._txtimpfdatum6.getText());
try {
_dlgdate.setDayOfMonth((int) (Double.parseDouble(_datum_ary[(int) (0)])));
_dlgdate.setMonth((int) (Double.parseDouble(_datum_ary[(int) (1)])));
_dlgdate.setYear((int) (Double.parseDouble(_datum_ary[(int) (2)])));
} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
}
 }else {
_dlgdate.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dlgdate.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
_i = _dlgdate.Show("Wann haben Sie die sechste Impfung erhalten?","6. Impfung","OK","Abbruch","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8df))),(float) (28)).getObject()));
if (_i == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._txtimpfdatum6.setText(BA.ObjectToCharSequence(BA.NumberToString(_dlgdate.getDayOfMonth())+"."+BA.NumberToString(_dlgdate.getMonth())+"."+BA.NumberToString(_dlgdate.getYear())));
 };
return "";
}
public static String  _loadsettings() throws Exception{
try { 
// Without a saved file, the controls keep the values they already have.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"covid19.set")) { 
// The whole map is replaced by the file's contents. Every key below must match the name that
// _savesettings writes, character for character.
mostCurrent._sets = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"covid19.set");
mostCurrent._txtcovidtestdatum.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Testdatum"))));
// Stored values come back from the file as text, so the ObjectToBoolean and ObjectToNumber calls
// convert them before they reach the controls.
mostCurrent._radpositiv.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radPositiv"))));
mostCurrent._radnegativ.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radNegativ"))));
mostCurrent._radbehandeltja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radBehandeltJA"))));
mostCurrent._radbehandeltnein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radBehandeltNEIN"))));
mostCurrent._radbeatmungja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radBeatmungJA"))));
mostCurrent._radbeatmungnein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radBeatmungNEIN"))));
mostCurrent._radimpfungja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radImpfungJA"))));
mostCurrent._radimpfungnein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radImpfungNEIN"))));
mostCurrent._radgeheiltja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radGeheiltJA"))));
mostCurrent._radgeheiltnein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radGeheiltNEIN"))));
mostCurrent._txtsonstiges.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Sonstiges"))));
// The saved number is used as a spinner index. It depends on the entry order set up in
// _activity_create.
mostCurrent._spitest.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("spiTest")))));
mostCurrent._txtimpfdatum1.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Impfdatum1"))));
mostCurrent._txtimpfdatum2.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Impfdatum2"))));
mostCurrent._txtimpfdatum3.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Impfdatum3"))));
mostCurrent._txtimpfdatum4.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Impfdatum4"))));
mostCurrent._txtimpfdatum5.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Impfdatum5"))));
mostCurrent._txtimpfdatum6.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Impfdatum6"))));
mostCurrent._spiserum1.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("spiSerum1")))));
mostCurrent._spiserum2.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("spiSerum2")))));
mostCurrent._spiserum3.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("spiSerum3")))));
mostCurrent._spiserum4.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("spiSerum4")))));
mostCurrent._spiserum5.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("spiSerum5")))));
mostCurrent._spiserum6.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("spiSerum6")))));
mostCurrent._radlongcovidja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radLongCovidJA"))));
mostCurrent._radlongcovidnein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radLongCovidNEIN"))));
mostCurrent._txtlongcovidsymptome.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtLongCOVIDsymptome"))));
mostCurrent._txtct.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtCT"))));
// Enables the symptoms field when the saved long-COVID answer is yes, without focusing it or
// opening the keyboard.
if (mostCurrent._radlongcovidja.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._txtlongcovidsymptome.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Restores the vaccination section from the saved answer. It uses the same color animation and the
// same group of controls as _radimpfungja_checkedchange and _radimpfungnein_checkedchange. A
// control added to this group has to be added to both branches here and to both handlers.
if (mostCurrent._radimpfungja.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Animates the panel over 2000 from the first ARGB color to the second. The no branch uses the
// same two colors in reverse order.
mostCurrent._panel6.SetColorAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (255),(int) (167),(int) (147)),anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (188),(int) (255),(int) (140)));
mostCurrent._btnimpfung._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblimpf1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblimpf2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblimpf3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblimpf4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblimpf5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtimpfdatum1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtimpfdatum2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtimpfdatum3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtimpfdatum4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtimpfdatum5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblkalender2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblkalender3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblkalender4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblkalender5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblkalender6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblserum1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblserum2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblserum3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblserum4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblserum5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spiserum1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spiserum2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spiserum3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spiserum4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spiserum5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblimpf6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtimpfdatum6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblkalender7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblserum6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spiserum6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._panel6.SetColorAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (188),(int) (255),(int) (140)),anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (255),(int) (167),(int) (147)));
mostCurrent._btnimpfung._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblimpf1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblimpf2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblimpf3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblimpf4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblimpf5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtimpfdatum1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtimpfdatum2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtimpfdatum3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtimpfdatum4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtimpfdatum5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblkalender2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblkalender3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblkalender4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblkalender5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblkalender6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblserum1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblserum2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblserum3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblserum4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblserum5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spiserum1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spiserum2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spiserum3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spiserum4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spiserum5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblimpf6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtimpfdatum6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblkalender7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblserum6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spiserum6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 } 
       catch (Exception e) {
			// Any failure stops loading at the key being read and shows a long snackbar with an OK
			// action. Controls filled before that point keep their loaded values.
			processBA.setLastException(e);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Neue Felder hinzugefügt od. Fehler!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
// fields missing from older settings files come back as the text "null"
if ((mostCurrent._txtimpfdatum3.getText()).equals("null")) { 
mostCurrent._txtimpfdatum3.setText(BA.ObjectToCharSequence(""));};
if ((mostCurrent._txtimpfdatum4.getText()).equals("null")) { 
mostCurrent._txtimpfdatum4.setText(BA.ObjectToCharSequence(""));};
if ((mostCurrent._txtimpfdatum5.getText()).equals("null")) { 
mostCurrent._txtimpfdatum5.setText(BA.ObjectToCharSequence(""));};
if ((mostCurrent._txtimpfdatum6.getText()).equals("null")) { 
mostCurrent._txtimpfdatum6.setText(BA.ObjectToCharSequence(""));};
if ((mostCurrent._txtlongcovidsymptome.getText()).equals("null")) { 
mostCurrent._txtlongcovidsymptome.setText(BA.ObjectToCharSequence(""));};
if ((mostCurrent._txtct.getText()).equals("null")) { 
mostCurrent._txtct.setText(BA.ObjectToCharSequence(""));};
return "";
}
/**
 * No process-wide variables are declared for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Draws a glyph in white at the given size, centred in a 32 dip square, using the typeface of
 * lblfontmaterial. The y value is a baseline: for a 64 px bitmap and a text height of 20, y is 10
 * + 32 = 42, which centres the glyph vertically.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _icon,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _texty = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_texty = _cvs.MeasureStringHeight(_icon,mostCurrent._lblfontmaterial.getTypeface(),_size);
_cvs.DrawText(mostCurrent.activityBA,_icon,(float) (_b.getWidth()/(double)2),(float) (_texty/(double)2+_b.getHeight()/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_size,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b;
}
/**
 * Enables every dose control and the vaccination button and animates the panel towards the second
 * color. The _checked value passed in is not read.
 */
public static String  _radimpfungja_checkedchange(boolean _checked) throws Exception{
mostCurrent._panel6.SetColorAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (255),(int) (167),(int) (147)),anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (188),(int) (255),(int) (140)));
mostCurrent._btnimpfung._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblimpf1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblimpf2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblimpf3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblimpf4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblimpf5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtimpfdatum1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtimpfdatum2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtimpfdatum3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtimpfdatum4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtimpfdatum5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblkalender2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblkalender3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblkalender4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblkalender5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblkalender6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblserum1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblserum2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblserum3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblserum4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblserum5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spiserum1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spiserum2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spiserum3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spiserum4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spiserum5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblimpf6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtimpfdatum6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblkalender7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblserum6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spiserum6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Disables the same group of controls that the yes handler enables, and animates the panel back
 * towards the first color. _checked is not read here either.
 */
public static String  _radimpfungnein_checkedchange(boolean _checked) throws Exception{
mostCurrent._panel6.SetColorAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (188),(int) (255),(int) (140)),anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (255),(int) (167),(int) (147)));
mostCurrent._btnimpfung._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblimpf1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblimpf2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblimpf3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblimpf4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblimpf5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtimpfdatum1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtimpfdatum2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtimpfdatum3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtimpfdatum4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtimpfdatum5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblkalender2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblkalender3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblkalender4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblkalender5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblkalender6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblserum1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblserum2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblserum3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblserum4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblserum5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spiserum1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spiserum2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spiserum3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spiserum4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spiserum5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblimpf6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtimpfdatum6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblkalender7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblserum6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spiserum6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Enables the symptoms field, moves focus to it and opens the keyboard so the user can type
 * straight away.
 */
public static String  _radlongcovidja_checkedchange(boolean _checked) throws Exception{
mostCurrent._txtlongcovidsymptome.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtlongcovidsymptome.RequestFocus();
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._txtlongcovidsymptome.getObject()));
return "";
}
/**
 * Disables and empties the symptoms field, so the next save stores empty symptom text.
 */
public static String  _radlongcovidnein_checkedchange(boolean _checked) throws Exception{
mostCurrent._txtlongcovidsymptome.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtlongcovidsymptome.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _savesettings() throws Exception{
try { 
// Clearing first means the file holds exactly the keys written below and no leftovers from the map
// that was loaded earlier.
mostCurrent._sets.Clear();
mostCurrent._sets.Put((Object)("Testdatum"),(Object)(mostCurrent._txtcovidtestdatum.getText()));
mostCurrent._sets.Put((Object)("radPositiv"),(Object)(mostCurrent._radpositiv.getChecked()));
mostCurrent._sets.Put((Object)("radNegativ"),(Object)(mostCurrent._radnegativ.getChecked()));
mostCurrent._sets.Put((Object)("radBehandeltJA"),(Object)(mostCurrent._radbehandeltja.getChecked()));
mostCurrent._sets.Put((Object)("radBehandeltNEIN"),(Object)(mostCurrent._radbehandeltnein.getChecked()));
mostCurrent._sets.Put((Object)("radBeatmungJA"),(Object)(mostCurrent._radbeatmungja.getChecked()));
mostCurrent._sets.Put((Object)("radBeatmungNEIN"),(Object)(mostCurrent._radbeatmungnein.getChecked()));
mostCurrent._sets.Put((Object)("radImpfungJA"),(Object)(mostCurrent._radimpfungja.getChecked()));
mostCurrent._sets.Put((Object)("radImpfungNEIN"),(Object)(mostCurrent._radimpfungnein.getChecked()));
mostCurrent._sets.Put((Object)("radGeheiltJA"),(Object)(mostCurrent._radgeheiltja.getChecked()));
mostCurrent._sets.Put((Object)("radGeheiltNEIN"),(Object)(mostCurrent._radgeheiltnein.getChecked()));
mostCurrent._sets.Put((Object)("Sonstiges"),(Object)(mostCurrent._txtsonstiges.getText()));
// Spinner choices are stored as indices, not as the entry text.
mostCurrent._sets.Put((Object)("spiTest"),(Object)(mostCurrent._spitest.getSelectedIndex()));
mostCurrent._sets.Put((Object)("Impfdatum1"),(Object)(mostCurrent._txtimpfdatum1.getText()));
mostCurrent._sets.Put((Object)("Impfdatum2"),(Object)(mostCurrent._txtimpfdatum2.getText()));
mostCurrent._sets.Put((Object)("Impfdatum3"),(Object)(mostCurrent._txtimpfdatum3.getText()));
mostCurrent._sets.Put((Object)("Impfdatum4"),(Object)(mostCurrent._txtimpfdatum4.getText()));
mostCurrent._sets.Put((Object)("Impfdatum5"),(Object)(mostCurrent._txtimpfdatum5.getText()));
mostCurrent._sets.Put((Object)("Impfdatum6"),(Object)(mostCurrent._txtimpfdatum6.getText()));
mostCurrent._sets.Put((Object)("spiSerum1"),(Object)(mostCurrent._spiserum1.getSelectedIndex()));
mostCurrent._sets.Put((Object)("spiSerum2"),(Object)(mostCurrent._spiserum2.getSelectedIndex()));
mostCurrent._sets.Put((Object)("spiSerum3"),(Object)(mostCurrent._spiserum3.getSelectedIndex()));
mostCurrent._sets.Put((Object)("spiSerum4"),(Object)(mostCurrent._spiserum4.getSelectedIndex()));
mostCurrent._sets.Put((Object)("spiSerum5"),(Object)(mostCurrent._spiserum5.getSelectedIndex()));
mostCurrent._sets.Put((Object)("spiSerum6"),(Object)(mostCurrent._spiserum6.getSelectedIndex()));
mostCurrent._sets.Put((Object)("radLongCovidJA"),(Object)(mostCurrent._radlongcovidja.getChecked()));
mostCurrent._sets.Put((Object)("radLongCovidNEIN"),(Object)(mostCurrent._radlongcovidnein.getChecked()));
mostCurrent._sets.Put((Object)("txtLongCOVIDsymptome"),(Object)(mostCurrent._txtlongcovidsymptome.getText()));
mostCurrent._sets.Put((Object)("txtCT"),(Object)(mostCurrent._txtct.getText()));
// The whole file is rewritten on every save. On any failure a long snackbar with an OK action
// reports a save error, and the previous file may be left as it was.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"covid19.set",mostCurrent._sets);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Speichern!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
public static String  _springen_zur_impfung() throws Exception{
// Scrolls so that the top edge of the vaccination panel lines up with the top of the scroll view.
mostCurrent._scrollview1.setScrollPosition(mostCurrent._panel6.getTop());
return "";
}
/**
 * Same drawing as _materialtobitmap, but it uses the typeface of lblfontawesome, still in white.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _icon,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _texty = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_texty = _cvs.MeasureStringHeight(_icon,mostCurrent._lblfontawesome.getTypeface(),_size);
_cvs.DrawText(mostCurrent.activityBA,_icon,(float) (_b.getWidth()/(double)2),(float) (_texty/(double)2+_b.getHeight()/(double)2),mostCurrent._lblfontawesome.getTypeface(),_size,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b;
}
/**
 * Same drawing with the material typeface but in black. The date dialogs use this for their icons.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _icon,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _texty = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_texty = _cvs.MeasureStringHeight(_icon,mostCurrent._lblfontmaterial.getTypeface(),_size);
_cvs.DrawText(mostCurrent.activityBA,_icon,(float) (_b.getWidth()/(double)2),(float) (_texty/(double)2+_b.getHeight()/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_size,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b;
}
public static String  _toolbar_navigationitemclick() throws Exception{
// Saves before closing. The pause that follows Finish runs _savesettings again, so the form is
// written twice.
_savesettings();
mostCurrent._activity.Finish();
return "";
}
/**
 * Receives snackbar clicks and does nothing, so the snackbar's OK action only dismisses it.
 */
public static String  _snack_click() throws Exception{
return "";
}
/**
 * Receives toolbar menu clicks and does nothing with them.
 */
public static String  _toolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
return "";
}

/**
 * Runnable posted by onResume. It holds the activity weakly, so a queued message does not keep a
 * closed activity alive.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		// Does nothing if another instance became current, or if this one paused again, before the
		// message ran.
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		// Marks the process resumed and raises activity_resume with this instance's wrapper as the
		// sender. _activity_resume then reloads the form from the file.
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (corona) Resume **");
        if (mostCurrent != null)
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
}
