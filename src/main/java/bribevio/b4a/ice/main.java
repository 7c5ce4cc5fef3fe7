/*
 * Runs the app's start screen as an Android activity that hands its lifecycle to a B4A runtime.
 * The overrides build one process-wide BA and one BA per instance, wait for the first layout pass,
 * and then raise named events such as activity_create, activity_resume and activity_pause; these
 * reach the static underscore methods further down. Activity_Create builds the toolbar, the
 * overflow menu and the navigation drawer. It then chains the startup steps (defaults, ongoing
 * notifications, permission prompts, rating prompt, release notes, licence, COVID label, seasonal
 * greeting) as resumable state machines that suspend on dialogs and permission results. Static
 * fields hold process state shared with other modules, while the instance view fields are valid
 * only on mostCurrent, so most handlers must run after the layout has loaded.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.objects.NavigationDrawerWrapper;
import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.preferences.PreferenceManagerWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends AppCompatActivity implements B4AActivity {
	/**
	 * Instance that last ran onCreate or onResume. onPause clears it unless dontPause is set.
	 * Callbacks compare against it so that a replaced instance does nothing.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width. Each onCreate resets it, so
	 * afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed as
	 * the first-time argument, so the defaults check in Activity_Create runs only on the first
	 * creation.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that every module's process globals are set up only once
     * per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and reused by later instances
	 * and by every resumable routine below. It is null until then.
	 */
	public static BA processBA;
	/**
	 * Per-instance context tied to layout. It is built in afterFirstLayout, so it is still null
	 * between onCreate and the first layout pass, and onResume relies on that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Options menu entries collected through addMenuItem, mostly during activity_create.
     * onCreateOptionsMenu turns them into real menu items in insertion order.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing, so that the next onCreate can
     * finish it instead of leaving two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the runtime unpaused and leaves
     * mostCurrent in place.
     */
    public static boolean dontPause;

	/**
	 * Timer behind the ten-second countdown shown on the seasonal snackbar. Its ticks arrive in
	 * _countdown_tick once _xmas initializes it under the event name CountDown.
	 */
	public static Timer _countdown;
	public static String _datum = "";
	public static CanvasWrapper.BitmapWrapper _icon1;
	public static CanvasWrapper.BitmapWrapper _icon2;
	/**
	 * Event proxy created by _startactivityforresult. It is held here so it stays referenced while
	 * the started activity is open.
	 */
	public static Object _ion;
	/**
	 * Preference store that is read at startup and on every resume to decide which ongoing
	 * notifications to post, and that _setdefaults fills on the first run.
	 */
	public static PreferenceManagerWrapper _manager;
	/**
	 * Flag that _btnnotfallperson_click clears just before it opens the notfallperson activity.
	 */
	public static boolean _nfk;
	public static CanvasWrapper.BitmapWrapper _notifyicon;
	/**
	 * Last starting intent handled by _activity_resume, so a notification tag is logged only once
	 * for each new intent.
	 */
	public static IntentWrapper _oldintent;
	public static RuntimePermissions _rp;
	/**
	 * Seconds left on the snackbar countdown. _xmas sets it to 10 and _countdown_tick lowers it.
	 */
	public static int _seconds;
	public static String _version = "";
	public static String _versionscode = "";

	/**
	 * Caches whether an activity_keypress sub exists. Null means not yet looked up; the lookup
	 * happens on the first key press only. The field below does the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * The view and helper wrappers from here on are replaced with fresh, empty objects by _globals
	 * for every new instance, and they are read only through mostCurrent.
	 */
	public Common __c = null;
	public NavigationDrawerWrapper _navdrawer = null;
	public ACToolbarLightWrapper _toolbar = null;
	public SnackbarWrapper _snack = null;
	public JavaObject _javaobject1 = null;
	public LabelWrapper _label1nav = null;
	public LabelWrapper _label2nav = null;
	public LabelWrapper _lblfontawesome = null;
	public LabelWrapper _lblfontmaterial = null;
	public ScrollViewWrapper _scrollview1 = null;
	public swiftbutton _btnich = null;
	public swiftbutton _btnnotfallperson = null;
	public swiftbutton _btnerkrankungen = null;
	public swiftbutton _btnmedikamente = null;
	public swiftbutton _btnnummern = null;
	public swiftbutton _btnhausarzt = null;
	public swiftbutton _btnnotfall = null;
	public LabelWrapper _lblmadewithlove = null;
	public LabelWrapper _lblcovid19 = null;
	public dateutils _dateutils = null;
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
        // The superclass must run first; the runtime setup below uses the application context and
        // the content view.
        super.onCreate(savedInstanceState);
        // Becomes the current instance at once, so a WaitForLayout posted for an older instance
        // sees this one.
        mostCurrent = this;
		// The first creation in the process builds the process-wide context, loads this class's
		// event subs and records the display density used to scale layouts. Later creations reuse
		// all of this.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The runtime stays paused until afterFirstLayout or ResumeMessage unpauses it, so no
        // event is treated as if the activity were running before its layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous instance's context reference; afterFirstLayout sets the new one once
        // the layout has been measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		// BALayout is the root that layouts load into; its measured width is what WaitForLayout
		// polls.
		setContentView(layout);
		// Reset so that the WaitForLayout created below runs afterFirstLayout for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper decides whether layout polling begins now. When it returns true the
        // runnable is posted with a 5 ms delay; otherwise it is not posted from here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Runs once the root has real dimensions. It builds the per-instance context and wrapper,
	 * initializes process and instance globals, and raises activity_create followed by
	 * activity_resume.
	 */
	private void afterFirstLayout() {
	    // A newer instance may have been created while this one waited for layout; the stale
	    // instance then does nothing.
	    if (this != mostCurrent)
			return;
		// This context carries the layout, so LoadLayout calls and Sleep calls made through
		// activityBA are bound to this instance.
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.main");
	    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
	    // Resets the view id counter so that the views created for this instance are numbered from
	    // the start again.
	    ViewWrapper.lastId = 0;
	    _activity = new ActivityWrapper(activityBA, "activity");
	    Msgbox.isDismissing = false;
		// In shell mode the runtime first receives SHELL (only on the first creation) and CREATE
		// with both contexts, and the activity wrapper is then re-created for shell use.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
	    // Process globals must exist before the instance globals and before activity_create,
	    // because the create routine reads statics such as _manager and _version.
	    initializeProcessGlobals();
	    initializeGlobals();

	    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
	    // isFirst is cleared only after this event, so Activity_Create sees true exactly on the
	    // first creation in the process.
	    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have replaced this instance, for example when another creation ran
		// meanwhile; the resume step is then skipped.
		if (this != mostCurrent)
			return;
	    // Unpauses before raising activity_resume, so the resume handler runs with the activity
	    // marked as active.
	    processBA.setActivityPaused(false);
	    BA.LogInfo("** Activity (main) Resume **");
	    processBA.raiseEvent(null, "activity_resume");
	    // On API 11 and later the options menu is invalidated by reflection, so that it is rebuilt
	    // from the items queued during activity_create. A failure is only printed.
	    if (Build.VERSION.SDK_INT >= 11) {
			try {
	            Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
	    }
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use. Items keep insertion order, which becomes their order
		// in the options menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The superclass call comes first; the return value below decides whether the menu is
		// shown.
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists. Any reflection failure is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and menuItems is not used.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no queued items, false is returned so no menu appears.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			// Items without a drawable are shown as text only.
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar get a fixed show-as-action value by reflection, and
                    // only on API 11 and later; on older levels every item stays in the overflow.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises "<lowercased event name>_click". For example, the item queued
			// with the event name AppIconSelect raises appiconselect_click, which reaches
			// _appiconselect_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Only the item with this fixed id is raised as activity_actionbarhomeclick and consumed.
	    // Every other item goes to the superclass.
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
	    // The hook can change the menu, but the result is ignored and true is always returned, so
	    // the menu is always shown.
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
	    return true;
	}

	@Override
	protected void onStart() {
	    super.onStart();
	    // The start and stop lifecycle calls reach the runtime only as hooks; no event sub is
	    // raised for them.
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
       // The event is raised only when its sub exists; otherwise focus changes are only passed to
       // the superclass.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	/**
	 * Lets other code refer to this activity by its class. _getba and the notification builders
	 * use it.
	 */
	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Looked up once and cached in onKeySubExist for the later presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, Back is answered later: the key is consumed now, and
            // HandleKeyDelayed applies the activity_keypress result on a later pass of the message
            // loop, finishing the activity if the handler declines.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled on the spot. Only a true result consumes the key;
                // otherwise the default handling runs.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
    	// The key-up hook can consume the key first, the same way as in onKeyDown.
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    		return true;
    	if (onKeyUpSubExist == null)
    		onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
        	// A null result, meaning the sub returned nothing, counts as handled just like true.
        	// Only an explicit false falls through to the superclass.
        	Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (handled == null || handled)
    		    return true;
        }
    	return super.onKeyUp(keyCode, event);
    }

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later GetStartingIntent calls, such as the one in
		// _activity_resume, see it instead of the intent that first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout there is no wrapper yet and nothing to pause.
        if (_activity == null)
            return;
        // An instance that has already been replaced raises no pause event.
        if (this != mostCurrent)
            return;
		// Any open message box is dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // The user-closed argument is true when the activity is finishing.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, the runtime is paused and mostCurrent is cleared, so
        // isAnyActivityVisible and ResumeMessage see no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A pause without finishing records this instance, so that a later onCreate can finish it
        // if a new instance gets created.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        // Reset after the pause event, so a dismissal started by Msgbox.dismiss does not carry
        // over into the next resume.
        Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed instance is not finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public void onResume() {
        super.onResume();
        // Becomes the current instance before the resume event is scheduled, so ResumeMessage can
        // match it.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message, so it runs after onResume returns.
        	// ResumeMessage drops it if another instance has become current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to processBA first; the hook then receives only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals against mostCurrent.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult per permission, in array order, passing true when
		// that permission's grant code equals 0. For example, two permissions with codes 0 and -1
		// raise (first, true) and then (second, false).
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}

	/**
	 * True when this activity or any listed activity class currently has a mostCurrent instance.
	 * The non-short-circuit operator reads every field. Modules not listed, such as starter or
	 * myservice, are not checked.
	 */
	public static boolean isAnyActivityVisible() {
		return mostCurrent != null | notfall.mostCurrent != null | einstellungen.mostCurrent != null
				| ich.mostCurrent != null | corona.mostCurrent != null | drucken.mostCurrent != null
				| erkrankungen.mostCurrent != null | ueber.mostCurrent != null | alticonstart.mostCurrent != null
				| appsymbol.mostCurrent != null | betreuer.mostCurrent != null | betreutepers.mostCurrent != null
				| dasi.mostCurrent != null | dsgvo1.mostCurrent != null | fa_menupunkte.mostCurrent != null
				| fachaerzte.mostCurrent != null | formulare.mostCurrent != null | forum.mostCurrent != null
				| hausarzt.mostCurrent != null | haustiere.mostCurrent != null | hilfsmittel.mostCurrent != null
				| impfungen.mostCurrent != null | implantate.mostCurrent != null | medis.mostCurrent != null
				| mediunver.mostCurrent != null | minkinder.mostCurrent != null | notfallkarten.mostCurrent != null
				| notfallperson.mostCurrent != null | notnummern.mostCurrent != null | operationen.mostCurrent != null
				| pdfreader.mostCurrent != null | pflegedienst.mostCurrent != null | pincode.mostCurrent != null
				| psyche.mostCurrent != null | schmerzen.mostCurrent != null | schnitzel.mostCurrent != null
				| spende.mostCurrent != null | sprachanweisung.mostCurrent != null | tabtest.mostCurrent != null
				| taschenlampe.mostCurrent != null | textgross.mostCurrent != null | wfragen.mostCurrent != null;
	}

	/** Switches the launcher alias: disables the current component and enables the given one. */
	public void changeIcon(String classname) {
		// Reached by reflection from _neuesicon and _altesicon through _javaobject1. Both setting
		// changes pass DONT_KILL_APP, and the callers close the task themselves afterwards through
		// _closeactivity.
		PackageManager pm = this.getPackageManager();
		pm.setComponentEnabledSetting(getComponentName(),
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
		pm.setComponentEnabledSetting(new ComponentName(this, classname),
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
	}

    public static void initializeProcessGlobals() {
        // The flag is set before any module runs, so a failing or reentrant call never runs the
        // sequence a second time.
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            // Modules are initialized in this fixed order, with dateutils first. A checked
            // exception from any of them is wrapped in a RuntimeException and the remaining
            // modules are skipped.
            try {
                dateutils._process_globals();
                main._process_globals();
                starter._process_globals();
                notfall._process_globals();
                variablen._process_globals();
                myservice._process_globals();
                packagereplaced._process_globals();
                einstellungen._process_globals();
                ich._process_globals();
                corona._process_globals();
                drucken._process_globals();
                benachrichtigungen._process_globals();
                erkrankungen._process_globals();
                ueber._process_globals();
                alticonstart._process_globals();
                appsymbol._process_globals();
                betreuer._process_globals();
                betreutepers._process_globals();
                dasi._process_globals();
                dsgvo1._process_globals();
                fa_menupunkte._process_globals();
                fachaerzte._process_globals();
                formulare._process_globals();
                forum._process_globals();
                hausarzt._process_globals();
                haustiere._process_globals();
                hilfsmittel._process_globals();
                impfungen._process_globals();
                implantate._process_globals();
                language._process_globals();
                medis._process_globals();
                mediunver._process_globals();
                minkinder._process_globals();
                notfallkarten._process_globals();
                notfallperson._process_globals();
                notnummern._process_globals();
                operationen._process_globals();
                ortung._process_globals();
                pdfreader._process_globals();
                pflegedienst._process_globals();
                pincode._process_globals();
                psyche._process_globals();
                schmerzen._process_globals();
                schnitzel._process_globals();
                spende._process_globals();
                sprachanweisung._process_globals();
                tabtest._process_globals();
                taschenlampe._process_globals();
                textgross._process_globals();
                wfragen._process_globals();
                widgetservice._process_globals();
                widgetservice2._process_globals();
                xuiviewsutils._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Resets this module's process-wide statics. Of the three fixed strings, only _version is
     * shown here, in the drawer header. The wrappers start empty and are initialized where they
     * are first used.
     */
    public static String _process_globals() throws Exception {
        _version = "11.9.3";
        _datum = "13.07.2025";
        _versionscode = "407";
        _countdown = new Timer();
        _seconds = 0;
        _manager = new PreferenceManagerWrapper();
        _rp = new RuntimePermissions();
        _notifyicon = new CanvasWrapper.BitmapWrapper();
        _icon1 = new CanvasWrapper.BitmapWrapper();
        _icon2 = new CanvasWrapper.BitmapWrapper();
        _oldintent = new IntentWrapper();
        // A plain placeholder object; _startactivityforresult replaces it with the result proxy.
        _ion = new Object();
        _nfk = false;
        return "";
    }

    /**
     * Gives mostCurrent fresh, uninitialized wrappers. It runs through the globals event before
     * activity_create, so Activity_Create finds non-null fields, and it requires mostCurrent to be
     * set.
     */
    public static String _globals() throws Exception {
        mostCurrent._navdrawer = new NavigationDrawerWrapper();
        mostCurrent._toolbar = new ACToolbarLightWrapper();
        mostCurrent._snack = new SnackbarWrapper();
        mostCurrent._javaobject1 = new JavaObject();
        mostCurrent._label1nav = new LabelWrapper();
        mostCurrent._label2nav = new LabelWrapper();
        mostCurrent._lblfontawesome = new LabelWrapper();
        mostCurrent._lblfontmaterial = new LabelWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        mostCurrent._btnich = new swiftbutton();
        mostCurrent._btnnotfallperson = new swiftbutton();
        mostCurrent._btnerkrankungen = new swiftbutton();
        mostCurrent._btnmedikamente = new swiftbutton();
        mostCurrent._btnnummern = new swiftbutton();
        mostCurrent._btnhausarzt = new swiftbutton();
        mostCurrent._btnnotfall = new swiftbutton();
        mostCurrent._lblmadewithlove = new LabelWrapper();
        mostCurrent._lblcovid19 = new LabelWrapper();
        return "";
    }

    /**
     * Starts the Activity_Create routine. resume runs synchronously until the first Sleep or
     * WaitFor, and the rest continues when the awaited event arrives.
     */
    public static void _activity_create(boolean _firsttime) throws Exception {
        ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null, _firsttime);
        rsub.resume(processBA, null);
    }

    /**
     * Startup sequence written as a resumable state machine. Each resume call loops over the
     * switch until a case returns. A case that calls Sleep or WaitFor sets the state to continue
     * at and returns, and the next resume call brings the awaited values in result. catchState
     * names the case to jump to on an exception; here it is 44, which logs and ends the routine.
     * State -1 ends the routine.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        XmlLayoutBuilder _xml = null;
        String _permission = "";
        boolean _result = false;
        boolean _haspermission = false;
        ueberapp _c = null;
        boolean _success = false;
        main parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(main parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 45;
                            // From here on, an exception thrown in any step jumps to case 44,
                            // which logs it.
                            this.catchState = 44;
                            this.state = 3;
                            break;
                        case 3: {
                            this.state = 4;
                            this.catchState = 44;
                            // Binds _javaobject1 to a context, so that its later RunMethod calls
                            // (changeIcon, finishAffinity) go to that object.
                            main.mostCurrent._javaobject1.InitializeContext(main.processBA);
                            _xml = new XmlLayoutBuilder();
                            // The drawer is set up around the activity's root view at its default
                            // width on the start side, before the main layout is loaded.
                            main.mostCurrent._navdrawer.Initialize2(main.mostCurrent.activityBA, "NavDrawer",
                                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                            (ViewGroup) main.mostCurrent._activity.getObject()),
                                    main.mostCurrent._navdrawer.getDefaultDrawerWidth(),
                                    main.mostCurrent._navdrawer.GRAVITY_START);
                            // Loads the main layout into the activity. The rest of this case reads
                            // views such as _toolbar and _scrollview1.
                            main.mostCurrent._activity.LoadLayout("Main", main.mostCurrent.activityBA);
                            // Items are queued through AddMenuItem3 and appear when
                            // onCreateOptionsMenu builds the menu. Only Share, drawn from a glyph
                            // at size 28, is flagged for the bar. Each event name becomes
                            // "<name>_click", for example dasi_click.
                            main.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""), "Share",
                                    main._materialtobitmap(BA.ObjectToString(Common.Chr(59405)), 28.0F).getObject(), true);
                            main.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("\u00dcber \u00bb"
                                    + B4AApplication.getLabelName() + "\u00ab"), "Ueber", (Bitmap) Common.Null, false);
                            main.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Einstellungen"), "Einst",
                                    (Bitmap) Common.Null, false);
                            main.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Datensicherung"), "DaSi",
                                    (Bitmap) Common.Null, false);
                            main.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Kaffeespende \u2665"), "Spende",
                                    (Bitmap) Common.Null, false);
                            main.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Hilfe"), "Hilfe",
                                    (Bitmap) Common.Null, false);
                            main.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("App Symbol wechseln"),
                                    "AppIconSelect", (Bitmap) Common.Null, false);
                            // Sets up the drawer toggle and the toolbar menu listener; their
                            // events arrive in _toolbar_navigationitemclick and
                            // _toolbar_menuitemclick.
                            main.mostCurrent._navdrawer.InitDrawerToggle();
                            main.mostCurrent._toolbar.InitMenuListener();
                            // The drawer header gets its own layout at the default header height;
                            // the labels filled below presumably come from it.
                            main.mostCurrent._navdrawer.getNavigationView().LoadLayout(main.mostCurrent.activityBA,
                                    "navheaderLayout.bal", main.mostCurrent._navdrawer.getDefaultHeaderHeight());
                            // Drawer entries take (group, id, order, title, icon). The ids 10 to
                            // 100 are what _navdrawer_navigationitemselected tests, and Home keeps
                            // id 1 so it can be checked again after each selection.
                            ACMenuWrapper menu = main.mostCurrent._navdrawer.getNavigationView().getMenu();
                            menu.AddWithGroup2(1, 1, 1, BA.ObjectToCharSequence("Home"),
                                    _xml.GetDrawable("ic_home_black_24dp")).setChecked(true);
                            // Groups 1, 2 and 3 are made checkable with exclusive checking. Group
                            // 4, the quit entry, is left as it is.
                            menu.SetGroupCheckable(1, true, true);
                            menu.AddWithGroup2(2, 10, 1000, BA.ObjectToCharSequence("\u00dcber \u00bb"
                                    + B4AApplication.getLabelName() + "\u00ab"), _xml.GetDrawable("ic_info_black_24dp"));
                            menu.AddWithGroup2(2, 15, 1025, BA.ObjectToCharSequence("Neu in dieser Version"),
                                    _xml.GetDrawable("baseline_fiber_new_black_24"));
                            menu.AddWithGroup2(2, 20, 1050, BA.ObjectToCharSequence("Notfallkarten zum Drucken"),
                                    _xml.GetDrawable("baseline_local_printshop_black_24"));
                            menu.AddWithGroup2(2, 30, 1100, BA.ObjectToCharSequence("Taschenlampe"),
                                    _xml.GetDrawable("baseline_highlight_black_24"));
                            // This entry uses the same order value as the one before it, so order
                            // alone does not separate the two.
                            menu.AddWithGroup2(2, 40, 1100, BA.ObjectToCharSequence("5 W-Fragen im Notfall"),
                                    _xml.GetDrawable("baseline_list_alt_black_24"));
                            menu.AddWithGroup2(2, 50, 1150, BA.ObjectToCharSequence("Einstellungen"),
                                    _xml.GetDrawable("baseline_settings_black_24"));
                            menu.AddWithGroup2(3, 60, 1200, BA.ObjectToCharSequence("Diese App bewerten"),
                                    _xml.GetDrawable("ic_star_black_24dp"));
                            menu.AddWithGroup2(3, 70, 1200, BA.ObjectToCharSequence("Supportforum"),
                                    _xml.GetDrawable("baseline_forum_black_24"));
                            menu.AddWithGroup2(3, 80, 1300, BA.ObjectToCharSequence("DSGVO"),
                                    _xml.GetDrawable("baseline_gavel_black_24"));
                            menu.AddWithGroup2(3, 90, 1400, BA.ObjectToCharSequence("Kontakt"),
                                    _xml.GetDrawable("ic_mail_black_24dp"));
                            menu.SetGroupCheckable(2, true, true);
                            menu.SetGroupCheckable(3, true, true);
                            menu.AddWithGroup2(4, 100, 1500, BA.ObjectToCharSequence("Beenden"),
                                    _xml.GetDrawable("ic_exit_to_app_black_24dp"));
                            // The header shows the app label and the fixed version string from
                            // _process_globals.
                            main.mostCurrent._label1nav.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
                            main.mostCurrent._label2nav.setText(BA.ObjectToCharSequence("Version " + main._version));
                            // The start-screen buttons are loaded into the scroll view's inner
                            // panel, so the button fields are bound only after this line.
                            main.mostCurrent._scrollview1.getPanel().LoadLayout("Hauptmenue", main.mostCurrent.activityBA);
                            // The scroll view and its inner panel both get the height left below
                            // the toolbar. For example, an activity 800 px high with a 56 px
                            // toolbar gives 744 px for each.
                            main.mostCurrent._scrollview1.setHeight(main.mostCurrent._activity.getHeight()
                                    - main.mostCurrent._toolbar.getHeight());
                            main.mostCurrent._scrollview1.getPanel().setHeight(main.mostCurrent._activity.getHeight()
                                    - main.mostCurrent._toolbar.getHeight());
                            // The emergency button is pinned 10 dip above the bottom of that area.
                            // With the 744 px above, a 60 px button and density 1, its top becomes
                            // 744 - 60 - 10 = 674 px.
                            main.mostCurrent._btnnotfall._mbase.setTop(main.mostCurrent._activity.getHeight()
                                    - main.mostCurrent._toolbar.getHeight()
                                    - main.mostCurrent._btnnotfall._mbase.getHeight() - Common.DipToCurrent(10));
                            // The label sits directly on top of the button. A 20 px label gets its
                            // top at 674 - 20 = 654 px.
                            main.mostCurrent._lblmadewithlove.setTop(main.mostCurrent._btnnotfall._mbase.getTop()
                                    - main.mostCurrent._lblmadewithlove.getHeight());
                            main.mostCurrent._lblmadewithlove.setText(BA.ObjectToCharSequence("Made with \u2665 for my best friends \ud83d\udc3e"));
                            break;
                        }
                        case 4:
                            this.state = 13;
                            // The defaults check is considered only on the first creation in the
                            // process; later creations go straight to the notification steps.
                            if (_firsttime) {
                                this.state = 6;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            // Logs how many preference entries exist, which is the number the next
                            // step tests.
                            Common.LogImpl("3131149", "Eintr\u00e4ge in Einstellungen: "
                                    + BA.NumberToString(main._manager.GetAll().getSize()), Colors.Yellow);
                            break;
                        case 7:
                            this.state = 12;
                            // Defaults are written only when the store is completely empty, so an
                            // install with any saved entry keeps its values.
                            if (main._manager.GetAll().getSize() == 0) {
                                this.state = 9;
                            }
                            break;
                        case 9:
                            this.state = 12;
                            main._setdefaults();
                            break;
                        case 12:
                            this.state = 13;
                            break;
                        case 13:
                            this.state = 18;
                            // Each enabled preference posts its own ongoing notification. They use
                            // different ids (1, 2, 3 and 4), so several can be shown at once.
                            if (main._manager.GetBoolean("Benachrichtigung")) {
                                this.state = 15;
                            }
                            break;
                        case 15:
                            this.state = 18;
                            main._benachrichtigung_erstellen();
                            break;
                        case 18:
                            this.state = 19;
                            break;
                        case 19:
                            this.state = 24;
                            if (main._manager.GetBoolean("Action")) {
                                this.state = 21;
                            }
                            break;
                        case 21:
                            this.state = 24;
                            main._benachrichtigung_erstellen_mit_buttons();
                            break;
                        case 24:
                            this.state = 25;
                            break;
                        case 25:
                            this.state = 30;
                            if (main._manager.GetBoolean("Action2")) {
                                this.state = 27;
                            }
                            break;
                        case 27:
                            this.state = 30;
                            main._benachrichtigung_erstellen_mit_buttons1();
                            break;
                        case 30:
                            this.state = 31;
                            break;
                        case 31:
                            this.state = 36;
                            // The key must be spelled exactly as in _setdefaults and
                            // _activity_resume, or the three places read different entries.
                            if (main._manager.GetBoolean("DemntePerson")) {
                                this.state = 33;
                            }
                            break;
                        case 33:
                            this.state = 36;
                            main._benachrichtigung_erstellen_dementeperson();
                            break;
                        case 36:
                            this.state = 37;
                            // Sleep(0) yields to the message loop so the layout can draw before
                            // the permission prompts; the routine continues in case 46.
                            Common.Sleep(main.mostCurrent.activityBA, this, 0);
                            this.state = 46;
                            return;
                        case 46:
                            this.state = 37;
                            // Asks for fine location and waits for an activity_permissionresult,
                            // whose permission name and flag arrive in case 47.
                            main._rp.CheckAndRequest(main.processBA, "android.permission.ACCESS_FINE_LOCATION");
                            Common.WaitFor("activity_permissionresult", main.processBA, this, null);
                            this.state = 47;
                            return;
                        case 47:
                            this.state = 37;
                            _permission = (String) result[0];
                            _result = (Boolean) result[1];
                            // Both storage permissions are requested back to back, and then a
                            // single activity_permissionresult is awaited.
                            main._rp.CheckAndRequest(main.processBA, "android.permission.READ_EXTERNAL_STORAGE");
                            main._rp.CheckAndRequest(main.processBA, "android.permission.WRITE_EXTERNAL_STORAGE");
                            Common.WaitFor("activity_permissionresult", main.processBA, this, null);
                            this.state = 48;
                            return;
                        case 48:
                            this.state = 37;
                            _permission = (String) result[0];
                            _result = (Boolean) result[1];
                            Common.LogImpl("3131169", "Berechtigungen", Colors.Gray);
                            // _checkforbenachrichtigungen starts its own routine, which returns at
                            // its first suspension. This routine then waits for the complete event
                            // of the notification permission check, and the boolean arrives in
                            // case 49.
                            main._checkforbenachrichtigungen();
                            Common.WaitFor("complete", main.processBA, this, main._checkandrequestnotificationpermission());
                            this.state = 49;
                            return;
                        case 49:
                            this.state = 37;
                            _haspermission = (Boolean) result[0];
                            // A ueberapp instance is initialized with the process context, and the
                            // complete event of its _getpermission routine is awaited the same
                            // way.
                            _c = new ueberapp();
                            _c._initialize(main.processBA);
                            Common.WaitFor("complete", main.processBA, this, _c._getpermission());
                            this.state = 50;
                            return;
                        case 50:
                            this.state = 37;
                            _success = (Boolean) result[0];
                            // The flag from ueberapp is only logged; it does not affect the later
                            // steps.
                            Common.LogImpl("3131182", "Permission: " + BA.ObjectToString(_success), 0);
                            break;
                        case 37:
                            this.state = 42;
                            // The rating prompt is considered only while STARS is true.
                            // _setdefaults sets it to true on the first run.
                            if (main._manager.GetBoolean("STARS")) {
                                this.state = 39;
                            }
                            break;
                        case 39:
                            this.state = 42;
                            main._bewertung();
                            break;
                        case 42:
                            this.state = 45;
                            // Release notes, licence, COVID label and seasonal greeting follow.
                            // Each started routine runs until its first suspension, and Sleep(0)
                            // yields to the message loop between the steps.
                            main._neueversion();
                            Common.LogImpl("3131187", "Update-Hinweis", Colors.Gray);
                            Common.Sleep(main.mostCurrent.activityBA, this, 0);
                            this.state = 51;
                            return;
                        case 51:
                            this.state = 45;
                            main._eula_lesen();
                            Common.LogImpl("3131192", "EULA", Colors.Gray);
                            Common.Sleep(main.mostCurrent.activityBA, this, 0);
                            this.state = 52;
                            return;
                        case 52:
                            this.state = 45;
                            main._covid19test();
                            Common.Sleep(main.mostCurrent.activityBA, this, 0);
                            this.state = 53;
                            return;
                        case 53:
                            this.state = 45;
                            main._xmas();
                            break;
                        case 44:
                            this.state = 45;
                            this.catchState = 0;
                            // Reached for any exception inside the protected block. The exception
                            // is logged and the routine ends without the remaining steps.
                            Common.LogImpl("3131201", BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)), 0);
                            break;
                        case 45:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception leaves resume. Otherwise it is recorded as
                    // the last exception and the loop continues at the catch case.
                    if (catchState == 0)
                        throw e;
                    this.state = catchState;
                    main.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * The pause event needs no work in this activity; the empty handlers that follow do nothing
     * either.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static void _activity_permissionresult(String _permission, boolean _result) throws Exception {
    }

    /**
     * Returns true for every error without any other handling.
     */
    public static boolean _application_error(B4AException _error, String _stacktrace) throws Exception {
        return true;
    }

    public static void _b4xpage_permissionresult(String _permission, boolean _result) throws Exception {
    }

    public static void _complete(boolean _aktiv) throws Exception {
    }

    public static void _ion_event(String _methodname, Object[] _args) throws Exception {
    }

    public static void _msgbox_result(int _result) throws Exception {
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Back closes any open drawer and is consumed. If both drawers are closed, or the key is
        // not Back, false is returned, and HandleKeyDelayed then lets Back finish the activity.
        if (_keycode == KeyEvent.KEYCODE_BACK) {
            Common.LogImpl("3327682", "Close the drawers on back key press", 0);
            if (!mostCurrent._navdrawer.IsDrawerOpen2(mostCurrent._navdrawer.GRAVITY_START)
                    && !mostCurrent._navdrawer.IsDrawerOpen2(mostCurrent._navdrawer.GRAVITY_END)) {
                return false;
            }
            mostCurrent._navdrawer.CloseDrawers();
            return true;
        }
        return false;
    }

    public static String _activity_resume() throws Exception {
        IntentWrapper _in = new IntentWrapper();
        // The wrapper is replaced by the starting intent; the empty one created on the line before
        // is discarded.
        _in = mostCurrent._activity.GetStartingIntent();
        // Comparing with _oldintent means the same starting intent is handled once, even when the
        // activity resumes several times.
        if (_in.IsInitialized() && !_in.equals(_oldintent)) {
            _oldintent = _in;
            if (_in.HasExtra("Notification_Tag")) {
                Common.LogImpl("3196614", "Die Aktivit\u00e4t begann mit der Benachrichtigung. Tag: "
                        + BA.ObjectToString(_in.GetExtra("Notification_Tag")), 0);
            }
        }
        // The notifications are posted again on every resume from the current preferences, which
        // refreshes their content. This method does not cancel notifications whose preference has
        // been turned off.
        if (_manager.GetBoolean("Benachrichtigung")) {
            _benachrichtigung_erstellen();
        }
        if (_manager.GetBoolean("Action")) {
            _benachrichtigung_erstellen_mit_buttons();
        }
        if (_manager.GetBoolean("Action2")) {
            _benachrichtigung_erstellen_mit_buttons1();
        }
        if (_manager.GetBoolean("DemntePerson")) {
            _benachrichtigung_erstellen_dementeperson();
        }
        // The COVID label is rebuilt on every resume, so data changed in other activities shows up
        // when the user returns.
        _covid19test();
        return "";
    }

    public static String _altesicon() throws Exception {
        // Calls changeIcon on the bound context with "<package>.special1"; for the package
        // bribevio.b4a.ice that gives bribevio.b4a.ice.special1.
        mostCurrent._javaobject1.RunMethod("changeIcon",
                new Object[]{Common.SmartStringFormatter("", B4AApplication.getPackageName()) + ".special1"});
        Common.LogImpl("33473411", "Close App", 0);
        // The task is closed right after the switch, because changeIcon disables the component
        // that is currently running.
        _closeactivity();
        return "";
    }

    /**
     * Starts the icon choice routine; it returns when the dialog suspends it.
     */
    public static void _appiconselect_click() throws Exception {
        ResumableSub_AppIconSelect_click rsub = new ResumableSub_AppIconSelect_click(null);
        rsub.resume(processBA, null);
    }

    /**
     * The dialog maps Neues to POSITIVE, Abbrechen to CANCEL and Altes to NEGATIVE. Positive
     * re-enables the main component, negative switches to special1, and cancel does nothing.
     */
    public static class ResumableSub_AppIconSelect_click extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        main parent;

        public ResumableSub_AppIconSelect_click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        // Each Bold() opens a style that Pop() closes; PopAll() at the end closes
                        // the gray size and color spans opened in the later parts.
                        _cs.Append(BA.ObjectToCharSequence("Seit M\u00e4rz 2025 ist ein neues App-Symbol verf\u00fcgbar. Da einige Nutzer das "))
                                .Bold().Append(BA.ObjectToCharSequence("klassische Icon")).Pop()
                                .Append(BA.ObjectToCharSequence(" bevorzugen, besteht hier die M\u00f6glichkeit, auf die vorherige Version zu wechseln."));
                        _cs.Append(BA.ObjectToCharSequence("\n\nSie k\u00f6nnen jederzeit zum neuen Symbol zur\u00fcckkehren. Tippen Sie dazu einfach auf die Schaltfl\u00e4che \""))
                                .Bold().Append(BA.ObjectToCharSequence("Neues")).Pop()
                                .Append(BA.ObjectToCharSequence("\", um das aktuelle Symbol anzuzeigen."));
                        _cs.Append(BA.ObjectToCharSequence("\n\n")).Size(13).Color(Colors.Gray)
                                .Append(BA.ObjectToCharSequence("Bitte beachten Sie, dass es je nach Leistungsf\u00e4higkeit Ihres Endger\u00e4ts einige Sekunden dauern kann, bis die \u00c4nderung sichtbar wird. Die App wird sich in jedem Fall einmal kurz beenden."));
                        _cs.Append(BA.ObjectToCharSequence("\n\n")).Size(13).Color(Colors.Gray)
                                .Append(BA.ObjectToCharSequence("Ich habe diese Funktion mit gro\u00dfer Sorgfalt getestet, kann jedoch nicht v\u00f6llig ausschlie\u00dfen, dass vereinzelt Probleme auftreten. Daher empfehle ich dringend, vor der \u00c4nderung eine "))
                                .Bold().Append(BA.ObjectToCharSequence(" Datensicherung ")).Pop()
                                .Append(BA.ObjectToCharSequence("\u00fcber das Drei-Punkte-Men\u00fc anzulegen. Die Umstellung auf das alte Symbol erfolgt auf eigene Verantwortung."))
                                .PopAll();
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("App-Icon"),
                                "Neues", "Abbrechen", "Altes",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                main.processBA, false);
                        // Suspends until the dialog result arrives in case 11, which reads the
                        // pressed button.
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 11;
                        return;
                    case 11:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        main._neuesicon();
                        break;
                    case 4:
                        this.state = 7;
                        if (_result == DialogResponse.NEGATIVE) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        main._altesicon();
                        break;
                    case 7:
                        this.state = 10;
                        if (_result == DialogResponse.CANCEL) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        return;
                    case 10:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Loads NotificationManagerCompat by class name and calls
     * from(context).areNotificationsEnabled through JavaObject, then returns the result as a
     * boolean.
     */
    public static boolean _arenotificationsenabled() throws Exception {
        JavaObject _jo = new JavaObject();
        JavaObject _ctxt = new JavaObject();
        _ctxt.InitializeContext(processBA);
        JavaObject _notificationmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _jo.InitializeStatic("androidx.core.app.NotificationManagerCompat")
                        .RunMethod("from", new Object[]{_ctxt.getObject()}));
        return BA.ObjectToBoolean(_notificationmanager.RunMethod("areNotificationsEnabled", (Object[]) Common.Null));
    }

    /**
     * Starts the routine and returns it wrapped, so a caller can WaitFor its complete event. The
     * value is 1 once the settings screen returns, or -1 if opening it throws.
     */
    public static Common.ResumableSubWrapper _askforenablenotifications() throws Exception {
        ResumableSub_AskForEnableNotifications rsub = new ResumableSub_AskForEnableNotifications(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static class ResumableSub_AskForEnableNotifications extends BA.ResumableSub {
        IntentWrapper _in = null;
        String _methodname = "";
        Object[] _args = null;
        main parent;

        public ResumableSub_AskForEnableNotifications(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 6;
                            this.catchState = 5;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 6;
                            this.catchState = 5;
                            _in = new IntentWrapper();
                            // Builds an intent for the app notification settings screen, clears
                            // the intent flags and names this package as the extra.
                            _in.Initialize("android.settings.APP_NOTIFICATION_SETTINGS", "");
                            _in.setFlags(0);
                            _in.PutExtra("android.provider.extra.APP_PACKAGE", B4AApplication.getPackageName());
                            // Started through _startactivityforresult, so returning from the
                            // settings screen raises ion_event, which the next step waits for.
                            main._startactivityforresult(_in);
                            Common.WaitFor("ion_event", main.processBA, this, null);
                            this.state = 7;
                            return;
                        case 7:
                            this.state = 6;
                            _methodname = (String) result[0];
                            _args = (Object[]) result[1];
                            // The method name and arguments from ion_event are stored, but the
                            // completion value is always 1.
                            Common.ReturnFromResumableSub(this, 1);
                            return;
                        case 5:
                            this.state = 6;
                            this.catchState = 0;
                            // Any exception while building or starting the intent ends the routine
                            // with -1.
                            Common.ReturnFromResumableSub(this, -1);
                            return;
                        case 6:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    this.state = catchState;
                    main.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Posts notification 1, titled with the patient's full name. Its expanded body lists the
     * address, conditions, allergies and intolerant medicines. A red and yellow summary badge
     * marks it, and tapping it opens notfall.
     */
    public static String _benachrichtigung_erstellen() throws Exception {
        // These variablen loaders fill the patient fields read below, so they must run before the
        // text is built.
        variablen._patient(mostCurrent.activityBA);
        variablen._erkrankungen_benachrichtigung(mostCurrent.activityBA);
        variablen._unvermedis(mostCurrent.activityBA);
        // The small icon is loaded from assets and scaled to 24 dip square; at density 2 that is
        // 48 by 48 px.
        _notifyicon = Common.LoadBitmapResize(File.getDirAssets(), "ICE5_Notification_Icon2.png",
                Common.DipToCurrent(24), Common.DipToCurrent(24), false);
        nb6 _nb = new nb6();
        _nb._initialize(processBA, "default", B4AApplication.getLabelName(), "LOW")._smallicon(_notifyicon);
        CSBuilder _zusammenfassung = new CSBuilder();
        CSBuilder _bigstyle = new CSBuilder();
        _bigstyle.Initialize();
        // Every section is appended with its own styles and closed with PopAll, so no size or
        // color leaks into the next section.
        _bigstyle.Typeface(TypefaceWrapper.DEFAULT).Size(10).Append(BA.ObjectToCharSequence(variablen._patstrasse
                + " \u2022 " + variablen._patplz + " " + variablen._patwohnort + "\n\n")).PopAll();
        _bigstyle.Bold().Size(10).Append(BA.ObjectToCharSequence("Erkrankungen:\n")).PopAll();
        _bigstyle.Typeface(TypefaceWrapper.DEFAULT).Size(10).Append(BA.ObjectToCharSequence(variablen._bluthochdruck2
                + " " + variablen._diabetes2 + " " + variablen._bluter2 + "\n\n")).PopAll();
        _bigstyle.Bold().Size(10).Append(BA.ObjectToCharSequence("Allergien:\n")).PopAll();
        // An empty allergy text is replaced by a fixed notice, so the red section is never blank.
        String _allergien = variablen._welcheallergien2.length() > 0 ? variablen._welcheallergien2 : "Keine Allergien bekannt!";
        _bigstyle.Typeface(TypefaceWrapper.DEFAULT).Color(Colors.Red).Size(10)
                .Append(BA.ObjectToCharSequence(_allergien + "\n\n")).PopAll();
        _bigstyle.Bold().Size(10).Append(BA.ObjectToCharSequence("Unvertr\u00e4gliche Medikamente:\n")).PopAll();
        // A non-empty medicine list loses its last two characters; a 9-character value keeps its
        // first 7. An empty value is replaced by a fixed notice.
        String _unvertraeglich = variablen._umedis.length() > 0
                ? variablen._umedis.substring(0, variablen._umedis.length() - 2)
                : "Keine Unvertr\u00e4glichkeiten bekannt!";
        _bigstyle.Typeface(TypefaceWrapper.DEFAULT).Color(Colors.Red).Size(10)
                .Append(BA.ObjectToCharSequence(_unvertraeglich)).PopAll();
        String _full = variablen._patvorname + " " + variablen._patnachname;
        // _zusammenfassung was created but not initialized. It is initialized inline here as the
        // red badge and passed as the summary, between the name and the body.
        _nb._bigtextstyle(_full, _zusammenfassung.Initialize().BackgroundColor(Colors.Red).Color(Colors.Yellow)
                .Append(BA.ObjectToCharSequence(" Notfalldaten ")).PopAll().getObject(), _bigstyle.getObject());
        _nb._color(Colors.Red);
        _nb._setdefaults(false, false, false);
        _nb._ongoing(true);
        _nb._visibility("PUBLIC");
        // Uses id 1. The button variants use 2 and 3 and the dementia notice uses 4.
        _nb._build("In Case of Emergency", "Herunterziehen, um Notfallinformationen einzusehen", "tag",
                notfall.getObject()).Notify(1);
        return "";
    }

    /**
     * Posts notification 4 for a person with dementia. It asks the finder for help, highlights the
     * stored DemenzhilfeTelefon number, sends its delete action to myservice and opens notfall
     * when tapped.
     */
    public static String _benachrichtigung_erstellen_dementeperson() throws Exception {
        _notifyicon = Common.LoadBitmapResize(File.getDirAssets(), "ICE5_Notification_Icon2.png",
                Common.DipToCurrent(24), Common.DipToCurrent(24), false);
        nb6 _nb = new nb6();
        _nb._initialize(processBA, "default", B4AApplication.getLabelName(), "LOW")._smallicon(_notifyicon);
        // One CSBuilder is reused. Each part starts from a fresh Initialize() and is taken with
        // getObject() before the next part begins.
        CSBuilder _cs = new CSBuilder();
        Object _titel = _cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Ich brauche Ihre Hilfe!")).PopAll().getObject();
        Object _zusammenfassung = _cs.Initialize().BackgroundColor(Colors.Red).Color(Colors.Yellow)
                .Append(BA.ObjectToCharSequence(" Hilflose, demente Person! ")).PopAll().getObject();
        // If DemenzhilfeTelefon is empty, only the two padding spaces appear on the yellow
        // background.
        Object _text = _cs.Initialize()
                .Append(BA.ObjectToCharSequence("Die von Ihnen aufgefundene Person leidet an einer ")).Bold()
                .Append(BA.ObjectToCharSequence("Demenz")).PopAll()
                .Append(BA.ObjectToCharSequence(". Sie ist in ihrem Zustand hilflos und auf Ihre Hilfe angewiesen.\n\nBitte rufen Sie die folgende Rufnummer an, um Hilfe einer vertrauten Person zu holen. Telefon: "))
                .BackgroundColor(Colors.Yellow).Bold()
                .Append(BA.ObjectToCharSequence(" " + _manager.GetString("DemenzhilfeTelefon") + " ")).PopAll().Bold()
                .Color(Colors.Red).Append(BA.ObjectToCharSequence("\n\nVielen Dank")).PopAll()
                .Append(BA.ObjectToCharSequence(" f\u00fcr Ihre Hilfe.")).PopAll().getObject();
        _nb._bigtextstyle(_titel, _zusammenfassung, _text);
        _nb._color(Colors.Red);
        _nb._setdefaults(false, false, false);
        _nb._ongoing(true);
        _nb._visibility("PUBLIC");
        _nb._deleteaction(myservice.getObject(), "delete action");
        // The collapsed title and text are built separately from the expanded ones above.
        Object _inhaltstitel = _cs.Initialize().Color(Colors.Red)
                .Append(BA.ObjectToCharSequence(" Der Besitzer des Smartphones ist dement!")).PopAll().getObject();
        Object _inhalt = _cs.Initialize().BackgroundColor(Colors.Red).Color(Colors.Yellow).Bold()
                .Append(BA.ObjectToCharSequence(" Herunterziehen f\u00fcr mehr Informationen. ")).PopAll().getObject();
        _nb._build(_inhaltstitel, _inhalt, "tag", notfall.getObject()).Notify(4);
        return "";
    }

    /**
     * Posts notification 2 with two buttons that go to myservice: Kontakte sends Start_Kontakte
     * and the red Notfalldaten button sends Start_Notfallinfo. Tapping the body opens this
     * activity.
     */
    public static String _benachrichtigung_erstellen_mit_buttons() throws Exception {
        _notifyicon = Common.LoadBitmapResize(File.getDirAssets(), "ICE5_Notification_Icon2.png",
                Common.DipToCurrent(24), Common.DipToCurrent(24), false);
        // The button icons are loaded into the shared static fields each time, also at 24 dip
        // square.
        _icon1 = Common.LoadBitmapResize(File.getDirAssets(), "kontakt.png", Common.DipToCurrent(24),
                Common.DipToCurrent(24), false);
        _icon2 = Common.LoadBitmapResize(File.getDirAssets(), "pflaster.png", Common.DipToCurrent(24),
                Common.DipToCurrent(24), false);
        CSBuilder _cs = new CSBuilder();
        nb6 _nb = new nb6();
        _nb._initialize(processBA, "default", B4AApplication.getLabelName(), "LOW")._smallicon(_notifyicon);
        _nb._addbuttonaction(_icon1, "Kontakte", myservice.getObject(), "Start_Kontakte");
        _nb._addbuttonaction(_icon2, _cs.Initialize().Color(Colors.Red).Append(BA.ObjectToCharSequence("Notfalldaten"))
                .PopAll().getObject(), myservice.getObject(), "Start_Notfallinfo");
        _nb._deleteaction(myservice.getObject(), "delete action");
        _nb._color(Colors.Red);
        _nb._setdefaults(false, false, false);
        _nb._ongoing(true);
        _nb._visibility("PUBLIC");
        _nb._build(_cs.Initialize().BackgroundColor(Colors.Red).Color(Colors.Yellow).Bold()
                .Append(BA.ObjectToCharSequence(" In Case of Emergency \u2022 Im Notfall ")).PopAll().getObject(),
                "Herunterziehen und Button antippen.", "tag", getObject()).Notify(2);
        return "";
    }

    /**
     * Posts notification 3, which has only the Start_Notfallinfo button; otherwise it is built
     * like notification 2.
     */
    public static String _benachrichtigung_erstellen_mit_buttons1() throws Exception {
        _notifyicon = Common.LoadBitmapResize(File.getDirAssets(), "ICE5_Notification_Icon2.png",
                Common.DipToCurrent(24), Common.DipToCurrent(24), false);
        _icon2 = Common.LoadBitmapResize(File.getDirAssets(), "pflaster.png", Common.DipToCurrent(24),
                Common.DipToCurrent(24), false);
        CSBuilder _cs = new CSBuilder();
        nb6 _nb = new nb6();
        _nb._initialize(processBA, "default", B4AApplication.getLabelName(), "LOW")._smallicon(_notifyicon);
        _nb._addbuttonaction(_icon2, _cs.Initialize().Color(Colors.Red)
                .Append(BA.ObjectToCharSequence("Notfallinformationen \u00f6ffnen")).PopAll().getObject(),
                myservice.getObject(), "Start_Notfallinfo");
        _nb._deleteaction(myservice.getObject(), "delete action");
        _nb._color(Colors.Red);
        _nb._setdefaults(false, false, false);
        _nb._ongoing(true);
        _nb._visibility("PUBLIC");
        _nb._build(_cs.Initialize().BackgroundColor(Colors.Red).Color(Colors.Yellow).Bold()
                .Append(BA.ObjectToCharSequence(" In Case of Emergency \u2022 Im Notfall ")).PopAll().getObject(),
                "Herunterziehen und Button antippen.", "tag", getObject()).Notify(3);
        return "";
    }

    /**
     * Starts the rating prompt routine, which usually ends at once without a dialog.
     */
    public static void _bewertung() throws Exception {
        ResumableSub_Bewertung rsub = new ResumableSub_Bewertung(null);
        rsub.resume(processBA, null);
    }

    /**
     * Shows the rating prompt only on a random draw. OKAY opens the store page; any other answer
     * ends the routine. Exceptions are logged through case 15.
     */
    public static class ResumableSub_Bewertung extends BA.ResumableSub {
        int _zufall = 0;
        int _result = 0;
        Phone.PhoneIntents _p = null;
        main parent;

        public ResumableSub_Bewertung(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 16;
                            this.catchState = 15;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 4;
                            this.catchState = 15;
                            // Rnd excludes its upper bound, so values 1 to 9 are drawn and only 5
                            // leads to the dialog, about one start in nine.
                            _zufall = Common.Rnd(1, 10);
                            Common.LogImpl("32621445", "Zufallszahl: " + BA.NumberToString(_zufall), Colors.Magenta);
                            break;
                        case 4:
                            this.state = 13;
                            if (_zufall == 5) {
                                this.state = 6;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Hat Ihnen die App gefallen? Wenn ja, dann w\u00fcrde ich mich sehr \u00fcber eine Bewertung im Google Play\u2122 Store freuen.\n\nVielen Dank \u2665"),
                                    BA.ObjectToCharSequence("Bewertung \u2605\u2605\u2605\u2605\u2605"), "OKAY", "Jetzt nicht!", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                    main.processBA, false);
                            Common.WaitFor("msgbox_result", main.processBA, this, null);
                            this.state = 17;
                            return;
                        case 17:
                            this.state = 7;
                            _result = (Integer) result[0];
                            break;
                        case 7:
                            this.state = 12;
                            // The else branch covers CANCEL and any other result and simply ends
                            // the routine.
                            if (_result == DialogResponse.POSITIVE) {
                                this.state = 9;
                            } else {
                                this.state = 11;
                            }
                            break;
                        case 9:
                            this.state = 12;
                            _p = new Phone.PhoneIntents();
                            Common.StartActivity(main.processBA,
                                    Phone.PhoneIntents.OpenBrowser("http://play.google.com/store/apps/details?id=bribevio.b4a.ice"));
                            break;
                        case 11:
                            this.state = 12;
                            return;
                        case 12:
                            this.state = 13;
                            break;
                        case 13:
                            this.state = 16;
                            break;
                        case 15:
                            this.state = 16;
                            this.catchState = 0;
                            Common.LogImpl("32621467", BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)), 0);
                            break;
                        case 16:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    this.state = catchState;
                    main.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * The start-screen button handlers each open the matching activity through processBA and
     * return an empty string.
     */
    public static String _btnerkrankungen_click() throws Exception {
        Common.StartActivity(processBA, erkrankungen.getObject());
        return "";
    }

    public static String _btnhausarzt_click() throws Exception {
        Common.StartActivity(processBA, hausarzt.getObject());
        return "";
    }

    public static String _btnich_click() throws Exception {
        Common.StartActivity(processBA, ich.getObject());
        return "";
    }

    public static String _btnmedikamente_click() throws Exception {
        Common.StartActivity(processBA, medis.getObject());
        return "";
    }

    public static String _btnnotfall_click() throws Exception {
        // opened from inside the app: notfall asks for no PIN
        notfall._intern = true;
        Common.StartActivity(processBA, notfall.getObject());
        return "";
    }

    public static String _btnnotfallperson_click() throws Exception {
        // Cleared on every entry from this button, before notfallperson starts.
        _nfk = false;
        Common.StartActivity(processBA, notfallperson.getObject());
        return "";
    }

    public static String _btnnummern_click() throws Exception {
        Common.StartActivity(processBA, notnummern.getObject());
        return "";
    }

    /**
     * Starts the permission check and returns it wrapped, so a caller can WaitFor complete and
     * receive a boolean.
     */
    public static Common.ResumableSubWrapper _checkandrequestnotificationpermission() throws Exception {
        ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Returns true without asking when the device runs below API 33, the app targets below API 33,
     * or notifications are already enabled. Otherwise it requests POST_NOTIFICATIONS and returns
     * whether it was granted. For example, a device at API 34 with target 33 and notifications off
     * leads to the request.
     */
    public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
        Phone _p = null;
        JavaObject _ctxt = null;
        int _targetsdkversion = 0;
        JavaObject _notificationsmanager = null;
        boolean _notificationsenabled = false;
        String _permission = "";
        boolean _result = false;
        main parent;

        public ResumableSub_CheckAndRequestNotificationPermission(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _p = new Phone();
                        break;
                    case 1:
                        this.state = 6;
                        // Below API 33 there is no runtime notification permission to request, so
                        // true is returned immediately.
                        if (Phone.getSdkVersion() < 33) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 6:
                        this.state = 7;
                        _ctxt = new JavaObject();
                        _ctxt.InitializeContext(main.processBA);
                        // The app's targetSdkVersion is read by reflection from its application
                        // info.
                        _targetsdkversion = (int) BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",
                                (Object[]) Common.Null).GetField("targetSdkVersion"));
                        break;
                    case 7:
                        this.state = 12;
                        if (_targetsdkversion < 33) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 12;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 12:
                        this.state = 13;
                        // The notification manager is fetched as the "notification" system service
                        // and asked whether notifications are enabled.
                        _notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                _ctxt.RunMethod("getSystemService", new Object[]{"notification"}));
                        _notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",
                                (Object[]) Common.Null));
                        break;
                    case 13:
                        this.state = 18;
                        if (_notificationsenabled) {
                            this.state = 15;
                        }
                        break;
                    case 15:
                        this.state = 18;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 18:
                        this.state = -1;
                        // A fresh RuntimePermissions object replaces _rp before the request.
                        main._rp = new RuntimePermissions();
                        main._rp.CheckAndRequest(main.processBA, "android.permission.POST_NOTIFICATIONS");
                        Common.WaitFor("activity_permissionresult", main.processBA, this, null);
                        this.state = 19;
                        return;
                    case 19:
                        this.state = -1;
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        // The granted flag from the permission result becomes the completion
                        // value.
                        Common.ReturnFromResumableSub(this, _result);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Starts the notification check routine, which shows a dialog only when notifications are
     * disabled.
     */
    public static void _checkforbenachrichtigungen() throws Exception {
        ResumableSub_CheckForBenachrichtigungen rsub = new ResumableSub_CheckForBenachrichtigungen(null);
        rsub.resume(processBA, null);
    }

    /**
     * Only acts when notifications are disabled. Erlauben is POSITIVE and Nein is NEGATIVE, and
     * any answer other than positive ends the routine. After the settings screen returns, a second
     * check is made, and the routine ends either way.
     */
    public static class ResumableSub_CheckForBenachrichtigungen extends BA.ResumableSub {
        int _result = 0;
        int _naskingstatus = 0;
        main parent;

        public ResumableSub_CheckForBenachrichtigungen(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 16;
                        if (!main._arenotificationsenabled()) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Diese App verwendet Benachrichtigungen auf dem Sperrbildschirm. Wollen Sie diese erlauben? Wenn diese nicht erlaubt werden, dann hat dies zur Folge, dass keinerlei Benachrichtigungen angezeigt werden k\u00f6nnen."),
                                BA.ObjectToCharSequence("Benachrichtigungen"), "Erlauben", "", "Nein",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                main.processBA, false);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 17;
                        return;
                    case 17:
                        this.state = 4;
                        _result = (Integer) result[0];
                        break;
                    case 4:
                        this.state = 15;
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 6;
                        } else {
                            this.state = 14;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        // Suspends until the settings routine completes; its value, 1 or -1,
                        // arrives in case 18.
                        Common.WaitFor("complete", main.processBA, this, main._askforenablenotifications());
                        this.state = 18;
                        return;
                    case 18:
                        this.state = 7;
                        // The status is stored, but only the fresh check in case 7 decides how the
                        // routine continues.
                        _naskingstatus = (Integer) result[0];
                        break;
                    case 7:
                        this.state = 12;
                        if (!main._arenotificationsenabled()) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 12;
                        return;
                    case 12:
                        this.state = 15;
                        break;
                    case 14:
                        this.state = 15;
                        return;
                    case 15:
                        this.state = 16;
                        break;
                    case 16:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static String _closeactivity() throws Exception {
        // finishAffinity on the bound context closes this activity and the ones below it in the
        // same task.
        mostCurrent._javaobject1.RunMethod("finishAffinity", (Object[]) Common.Null);
        return "";
    }

    public static String _countdown_tick() throws Exception {
        // Runs once per timer tick, every 1000 ms. The first tick after _xmas turns 10 into 9 and
        // shows 9 as the snackbar action.
        _seconds = _seconds - 1;
        mostCurrent._snack.SetAction(BA.ObjectToCharSequence(_seconds));
        // After ten ticks the count reaches 0 and the timer is disabled.
        if (_seconds == 0) {
            _countdown.setEnabled(false);
        }
        return "";
    }

    /**
     * Builds the COVID label: an icon, the test date, a red positive or green negative result, and
     * a vaccination line. The label is hidden when no test date is stored. Exceptions are logged
     * and not thrown.
     */
    public static String _covid19test() throws Exception {
        try {
            // Loads the c19 fields from variablen before any of them are read.
            variablen._covid(mostCurrent.activityBA);
            CSBuilder _builder = new CSBuilder();
            _builder.Initialize();
            // The icon is a 30 dip square image from assets, aligned with a vertical offset of
            // minus 7 dip.
            _builder.Image(Common.LoadBitmap(File.getDirAssets(), "covid19.png").getObject(), Common.DipToCurrent(30),
                    Common.DipToCurrent(30), false).VerticalAlign(-Common.DipToCurrent(7));
            _builder.Append(BA.ObjectToCharSequence(" COVID-19 getestet am " + variablen._c19testdatum + " ("));
            // Only the exact value "positiv" is shown in red. Any other value, including an empty
            // one, is shown as negative.
            if (variablen._c19positiv.equals("positiv")) {
                _builder.Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("positiv")).Pop().Pop()
                        .Append(BA.ObjectToCharSequence(")")).PopAll();
            } else {
                _builder.Bold().Color(Colors.ARGB(255, 102, 156, 52)).Append(BA.ObjectToCharSequence("negativ")).Pop().Pop()
                        .Append(BA.ObjectToCharSequence(")")).PopAll();
            }
            // Visibility depends only on whether a test date is stored; the text itself is always
            // set further down.
            if (variablen._c19testdatum.length() == 0) {
                mostCurrent._lblcovid19.setVisible(false);
            }
            if (variablen._c19testdatum.length() > 0) {
                mostCurrent._lblcovid19.setVisible(true);
            }
            // The line reports the highest dose whose date is filled, checked from six down to
            // two; if none is filled it reports a single dose with the first date, even when that
            // date is empty. For example, with dates 1 to 3 filled, the triple-dose wording is
            // shown with date 3.
            if (variablen._c19impfungja.equals("JA")) {
                if (variablen._c19impfung6datum.length() > 0) {
                    _builder.Append(BA.ObjectToCharSequence("\nPatient wurde ")).Bold()
                            .Append(BA.ObjectToCharSequence("sechsfach geimpft")).PopAll()
                            .Append(BA.ObjectToCharSequence(" am " + variablen._c19impfung6datum)).PopAll();
                } else if (variablen._c19impfung5datum.length() > 0) {
                    _builder.Append(BA.ObjectToCharSequence("\nPatient wurde ")).Bold()
                            .Append(BA.ObjectToCharSequence("f\u00fcnffach geimpft")).PopAll()
                            .Append(BA.ObjectToCharSequence(" am " + variablen._c19impfung5datum)).PopAll();
                } else if (variablen._c19impfung4datum.length() > 0) {
                    _builder.Append(BA.ObjectToCharSequence("\nPatient wurde ")).Bold()
                            .Append(BA.ObjectToCharSequence("vierfach geimpft")).PopAll()
                            .Append(BA.ObjectToCharSequence(" am " + variablen._c19impfung4datum)).PopAll();
                } else if (variablen._c19impfung3datum.length() > 0) {
                    _builder.Append(BA.ObjectToCharSequence("\nPatient wurde ")).Bold()
                            .Append(BA.ObjectToCharSequence("dreifach geimpft")).PopAll()
                            .Append(BA.ObjectToCharSequence(" am " + variablen._c19impfung3datum)).PopAll();
                } else if (variablen._c19impfung2datum.length() > 0) {
                    _builder.Append(BA.ObjectToCharSequence("\nPatient wurde ")).Bold()
                            .Append(BA.ObjectToCharSequence("zweifach geimpft")).PopAll()
                            .Append(BA.ObjectToCharSequence(" am " + variablen._c19impfung2datum)).PopAll();
                } else {
                    _builder.Append(BA.ObjectToCharSequence("\nPatient wurde ")).Bold()
                            .Append(BA.ObjectToCharSequence("einfach geimpft")).PopAll()
                            .Append(BA.ObjectToCharSequence(" am " + variablen._c19impfung1datum)).PopAll();
                }
            }
            mostCurrent._lblcovid19.setText(BA.ObjectToCharSequence(_builder.getObject()));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("32752564", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * The data backup and settings menu entries each start their activity.
     */
    public static String _dasi_click() throws Exception {
        Common.StartActivity(processBA, dasi.getObject());
        return "";
    }

    public static String _einst_click() throws Exception {
        Common.StartActivity(processBA, einstellungen.getObject());
        return "";
    }

    /**
     * Starts the licence routine, which does nothing once acceptance has been recorded.
     */
    public static void _eula_lesen() throws Exception {
        ResumableSub_EULA_lesen rsub = new ResumableSub_EULA_lesen(null);
        rsub.resume(processBA, null);
    }

    /**
     * Shows the licence text from assets until it has been accepted once. Acceptance writes a
     * marker file; declining exits the app. Exceptions are logged in case 22.
     */
    public static class ResumableSub_EULA_lesen extends BA.ResumableSub {
        String _eula = "";
        int _result = 0;
        String _eulaok = "";
        main parent;

        public ResumableSub_EULA_lesen(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 23;
                            this.catchState = 22;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 4;
                            this.catchState = 22;
                            break;
                        case 4:
                            this.state = 20;
                            // The marker file in internal storage records acceptance. When it
                            // exists the routine ends at once.
                            if (File.Exists(File.getDirInternal(), "eula_ok.txt")) {
                                this.state = 6;
                            } else {
                                this.state = 8;
                            }
                            break;
                        case 6:
                            this.state = 20;
                            return;
                        case 8:
                            this.state = 9;
                            _eula = "";
                            break;
                        case 9:
                            this.state = 19;
                            // Without the asset, nothing is shown and no marker is written, so the
                            // check repeats on the next start.
                            if (File.Exists(File.getDirAssets(), "eula.txt")) {
                                this.state = 11;
                            }
                            break;
                        case 11:
                            this.state = 12;
                            _eula = File.ReadString(File.getDirAssets(), "eula.txt");
                            // Annehmen is POSITIVE and Ablehnen is CANCEL; the third button has an
                            // empty label.
                            Common.Msgbox2Async(BA.ObjectToCharSequence(_eula), BA.ObjectToCharSequence("Lizenz"),
                                    "Annehmen", "Ablehnen", "",
                                    main._texttobitmapblack(BA.ObjectToString(Common.Chr(59662)), 28.0F),
                                    main.processBA, false);
                            Common.WaitFor("msgbox_result", main.processBA, this, null);
                            this.state = 24;
                            return;
                        case 24:
                            this.state = 12;
                            _result = (Integer) result[0];
                            break;
                        case 12:
                            this.state = 15;
                            if (_result == DialogResponse.POSITIVE) {
                                this.state = 14;
                            }
                            break;
                        case 14:
                            this.state = 15;
                            _eulaok = "EULA gelesen und akzeptiert!";
                            // The marker is written only on acceptance; its content is only a
                            // message.
                            File.WriteString(File.getDirInternal(), "eula_ok.txt", _eulaok);
                            break;
                        case 15:
                            this.state = 18;
                            if (_result == DialogResponse.CANCEL) {
                                this.state = 17;
                            }
                            break;
                        case 17:
                            this.state = 18;
                            // Declining exits the app. No marker exists, so the next start asks
                            // again.
                            Common.ExitApplication();
                            break;
                        case 18:
                            this.state = 19;
                            break;
                        case 19:
                            this.state = 20;
                            break;
                        case 20:
                            this.state = 23;
                            break;
                        case 22:
                            this.state = 23;
                            this.catchState = 0;
                            Common.LogImpl("32490404", BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)), 0);
                            break;
                        case 23:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    this.state = catchState;
                    main.processBA.setLastException(e);
                }
            }
        }
    }

    public static Object _getba() throws Exception {
        JavaObject _jo = new JavaObject();
        // Class.toString returns "class bribevio.b4a.ice.main"; dropping the first six characters
        // ("class ") leaves the plain class name, whose static processBA field is then read by
        // reflection.
        _jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
        return _jo.GetField("processBA");
    }

    /**
     * Starts the help dialog routine.
     */
    public static void _hilfe_click() throws Exception {
        ResumableSub_Hilfe_Click rsub = new ResumableSub_Hilfe_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Shows the getting-started help. OK (POSITIVE) ends the routine, Forum (CANCEL) opens the
     * support forum, and the third button (NEGATIVE) opens the schnitzel activity.
     */
    public static class ResumableSub_Hilfe_Click extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        Phone.PhoneIntents _p = null;
        main parent;

        public ResumableSub_Hilfe_Click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        // Each Pop closes one style opened before the Append; four are needed here
                        // for size, bold, color and background.
                        _cs.Size(18).Bold().Color(Colors.Red).BackgroundColor(Colors.Yellow)
                                .Append(BA.ObjectToCharSequence("Erste Schritte\n\n")).Pop().Pop().Pop().Pop();
                        _cs.Size(14).Append(BA.ObjectToCharSequence("Nehmen Sie sich etwas Zeit um die notwendigen Einstellungen und Eingaben vorzunehmen."));
                        _cs.Append(BA.ObjectToCharSequence("\n\n"));
                        _cs.Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schritt 1:\n")).Pop().Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("Tippen Sie im Hauptfenster oben rechts auf das ")).Bold()
                                .Append(BA.ObjectToCharSequence("3-Punkte-Men\u00fc")).Pop()
                                .Append(BA.ObjectToCharSequence(" und w\u00e4hlen Sie die ")).Bold()
                                .Append(BA.ObjectToCharSequence("Einstellungen")).Pop()
                                .Append(BA.ObjectToCharSequence(" aus. Hier haben Sie die M\u00f6glichkeit, ")).Bold()
                                .Append(BA.ObjectToCharSequence("dauerhafte Benachrichtigungen")).Pop()
                                .Append(BA.ObjectToCharSequence(" und den ")).Bold().Append(BA.ObjectToCharSequence("Autostart")).Pop()
                                .Append(BA.ObjectToCharSequence(" der App zu aktivieren. Die Benachrichtigungen k\u00f6nnen auch vom gesperrten Sperrbildschirm ge\u00f6ffnet werden!"));
                        _cs.Append(BA.ObjectToCharSequence("\n\n"));
                        _cs.Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schritt 2:\n")).Pop().Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("Gehen Sie alle Bereiche aufmerksam durch und f\u00fcllen Sie die App m\u00f6glichst vollst\u00e4ndig mit allen Daten aus."));
                        _cs.Append(BA.ObjectToCharSequence("\n\n"));
                        _cs.Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schritt 3:\n")).Pop().Pop().Pop();
                        _cs.Color(Colors.Red).BackgroundColor(Colors.Yellow).Append(BA.ObjectToCharSequence("Berechtigungen akzeptieren.")).Pop().Pop()
                                .Append(BA.ObjectToCharSequence(" Diese App braucht ein paar Berechtigungen. Beispielsweise muss die App auf Ihre Fotos zugreifen k\u00f6nnen, wenn Sie Profilbilder einf\u00fcgen m\u00f6chten. GPS, Taschenlampe und das Einf\u00fcgen von PDF-Dateien erfordert ebenfalls zugelassene Berechtigungen."));
                        _cs.Append(BA.ObjectToCharSequence("\n\n"));
                        _cs.Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schritt 4:\n")).Pop().Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("Sollten Sie von der \u00e4lteren Version auf die neue Version upgedatet haben, erschrecken Sie nicht, wenn Ihnen an manchen Stellen Fehlermeldungen angezeigt werden. Diese k\u00f6nnen Sie in der Regel getrost ignorieren, da hier nur neue Dateien angelegt werden, die mit den alten Dateien nicht \u00fcbereinstimmen."));
                        _cs.Append(BA.ObjectToCharSequence("\n\n"));
                        _cs.Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schritt 5:\n")).Pop().Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("Im Hauptfenster (")).Bold()
                                .Append(BA.ObjectToCharSequence("3-Punkte-Men\u00fc")).Pop()
                                .Append(BA.ObjectToCharSequence(") finden Sie auch die ")).Bold()
                                .Append(BA.ObjectToCharSequence("Datensicherung")).Pop()
                                .Append(BA.ObjectToCharSequence(". Legen Sie direkt eine neue Datensicherung an, da die Datensicherung aus der alten Version (<5.0) nicht mehr g\u00fcltig ist."));
                        _cs.Append(BA.ObjectToCharSequence("\n\n"));
                        _cs.Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schritt 6:\n")).Pop().Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("Achten Sie auf das ")).Bold()
                                .Append(BA.ObjectToCharSequence("3-Punkt-Men\u00fc")).Pop()
                                .Append(BA.ObjectToCharSequence(" sowie ")).Bold().Append(BA.ObjectToCharSequence("Symbole")).Pop()
                                .Append(BA.ObjectToCharSequence(" in der ")).Bold()
                                .Color(Colors.Red).Append(BA.ObjectToCharSequence("Kopfzeile")).Pop().Pop()
                                .Append(BA.ObjectToCharSequence(" der App. Hier verstecken sich weitere Funktionen und Eingabemasken."));
                        _cs.Append(BA.ObjectToCharSequence("\n\n"));
                        _cs.Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schritt 7:\n")).Pop().Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("Drucken Sie sich die ")).Bold().Color(Colors.Red).BackgroundColor(Colors.Yellow)
                                .Append(BA.ObjectToCharSequence("kostenlose Notfallkarte f\u00fcr Ihr Portemonnaie")).Pop().Pop().Pop()
                                .Append(BA.ObjectToCharSequence(" aus, um nochmals verst\u00e4rkt auf die App in Ihrem Smartphone aufmerksam zu machen. Tippen Sie dazu im Hauptfenster auf das "))
                                .Bold().Append(BA.ObjectToCharSequence("Hamburger-Men\u00fc")).Pop()
                                .Append(BA.ObjectToCharSequence(" (links oben) und w\u00e4hlen Sie dort den Men\u00fcpunkt \u00bb"))
                                .Bold().Append(BA.ObjectToCharSequence("Notfallkarten")).Pop()
                                .Append(BA.ObjectToCharSequence(" zum Drucken\u00ab aus."));
                        _cs.Append(BA.ObjectToCharSequence("\n\n"));
                        _cs.Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schritt 8:\n")).Pop().Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("Beachten Sie, dass diese App stetig weiterentwickelt wird. Es werden mit weiteren Update immer wieder neue Eingabemasken und Erweiterungen der bisherigen Eingabefelder kommen. Bitte pr\u00fcfen Sie immer wieder, ob es neue Felder oder Masken gibt, welche von Ihnen noch nicht ausgef\u00fcllt wurden. Denken Sie an eine regelm\u00e4\u00dfige Datensicherung (siehe "))
                                .Bold().Append(BA.ObjectToCharSequence("Schritt 5")).Pop().Append(BA.ObjectToCharSequence(")"));
                        _cs.Append(BA.ObjectToCharSequence("\n\n"));
                        _cs.Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schritt 9:\n")).Pop().Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("Wenn Ihnen die App gef\u00e4llt, dann w\u00fcrde ich mich sehr \u00fcber Ihr positives Feedback (\u2b50\u2b50\u2b50\u2b50\u2b50) im "))
                                .Bold().Append(BA.ObjectToCharSequence("Google Play\u2122")).Pop()
                                .Append(BA.ObjectToCharSequence(" Store freuen."));
                        _cs.Append(BA.ObjectToCharSequence("\n\n"));
                        _cs.Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schritt 10:\n")).Pop().Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("Fragen, Anregungen und Kritiken sind im ")).Bold()
                                .Append(BA.ObjectToCharSequence("Supportforum")).Pop()
                                .Append(BA.ObjectToCharSequence(" immer gerne gesehen und werden schnell beantwortet. Schauen Sie doch einfach mal vorbei. Tippen Sie dazu unten auf den Knopf \u00bb"))
                                .Bold().Append(BA.ObjectToCharSequence("Forum")).Pop().Append(BA.ObjectToCharSequence("\u00ab"));
                        _cs.Append(BA.ObjectToCharSequence("\n\n"));
                        _cs.Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schritt 11:\n")).Pop().Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("Sie m\u00f6chten etwas \u00fcber die Idee und Entstehung dieser App erfahren? Tippen Sie unten auf die Schaltfl\u00e4che \u00bb"))
                                .Bold().Append(BA.ObjectToCharSequence("Warum diese App?")).Pop()
                                .Append(BA.ObjectToCharSequence("\u00ab."));
                        _cs.Pop();
                        _cs.Append(BA.ObjectToCharSequence("\n\n"));
                        _cs.Append(BA.ObjectToCharSequence("----------\n"));
                        _cs.Size(12).Append(BA.ObjectToCharSequence("Ich widme diese App meinem treuen und geliebten Hund \u2665\u2665\u2665 Schnitzel \u2665\u2665\u2665, der leider am 06.08.2013 t\u00f6dlich verungl\u00fcckt ist und eine gro\u00dfe L\u00fccke hinterl\u00e4sst.")).PopAll();
                        // The dialog icon is a glyph drawn in red at size 28 by _texttobitmapred.
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Hilfe"), "OK",
                                "Forum", "Warum diese App?", main._texttobitmapred(BA.ObjectToString(Common.Chr(59645)), 28.0F),
                                main.processBA, false);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 16;
                        return;
                    case 16:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 6;
                        // OK returns here directly, so the later checks are skipped.
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        return;
                    case 6:
                        this.state = 7;
                        break;
                    case 7:
                        this.state = 10;
                        if (_result == DialogResponse.CANCEL) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        _p = new Phone.PhoneIntents();
                        Common.StartActivity(main.processBA, Phone.PhoneIntents.OpenBrowser("https://www.support.example/forum/"));
                        break;
                    case 10:
                        this.state = 15;
                        if (_result == DialogResponse.NEGATIVE) {
                            this.state = 12;
                        }
                        break;
                    case 12:
                        this.state = 15;
                        Common.StartActivity(main.processBA, schnitzel.getObject());
                        break;
                    case 15:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Starts the contact dialog routine; the drawer's contact entry also calls it.
     */
    public static void _kontakt_click() throws Exception {
        ResumableSub_Kontakt_click rsub = new ResumableSub_Kontakt_click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Offers three ways out. Supportforum (POSITIVE) opens the forum page, Abbrechen (CANCEL)
     * returns, and the third button (NEGATIVE) opens a messenger page in the browser.
     */
    public static class ResumableSub_Kontakt_click extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        Phone.PhoneIntents _p = null;
        main parent;

        public ResumableSub_Kontakt_click(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.Append(BA.ObjectToCharSequence("Sie k\u00f6nnen mir hier direkt eine Nachricht zukommen lassen. Ganz egal ob es sich dabei um eine Frage zur App, Anregung, Lob oder konstruktive Kritik handelt.\n\nSchreiben Sie mir einfach eine Nachricht im "));
                        _cs.Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Supportforum")).Pop().Pop()
                                .Append(BA.ObjectToCharSequence(" oder senden Sie mir eine Nachricht \u00fcber den Messenger "))
                                .Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Telegram")).Pop().Pop()
                                .Append(BA.ObjectToCharSequence("."));
                        _cs.Append(BA.ObjectToCharSequence("\n\nTippen Sie dazu unten auf den entsprechenden Button.\n\n"))
                                .Size(13).Color(Colors.Gray)
                                .Append(BA.ObjectToCharSequence("Bitte beachten Sie, dass ich nicht immer sofort antworten kann, ich gebe mir aber gr\u00f6\u00dfte M\u00fche so schnell wie m\u00f6glich zu antworten."))
                                .PopAll();
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Kontakt"),
                                "Supportforum", "Abbrechen", "Telegram",
                                main._texttobitmapblack(BA.ObjectToString(Common.Chr(57569)), 24.0F), main.processBA, false);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 8;
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 3;
                        } else if (_result == DialogResponse.CANCEL) {
                            this.state = 5;
                        } else if (_result == DialogResponse.NEGATIVE) {
                            this.state = 7;
                        }
                        break;
                    case 3:
                        this.state = 8;
                        _p = new Phone.PhoneIntents();
                        Common.StartActivity(main.processBA, Phone.PhoneIntents.OpenBrowser("https://www.support.example/forum/"));
                        break;
                    case 5:
                        this.state = 8;
                        return;
                    case 7:
                        this.state = 8;
                        _p = new Phone.PhoneIntents();
                        Common.StartActivity(main.processBA, Phone.PhoneIntents.OpenBrowser("https://telegram.me/icesupport"));
                        break;
                    case 8:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static String _lblcovid19_click() throws Exception {
        // CallSubDelayed asks the corona module to run Springen_zur_Impfung once it is ready,
        // rather than calling it right away.
        Common.CallSubDelayed(processBA, corona.getObject(), "Springen_zur_Impfung");
        return "";
    }

    public static String _lblmadewithlove_click() throws Exception {
        // The dedication label opens the same activity as the help dialog's third button.
        Common.StartActivity(processBA, schnitzel.getObject());
        return "";
    }

    /**
     * Draws one glyph in white, using _lblfontmaterial's typeface, centered on a new 32 dip
     * mutable bitmap. It reads mostCurrent, so it can only run after the instance fields are
     * bound.
     */
    public static CanvasWrapper.BitmapWrapper _materialtobitmap(String _icon, float _size) throws Exception {
        CanvasWrapper.BitmapWrapper _bitmap1 = new CanvasWrapper.BitmapWrapper();
        _bitmap1.InitializeMutable(Common.DipToCurrent(32), Common.DipToCurrent(32));
        CanvasWrapper _canvas1 = new CanvasWrapper();
        _canvas1.Initialize2(_bitmap1.getObject());
        double _offset = _canvas1.MeasureStringHeight(_icon, mostCurrent._lblfontmaterial.getTypeface(), _size);
        // x is half the width. y adds half the measured glyph height to half the bitmap height, so
        // the glyph's middle lands near the center. A 32 px bitmap with a 20 px glyph gives x 16
        // and a baseline at y 26.
        _canvas1.DrawText(mostCurrent.activityBA, _icon, (float) (_bitmap1.getWidth() / (double) 2),
                (float) (_bitmap1.getHeight() / (double) 2 + _offset / (double) 2),
                mostCurrent._lblfontmaterial.getTypeface(), _size, Colors.White,
                BA.getEnumFromString(Paint.Align.class, "CENTER"));
        return _bitmap1;
    }

    public static String _navdrawer_drawerclosed(int _drawergravity) throws Exception {
        // The drawer open and close events are only logged, and the slide event below does
        // nothing.
        Common.LogImpl("3786433", "NavDrawer closed", Colors.Red);
        return "";
    }

    public static String _navdrawer_draweropened(int _drawergravity) throws Exception {
        Common.LogImpl("3851969", "NavDrawer opened", Colors.Green);
        return "";
    }

    public static String _navdrawer_drawerslide(float _offset, int _drawergravity) throws Exception {
        return "";
    }

    /**
     * Starts the routine for a drawer selection, passing the item and the gravity of the drawer it
     * came from.
     */
    public static void _navdrawer_navigationitemselected(ACMenuItemWrapper _menuitem, int _drawergravity) throws Exception {
        ResumableSub_NavDrawer_NavigationItemSelected rsub = new ResumableSub_NavDrawer_NavigationItemSelected(null, _menuitem, _drawergravity);
        rsub.resume(processBA, null);
    }

    /**
     * Tests the item id against each entry in turn; only one test can match. Every path except the
     * early returns ends in case 50, which checks Home again and closes the drawer.
     */
    public static class ResumableSub_NavDrawer_NavigationItemSelected extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        Phone.PhoneIntents _p = null;
        main parent;
        ACMenuItemWrapper _menuitem;
        int _drawergravity;

        public ResumableSub_NavDrawer_NavigationItemSelected(main parent, ACMenuItemWrapper _menuitem, int _drawergravity) {
            this.parent = parent;
            this._menuitem = _menuitem;
            this._drawergravity = _drawergravity;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        Common.LogImpl("3983041", "NavItem selected: " + _menuitem.getTitle(), Colors.Green);
                        break;
                    case 1:
                        this.state = 4;
                        // Id 10 opens the about activity.
                        if (_menuitem.getId() == 10) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        Common.StartActivity(main.processBA, ueber.getObject());
                        break;
                    case 4:
                        this.state = 14;
                        if (_menuitem.getId() == 15) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        // For id 15 the drawer is closed before the release notes dialog, so it
                        // does not cover the dialog.
                        main.mostCurrent._navdrawer.CloseDrawer2(_drawergravity);
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.Append(BA.ObjectToCharSequence("Version ")).Bold().Underline().Color(Colors.Red)
                                .BackgroundColor(Colors.Yellow).Append(BA.ObjectToCharSequence(main._version + "\n\n"))
                                .Pop().Pop().Pop().Pop();
                        // The notes come from the release5.txt asset, under the current version
                        // string.
                        _cs.Size(14).Append(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "release5.txt") + "\n\n")).Pop();
                        _cs.Append(BA.ObjectToCharSequence("----------\n"));
                        _cs.Size(12).Append(BA.ObjectToCharSequence("Ich widme diese App meinem treuen und geliebten Hund \u2665\u2665\u2665 Schnitzel \u2665\u2665\u2665, der leider am 06.08.2013 t\u00f6dlich verungl\u00fcckt ist und eine gro\u00dfe L\u00fccke hinterl\u00e4sst.")).PopAll();
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("Neu in dieser Version"), "OK", "Hilfe (Forum)?", "",
                                main._texttobitmapred(BA.ObjectToString(Common.Chr(57393)), 28.0F), main.processBA, false);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 51;
                        return;
                    case 51:
                        this.state = 7;
                        _result = (Integer) result[0];
                        break;
                    case 7:
                        this.state = 10;
                        // OK does nothing further; the CANCEL button, labelled as help through the
                        // forum, opens the forum in case 12.
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        break;
                    case 10:
                        this.state = 13;
                        if (_result == DialogResponse.CANCEL) {
                            this.state = 12;
                        }
                        break;
                    case 12:
                        this.state = 13;
                        _p = new Phone.PhoneIntents();
                        Common.StartActivity(main.processBA, Phone.PhoneIntents.OpenBrowser("https://www.support.example/forum"));
                        break;
                    case 13:
                        this.state = 14;
                        break;
                    case 14:
                        this.state = 17;
                        // Ids 20, 30, 40 and 50 start the print cards, flashlight, five-questions
                        // and settings activities.
                        if (_menuitem.getId() == 20) {
                            this.state = 16;
                        }
                        break;
                    case 16:
                        this.state = 17;
                        Common.StartActivity(main.processBA, notfallkarten.getObject());
                        break;
                    case 17:
                        this.state = 20;
                        if (_menuitem.getId() == 30) {
                            this.state = 19;
                        }
                        break;
                    case 19:
                        this.state = 20;
                        Common.StartActivity(main.processBA, taschenlampe.getObject());
                        break;
                    case 20:
                        this.state = 23;
                        if (_menuitem.getId() == 40) {
                            this.state = 22;
                        }
                        break;
                    case 22:
                        this.state = 23;
                        Common.StartActivity(main.processBA, wfragen.getObject());
                        break;
                    case 23:
                        this.state = 28;
                        if (_menuitem.getId() == 50) {
                            this.state = 25;
                        }
                        break;
                    case 25:
                        this.state = 28;
                        Common.StartActivity(main.processBA, einstellungen.getObject());
                        break;
                    case 28:
                        this.state = 29;
                        break;
                    case 29:
                        this.state = 32;
                        // Ids 60 and 70 open the store page and the support forum in the browser.
                        if (_menuitem.getId() == 60) {
                            this.state = 31;
                        }
                        break;
                    case 31:
                        this.state = 32;
                        _p = new Phone.PhoneIntents();
                        Common.StartActivity(main.processBA,
                                Phone.PhoneIntents.OpenBrowser("http://play.google.com/store/apps/details?id=bribevio.b4a.ice"));
                        break;
                    case 32:
                        this.state = 35;
                        if (_menuitem.getId() == 70) {
                            this.state = 34;
                        }
                        break;
                    case 34:
                        this.state = 35;
                        _p = new Phone.PhoneIntents();
                        Common.StartActivity(main.processBA, Phone.PhoneIntents.OpenBrowser("https://www.support.example/forum"));
                        break;
                    case 35:
                        this.state = 40;
                        if (_menuitem.getId() == 80) {
                            this.state = 37;
                        }
                        break;
                    case 37:
                        this.state = 40;
                        // Id 80 starts the activity by its name string instead of a class object.
                        Common.StartActivity(main.processBA, "DSGVO1");
                        break;
                    case 40:
                        this.state = 41;
                        break;
                    case 41:
                        this.state = 46;
                        if (_menuitem.getId() == 90) {
                            this.state = 43;
                        }
                        break;
                    case 43:
                        this.state = 46;
                        // Id 90 starts the contact routine, which returns when its dialog suspends
                        // it, so this routine goes on at once.
                        main._kontakt_click();
                        break;
                    case 46:
                        this.state = 47;
                        break;
                    case 47:
                        this.state = 50;
                        if (_menuitem.getId() == 100) {
                            this.state = 49;
                        }
                        break;
                    case 49:
                        this.state = 50;
                        // For id 100, Sleep(0) lets the current event finish before the app exits
                        // in case 52.
                        Common.Sleep(main.mostCurrent.activityBA, this, 0);
                        this.state = 52;
                        return;
                    case 52:
                        this.state = 50;
                        Common.ExitApplication();
                        break;
                    case 50:
                        this.state = -1;
                        // Every selection ends with Home checked again and the drawer closed, so
                        // the chosen entry does not stay highlighted.
                        main.mostCurrent._navdrawer.getNavigationView().setCheckedItem(1);
                        main.mostCurrent._navdrawer.CloseDrawer2(_drawergravity);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static String _neuesicon() throws Exception {
        // Calls changeIcon with "<package>.main", for example bribevio.b4a.ice.main, and then
        // closes the task like _altesicon.
        mostCurrent._javaobject1.RunMethod("changeIcon",
                new Object[]{Common.SmartStringFormatter("", B4AApplication.getPackageName()) + ".main"});
        Common.LogImpl("33407875", "Close App", 0);
        _closeactivity();
        return "";
    }

    /**
     * Starts the routine that shows the release notes once per version code.
     */
    public static void _neueversion() throws Exception {
        ResumableSub_NeueVersion rsub = new ResumableSub_NeueVersion(null);
        rsub.resume(processBA, null);
    }

    /**
     * Shows the release notes once per version code, tracked by marker files named "<version
     * code>.version" in internal storage. OK also deletes the markers of all lower codes, and the
     * second button opens the forum. Exceptions are logged in case 22.
     */
    public static class ResumableSub_NeueVersion extends BA.ResumableSub {
        int limit14;
        int step14;
        CSBuilder _cs = null;
        int _result = 0;
        int _x = 0;
        Phone.PhoneIntents _p = null;
        main parent;

        public ResumableSub_NeueVersion(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 23;
                            this.catchState = 22;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 4;
                            this.catchState = 22;
                            break;
                        case 4:
                            this.state = 20;
                            // For version code 407 the marker is 407.version. If it already exists
                            // the routine ends through case 19 without a dialog.
                            if (!File.Exists(File.getDirInternal(),
                                    BA.NumberToString(B4AApplication.getVersionCode()) + ".version")) {
                                this.state = 6;
                            } else {
                                this.state = 19;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            // The marker is written before the dialog, so the notes appear only
                            // once per version code even if the dialog is never answered.
                            File.WriteString(File.getDirInternal(),
                                    BA.NumberToString(B4AApplication.getVersionCode()) + ".version",
                                    BA.NumberToString(B4AApplication.getVersionCode()));
                            _cs = new CSBuilder();
                            _cs.Initialize();
                            _cs.Append(BA.ObjectToCharSequence("Version ")).Bold().Underline().Color(Colors.Red)
                                    .BackgroundColor(Colors.Yellow).Append(BA.ObjectToCharSequence(main._version + "\n\n"))
                                    .Pop().Pop().Pop().Pop();
                            _cs.Size(14).Append(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "release5.txt") + "\n\n")).Pop();
                            _cs.Append(BA.ObjectToCharSequence("----------\n"));
                            _cs.Size(12).Append(BA.ObjectToCharSequence("Ich widme diese App meinem treuen und geliebten Hund \u2665\u2665\u2665 Schnitzel \u2665\u2665\u2665, der leider am 06.08.2013 t\u00f6dlich verungl\u00fcckt ist und eine gro\u00dfe L\u00fccke hinterl\u00e4sst.")).PopAll();
                            Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence("Neu in dieser Version"), "OK", "Hilfe (Forum)?", "",
                                    main._texttobitmapred(BA.ObjectToString(Common.Chr(57393)), 28.0F), main.processBA, false);
                            Common.WaitFor("msgbox_result", main.processBA, this, null);
                            this.state = 24;
                            return;
                        case 24:
                            this.state = 7;
                            _result = (Integer) result[0];
                            break;
                        case 7:
                            this.state = 14;
                            // Only OK triggers the cleanup of older markers.
                            if (_result == DialogResponse.POSITIVE) {
                                this.state = 9;
                            }
                            break;
                        case 9:
                            this.state = 10;
                            _x = 0;
                            break;
                        case 10:
                            // delete the marker files of all earlier version codes
                            this.state = 13;
                            step14 = 1;
                            // The limit is one below the current code, so the current marker
                            // stays. With code 407 the loop deletes 0.version through 406.version,
                            // 407 calls in total.
                            limit14 = B4AApplication.getVersionCode() - 1;
                            _x = 0;
                            this.state = 25;
                            break;
                        case 25:
                            this.state = 13;
                            // General loop test for both step signs; the step is fixed at 1 here,
                            // so only the first half applies.
                            if ((step14 > 0 && _x <= limit14) || (step14 < 0 && _x >= limit14)) {
                                this.state = 12;
                            }
                            break;
                        case 26:
                            this.state = 25;
                            _x = _x + step14;
                            break;
                        case 12:
                            this.state = 26;
                            // Delete is called for every number in the range, whether or not that
                            // file exists.
                            File.Delete(File.getDirInternal(), BA.NumberToString(_x) + ".version");
                            break;
                        case 13:
                            this.state = 14;
                            // After the loop the routine returns here instead of going on to the
                            // CANCEL check.
                            return;
                        case 14:
                            this.state = 17;
                            // The second button (CANCEL) opens the forum.
                            if (_result == DialogResponse.CANCEL) {
                                this.state = 16;
                            }
                            break;
                        case 16:
                            this.state = 17;
                            _p = new Phone.PhoneIntents();
                            Common.StartActivity(main.processBA, Phone.PhoneIntents.OpenBrowser("https://www.support.example/forum"));
                            break;
                        case 17:
                            this.state = 20;
                            break;
                        case 19:
                            this.state = 20;
                            break;
                        case 20:
                            this.state = 23;
                            break;
                        case 22:
                            this.state = 23;
                            this.catchState = 0;
                            Common.LogImpl("32687022", BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)), 0);
                            break;
                        case 23:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    this.state = catchState;
                    main.processBA.setLastException(e);
                }
            }
        }
    }

    public static String _printen_click() throws Exception {
        // Starts the print activity.
        Common.StartActivity(processBA, drucken.getObject());
        return "";
    }

    /**
     * Writes the first-run preferences: rating prompt on, GPS flag on, PIN protection off with a
     * default PIN and haptic and panel values, prescription and dementia options off, full light
     * on.
     */
    public static String _setdefaults() throws Exception {
        Common.LogImpl("3458754", "Einstellungen auf Default gesetzt!", Colors.Red);
        _manager.SetBoolean("STARS", true);
        _manager.SetBoolean("GPS_OK", true);
        _manager.SetBoolean("PIN_Schutz", false);
        _manager.SetString("PIN_Nummer", "0000");
        _manager.SetString("PIN_HAPTIK", "50");
        _manager.SetString("PIN_PANELHOEHE", "0");
        _manager.SetBoolean("Verordnung", false);
        _manager.SetBoolean("DemntePerson", false);
        _manager.SetBoolean("FULLLIGHT", true);
        // Clears the list of updated keys, so these writes are not later reported as changes made
        // by the user.
        _manager.GetUpdatedKeys().Clear();
        return "";
    }

    /**
     * Shows a thank-you snackbar on the activity's root view, then opens a chooser for a text SEND
     * intent that carries the share message and the store link.
     */
    public static String _share_click() throws Exception {
        View _view = mostCurrent._activity.getObject();
        mostCurrent._snack.Initialize(mostCurrent.activityBA, "Snack", _view,
                BA.ObjectToCharSequence("\u2665 Vielen Dank f\u00fcr's Teilen."), SnackbarWrapper.DURATION_LONG);
        mostCurrent._snack.Show();
        String _message = "\u00bbICE Notfallinfo\u00ab ist ein Notfallbegleiter in Ihrem Smartphone. Geben Sie Ihre Gesundheitsdaten, Notfallkontakte und mehr in die App ein. Helfer und Retter haben so die wichtigsten Informationen auf einen Blick.\n\n\ud83d\udc40 Schau die App einfach mal an. \ud83d\udc40\n"
                + "https://play.google.com/store/apps/details?id=bribevio.b4a.ice";
        IntentWrapper _in = new IntentWrapper();
        _in.Initialize("android.intent.action.SEND", "");
        // The wildcard text type lets any app that accepts text appear in the chooser.
        _in.SetType("text/*");
        _in.PutExtra("android.intent.extra.TEXT", _message);
        // Wrapping in a chooser shows the given title and asks every time, instead of using a
        // default app.
        _in.WrapAsIntentChooser("App-Link teilen mit");
        Common.StartActivity(processBA, _in.getObject());
        return "";
    }

    public static String _snack_click() throws Exception {
        return "";
    }

    public static String _spende_click() throws Exception {
        Common.StartActivity(processBA, spende.getObject());
        return "";
    }

    /**
     * Obtains processBA through _getba, creates an IOnActivityResult proxy whose calls raise
     * ion_event, stores it in _ion, and starts the intent through processBA's
     * startActivityForResult with that proxy.
     */
    public static String _startactivityforresult(IntentWrapper _in) throws Exception {
        JavaObject _jo = new JavaObject();
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
        _ion = _jo.CreateEvent(processBA, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
        _jo.RunMethod("startActivityForResult", new Object[]{_ion, _in.getObject()});
        return "";
    }

    /**
     * Like _materialtobitmap, but the glyph is drawn with _lblfontawesome's typeface, still in
     * white.
     */
    public static CanvasWrapper.BitmapWrapper _texttobitmap(String _icon, float _size) throws Exception {
        CanvasWrapper.BitmapWrapper _bitmap1 = new CanvasWrapper.BitmapWrapper();
        _bitmap1.InitializeMutable(Common.DipToCurrent(32), Common.DipToCurrent(32));
        CanvasWrapper _canvas1 = new CanvasWrapper();
        _canvas1.Initialize2(_bitmap1.getObject());
        double _offset = _canvas1.MeasureStringHeight(_icon, mostCurrent._lblfontawesome.getTypeface(), _size);
        _canvas1.DrawText(mostCurrent.activityBA, _icon, (float) (_bitmap1.getWidth() / (double) 2),
                (float) (_bitmap1.getHeight() / (double) 2 + _offset / (double) 2),
                mostCurrent._lblfontawesome.getTypeface(), _size, Colors.White,
                BA.getEnumFromString(Paint.Align.class, "CENTER"));
        return _bitmap1;
    }

    /**
     * Same drawing with the material typeface in black; the licence and contact dialogs use it for
     * their icons.
     */
    public static CanvasWrapper.BitmapWrapper _texttobitmapblack(String _icon, float _size) throws Exception {
        CanvasWrapper.BitmapWrapper _bitmap1 = new CanvasWrapper.BitmapWrapper();
        _bitmap1.InitializeMutable(Common.DipToCurrent(32), Common.DipToCurrent(32));
        CanvasWrapper _canvas1 = new CanvasWrapper();
        _canvas1.Initialize2(_bitmap1.getObject());
        double _offset = _canvas1.MeasureStringHeight(_icon, mostCurrent._lblfontmaterial.getTypeface(), _size);
        _canvas1.DrawText(mostCurrent.activityBA, _icon, (float) (_bitmap1.getWidth() / (double) 2),
                (float) (_bitmap1.getHeight() / (double) 2 + _offset / (double) 2),
                mostCurrent._lblfontmaterial.getTypeface(), _size, Colors.Black,
                BA.getEnumFromString(Paint.Align.class, "CENTER"));
        return _bitmap1;
    }

    /**
     * Same drawing with the material typeface in red; the help and release notes dialogs use it.
     */
    public static CanvasWrapper.BitmapWrapper _texttobitmapred(String _icon, float _size) throws Exception {
        CanvasWrapper.BitmapWrapper _bitmap1 = new CanvasWrapper.BitmapWrapper();
        _bitmap1.InitializeMutable(Common.DipToCurrent(32), Common.DipToCurrent(32));
        CanvasWrapper _canvas1 = new CanvasWrapper();
        _canvas1.Initialize2(_bitmap1.getObject());
        double _offset = _canvas1.MeasureStringHeight(_icon, mostCurrent._lblfontmaterial.getTypeface(), _size);
        _canvas1.DrawText(mostCurrent.activityBA, _icon, (float) (_bitmap1.getWidth() / (double) 2),
                (float) (_bitmap1.getHeight() / (double) 2 + _offset / (double) 2),
                mostCurrent._lblfontmaterial.getTypeface(), _size, Colors.Red,
                BA.getEnumFromString(Paint.Align.class, "CENTER"));
        return _bitmap1;
    }

    public static String _toolbar_menuitemclick(ACMenuItemWrapper _item) throws Exception {
        // Only logs how many child views the toolbar has; the clicked item is not used.
        Common.LogImpl("31114113", BA.NumberToString(mostCurrent._toolbar.getNumberOfViews()), 0);
        return "";
    }

    public static String _toolbar_navigationitemclick() throws Exception {
        // The toolbar's navigation button toggles the drawer open or closed.
        if (mostCurrent._navdrawer.IsDrawerOpen()) {
            mostCurrent._navdrawer.CloseDrawer();
        } else {
            mostCurrent._navdrawer.OpenDrawer();
        }
        return "";
    }

    public static String _ueber_click() throws Exception {
        // The about menu entry opens the same activity as drawer id 10.
        Common.StartActivity(processBA, ueber.getObject());
        return "";
    }

    /**
     * Compares today's day and month with six fixed pairs and, on a match, shows a greeting
     * snackbar for 10000 ms whose action text counts down from 10 through _countdown_tick.
     * Exceptions are logged only.
     */
    public static String _xmas() throws Exception {
        try {
            // The date format is changed for the whole process, so DateTime formatting done
            // elsewhere afterwards uses this pattern too.
            DateTime.setDateFormat("dd/MM/yyyy");
            // The first three checks share the same text and glyph; the pairs are distinct, so at
            // most one greeting is shown on any day.
            if (DateTime.GetDayOfMonth(DateTime.getNow()) == 24 && DateTime.GetMonth(DateTime.getNow()) == 12) {
                CSBuilder _cs = new CSBuilder();
                _cs.Initialize();
                _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).VerticalAlign(Common.DipToCurrent(0)).Size(20)
                        .Color(Colors.Green).Append(BA.ObjectToCharSequence(Common.Chr(61883))).PopAll().Bold()
                        .Color(Colors.Red).Append(BA.ObjectToCharSequence(" ICE Notfallinfo")).PopAll()
                        .Append(BA.ObjectToCharSequence(" w\u00fcnscht frohe Weihnachten!")).PopAll();
                _seconds = 10;
                // The timer is re-initialized for each greeting with a 1000 ms interval; ten ticks
                // match the 10000 ms snackbar duration.
                _countdown.Initialize(processBA, "CountDown", 1000L);
                mostCurrent._snack.Initialize(mostCurrent.activityBA, "Snack", mostCurrent._activity.getObject(),
                        BA.ObjectToCharSequence(_cs.getObject()), 10000);
                mostCurrent._snack.SetAction(BA.ObjectToCharSequence("10"));
                mostCurrent._snack.Show();
                _countdown.setEnabled(true);
            }
            if (DateTime.GetDayOfMonth(DateTime.getNow()) == 25 && DateTime.GetMonth(DateTime.getNow()) == 12) {
                CSBuilder _cs = new CSBuilder();
                _cs.Initialize();
                _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).VerticalAlign(Common.DipToCurrent(0)).Size(20)
                        .Color(Colors.Green).Append(BA.ObjectToCharSequence(Common.Chr(61883))).PopAll().Bold()
                        .Color(Colors.Red).Append(BA.ObjectToCharSequence(" ICE Notfallinfo")).PopAll()
                        .Append(BA.ObjectToCharSequence(" w\u00fcnscht frohe Weihnachten!")).PopAll();
                _seconds = 10;
                _countdown.Initialize(processBA, "CountDown", 1000L);
                mostCurrent._snack.Initialize(mostCurrent.activityBA, "Snack", mostCurrent._activity.getObject(),
                        BA.ObjectToCharSequence(_cs.getObject()), 10000);
                mostCurrent._snack.SetAction(BA.ObjectToCharSequence("10"));
                mostCurrent._snack.Show();
                _countdown.setEnabled(true);
            }
            if (DateTime.GetDayOfMonth(DateTime.getNow()) == 26 && DateTime.GetMonth(DateTime.getNow()) == 12) {
                CSBuilder _cs = new CSBuilder();
                _cs.Initialize();
                _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).VerticalAlign(Common.DipToCurrent(0)).Size(20)
                        .Color(Colors.Green).Append(BA.ObjectToCharSequence(Common.Chr(61883))).PopAll().Bold()
                        .Color(Colors.Red).Append(BA.ObjectToCharSequence(" ICE Notfallinfo")).PopAll()
                        .Append(BA.ObjectToCharSequence(" w\u00fcnscht frohe Weihnachten!")).PopAll();
                _seconds = 10;
                _countdown.Initialize(processBA, "CountDown", 1000L);
                mostCurrent._snack.Initialize(mostCurrent.activityBA, "Snack", mostCurrent._activity.getObject(),
                        BA.ObjectToCharSequence(_cs.getObject()), 10000);
                mostCurrent._snack.SetAction(BA.ObjectToCharSequence("10"));
                mostCurrent._snack.Show();
                _countdown.setEnabled(true);
            }
            if (DateTime.GetDayOfMonth(DateTime.getNow()) == 31 && DateTime.GetMonth(DateTime.getNow()) == 12) {
                CSBuilder _cs = new CSBuilder();
                _cs.Initialize();
                _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).VerticalAlign(Common.DipToCurrent(0)).Size(20)
                        .Color(Colors.Green).Append(BA.ObjectToCharSequence(Common.Chr(61444))).PopAll().Bold()
                        .Color(Colors.Red).Append(BA.ObjectToCharSequence(" ICE Notfallinfo")).PopAll()
                        .Append(BA.ObjectToCharSequence(" w\u00fcnscht Ihnen einen guten Rutsch.")).PopAll();
                _seconds = 10;
                _countdown.Initialize(processBA, "CountDown", 1000L);
                mostCurrent._snack.Initialize(mostCurrent.activityBA, "Snack", mostCurrent._activity.getObject(),
                        BA.ObjectToCharSequence(_cs.getObject()), 10000);
                mostCurrent._snack.SetAction(BA.ObjectToCharSequence("10"));
                mostCurrent._snack.Show();
                _countdown.setEnabled(true);
            }
            if (DateTime.GetDayOfMonth(DateTime.getNow()) == 1 && DateTime.GetMonth(DateTime.getNow()) == 1) {
                // The current year is shown in bold yellow at the end of the greeting.
                String _year = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
                CSBuilder _cs = new CSBuilder();
                _cs.Initialize();
                _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).VerticalAlign(Common.DipToCurrent(0)).Size(20)
                        .Color(Colors.Green).Append(BA.ObjectToCharSequence(Common.Chr(61444))).PopAll().Bold()
                        .Color(Colors.Red).Append(BA.ObjectToCharSequence(" ICE Notfallinfo")).PopAll()
                        .Append(BA.ObjectToCharSequence(" w\u00fcnscht Ihnen ein frohes Jahr ")).Bold()
                        .Color(Colors.Yellow).Append(BA.ObjectToCharSequence(_year)).PopAll();
                _seconds = 10;
                _countdown.Initialize(processBA, "CountDown", 1000L);
                mostCurrent._snack.Initialize(mostCurrent.activityBA, "Snack", mostCurrent._activity.getObject(),
                        BA.ObjectToCharSequence(_cs.getObject()), 10000);
                mostCurrent._snack.SetAction(BA.ObjectToCharSequence("10"));
                mostCurrent._snack.Show();
                _countdown.setEnabled(true);
            }
            if (DateTime.GetDayOfMonth(DateTime.getNow()) == 14 && DateTime.GetMonth(DateTime.getNow()) == 2) {
                CSBuilder _cs = new CSBuilder();
                _cs.Initialize();
                // This greeting draws its glyph in red instead of green.
                _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).VerticalAlign(Common.DipToCurrent(0)).Size(20)
                        .Color(Colors.Red).Append(BA.ObjectToCharSequence(Common.Chr(61444))).PopAll().Bold()
                        .Color(Colors.Red).Append(BA.ObjectToCharSequence(" ICE Notfallinfo")).PopAll()
                        .Append(BA.ObjectToCharSequence(" sendet liebe Valentinsgr\u00fc\u00dfe.")).PopAll();
                _seconds = 10;
                _countdown.Initialize(processBA, "CountDown", 1000L);
                mostCurrent._snack.Initialize(mostCurrent.activityBA, "Snack", mostCurrent._activity.getObject(),
                        BA.ObjectToCharSequence(_cs.getObject()), 10000);
                mostCurrent._snack.SetAction(BA.ObjectToCharSequence("10"));
                mostCurrent._snack.Show();
                _countdown.setEnabled(true);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("32883689", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Posted by onResume. It raises activity_resume only if the instance it was created for is
     * still mostCurrent, checked both before and after unpausing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            main current = mostCurrent;
            // The weak reference keeps a finished instance from being held by a pending message; a
            // cleared or replaced instance gets no event.
            if (current == null || current != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Checked again in case the unpause or the log call let another instance become
            // current.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }

	/**
	 * Raises activity_keypress for one key. A null or true result consumes the key; a false result
	 * for Back finishes the activity. For example, with the drawer open, _activity_keypress closes
	 * it and returns true, so the activity stays.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			// Used for Back on API 18 and later; onKeyDown sets kc before posting.
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false,
					"activity_keypress", false, keyCode);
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

	/**
	 * Bridges a native menu item to its event sub, using the item title as the sender. It always
	 * returns true, so the click is not passed on.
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
	 * Polls every 5 ms until the root layout of mostCurrent has a width, then runs
	 * afterFirstLayout for it once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            // With no current instance, for example after a pause, polling simply stops.
            if (mostCurrent == null)
                return;
			// A width of 0 means the root has not been laid out yet, so the runnable posts itself
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root's layout parameters to the measured size before any views are created
			// in it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so another posted copy of this runnable returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
