/*
 * Shows a PIN keypad screen that, once the four digits typed match a PIN read from the settings
 * manager held by main, opens the notfall or notfallperson activity according to flags in
 * myservice. Android lifecycle, key, menu and permission callbacks are forwarded to processBA as
 * named events such as activity_create, activity_resume and activity_keypress, which reach the
 * static underscore handlers further down. Creation happens in two steps: onCreate installs an
 * empty layout, and WaitForLayout polls until it has a width before building activityBA, running
 * globals and raising activity_create and then activity_resume. Every handler reaches its views
 * through the static mostCurrent, so handlers depend on it pointing at the live instance. The
 * window is flagged to show over the lock screen, and a PhoneWakeState keep-alive is held while
 * the screen is resumed.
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
 * Implements B4AActivity, whose addMenuItem is defined below; processBA loads this class's subs in
 * onCreate and calls the underscore methods by event name.
 */
public class pincode extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is true; the static
	 * handlers and the posted runnables check it to tell whether their instance is still the live
	 * one.
	 */
	public static pincode mostCurrent;
	/**
	 * Reset to false in every onCreate and set to true once by WaitForLayout, which stops polling
	 * as soon as it sees true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; that value is
	 * passed as the firstTime argument and also decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate only, so it outlives recreated instances and
	 * keeps its loaded subs.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout; it stays null until the layout has been measured,
	 * and onResume relies on that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; while it is null, onCreateOptionsMenu adds nothing and returns
     * false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks processBA as paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    public static int _pin;
/**
 * Holds the stored PIN, loaded from the PIN_Nummer key in activity_create and compared as a string
 * with the typed text in _pinchecker.
 */
public static String _meinepin = "";
	/**
	 * Both flags are null until the first key event, then cache whether an activity_keypress or
	 * activity_keyup handler exists, so the lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Each view and helper field below gets a new wrapper in _globals before activity_create runs.
 */
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.phone.Phone.PhoneVibrate _vb = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _pws = null;
public de.amberhome.objects.SnackbarWrapper _snack = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontmaterial = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbleinleitung = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtpin = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btn1 = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btn2 = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btn3 = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btn4 = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btn5 = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btn6 = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btn7 = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btn8 = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btn9 = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btnhelp = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btn0 = null;
public de.amberhome.objects.appcompat.ACColoredButtonWrapper _btndelete = null;
/**
 * Of the module references below, the code in this class reads only _main (settings manager),
 * _myservice (start flags), _notfall and _notfallperson.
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
 * Finds the main class of this package by name and calls its initializeProcessGlobals through
 * reflection; any failure, such as a missing class or method, is rethrown as a RuntimeException,
 * which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
/**
 * Returns this class so other modules can pass it to StartActivity, as this class does with
 * notfall.getObject().
 */
public static Class<?> getObject() {
		return pincode.class;
	}

/**
 * On the first creation in the process it builds processBA and sets the device scale; on later
 * creations it finishes a still-alive earlier instance. It then resets shared state, installs an
 * empty BALayout and lets the starter service helper decide whether to post WaitForLayout after 5
 * ms.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {		
            processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.pincode");
            processBA.loadHtSubs(this.getClass());
            // Density is the pixels-per-dip factor, for example 2.0 on a screen where 1 dip is 2
            // pixels; BALayout uses it to scale dip sizes.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the finish when the weak reference was cleared or points to this same
			// instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pincode).");
				p.finish();
			}
		}
        // Keeps processBA paused until afterFirstLayout has built the activity BA and raised the
        // create event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old instance's activity BA so nothing reaches it before afterFirstLayout
        // publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Re-arms the layout wait for this instance, because the flag is static and may still be
		// true from an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while mostCurrent's layout has a width of 0, then fixes the layout
	 * params to the measured size and calls afterFirstLayout once; it stops quietly if the work is
	 * already done or no instance is current.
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
			// Copies the measured height and width into the layout params as fixed values, so
			// later layout passes keep the size that was first measured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance, after the first layout. It builds activityBA and publishes it, wraps
	 * the activity, runs shell-mode setup, initializes process and activity globals, raises
	 * activity_create and, if this instance is still current, unpauses and raises activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.pincode");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering at 0 for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL on the first creation only and CREATE with all
        // context objects every time, after which the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.pincode", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before the activity globals, so _globals and activity_create can
        // read process-level values.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pincode) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start or finish activities, so if another instance became current
		// meanwhile, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pincode) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection, so onCreateOptionsMenu runs again and
        // picks up menu items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items keep insertion order and duplicates are kept; the list is read only when the options
	 * menu is built.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button through reflection when an activity_actionbarhomeclick
	 * handler exists. A hook returning true takes over the menu; otherwise each stored item is
	 * added with its icon, optional action-bar placement and a click listener.
	 */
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so an item with event name "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}

	/**
	 * Raises <eventName>_click with the item title as sender and always reports the click as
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
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item id is the one answered with activity_actionbarhomeclick; every other item goes
        // to the superclass.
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
    // Returns true whatever the hook does, so the menu is always shown.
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
       // The event is raised only when a handler exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises activity_keypress; a null or true result consumes the key, and a false result for the
	 * back key finishes the activity. _activity_keypress in this class always returns false, so no
	 * key is consumed by it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run()  {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode)  {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	/**
	 * A hook returning true consumes the key first. With a keypress handler, the back key on API
	 * 18 and above is posted to the handler and reported as consumed at once, while other keys run
	 * at once and fall through to the superclass when the handler returns false.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {		
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				if (hke.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Follows the same pattern as onKeyDown without the delayed back-key path: a null or true
     * activity_keyup result consumes the key.
     */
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
		// Stores the new intent so later getIntent calls return it instead of the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Ignored before afterFirstLayout has run and for an instance that is no longer current.
     * Otherwise it dismisses message boxes, raises activity_pause with the finishing flag, unless
     * dontPause is set marks processBA paused and clears mostCurrent, and remembers this instance
     * when it is not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (pincode) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (pincode) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is kept weakly so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on any destroy, whichever instance previousOne pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Restores mostCurrent at once, but raises the resume event only through a posted
     * ResumeMessage; during the first creation afterFirstLayout raises it instead.
     */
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
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The runtime gets the full result; the hook receives only the request and result codes,
         // not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and replaces every view and helper wrapper
     * with a new one.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per permission, pairing each name with grantResults at
     * the same index, where 0 counts as granted; a request for two permissions therefore raises
     * two events.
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
 * Loads the frmPIN layout, sets up the toolbar, hides the keyboard while the PIN field keeps
 * focus, reads the stored PIN, seeds the haptic setting, optionally moves the keypad panel, flags
 * the window for the lock screen and takes the keep-alive.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPIN",mostCurrent.activityBA);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("PIN-Code"));
mostCurrent._txtpin.RequestFocus();
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
// Read on every activity creation, so a PIN changed elsewhere applies the next time this screen is
// created.
_meinepin = mostCurrent._main._manager.GetString("PIN_Nummer");
// An empty PIN_HAPTIK is replaced by "50", so the digit handlers always find a number to parse
// into a vibration length.
if ((mostCurrent._main._manager.GetString("PIN_HAPTIK")).equals("")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("357868308","Haptik-Wert ist nicht vorhanden!",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._main._manager.SetString("PIN_HAPTIK","50");
mostCurrent._main._manager.GetUpdatedKeys().Clear();
anywheresoftware.b4a.keywords.Common.LogImpl("357868311","Haptik-Wert auf 50 gesetzt!",anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
// PIN_PANELHOEHE defaults to "0", and any value not above 0 leaves the panel where the layout put
// it. Otherwise top = 100%y minus panel height minus the value; with 100%y of 1920, a panel of 800
// and a value of 120, the top is 1000. A non-numeric value makes parseDouble throw.
if ((double)(Double.parseDouble(mostCurrent._main._manager.GetString2("PIN_PANELHOEHE","0")))>0) { 
mostCurrent._panel1.setTop((int)((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._panel1.getHeight())-(double)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_PANELHOEHE")))));
 };
_setshowwhenlocked();
// The keep-alive taken here is released on the back key, on the toolbar navigation click and on
// pause, and taken again on resume.
mostCurrent._pws.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * On the back key it releases the keep-alive and finishes; returning false lets HandleKeyDelayed
 * treat the key as not consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._pws.ReleaseKeepAlive();
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Reapplies the lock-screen window flags and releases the keep-alive; _activity_resume takes it
 * again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_setshowwhenlocked();
mostCurrent._pws.ReleaseKeepAlive();
return "";
}
/**
 * Appends the digit, moves the caret to the end and vibrates for PIN_HAPTIK milliseconds, so "50"
 * gives 50 ms; the four-digit check is done in _txtpin_textchanged when the text changes.
 */
public static String  _btn0_click() throws Exception{
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(mostCurrent._txtpin.getText()+BA.NumberToString(0)));
mostCurrent._txtpin.setSelectionStart(mostCurrent._txtpin.getText().length());
// parseDouble followed by a long cast drops any fraction, so "50.7" gives 50 ms.
mostCurrent._vb.Vibrate(processBA,(long)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_HAPTIK"))));
return "";
}
/**
 * Same steps as _btn0_click with the digit 1; the ten digit handlers differ only in the digit they
 * append.
 */
public static String  _btn1_click() throws Exception{
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(mostCurrent._txtpin.getText()+BA.NumberToString(1)));
mostCurrent._txtpin.setSelectionStart(mostCurrent._txtpin.getText().length());
mostCurrent._vb.Vibrate(processBA,(long)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_HAPTIK"))));
return "";
}
public static String  _btn2_click() throws Exception{
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(mostCurrent._txtpin.getText()+BA.NumberToString(2)));
mostCurrent._txtpin.setSelectionStart(mostCurrent._txtpin.getText().length());
mostCurrent._vb.Vibrate(processBA,(long)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_HAPTIK"))));
return "";
}
public static String  _btn3_click() throws Exception{
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(mostCurrent._txtpin.getText()+BA.NumberToString(3)));
mostCurrent._txtpin.setSelectionStart(mostCurrent._txtpin.getText().length());
mostCurrent._vb.Vibrate(processBA,(long)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_HAPTIK"))));
return "";
}
public static String  _btn4_click() throws Exception{
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(mostCurrent._txtpin.getText()+BA.NumberToString(4)));
mostCurrent._txtpin.setSelectionStart(mostCurrent._txtpin.getText().length());
mostCurrent._vb.Vibrate(processBA,(long)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_HAPTIK"))));
return "";
}
public static String  _btn5_click() throws Exception{
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(mostCurrent._txtpin.getText()+BA.NumberToString(5)));
mostCurrent._txtpin.setSelectionStart(mostCurrent._txtpin.getText().length());
mostCurrent._vb.Vibrate(processBA,(long)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_HAPTIK"))));
return "";
}
public static String  _btn6_click() throws Exception{
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(mostCurrent._txtpin.getText()+BA.NumberToString(6)));
mostCurrent._txtpin.setSelectionStart(mostCurrent._txtpin.getText().length());
mostCurrent._vb.Vibrate(processBA,(long)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_HAPTIK"))));
return "";
}
public static String  _btn7_click() throws Exception{
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(mostCurrent._txtpin.getText()+BA.NumberToString(7)));
mostCurrent._txtpin.setSelectionStart(mostCurrent._txtpin.getText().length());
mostCurrent._vb.Vibrate(processBA,(long)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_HAPTIK"))));
return "";
}
public static String  _btn8_click() throws Exception{
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(mostCurrent._txtpin.getText()+BA.NumberToString(8)));
mostCurrent._txtpin.setSelectionStart(mostCurrent._txtpin.getText().length());
mostCurrent._vb.Vibrate(processBA,(long)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_HAPTIK"))));
return "";
}
public static String  _btn9_click() throws Exception{
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(mostCurrent._txtpin.getText()+BA.NumberToString(9)));
mostCurrent._txtpin.setSelectionStart(mostCurrent._txtpin.getText().length());
mostCurrent._vb.Vibrate(processBA,(long)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_HAPTIK"))));
return "";
}
/**
 * Removes the last digit with the usual haptic feedback. Any exception from the try block, not
 * only an empty field, is logged and answered with the same short snackbar and a 200 ms vibration.
 */
public static String  _btndelete_click() throws Exception{
String _x = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
try { 
// removes the last digit; an empty PIN makes substring throw and ends up in the catch block
_x = mostCurrent._txtpin.getText().substring((int) (0),(int) (mostCurrent._txtpin.getText().length()-1));
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(_x));
mostCurrent._txtpin.setSelectionStart(mostCurrent._txtpin.getText().length());
mostCurrent._vb.Vibrate(processBA,(long)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_HAPTIK"))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("358785803",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// Starts the snackbar text with a FontAwesome glyph in yellow; PopAll closes the typeface and
// color spans so the following text is plain.
_cs.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf171)))).PopAll();
_cs.Append(BA.ObjectToCharSequence(" PIN-Code ist leer!")).PopAll();
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",mostCurrent._activity.getObject(),BA.ObjectToCharSequence(_cs.getObject()),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.Show();
mostCurrent._vb.Vibrate(processBA,(long)(200));
 };
return "";
}
/**
 * Clears the whole PIN and vibrates for a fixed 200 ms, whatever PIN_HAPTIK holds.
 */
public static String  _btndelete_longclick() throws Exception{
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(""));
mostCurrent._vb.Vibrate(processBA,(long)(200));
return "";
}
/**
 * Vibrates and then starts the help dialog; _helpme returns as soon as the dialog is shown.
 */
public static String  _btnhelp_click() throws Exception{
mostCurrent._vb.Vibrate(processBA,(long)(Double.parseDouble(mostCurrent._main._manager.GetString("PIN_HAPTIK"))));
_helpme();
return "";
}
/**
 * Runs on every activity creation before activity_create; it also empties the static _meinepin
 * through mostCurrent until activity_create reads it again.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._vb = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
mostCurrent._pws = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._meinepin = "";
mostCurrent._snack = new de.amberhome.objects.SnackbarWrapper();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbleinleitung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtpin = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._btn1 = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
mostCurrent._btn2 = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
mostCurrent._btn3 = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
mostCurrent._btn4 = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
mostCurrent._btn5 = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
mostCurrent._btn6 = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
mostCurrent._btn7 = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
mostCurrent._btn8 = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
mostCurrent._btn9 = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
mostCurrent._btnhelp = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
mostCurrent._btn0 = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
mostCurrent._btndelete = new de.amberhome.objects.appcompat.ACColoredButtonWrapper();
return "";
}
/**
 * Starts the help state machine with no parent; passing a null result enters state 0, which shows
 * the dialog.
 */
public static void  _helpme() throws Exception{
ResumableSub_HelpMe rsub = new ResumableSub_HelpMe(null);
rsub.resume(processBA, null);
}
/**
 * Draws text in white with the material label's typeface, centered on a 32 dip square bitmap. The
 * baseline is half the height plus half the measured text height, so 64 px with text 20 px high
 * gives x 32 and y 42.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _text,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _y = 0;
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b1.getObject()));
_y = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),(float) (_textsize));
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_b1.getWidth()/(double)2),(float) (_b1.getHeight()/(double)2+_y/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_textsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b1;
}
/**
 * Compares the typed text with the stored PIN as strings, so "0123" does not match "123". On a
 * match each set flag in myservice starts its activity and finishes this one, both when both are
 * set and none when neither is. On a mismatch it vibrates 500 ms, clears the field and shows a
 * snackbar.
 */
public static String  _pinchecker() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
if (mostCurrent._txtpin.getText().equals(_meinepin)) { 
if (mostCurrent._myservice._starten_notfallfenster) { 
// Marks the notfall activity as opened from inside the app before starting it.
mostCurrent._notfall._intern = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._notfall.getObject()));
mostCurrent._activity.Finish();
 };
if (mostCurrent._myservice._starten_notfallkontakte) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._notfallperson.getObject()));
mostCurrent._activity.Finish();
 };
 }else {
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("PIN-Eingabe ungültig!")).PopAll();
mostCurrent._vb.Vibrate(processBA,(long)(500));
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(""));
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",mostCurrent._activity.getObject(),BA.ObjectToCharSequence(_cs.getObject()),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.Show();
 };
return "";
}
public static String  _process_globals() throws Exception{
// Sets _pin to 0; no other code in this class reads or writes _pin.
_pin = 0;
return "";
}
/**
 * Reaches the current activity's window through reflection and adds window flags; activity_create
 * and activity_pause both call it.
 */
public static String  _setshowwhenlocked() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflect.Target = (Object)(_reflect.GetActivity(processBA));
_reflect.Target = _reflect.RunMethod("getWindow");
// show when locked, dismiss keyguard, turn screen on, keep screen on
_reflect.RunMethod2("addFlags",BA.NumberToString(6815872),"java.lang.int");
return "";
}
/**
 * Same drawing as _materialtobitmap but with the FontAwesome label's typeface, in white.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _text,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _y = 0;
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b1.getObject()));
_y = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontawesome.getTypeface(),(float) (_textsize));
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_b1.getWidth()/(double)2),(float) (_b1.getHeight()/(double)2+_y/(double)2),mostCurrent._lblfontawesome.getTypeface(),_textsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b1;
}
/**
 * Same drawing as _materialtobitmap but in black; the help dialog uses it for its icon.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _text,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _y = 0;
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b1.getObject()));
_y = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),(float) (_textsize));
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_b1.getWidth()/(double)2),(float) (_b1.getHeight()/(double)2+_y/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_textsize,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b1;
}
/**
 * Handles the toolbar navigation click the same way as the back key: keep-alive released, activity
 * finished.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
mostCurrent._pws.ReleaseKeepAlive();
mostCurrent._activity.Finish();
return "";
}
/**
 * Hides the soft keyboard on every focus change, so digits come only from the on-screen buttons.
 */
public static String  _txtpin_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Runs _pinchecker when the text reaches exactly four characters, trims one character from longer
 * text, for example "12345" to "1234", and hides the keyboard again.
 */
public static String  _txtpin_textchanged(String _old,String _new) throws Exception{
String _x = "";
if (mostCurrent._txtpin.getText().length()==4) { 
_pinchecker();};
// cuts input longer than four digits back by one character
if (mostCurrent._txtpin.getText().length()>4) { 
_x = mostCurrent._txtpin.getText().substring((int) (0),(int) (mostCurrent._txtpin.getText().length()-1));
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(_x));
mostCurrent._txtpin.setSelectionStart(mostCurrent._txtpin.getText().length());
 };
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
return "";
}

/**
 * Takes the keep-alive again after _activity_pause released it.
 */
public static String _activity_resume() throws Exception{
mostCurrent._pws.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Has no body; the dialog result is received by the WaitFor in ResumableSub_HelpMe.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Empty handlers for the snackbar click and toolbar menu events.
 */
public static String  _snack_click() throws Exception{
return "";
}
public static String  _toolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
return "";
}
/**
 * Shows the help text in an async dialog and resumes when msgbox_result arrives. Its locals are
 * fields, so they survive the return between showing the dialog and receiving the result, and
 * state records where to continue.
 */
public static class ResumableSub_HelpMe extends BA.ResumableSub {
public ResumableSub_HelpMe(bribevio.b4a.ice.pincode parent) {
this.parent = parent;
}
bribevio.b4a.ice.pincode parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// State 0 builds the text, shows the dialog with a black icon, registers for msgbox_result and
// returns with state 5 so the next resume reads the result.
case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("Geben Sie hier die PIN ein, welche auf der Notfallkarte der betroffenen Person abzulesen ist.\n\nNur mit dieser PIN erhalten Sie Zugriff auf die Notfalldaten.")).PopAll();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Hilfe"),"OK","","",pincode._texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8fd))),(float) (24)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
// The dialog has been closed, and the first argument is the button that was pressed.
case 5:
// dialog closed, the first argument is the pressed button
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// POSITIVE moves to state 3, which returns at once; any other result goes to state 4 and then -1.
// No outcome does further work.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Posted by onResume and run later on the handler; the weak reference lets a finished activity be
 * collected while the message waits.
 */
private static class ResumeMessage implements Runnable {
private final WeakReference<Activity> activity;
public ResumeMessage(Activity activity) {
this.activity = new WeakReference<Activity>(activity);
}
public void run() {
    pincode mc = mostCurrent;
	// Does nothing when no instance is current or a different instance became current after the
	// post.
	if (mc == null || mc != activity.get())
		return;
	processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (pincode) Resume **");
    // Checked again because the log call sits between the first check and raising the event.
    if (mc != mostCurrent)
		return;
    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
}
}
}
