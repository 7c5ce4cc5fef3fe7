/*
 * Shows a form for one doctor's contact details (title, name, address, phone, mail, website)
 * together with health-insurance and supplementary-insurance data and a photo, run as an Android
 * activity under the B4A runtime. Android lifecycle callbacks are turned into processBA events:
 * onCreate waits through WaitForLayout for the first layout, afterFirstLayout raises globals and
 * then activity_create, and onPause and onResume raise activity_pause and activity_resume. The
 * static underscore handlers react to those events and reach the views through mostCurrent. Form
 * values go through the _sets map to the file hausarzt.set in the internal folder, and the chosen
 * photo is kept there as hausarzt_bild.png.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.objects.BottomNavigationViewWrapper;
import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACCheckBoxWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACSpinnerWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Every event handler below is static and reaches the views through mostCurrent, so it works only
 * while an instance is current; mostCurrent is null from onPause (unless dontPause is set) until
 * the next onCreate or onResume.
 */
public class hausarzt extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the guards in afterFirstLayout, onPause
	 * and ResumeMessage compare against it to ignore stale instances.
	 */
	public static hausarzt mostCurrent;
	/**
	 * Static, so it is shared by all instances; onCreate resets it to false and WaitForLayout sets
	 * it to true just before calling afterFirstLayout, so each layout pass triggers creation once.
	 */
	static boolean afterFirstLayout;
    /**
     * Passed to activity_create as its first-time flag; it stays true only until the first
     * afterFirstLayout of the process has raised that event.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances; all events,
	 * hooks and the paused flag go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object, null until afterFirstLayout; onResume relies on that null to
     * tell a fresh create apart from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem during activity_create and turned into real menu entries in
     * onCreateOptionsMenu; stays null when no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so two copies of this screen do not stay open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * Three states: null means not yet looked up, otherwise the cached answer to whether the key
     * handler subs exist, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	/**
	 * Process-wide content chooser created in _process_globals; its result arrives as
	 * chooser_result because it is initialised with the event name "chooser".
	 */
	public static Phone.ContentChooser _chooser = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public de.amberhome.objects.SnackbarWrapper _snack = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
/**
 * Shared by _loadsettings and _savesettings; it holds the 25 keys written to hausarzt.set and is
 * replaced by the map read from the file on each load.
 */
public anywheresoftware.b4a.objects.collections.Map _sets = null;
public de.amberhome.objects.BottomNavigationViewWrapper _dsbottomnavigationview1 = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontmaterial = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * Full-screen photo overlay, hidden at rest; the photo menu sizes and shows it, and tapping it
 * hides it again.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _fotoanzeige = null;
/**
 * Only the selected index is persisted, so the order of the entries added in _activity_create
 * decides which title a saved number means.
 */
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spinner1 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtvorname = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtnachname = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtstrasse = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtplz = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txttelefon = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtmobil = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtemail = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txttelefonkv = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _txtversicherung = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _txtwohnort = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _txtland = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtversicherungnr = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtversichertennr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltelefon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmobil = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblemail = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblkvtelefon = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtwebsite = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtwebsitekv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwebsite = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblkvwebsite = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtkrankenzusatzversicherung = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtkzvnummer = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txttelefonkzv = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtwebsitekzv = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkkzv1bett = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkkzv2bett = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkkzvchefarzt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblkzvtelefon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblkzvwebsite = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkkzvtagegeld = null;
/**
 * Also serves as the lowest view of the form: the scroll panel height is measured from its bottom
 * edge.
 */
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtkzvbetrag = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base class must run before the content view and runtime objects are set up.
		super.onCreate(savedInstanceState);
		// Claimed first so the guard in afterFirstLayout and the WaitForLayout poll act on this
		// instance.
		mostCurrent = this;
        // Only the first instance of the process builds processBA, loads the handler subs of this
        // class and records the display density used to scale dip values.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.hausarzt");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A previous instance that paused without finishing is closed here; this instance
			// itself is never finished by this check.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (hausarzt).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Cleared so nothing reaches the old instance's runtime object before afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		// Views are added to this layout only after it has been measured, which is why creation is
		// deferred to WaitForLayout.
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout does not return at once because of a flag left by an
		// earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted 5 ms later only when the starter helper returns true; otherwise
        // this method schedules nothing itself and leaves wl to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the per-instance runtime and raises the create and resume events in a fixed order:
	 * process globals, then activity globals, then activity_create, then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; the stale one
        // then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.hausarzt");
        // The process runtime keeps only a weak reference, so it does not hold on to this activity
        // after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity runtime before the layout is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.hausarzt", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before globals, because the handlers raised later read both
        // kinds.
        initializeProcessGlobals();		
        // Raises globals, which runs _globals and creates empty view wrappers; activity_create
        // needs them before loading the layout binds them.
        initializeGlobals();
        
        BA.LogInfo("** Activity (hausarzt) Create, isFirst = " + isFirst + " **");
        // isFirst goes in as the first-time flag and is cleared right after, so only the first
        // create of the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent may change while activity_create runs, for example if
		// another screen is opened and this one paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (hausarzt) Resume **");
        // On a fresh create the resume event is raised here directly; onResume could not post it
        // while activityBA was still null.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Reflection asks the system to rebuild the options menu so items added during
				// activity_create appear; a failure is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are appended in call order and never removed or checked for duplicates, so adding
		// the same item twice gives two menu entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for the home click exists; reflection
            // errors are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }       
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation and skips the items below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false without items tells Android to show no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Only items marked addToBar are asked to show in the action bar; on older
				        // systems the call is skipped.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime culture, so the click raises
			// "<name>_click" in lower case, e.g. "mnuSave" gives "mnusave_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only an item with this id raises activity_actionbarhomeclick and is consumed; every other
    // item goes to the default handling.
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
    // The hook result is ignored; true is returned so the menu is always shown.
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
       // The event is raised only when the handler sub exists, so focus changes cost nothing
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into a runtime event, passing the item title as the sender.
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
     * Gives the class to other screens, which pass it to StartActivity as this screen does with
     * fachaerzte, pflegedienst and betreuer.
     */
    public static Class<?> getObject() {
		return hausarzt.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any handler sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On newer systems the back key is answered at once with true and handled on the next
			// loop pass, so the handler sub's result decides only whether finish() follows.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler at once, and its result decides whether the default
				// key handling still runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress handler either at once or posted, with kc carrying the key code
     * for the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress consumes the key. A false result makes the
         * back key finish the activity; any other key falls back to the default handling.
         */
        public boolean runDirectly(int keyCode) {
            // The handler runs with the activity wrapper as sender and may return nothing, which
            // comes back as null.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same order as onKeyDown: hook first, then the cached sub check, then the activity_keyup
        // handler.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A handler result of null or true consumes the key; false lets the default key
			// handling run.
			if (res == null || res == true)
                return true;
            }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so later calls to getIntent see the newest intent instead of the one the activity
		// started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
	@Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run, or of an instance that is no longer current,
        // raises no events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (hausarzt) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (hausarzt) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // Clearing mostCurrent makes the static handlers and posted resume messages ignore
            // this instance until onResume sets it again.
            mostCurrent = null;
        }

        // An instance that only goes to the background is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set again before the resume message is posted, so ResumeMessage can compare against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume one loop pass after onResume, but only if its activity is still the
     * current one at that time.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            hausarzt current = mostCurrent;
			// Skips the event when a later pause cleared mostCurrent or another instance took over
			// in the meantime.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (hausarzt) Resume **");
            // Checked again after setActivityPaused, since that call may lead to mostCurrent being
            // replaced.
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to the process runtime for dispatch; the hook receives only the request and
		// result codes, not the returned data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
	private static void initializeGlobals() {
		// Raises globals, which runs _globals and recreates every view wrapper field of this
		// screen.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 (PackageManager.PERMISSION_GRANTED) is passed as true; for two
            // requested permissions two separate events are raised.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Events go through the thread-safe path, so each permission result is queued as its
            // own activity_permissionresult call.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

    public static void initializeProcessGlobals() {
        try {
            // Reflection calls initializeProcessGlobals of the main class in the app's package;
            // any failure, including a missing class, is rethrown as a RuntimeException and stops
            // creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout binds the empty wrappers created by _globals to real views, so every access
// to those fields must come after this line.
mostCurrent._activity.LoadLayout("frmAerzte",mostCurrent.activityBA);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(true);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Ärzte & KV"));
// Item ids 1, 2 and 3 are the values matched in _dsbottomnavigationview1_navigationitemselected;
// the first item starts out checked.
mostCurrent._dsbottomnavigationview1.getMenu().Add2(1,1,BA.ObjectToCharSequence("Fachärzte"),mostCurrent._xml.GetDrawable("baseline_groups_white_24")).setChecked(true);
mostCurrent._dsbottomnavigationview1.getMenu().Add2(2,2,BA.ObjectToCharSequence("Pflegedienst"),mostCurrent._xml.GetDrawable("baseline_wheelchair_pickup_white_24"));
mostCurrent._dsbottomnavigationview1.getMenu().Add2(3,3,BA.ObjectToCharSequence("Betreuung"),mostCurrent._xml.GetDrawable("baseline_handshake_white_24"));
mostCurrent._dsbottomnavigationview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._dsbottomnavigationview1.SetItemIconColors(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dsbottomnavigationview1.SetItemTextColors(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
// The inner layout fills the scroll panel; from here on the form fields exist.
mostCurrent._scrollview1.getPanel().LoadLayout("inhHausarzt",mostCurrent.activityBA);
// the scroll view reaches down to the bottom of the navigation bar
mostCurrent._scrollview1.setHeight(mostCurrent._dsbottomnavigationview1.getTop()+mostCurrent._dsbottomnavigationview1.getHeight()-mostCurrent._toolbar.getHeight());
// The panel reaches past the last field by one navigation bar height, e.g. field top 1500 px,
// height 100 px and bar 112 px give 1712 px, so the last field can scroll clear of the bar.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._txtkzvbetrag.getTop()+mostCurrent._txtkzvbetrag.getHeight()+mostCurrent._dsbottomnavigationview1.getHeight());
// Initialised here so _savesettings has a usable map even when no settings file exists yet.
mostCurrent._sets.Initialize();
// Twelve titles with indexes 0 to 11; the index, not the text, is what the settings file stores.
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Dipl.-Med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Dr. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Prof. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Prof. Dr. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Dipl.-Med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Dr. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Prof. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Prof. Dr. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Praxis Dres. med."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Divers"));
mostCurrent._txtplz.setInputType(mostCurrent._txtplz.INPUT_TYPE_NUMBERS);
mostCurrent._txttelefon.setInputType(mostCurrent._txttelefon.INPUT_TYPE_PHONE);
mostCurrent._txtmobil.setInputType(mostCurrent._txtmobil.INPUT_TYPE_PHONE);
mostCurrent._txttelefonkv.setInputType(mostCurrent._txttelefonkv.INPUT_TYPE_PHONE);
mostCurrent._txttelefonkzv.setInputType(mostCurrent._txttelefonkzv.INPUT_TYPE_PHONE);
mostCurrent._txtkzvbetrag.setInputType(12290);
// Each line of the asset files becomes one suggestion for the auto-complete fields.
List _kassen = File.ReadList(File.getDirAssets(),"Krankenkassen.txt");
mostCurrent._txtversicherung.SetItems(processBA,_kassen);
List _staedte = File.ReadList(File.getDirAssets(),"de_staedte.txt");
mostCurrent._txtwohnort.SetItems(processBA,_staedte);
// Must run before _countries is read on the next line, which turns that array into the suggestion
// list for the country field.
bribevio.b4a.ice.language._laender_auto(mostCurrent.activityBA);
mostCurrent._txtland.SetItems(processBA,Common.ArrayToList(bribevio.b4a.ice.language._countries));
// The photo is shown first, then the saved form values are filled in.
_foto_laden();
// activity_resume follows right after create and calls _loadsettings again, so on start the file
// is read twice.
_loadsettings();
return "";
}
/**
 * Saves on every pause, whether the user left the screen or it only went to the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_savesettings();
return "";
}
/**
 * Refills the form from the file, which overwrites unsaved edits with the last saved state.
 */
public static String  _activity_resume() throws Exception{
_loadsettings();
return "";
}
/**
 * The two bed-size boxes exclude each other: checking one unchecks the other, while unchecking one
 * leaves the other as it is, so both may be empty.
 */
public static String  _chkkzv1bett_checkedchange(boolean _checked) throws Exception{
if (_checked) {
mostCurrent._chkkzv2bett.setChecked(false);
}
return "";
}
public static String  _chkkzv2bett_checkedchange(boolean _checked) throws Exception{
if (_checked) {
mostCurrent._chkkzv1bett.setChecked(false);
}
return "";
}
/**
 * The IME helper is initialised again on every change before use; the amount field is editable
 * only while the box is checked.
 */
public static String  _chkkzvtagegeld_checkedchange(boolean _checked) throws Exception{
mostCurrent._ime1.Initialize("");
if (mostCurrent._chkkzvtagegeld.getChecked()) {
mostCurrent._txtkzvbetrag.setEnabled(true);
mostCurrent._txtkzvbetrag.RequestFocus();
mostCurrent._ime1.ShowKeyboard(mostCurrent._txtkzvbetrag.getObject());
}else {
// Unchecking clears the amount, so the next save stores an empty amount with an unchecked box.
mostCurrent._txtkzvbetrag.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtkzvbetrag.setEnabled(false);
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
}
return "";
}
/**
 * Called with the folder and file name of the picked image; success is false when nothing was
 * chosen.
 */
public static String  _chooser_result(boolean _success, String _dir, String _filename) throws Exception{
if (_success) {
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(_dir,_filename);
mostCurrent._imageview1.setBitmap(_bmp.getObject());
// Output opened with append set to false, so an earlier photo file is replaced, not extended.
File.OutputStreamWrapper _out = File.OpenOutput(File.getDirInternal(),"hausarzt_bild.png",false);
// Stored as PNG at quality 100, whatever format the picked image had, under the fixed name that
// _foto_laden and the photo menu look for.
_bmp.WriteToStream(_out.getObject(),100,BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_out.Close();
}else {
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Sie haben kein Bild ausgewählt."),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.Show();
}
return "";
}
/**
 * Opens the screen behind the tapped bar item; this screen is not finished and stays on the back
 * stack.
 */
public static String  _dsbottomnavigationview1_navigationitemselected(ACMenuItemWrapper _item) throws Exception{
Common.LogImpl("339190529","Ausgwählt: "+_item.getTitle(),0);
// Ids 1, 2 and 3 map to cases 0, 1 and 2; any other id matches no case and nothing is started.
switch (BA.switchObjectToInt(_item.getId(),1,2,3)) {
case 0: {
Common.StartActivity(processBA,bribevio.b4a.ice.fachaerzte.getObject());
 break; }
case 1: {
Common.StartActivity(processBA,bribevio.b4a.ice.pflegedienst.getObject());
 break; }
case 2: {
Common.StartActivity(processBA,bribevio.b4a.ice.betreuer.getObject());
 break; }
}
return "";
}
/**
 * Prefers the saved photo in the internal folder and falls back to the bundled avatar image, so
 * the image view is never left empty.
 */
public static String  _foto_laden() throws Exception{
if (File.Exists(File.getDirInternal(),"hausarzt_bild.png")) {
mostCurrent._imageview1.setBitmap(Common.LoadBitmap(File.getDirInternal(),"hausarzt_bild.png").getObject());
}else {
mostCurrent._imageview1.setBitmap(Common.LoadBitmap(File.getDirAssets(),"ICE5_Avatar.jpg").getObject());
}
return "";
}
public static String  _fotoanzeige_click() throws Exception{
mostCurrent._fotoanzeige.setVisible(false);
return "";
}
/**
 * Replaces every view wrapper with a new, unbound one; they only refer to real views after
 * LoadLayout in _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._snack = new SnackbarWrapper();
mostCurrent._xml = new XmlLayoutBuilder();
mostCurrent._sets = new Map();
mostCurrent._dsbottomnavigationview1 = new BottomNavigationViewWrapper();
mostCurrent._ime1 = new IME();
mostCurrent._lblfontawesome = new LabelWrapper();
mostCurrent._lblfontmaterial = new LabelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._fotoanzeige = new ImageViewWrapper();
mostCurrent._spinner1 = new ACSpinnerWrapper();
mostCurrent._txtvorname = new ACEditTextWrapper();
mostCurrent._txtnachname = new ACEditTextWrapper();
mostCurrent._txtstrasse = new ACEditTextWrapper();
mostCurrent._txtplz = new ACEditTextWrapper();
mostCurrent._txttelefon = new ACEditTextWrapper();
mostCurrent._txtmobil = new ACEditTextWrapper();
mostCurrent._txtemail = new ACEditTextWrapper();
mostCurrent._txttelefonkv = new ACEditTextWrapper();
mostCurrent._txtversicherung = new AutoCompleteEditTextWrapper();
mostCurrent._txtwohnort = new AutoCompleteEditTextWrapper();
mostCurrent._txtland = new AutoCompleteEditTextWrapper();
mostCurrent._txtversicherungnr = new ACEditTextWrapper();
mostCurrent._txtversichertennr = new ACEditTextWrapper();
mostCurrent._lbltelefon = new LabelWrapper();
mostCurrent._lblmobil = new LabelWrapper();
mostCurrent._lblemail = new LabelWrapper();
mostCurrent._lblkvtelefon = new LabelWrapper();
mostCurrent._txtwebsite = new ACEditTextWrapper();
mostCurrent._txtwebsitekv = new ACEditTextWrapper();
mostCurrent._lblwebsite = new LabelWrapper();
mostCurrent._lblkvwebsite = new LabelWrapper();
mostCurrent._txtkrankenzusatzversicherung = new ACEditTextWrapper();
mostCurrent._txtkzvnummer = new ACEditTextWrapper();
mostCurrent._txttelefonkzv = new ACEditTextWrapper();
mostCurrent._txtwebsitekzv = new ACEditTextWrapper();
mostCurrent._chkkzv1bett = new ACCheckBoxWrapper();
mostCurrent._chkkzv2bett = new ACCheckBoxWrapper();
mostCurrent._chkkzvchefarzt = new ACCheckBoxWrapper();
mostCurrent._lblkzvtelefon = new LabelWrapper();
mostCurrent._lblkzvwebsite = new LabelWrapper();
mostCurrent._chkkzvtagegeld = new ACCheckBoxWrapper();
mostCurrent._txtkzvbetrag = new ACEditTextWrapper();
return "";
}
/**
 * Starts the photo menu as a resumable sub so it can pause in Sleep without blocking the UI
 * thread; the parent is null because the sub only uses mostCurrent.
 */
public static void  _imageview1_click() throws Exception{
new ResumableSub_ImageView1_Click(null).resume(processBA, null);
}
/**
 * Each case is one step; "if (true) break" leaves the switch and the loop continues with the state
 * just set, and state -1 ends the sub.
 */
public static class ResumableSub_ImageView1_Click extends BA.ResumableSub {
public ResumableSub_ImageView1_Click(bribevio.b4a.ice.hausarzt parent) {
this.parent = parent;
}
bribevio.b4a.ice.hausarzt parent;
/**
 * _r holds the four menu entries and _m the chosen index, which picks the branch in state 1.
 */
anywheresoftware.b4a.objects.collections.List _r = null;
int _m = 0;
com.maximus.id.id _x = null;
String _filename = "";
anywheresoftware.b4a.objects.IntentWrapper _in = null;

// state machine of the photo menu; state 29 continues after the sleep following the deletion
@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The list order fixes the meaning of _m: 0 insert, 1 show large, 2 show externally, 3 delete.
_r = new anywheresoftware.b4a.objects.collections.List();
_m = 0;
_r.Initialize();
_r.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Foto einfügen","Foto anzeigen (groß)","Foto anzeigen (extern)","Foto löschen"}));
_x = new com.maximus.id.id();
_m = _x.InputList1(_r,"Foto",mostCurrent.activityBA);
if (true) break;

case 1:
this.state = 28;
// A value outside 0 to 3 keeps state 28 and ends the sub without doing anything.
switch (_m) {
case 0: {
this.state = 3;
 break; }
case 1: {
this.state = 5;
break;}
case 2: {
this.state = 13;
 break; }
case 3: {
this.state = 21;
 break; }
}
if (true) break;

case 3:
this.state = 28;
// Only the picker is opened here; the chosen image is handled later in _chooser_result, after this
// sub has ended.
_chooser.Initialize("chooser");
_chooser.Show(processBA,"image/*","Choose image");
 if (true) break;

case 5:
this.state = 6;
// The overlay covers 100 percent of the activity's width and height.
mostCurrent._fotoanzeige.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (true) break;

case 6:
this.state = 11;
// Shows the saved photo if it exists, otherwise the bundled avatar, just as _foto_laden does.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hausarzt_bild.png")) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
// Brought to the front so it lies above the scroll view and navigation bar.
mostCurrent._fotoanzeige.BringToFront();
mostCurrent._fotoanzeige.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hausarzt_bild.png").getObject());
mostCurrent._fotoanzeige.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Zum Schließen auf das Bild tippen."),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.Show();
 if (true) break;

case 10:
this.state = 11;
mostCurrent._fotoanzeige.BringToFront();
mostCurrent._fotoanzeige.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Avatar.jpg").getObject());
mostCurrent._fotoanzeige.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Zum Schließen auf das Bild tippen."),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.Show();
 if (true) break;

case 11:
this.state = 28;
 if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 19;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hausarzt_bild.png")) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
_filename = "hausarzt_bild.png";
// The file is copied into the provider's shared folder so another app can open it through the URI
// placed in the intent.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename,mostCurrent._starter._provider._sharedfolder,_filename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","");
mostCurrent._starter._provider._setfileuriasintentdata(_in,_filename);
_in.SetType("image/*");
// Any installed image viewer may answer; if none can, the call will fail.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 if (true) break;

case 18:
this.state = 19;
_filename = "ICE5_Avatar.jpg";
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename,mostCurrent._starter._provider._sharedfolder,_filename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","");
mostCurrent._starter._provider._setfileuriasintentdata(_in,_filename);
_in.SetType("image/*");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 if (true) break;

case 19:
this.state = 28;
 if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hausarzt_bild.png")) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
// The stored photo is deleted before the progress dialog appears.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/hausarzt_bild.png");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Foto wird gelöscht..."));
// Sleep registers this sub to be continued after 3000 ms; the return hands control back to the
// message loop until then.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
this.state = 29;
return;
case 29:
this.state = 27;
// After the wait the image view falls back to the avatar and the dialog is closed.
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Avatar.jpg").getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 26:
this.state = 27;
// Deleting without a stored photo only shows a short message.
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Kein hinterlegtes Foto gefunden."),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.Show();
 if (true) break;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = -1;
if (true) break;

            }
        }
    }

}
/**
 * The label is enabled only while the mail field has text, see _txtemail_textchanged, so the
 * mailto link normally has an address.
 */
public static String  _lblemail_click() throws Exception{
try {
IntentWrapper _in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","mailto:"+mostCurrent._txtemail.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("338338569",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Builds a tel: URI from the insurance phone field and opens the dialer with the number filled in,
 * without placing the call.
 */
public static String  _lblkvtelefon_click() throws Exception{
try {
IntentWrapper _in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","tel:"+mostCurrent._txttelefonkv.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("338273033",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
public static String  _lblkvwebsite_click() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("http://"+mostCurrent._txtwebsitekv.getText()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("338600712",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Same pattern as the other phone labels, using the supplementary-insurance number.
 */
public static String  _lblkzvtelefon_click() throws Exception{
try {
IntentWrapper _in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","tel:"+mostCurrent._txttelefonkzv.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("338207497",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
public static String  _lblkzvwebsite_click() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("http://"+mostCurrent._txtwebsitekzv.getText()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("338141960",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Opens the dialer for the mobile number; errors end in the same snackbar as the other links.
 */
public static String  _lblmobil_click() throws Exception{
try {
IntentWrapper _in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","tel:"+mostCurrent._txtmobil.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("338404105",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Opens the dialer for the doctor's landline number.
 */
public static String  _lbltelefon_click() throws Exception{
try {
IntentWrapper _in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","tel:"+mostCurrent._txttelefon.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("338469641",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
public static String  _lblwebsite_click() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("http://"+mostCurrent._txtwebsite.getText()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("338535176",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Does nothing when the settings file does not exist, so the fields keep whatever values they
 * already have.
 */
public static String  _loadsettings() throws Exception{
try {
if (File.Exists(File.getDirInternal(),"hausarzt.set")) {
// The map read from the file replaces _sets, so keys read here must match the ones _savesettings
// writes.
mostCurrent._sets = File.ReadMap(File.getDirInternal(),"hausarzt.set");
// The stored index is converted back to a number and selects one of the twelve spinner titles.
mostCurrent._spinner1.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get("Spinner1"))));
mostCurrent._txtvorname.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtVorname")));
// The last name is stored under the key "txtName", not under a key named after the field.
mostCurrent._txtnachname.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtName")));
mostCurrent._txtstrasse.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtStrasse")));
mostCurrent._txtplz.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtPLZ")));
mostCurrent._txtwohnort.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtWohnort")));
mostCurrent._txtland.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtLand")));
mostCurrent._txttelefon.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtTelefon")));
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtEMail")));
mostCurrent._txtmobil.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtMobil")));
mostCurrent._txtversicherung.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtVersicherung")));
mostCurrent._txtversicherungnr.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtVersicherungNR")));
mostCurrent._txtversichertennr.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtVersichertenNR")));
mostCurrent._txttelefonkv.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtTelefonKV")));
mostCurrent._txtwebsite.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtWebsite")));
mostCurrent._txtwebsitekv.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtWebsiteKV")));
mostCurrent._txtkrankenzusatzversicherung.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtKrankenzusatzversicherung")));
mostCurrent._txtkzvnummer.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtKZVnummer")));
mostCurrent._txttelefonkzv.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtTelefonKZV")));
mostCurrent._txtwebsitekzv.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("txtWebsiteKZV")));
// Check boxes are stored as booleans and converted back from the file text.
mostCurrent._chkkzv1bett.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get("chkKZV1bett")));
mostCurrent._chkkzv2bett.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get("chkKZV2bett")));
mostCurrent._chkkzvchefarzt.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get("chkKZVchefarzt")));
mostCurrent._chkkzvtagegeld.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get("chkKZVtagegeld")));
// Set after the Tagegeld box, so if that box's change handler clears the amount, this line still
// restores the saved value.
mostCurrent._txtkzvbetrag.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get("chkKZVtagegeldBetrag")));
}
 } 
       catch (Exception e) {
			// An exception stops loading at the failing key; fields after it keep their earlier
			// values.
			processBA.setLastException(e);
// fields missing from older settings files show up as "null"
if ((mostCurrent._txtwebsite.getText()).equals("null")) {
mostCurrent._txtwebsite.setText(BA.ObjectToCharSequence(""));
}
if ((mostCurrent._txtwebsitekv.getText()).equals("null")) {
mostCurrent._txtwebsitekv.setText(BA.ObjectToCharSequence(""));
}
if ((mostCurrent._txtkrankenzusatzversicherung.getText()).equals("null")) {
mostCurrent._txtkrankenzusatzversicherung.setText(BA.ObjectToCharSequence(""));
}
if ((mostCurrent._txtkzvnummer.getText()).equals("null")) {
mostCurrent._txtkzvnummer.setText(BA.ObjectToCharSequence(""));
}
if ((mostCurrent._txttelefonkzv.getText()).equals("null")) {
mostCurrent._txttelefonkzv.setText(BA.ObjectToCharSequence(""));
}
if ((mostCurrent._txtwebsitekzv.getText()).equals("null")) {
mostCurrent._txtwebsitekzv.setText(BA.ObjectToCharSequence(""));
}
if ((mostCurrent._txtkzvbetrag.getText()).equals("null")) {
mostCurrent._txtkzvbetrag.setText(BA.ObjectToCharSequence(""));
}
// Any load failure shows a long snackbar with an OK action.
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Neue Felder hinzugefügt od. Fehler!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Draws the text centred in a 32 dip square, in white, with the material label's typeface.
 * The baseline sits half the text height below the centre. At density 2 the square is 64 px, so
 * text 20 px high is drawn at y = 42.
 */
public static CanvasWrapper.BitmapWrapper  _materialtobitmap(String _text, float _fontsize) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
CanvasWrapper _cvs = new CanvasWrapper();
_cvs.Initialize2(_bmp.getObject());
double _h = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_fontsize);
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_h/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Runs once per process, so the chooser survives screen rotation and new instances.
 */
public static String  _process_globals() throws Exception{
_chooser = new Phone.ContentChooser();
return "";
}
public static String  _savesettings() throws Exception{
try {
// Cleared first so keys left from an older file are not written again.
mostCurrent._sets.Clear();
mostCurrent._sets.Put("Spinner1",mostCurrent._spinner1.getSelectedIndex());
mostCurrent._sets.Put("txtVorname",mostCurrent._txtvorname.getText());
mostCurrent._sets.Put("txtName",mostCurrent._txtnachname.getText());
mostCurrent._sets.Put("txtStrasse",mostCurrent._txtstrasse.getText());
mostCurrent._sets.Put("txtPLZ",mostCurrent._txtplz.getText());
mostCurrent._sets.Put("txtWohnort",mostCurrent._txtwohnort.getText());
mostCurrent._sets.Put("txtLand",mostCurrent._txtland.getText());
mostCurrent._sets.Put("txtTelefon",mostCurrent._txttelefon.getText());
mostCurrent._sets.Put("txtEMail",mostCurrent._txtemail.getText());
mostCurrent._sets.Put("txtMobil",mostCurrent._txtmobil.getText());
mostCurrent._sets.Put("txtVersicherung",mostCurrent._txtversicherung.getText());
mostCurrent._sets.Put("txtVersicherungNR",mostCurrent._txtversicherungnr.getText());
mostCurrent._sets.Put("txtVersichertenNR",mostCurrent._txtversichertennr.getText());
mostCurrent._sets.Put("txtTelefonKV",mostCurrent._txttelefonkv.getText());
mostCurrent._sets.Put("txtWebsite",mostCurrent._txtwebsite.getText());
mostCurrent._sets.Put("txtWebsiteKV",mostCurrent._txtwebsitekv.getText());
mostCurrent._sets.Put("txtKrankenzusatzversicherung",mostCurrent._txtkrankenzusatzversicherung.getText());
mostCurrent._sets.Put("txtKZVnummer",mostCurrent._txtkzvnummer.getText());
mostCurrent._sets.Put("txtTelefonKZV",mostCurrent._txttelefonkzv.getText());
mostCurrent._sets.Put("txtWebsiteKZV",mostCurrent._txtwebsitekzv.getText());
mostCurrent._sets.Put("chkKZV1bett",mostCurrent._chkkzv1bett.getChecked());
mostCurrent._sets.Put("chkKZV2bett",mostCurrent._chkkzv2bett.getChecked());
mostCurrent._sets.Put("chkKZVchefarzt",mostCurrent._chkkzvchefarzt.getChecked());
mostCurrent._sets.Put("chkKZVtagegeld",mostCurrent._chkkzvtagegeld.getChecked());
mostCurrent._sets.Put("chkKZVtagegeldBetrag",mostCurrent._txtkzvbetrag.getText());
// The whole map is written on each save, replacing the previous file.
File.WriteMap(File.getDirInternal(),"hausarzt.set",mostCurrent._sets);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// A failed save only shows a snackbar; the form keeps its values and the old file may remain.
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Speichern!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Same drawing as _materialtobitmap, but with the typeface of the awesome-font label instead of
 * the material one.
 */
public static CanvasWrapper.BitmapWrapper  _texttobitmap(String _text, float _fontsize) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
CanvasWrapper _cvs = new CanvasWrapper();
_cvs.Initialize2(_bmp.getObject());
double _h = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontawesome.getTypeface(),_fontsize);
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_h/(double)2),mostCurrent._lblfontawesome.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Same as _materialtobitmap, but drawn in black instead of white.
 */
public static CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _text, float _fontsize) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
CanvasWrapper _cvs = new CanvasWrapper();
_cvs.Initialize2(_bmp.getObject());
double _h = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_fontsize);
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_h/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
public static String  _toolbar_navigationitemclick() throws Exception{
// Saves before finishing, because the pause that follows saves again only while the views are
// still bound.
_savesettings();
mostCurrent._activity.Finish();
// The main screen is started by its name after this one is finished.
Common.StartActivity(processBA,"Main");
return "";
}
public static String  _txtemail_textchanged(String _old, String _new) throws Exception{
// The call label follows the field: enabled with any text, disabled when empty, so the link never
// opens with an empty address.
if (_new.length()>0) {
mostCurrent._lblemail.setEnabled(true);
}
if (_new.length()==0) {
mostCurrent._lblemail.setEnabled(false);
}
return "";
}
public static String  _txtmobil_textchanged(String _old, String _new) throws Exception{
// Enables the mobile call label only while the field has text.
if (_new.length()>0) {
mostCurrent._lblmobil.setEnabled(true);
}
if (_new.length()==0) {
mostCurrent._lblmobil.setEnabled(false);
}
return "";
}
public static String  _txttelefon_textchanged(String _old, String _new) throws Exception{
// Enables the landline call label only while the field has text.
if (_new.length()>0) {
mostCurrent._lbltelefon.setEnabled(true);
}
if (_new.length()==0) {
mostCurrent._lbltelefon.setEnabled(false);
}
return "";
}
public static String  _txttelefonkv_textchanged(String _old, String _new) throws Exception{
// Enables the insurance call label only while the field has text.
if (_new.length()>0) {
mostCurrent._lblkvtelefon.setEnabled(true);
}
if (_new.length()==0) {
mostCurrent._lblkvtelefon.setEnabled(false);
}
return "";
}
public static String  _txttelefonkzv_textchanged(String _old, String _new) throws Exception{
// Enables the supplementary-insurance call label only while the field has text.
if (_new.length()>0) {
mostCurrent._lblkzvtelefon.setEnabled(true);
}
if (_new.length()==0) {
mostCurrent._lblkzvtelefon.setEnabled(false);
}
return "";
}
public static String  _txtwebsite_textchanged(String _old, String _new) throws Exception{
// Enables the website label only while the field has text.
if (_new.length()>0) {
mostCurrent._lblwebsite.setEnabled(true);
}
if (_new.length()==0) {
mostCurrent._lblwebsite.setEnabled(false);
}
return "";
}
public static String  _txtwebsitekv_textchanged(String _old, String _new) throws Exception{
// Enables the insurance website label only while the field has text.
if (_new.length()>0) {
mostCurrent._lblkvwebsite.setEnabled(true);
}
if (_new.length()==0) {
mostCurrent._lblkvwebsite.setEnabled(false);
}
return "";
}
public static String  _txtwebsitekzv_textchanged(String _old, String _new) throws Exception{
// Enables the supplementary-insurance website label only while the field has text.
if (_new.length()>0) {
mostCurrent._lblkzvwebsite.setEnabled(true);
}
if (_new.length()==0) {
mostCurrent._lblkzvwebsite.setEnabled(false);
}
return "";
}
public static String  _snack_click() throws Exception{
return "";
}
public static String  _toolbar_menuitemclick(ACMenuItemWrapper _item) throws Exception{
return "";
}
    /**
     * Polls until the activity layout has a size, then pins that size and starts afterFirstLayout
     * once.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			// Skips when creation already ran or no instance is current, for example after a pause
			// before the first layout.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				// A width of 0 means the layout is not measured yet; the check runs again 5 ms
				// later.
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params so later content does not resize
			// the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so a poll that is still pending returns at once and creation
			// runs only once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
