/*
 * Runs an Android screen where the user enters and keeps personal data: name, address, phone
 * numbers, birth date, guardian details, yes/no choices for children, pets and people cared for,
 * and a photo. The lifecycle methods bootstrap the BA runtime and then raise events by name, such
 * as "activity_create", "activity_resume" and "activity_pause". The runtime dispatches each one to
 * the static method of the same lowercase name with an underscore prefix. Those static methods
 * reach the views through the shared static mostCurrent, so they work only while an instance is
 * current. Form contents travel through the _sets map to the internal file settings.set: they are
 * loaded on create and on resume, and saved on pause and on navigation. The photo is kept as
 * Foto_selbst.png in the internal directory.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACRadioButtonWrapper;
import de.amberhome.objects.appcompat.ACSpinnerWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ich extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in front of the user. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. Every static event method reads views through it, so calling one
	 * while it is null fails.
	 */
	public static ich mostCurrent;
	/**
	 * False from onCreate until WaitForLayout first sees a measured layout. It keeps
	 * afterFirstLayout from running twice for the same creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed on as the
	 * firsttime flag and then cleared. Being static, it keeps its value when the activity is
	 * recreated.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide runtime context, created by the first onCreate of the process and reused
	 * afterwards. The static methods use it to raise events, start activities and record
	 * exceptions.
	 */
	public static BA processBA;
	/**
	 * The per-instance runtime context, tied to this activity's layout. It stays null until
	 * afterFirstLayout creates it, and onResume uses that null to tell creation apart from a later
	 * resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read by onCreateOptionsMenu, which turns each entry into a
     * real menu item in list order.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes
     * that instance so only one stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Created once per process in _process_globals. The photo menu's insert option uses it, and
     * its outcome arrives at _chooser_result because the chooser is initialised with the event
     * prefix "chooser".
     */
    public static Phone.ContentChooser _chooser = null;
    public Common __c = null;
    public ACToolbarLightWrapper _toolbar = null;
    public ACActionBar _toolbarhelper = null;
    public B4XViewWrapper.XUI _xui = null;
    public SnackbarWrapper _snack = null;
    public CSBuilder _cs = null;
    /**
     * A key-value copy of the form. _savesettings clears and refills it before writing it to
     * settings.set. _loadsettings replaces it with the map read back from that file.
     */
    public Map _sets = null;
    public LabelWrapper _lblfontawesome = null;
    public LabelWrapper _lblfontmaterial = null;
    public ScrollViewWrapper _scrollview1 = null;
    public AutoCompleteEditTextWrapper _txtreligion = null;
    public ACSpinnerWrapper _spinner1 = null;
    public AutoCompleteEditTextWrapper _txtwohnort = null;
    public AutoCompleteEditTextWrapper _txtland = null;
    public LabelWrapper _lblkalender = null;
    public ACEditTextWrapper _txtgeburtstag = null;
    public ImageViewWrapper _imageview1 = null;
    public ImageViewWrapper _fotoanzeige = null;
    public ACEditTextWrapper _txtvorname = null;
    public ACEditTextWrapper _txtnachname = null;
    public ACEditTextWrapper _txtstrasse = null;
    public ACEditTextWrapper _txtplz = null;
    public ACEditTextWrapper _txttelefon = null;
    public ACEditTextWrapper _txtmobil = null;
    public ACEditTextWrapper _txtemail = null;
    public ACEditTextWrapper _txtberuf = null;
    public ACRadioButtonWrapper _radbeistandja = null;
    public ACRadioButtonWrapper _radbeistandnein = null;
    public PanelWrapper _panel1 = null;
    public AutoCompleteEditTextWrapper _txtbg = null;
    public ACEditTextWrapper _txtbgadresse = null;
    public ACEditTextWrapper _txtbgtelefon = null;
    public ACRadioButtonWrapper _radkinderja = null;
    public ACRadioButtonWrapper _radkindernein = null;
    /**
     * Kept disabled until the matching "yes" radio button is checked. Each click handler opens the
     * matching screen.
     */
    public swiftbutton _btnkinder = null;
    public swiftbutton _btntiere = null;
    public ACRadioButtonWrapper _radtierenein = null;
    public ACRadioButtonWrapper _radtiereja = null;
    public ACSpinnerWrapper _spigeschlechtindentitaet = null;
    public LabelWrapper _lbltelefon = null;
    public LabelWrapper _lblmobil = null;
    public LabelWrapper _lblemail = null;
    public LabelWrapper _lblbgtelefon = null;
    public swiftbutton _btnbetreute = null;
    public ACRadioButtonWrapper _radbetreutenein = null;
    public ACRadioButtonWrapper _radbetreuteja = null;
    public b4a.example.dateutils _dateutils = null;
    public bribevio.b4a.ice.main _main = null;
    public bribevio.b4a.ice.starter _starter = null;
    public bribevio.b4a.ice.notfall _notfall = null;
    public bribevio.b4a.ice.variablen _variablen = null;
    public bribevio.b4a.ice.myservice _myservice = null;
    public bribevio.b4a.ice.packagereplaced _packagereplaced = null;
    public bribevio.b4a.ice.einstellungen _einstellungen = null;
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
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in a process builds processBA, registers this class's event methods
		// for lookup by name and stores the display density for layout scaling. Later creations
		// skip that work and instead finish a still-referenced earlier instance, unless that
		// instance is this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.ich");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ich).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout or a ResumeMessage clears the
        // flag, once the layout is measured and the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared reference to the old instance's context. afterFirstLayout publishes a
        // new one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout started below does its work for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here, 5 ms later, only when the starter helper returns true.
        // The same Runnable is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
/**
 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params to
 * the measured size and runs afterFirstLayout exactly once. It stops early if the flag is already
 * set or no instance is current.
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
		// Fixes the params to the measured pixels. For example, a layout measured at 1080 by 2000
		// keeps those values from here on.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A different instance may have become current while the layout was being measured. In that
    // case this one does nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.ich");
	
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the view id counter before this instance's views are created by the layouts loaded in
    // activity_create.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // Only in the runtime's shell mode: raise the shell and create events and re-bind the activity
    // wrapper.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.ich", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // The order matters. Process globals come first, then _globals creates fresh view wrappers,
    // and only then does activity_create load the layouts that fill those wrappers.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (ich) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create runs user code that can start other screens. If another instance became
	// current meanwhile, the resume below is skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (ich) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Rebuilds the options menu through reflection so items added during activity_create appear. A
    // failure is only printed.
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
            // Enables the action bar home button, via reflection, only when an
            // activity_actionbarhomeclick handler exists. Failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A registered hook can take over menu creation completely. With no collected items the
        // method returns false and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item gets its title, an icon if one was given, "show as action" (value 1) when
		// addToBar is set, and a listener. The listener raises the lowercase event name plus
		// "_click". For example, the item added in _activity_create with event name
		// "Sprachanweisung" raises "sprachanweisung_click", which _sprachanweisung_click handles.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home or up button is reported as activity_actionbarhomeclick and consumed. Every other
    // item falls back to the default handling.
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
    // Returns true in every case, so the menu is always allowed to show after the hook runs.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Stores the already lowercased event name. On a click it raises the event from the UI thread
	 * with the item's title as sender and always consumes the click.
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
     * Other modules start this screen by passing this class to StartActivity. This file does the
     * same with other modules, for example mostCurrent._minkinder.getObject().
     */
    public static Class<?> getObject() {
		return ich.class;
	}
    /**
     * Each value is null until the first key event, then caches whether the handler exists so the
     * lookup happens only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook gets the first chance to handle the key. Otherwise, when an activity_keypress
        // handler exists, the Back key on API 18 and above is posted and consumed at once, so the
        // handler runs after onKeyDown has returned. Other keys are handled inline.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A result of null or true consumes the key. A result of false consumes the key only for
		 * Back, which then finishes the activity. For any other key it returns false, so onKeyDown
		 * falls through to the default handling.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // The same pattern as onKeyDown for key release, but with no deferral. A null or true
        // result from activity_keyup consumes the event.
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
		// Stores the new intent so that later calls to getIntent return it rather than the one
		// that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // Pauses that come before creation finished, or that belong to an instance which is no
        // longer current, raise nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses open message boxes, then raises activity_pause with isFinishing as the
		// UserClosed argument. _activity_pause saves the form in either case.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ich) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ich) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the runtime is marked paused and mostCurrent is cleared. Static
        // handlers must not run until the next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting delays activity_resume until the current lifecycle callbacks are done.
        	// During creation, afterFirstLayout raises the resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a finished activity alive. It
     * does nothing unless that same activity is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            ich mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ich) Resume **");
            // Checked again after un-pausing, so the event goes only to an instance that is still
            // current.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         // Passes the result to the runtime first, so the object that started the request can
         // receive it, and then to any hook.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
      }
	/**
	 * Raises "globals", handled by _globals, which replaces every view wrapper with a new object.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission, with true when the grant code is 0, the
    // platform's granted value. For example, two permissions with codes [0, -1] raise (first,
    // true) and then (second, false).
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
 * Calls the static initializeProcessGlobals of the package's "main" class through reflection. Any
 * failure is rethrown unchecked, which stops the activity's creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
anywheresoftware.b4a.objects.collections.List _religion = null;
anywheresoftware.b4a.objects.collections.List _wohnorte = null;
anywheresoftware.b4a.objects.collections.List _bg = null;
anywheresoftware.b4a.objects.collections.List _geschlecht = null;
// Loads the outer layout, adds one toolbar menu item whose icon is drawn at size 28 by
// _materialtobitmap, and sets up the toolbar with an up indicator. The form layout is then loaded
// into the scroll view's inner panel.
mostCurrent._activity.LoadLayout("frmMaster",mostCurrent.activityBA);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Sprachanweisung",(android.graphics.Bitmap)(_materialtobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe91f))),(float) (28)).getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Meine Daten"));
mostCurrent._scrollview1.getPanel().LoadLayout("inhIch",mostCurrent.activityBA);
// The scroll view fills the activity below the toolbar. For example, an activity 2000 px high with
// a 150 px toolbar gives 1850 px.
mostCurrent._scrollview1.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._toolbar.getHeight()));
// The scrollable height ends 20dip below the bottom edge of txtbgtelefon, so views placed lower
// cannot scroll into view. For example, top 3000 plus height 120 plus 20dip at density 3 (60 px)
// gives 3180.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._txtbgtelefon.getTop()+mostCurrent._txtbgtelefon.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._sets.Initialize();
// The selected index is saved under "Spinner1" and restored by index. Reordering or inserting
// entries changes which title an already saved index selects.
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Dr."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau Prof."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Dr."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr Prof."));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Divers"));
mostCurrent._txtplz.setInputType(mostCurrent._txtplz.INPUT_TYPE_NUMBERS);
mostCurrent._txttelefon.setInputType(mostCurrent._txttelefon.INPUT_TYPE_PHONE);
mostCurrent._txtmobil.setInputType(mostCurrent._txtmobil.INPUT_TYPE_PHONE);
mostCurrent._txtbgtelefon.setInputType(mostCurrent._txtbgtelefon.INPUT_TYPE_PHONE);
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("IME");
// The birth date field accepts only digits and dots, at most 10 characters, which is exactly the
// length of a value such as "07.03.1985".
_ime.SetCustomFilter((android.widget.EditText)(mostCurrent._txtgeburtstag.getObject()),mostCurrent._txtgeburtstag.INPUT_TYPE_NUMBERS,"0123456789.");
_ime.SetLengthFilter((android.widget.EditText)(mostCurrent._txtgeburtstag.getObject()),(int) (10));
_religion = new anywheresoftware.b4a.objects.collections.List();
// Each asset file is read as a list of lines, which become the suggestions for the matching
// autocomplete field.
_religion = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"religion.txt");
mostCurrent._txtreligion.SetItems(processBA,_religion);
_wohnorte = new anywheresoftware.b4a.objects.collections.List();
_wohnorte = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"de_staedte.txt");
mostCurrent._txtwohnort.SetItems(processBA,_wohnorte);
// Fills the country array first. The next line then reads it as the suggestions for txtland.
mostCurrent._language._laender_auto(mostCurrent.activityBA);
mostCurrent._txtland.SetItems(processBA,anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._language._countries));
_bg = new anywheresoftware.b4a.objects.collections.List();
_bg = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_de.txt");
mostCurrent._txtbg.SetItems(processBA,_bg);
_geschlecht = new anywheresoftware.b4a.objects.collections.List();
_geschlecht = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"geschlechtidentitaet.txt");
// The index chosen here is saved under "spiGeschlechtID", so the order of the asset file's lines
// decides what a saved index means.
mostCurrent._spigeschlechtindentitaet.AddAll(_geschlecht);
// All three buttons start disabled. _loadsettings enables each one whose saved "yes" radio is
// checked.
mostCurrent._btnkinder._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntiere._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnbetreute._setenabled(anywheresoftware.b4a.keywords.Common.False);
// The photo is shown first, then the saved values are filled in. On first creation _loadsettings
// runs again when activity_resume follows.
_foto_laden();
_loadsettings();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Saves whether or not the user closed the screen, so every pause writes settings.set.
_savesettings();
return "";
}
public static String  _activity_resume() throws Exception{
// Reloads the form from settings.set on every resume, replacing whatever the fields held before.
_loadsettings();
return "";
}
public static String  _btnbetreute_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._betreutepers.getObject()));
return "";
}
public static String  _btnkinder_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._minkinder.getObject()));
return "";
}
public static String  _btntiere_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._haustiere.getObject()));
return "";
}
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
if (_success) { 
// On success, the picked image is shown and also written as a PNG at quality 100 to
// Foto_selbst.png in the internal directory, replacing any earlier file. _foto_laden and the photo
// menu read that file. On failure a short snackbar is shown instead.
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(_dir,_filename);
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Foto_selbst.png",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
 }else {
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Sie haben kein Bild ausgewählt."),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.Show();
 };
return "";
}
public static String  _foto_laden() throws Exception{
// Shows the saved photo when one exists, otherwise the avatar image bundled in the assets.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Foto_selbst.png")) {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Foto_selbst.png").getObject()));
 }else {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Avatar.jpg").getObject()));
 };
return "";
}
public static String  _fotoanzeige_click() throws Exception{
// Hides the full-screen photo view that the "show large" menu option opened.
mostCurrent._fotoanzeige.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _globals() throws Exception{
// Fresh wrapper objects for each view field. The layouts loaded in _activity_create attach the
// real views to them, so this must run before those layouts load.
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._snack = new SnackbarWrapper();
mostCurrent._cs = new CSBuilder();
mostCurrent._sets = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._lblfontawesome = new LabelWrapper();
mostCurrent._lblfontmaterial = new LabelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._txtreligion = new AutoCompleteEditTextWrapper();
mostCurrent._spinner1 = new ACSpinnerWrapper();
mostCurrent._txtwohnort = new AutoCompleteEditTextWrapper();
mostCurrent._txtland = new AutoCompleteEditTextWrapper();
mostCurrent._lblkalender = new LabelWrapper();
mostCurrent._txtgeburtstag = new ACEditTextWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._fotoanzeige = new ImageViewWrapper();
mostCurrent._txtvorname = new ACEditTextWrapper();
mostCurrent._txtnachname = new ACEditTextWrapper();
mostCurrent._txtstrasse = new ACEditTextWrapper();
mostCurrent._txtplz = new ACEditTextWrapper();
mostCurrent._txttelefon = new ACEditTextWrapper();
mostCurrent._txtmobil = new ACEditTextWrapper();
mostCurrent._txtemail = new ACEditTextWrapper();
mostCurrent._txtberuf = new ACEditTextWrapper();
mostCurrent._radbeistandja = new ACRadioButtonWrapper();
mostCurrent._radbeistandnein = new ACRadioButtonWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._txtbg = new AutoCompleteEditTextWrapper();
mostCurrent._txtbgadresse = new ACEditTextWrapper();
mostCurrent._txtbgtelefon = new ACEditTextWrapper();
mostCurrent._radkinderja = new ACRadioButtonWrapper();
mostCurrent._radkindernein = new ACRadioButtonWrapper();
mostCurrent._btnkinder = new swiftbutton();
mostCurrent._btntiere = new swiftbutton();
mostCurrent._radtierenein = new ACRadioButtonWrapper();
mostCurrent._radtiereja = new ACRadioButtonWrapper();
mostCurrent._spigeschlechtindentitaet = new ACSpinnerWrapper();
mostCurrent._lbltelefon = new LabelWrapper();
mostCurrent._lblmobil = new LabelWrapper();
mostCurrent._lblemail = new LabelWrapper();
mostCurrent._lblbgtelefon = new LabelWrapper();
mostCurrent._btnbetreute = new swiftbutton();
mostCurrent._radbetreutenein = new ACRadioButtonWrapper();
mostCurrent._radbetreuteja = new ACRadioButtonWrapper();
return "";
}
public static void  _imageview1_click() throws Exception{
// Starts the photo menu at state 0. The sub returns to the caller once it is waiting, for example
// during a Sleep.
ResumableSub_ImageView1_Click rsub = new ResumableSub_ImageView1_Click(null);
rsub.resume(processBA, null);
}
// Resumable state machine: photo menu (insert, show large, show externally, delete)
public static class ResumableSub_ImageView1_Click extends BA.ResumableSub {
public ResumableSub_ImageView1_Click(bribevio.b4a.ice.ich parent) {
this.parent = parent;
}
bribevio.b4a.ice.ich parent;
anywheresoftware.b4a.objects.collections.List _r = null;
/**
 * The index of the chosen menu option, returned by _x.InputList1 for the four-entry list built in
 * state 0.
 */
int _m = 0;
com.maximus.id.id _x = null;
String _filename = "";
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the case for the current state and sets the next one. A return either ends
    // the sub (state -1) or suspends it. After Sleep in state 24 the runtime calls resume again
    // 3000 ms later, and execution continues at state 29.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_r = new anywheresoftware.b4a.objects.collections.List();
_m = 0;
_r.Initialize();
_r.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Foto einfügen","Foto anzeigen (groß)","Foto anzeigen (extern)","Foto löschen"}));
_x = new com.maximus.id.id();
_m = _x.InputList1(_r,"Foto",mostCurrent.activityBA);
if (true) break;

case 1:
this.state = 28;
// Maps the chosen index to a branch: 0 inserts, 1 shows large, 2 opens in an external viewer, 3
// deletes. Any other value leaves the state at 28, which ends the sub.
switch (BA.switchObjectToInt(_m,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 13;
if (true) break;
}
case 3: {
this.state = 21;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 28;
// Opens the system picker for images. The chosen file is handled later by _chooser_result, and
// this sub ends now.
_chooser.Initialize("chooser");
_chooser.Show(processBA,"image/*","Choose image");
 if (true) break;

case 5:
this.state = 6;
// Stretches the display view over the whole activity, 100% of its width and height.
mostCurrent._fotoanzeige.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (true) break;

case 6:
this.state = 11;
// Shows the saved photo if it exists, otherwise the bundled avatar. In both cases a snackbar says
// that tapping the image closes it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Foto_selbst.png")) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
mostCurrent._fotoanzeige.BringToFront();
mostCurrent._fotoanzeige.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Foto_selbst.png").getObject()));
mostCurrent._fotoanzeige.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Zum Schließen auf das Bild tippen."),mostCurrent._snack.DURATION_SHORT);
mostCurrent._snack.Show();
 if (true) break;

case 10:
this.state = 11;
mostCurrent._fotoanzeige.BringToFront();
mostCurrent._fotoanzeige.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Avatar.jpg").getObject()));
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
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Foto_selbst.png")) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
_filename = "Foto_selbst.png";
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename,mostCurrent._starter._provider._sharedfolder,_filename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"");
mostCurrent._starter._provider._setfileuriasintentdata(_in,_filename);
_in.SetType("image/*");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 if (true) break;

case 18:
this.state = 19;
// The same hand-off as state 16, but with the bundled avatar, copied from the assets because no
// saved photo exists.
_filename = "ICE5_Avatar.jpg";
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename,mostCurrent._starter._provider._sharedfolder,_filename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"");
mostCurrent._starter._provider._setfileuriasintentdata(_in,_filename);
_in.SetType("image/*");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 if (true) break;

case 19:
this.state = 28;
 if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Foto_selbst.png")) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
// Deletes the saved photo and shows a progress dialog, then suspends for 3000 ms before continuing
// at state 29.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/Foto_selbst.png");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Foto wird gelöscht..."));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
this.state = 29;
return;
case 29:
this.state = 27;
// Runs after the pause: the image view falls back to the bundled avatar and the progress dialog
// closes.
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Avatar.jpg").getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 26:
this.state = 27;
// With no saved photo there is nothing to delete, so only a snackbar is shown.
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
public static String  _lblbgtelefon_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
// Builds a tel: URI from the field text, for example "tel:0301234567", and opens it with
// ACTION_VIEW. Any failure is recorded, logged and reported in a long snackbar, so the screen
// stays open.
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"tel:"+mostCurrent._txtbgtelefon.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("312255246",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
public static String  _lblemail_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
// The same as the phone labels but with a mailto: URI built from the e-mail field.
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"mailto:"+mostCurrent._txtemail.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("312320777",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
public static String  _lblkalender_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _b = null;
String[] _d = null;
String _iret = "";

_b = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
// The dialog's calendar view is off. The start date comes from the field's text, or from today
// when the field is empty or cannot be parsed.
_b.ShowCalendar = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._txtgeburtstag.getText().length()>0) { 
// Expects the form day.month.year, e.g. "07.03.1985" gives day 7, month 3 and year 1985. Other
// text starts the picker at today's date.
_d = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",mostCurrent._txtgeburtstag.getText());
try {
_b.setDayOfMonth((int) (Double.parseDouble(_d[(int) (0)])));
_b.setMonth((int) (Double.parseDouble(_d[(int) (1)])));
_b.setYear((int) (Double.parseDouble(_d[(int) (2)])));
} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
_b.setDayOfMonth(DateTime.GetDayOfMonth(DateTime.getNow()));
_b.setMonth(DateTime.GetMonth(DateTime.getNow()));
_b.setYear(DateTime.GetYear(DateTime.getNow()));
}
 }else {
_b.setDayOfMonth(DateTime.GetDayOfMonth(DateTime.getNow()));
_b.setMonth(DateTime.GetMonth(DateTime.getNow()));
_b.setYear(DateTime.GetYear(DateTime.getNow()));
 };
// Show's numeric result is compared as text with the positive response. On OK the date is written
// back without zero padding. For example, picking 7 March 1985 writes "7.3.1985", which the split
// above reads back the same way.
_iret = BA.NumberToString(_b.Show("Bitte wählen Sie Ihr Geburtsdatum aus.","Geburtsdatum","OK","Abbruch","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8df))),(float) (28)).getObject())));
if ((_iret).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
mostCurrent._txtgeburtstag.setText(BA.ObjectToCharSequence(BA.NumberToString(_b.getDayOfMonth())+"."+BA.NumberToString(_b.getMonth())+"."+BA.NumberToString(_b.getYear())));
 };
return "";
}
public static String  _lblmobil_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
// Dials the mobile number through a tel: URI. Failures are handled as in _lblbgtelefon_click.
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"tel:"+mostCurrent._txtmobil.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("312386313",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
public static String  _lbltelefon_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
// Dials the phone number through a tel: URI. Failures are handled as in _lblbgtelefon_click.
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"tel:"+mostCurrent._txttelefon.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("312451849",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
public static String  _loadsettings() throws Exception{
try {
// Does nothing when settings.set does not exist yet, so the defaults from _activity_create stay.
// Otherwise each field is set from its key, in this order.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.set")) { 
mostCurrent._sets = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.set");
mostCurrent._spinner1.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("Spinner1")))));
mostCurrent._txtvorname.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtVorname"))));
mostCurrent._txtnachname.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtName"))));
mostCurrent._txtstrasse.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtStrasse"))));
mostCurrent._txtplz.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtPLZ"))));
mostCurrent._txtwohnort.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtWohnort"))));
mostCurrent._txtland.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtLand"))));
mostCurrent._txttelefon.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtTelefon"))));
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtEMail"))));
mostCurrent._txtgeburtstag.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtGeburtstag"))));
mostCurrent._txtmobil.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtMobil"))));
mostCurrent._txtberuf.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtBeruf"))));
mostCurrent._txtreligion.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtReligion"))));
mostCurrent._radbeistandja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radBeistandJA"))));
mostCurrent._radbeistandnein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radBeistandNEIN"))));
mostCurrent._txtbg.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtBG"))));
mostCurrent._txtbgadresse.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtBGAdresse"))));
mostCurrent._txtbgtelefon.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("txtBGTelefon"))));
mostCurrent._radkinderja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radKinderJA"))));
mostCurrent._radkindernein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radKinderNEIN"))));
mostCurrent._radtiereja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radTiereJA"))));
mostCurrent._radtierenein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radTiereNEIN"))));
mostCurrent._spigeschlechtindentitaet.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("spiGeschlechtID")))));
mostCurrent._radbetreuteja.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radBetreuteJA"))));
mostCurrent._radbetreutenein.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radBetreuteNEIN"))));
// A key missing from the file can come back as the text "null". These three guardian fields are
// reset to empty in that case.
if ((mostCurrent._txtbg.getText()).equals("null")) { 
mostCurrent._txtbg.setText(BA.ObjectToCharSequence(""));};
if ((mostCurrent._txtbgadresse.getText()).equals("null")) { 
mostCurrent._txtbgadresse.setText(BA.ObjectToCharSequence(""));};
if ((mostCurrent._txtbgtelefon.getText()).equals("null")) { 
mostCurrent._txtbgtelefon.setText(BA.ObjectToCharSequence(""));};
// Each button follows its saved radio pair: "yes" enables it and "no" disables it. If neither
// radio is checked, the button keeps its current state.
if (mostCurrent._radkinderja.getChecked()) { 
mostCurrent._btnkinder._setenabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radtiereja.getChecked()) { 
mostCurrent._btntiere._setenabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radbetreuteja.getChecked()) { 
mostCurrent._btnbetreute._setenabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._radkindernein.getChecked()) { 
mostCurrent._btnkinder._setenabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._radtierenein.getChecked()) { 
mostCurrent._btntiere._setenabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._radbetreutenein.getChecked()) { 
mostCurrent._btnbetreute._setenabled(anywheresoftware.b4a.keywords.Common.False);};
 };
 } 
       catch (Exception e58) {
			// An exception stops the loading at the failing key. Fields after that key keep their
			// current values, and a long snackbar with an OK action reports the problem.
			processBA.setLastException(e58);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Neue Felder hinzugefügt od. Fehler!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Draws the text in white in lblfontmaterial's typeface onto a new 32 by 32 dip bitmap. It is
 * centred horizontally, with the baseline half the text height below the middle. For example, at
 * density 2 the bitmap is 64 px wide, and a text height of 20 gives x 32 and baseline y 42.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _txt,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
double _height = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_height = _c.MeasureStringHeight(_txt,mostCurrent._lblfontmaterial.getTypeface(),_size);
_c.DrawText(mostCurrent.activityBA,_txt,(float) (_b.getWidth()/(double)2),(float) (_b.getHeight()/(double)2+_height/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_size,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b;
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the chooser outlives the activity instances that use it.
_chooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
public static String  _radbetreuteja_checkedchange(boolean _checked) throws Exception{
// Only the radio that becomes checked acts. An unchecked event is ignored, so each pair sets its
// button from whichever side is now selected.
if (_checked) { 
mostCurrent._btnbetreute._setenabled(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
public static String  _radbetreutenein_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._btnbetreute._setenabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _radkinderja_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._btnkinder._setenabled(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
public static String  _radkindernein_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._btnkinder._setenabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _radtiereja_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._btntiere._setenabled(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
public static String  _radtierenein_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._btntiere._setenabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _savesettings() throws Exception{
try {
// Clearing first means the file holds exactly the keys below. Some keys differ from the field
// names, such as "txtName" for the last name and "spiGeschlechtID" for the gender spinner.
// Renaming a key leaves older saved values unread.
mostCurrent._sets.Clear();
// Both spinners are stored by position index and the radio buttons as booleans. _loadsettings
// converts them back with ObjectToNumber and ObjectToBoolean.
mostCurrent._sets.Put((Object)("Spinner1"),(Object)(mostCurrent._spinner1.getSelectedIndex()));
mostCurrent._sets.Put((Object)("txtVorname"),(Object)(mostCurrent._txtvorname.getText()));
mostCurrent._sets.Put((Object)("txtName"),(Object)(mostCurrent._txtnachname.getText()));
mostCurrent._sets.Put((Object)("txtStrasse"),(Object)(mostCurrent._txtstrasse.getText()));
mostCurrent._sets.Put((Object)("txtPLZ"),(Object)(mostCurrent._txtplz.getText()));
mostCurrent._sets.Put((Object)("txtWohnort"),(Object)(mostCurrent._txtwohnort.getText()));
mostCurrent._sets.Put((Object)("txtLand"),(Object)(mostCurrent._txtland.getText()));
mostCurrent._sets.Put((Object)("txtTelefon"),(Object)(mostCurrent._txttelefon.getText()));
mostCurrent._sets.Put((Object)("txtEMail"),(Object)(mostCurrent._txtemail.getText()));
mostCurrent._sets.Put((Object)("txtGeburtstag"),(Object)(mostCurrent._txtgeburtstag.getText()));
mostCurrent._sets.Put((Object)("txtMobil"),(Object)(mostCurrent._txtmobil.getText()));
mostCurrent._sets.Put((Object)("txtBeruf"),(Object)(mostCurrent._txtberuf.getText()));
mostCurrent._sets.Put((Object)("txtReligion"),(Object)(mostCurrent._txtreligion.getText()));
mostCurrent._sets.Put((Object)("radBeistandJA"),(Object)(mostCurrent._radbeistandja.getChecked()));
mostCurrent._sets.Put((Object)("radBeistandNEIN"),(Object)(mostCurrent._radbeistandnein.getChecked()));
mostCurrent._sets.Put((Object)("txtBG"),(Object)(mostCurrent._txtbg.getText()));
mostCurrent._sets.Put((Object)("txtBGAdresse"),(Object)(mostCurrent._txtbgadresse.getText()));
mostCurrent._sets.Put((Object)("txtBGTelefon"),(Object)(mostCurrent._txtbgtelefon.getText()));
mostCurrent._sets.Put((Object)("radKinderJA"),(Object)(mostCurrent._radkinderja.getChecked()));
mostCurrent._sets.Put((Object)("radKinderNEIN"),(Object)(mostCurrent._radkindernein.getChecked()));
mostCurrent._sets.Put((Object)("radTiereJA"),(Object)(mostCurrent._radtiereja.getChecked()));
mostCurrent._sets.Put((Object)("radTiereNEIN"),(Object)(mostCurrent._radtierenein.getChecked()));
mostCurrent._sets.Put((Object)("spiGeschlechtID"),(Object)(mostCurrent._spigeschlechtindentitaet.getSelectedIndex()));
mostCurrent._sets.Put((Object)("radBetreuteJA"),(Object)(mostCurrent._radbetreuteja.getChecked()));
mostCurrent._sets.Put((Object)("radBetreuteNEIN"),(Object)(mostCurrent._radbetreutenein.getChecked()));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.set",mostCurrent._sets);
 } 
       catch (Exception e46) {
			// A failed save is reported in a long snackbar with an OK action. The previous file
			// content is not rewritten by this method.
			processBA.setLastException(e46);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Speichern!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
public static void  _shakeview(B4XViewWrapper _view,int _duration) throws Exception{
// Starts the shake animation. The caller continues once the first Sleep suspends the sub.
ResumableSub_ShakeView rsub = new ResumableSub_ShakeView(null,_view,_duration);
rsub.resume(processBA, null);
}
// Resumable state machine: moves the view left and right four times, then back to its start position
public static class ResumableSub_ShakeView extends BA.ResumableSub {
public ResumableSub_ShakeView(bribevio.b4a.ice.ich parent,B4XViewWrapper _view,int _duration) {
this.parent = parent;
this._view = _view;
this._duration = _duration;
}
bribevio.b4a.ice.ich parent;
B4XViewWrapper _view;
int _duration;
int _left = 0;
int _delta = 0;
int _i = 0;
int step12;
int limit12;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The original left edge and a 20dip offset. Each move targets the original edge plus or minus the
// offset, so the moves do not add up.
_left = _view.getLeft();
_delta = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
if (true) break;

case 1:
this.state = 4;
// Loop setup for i running from 1 to 4 with step 1. State 5 tests the bound, state 3 is the body
// and state 6 increments.
step12 = 1;
limit12 = (int) (4);
_i = (int) (1) ;
this.state = 5;
if (true) break;

case 3:
this.state = 6;
// Moves to the left edge plus the offset over one fifth of the duration, flips the offset's sign
// and sleeps for that fifth. For example, with duration 500, left 100 and an offset of 40 px, the
// targets are 140, 60, 140 and 60, each step lasting 100 ms.
_view.SetLayoutAnimated((int) (_duration/(double)5),_left+_delta,_view.getTop(),_view.getWidth(),_view.getHeight());
_delta = (int) (-_delta);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (_duration/(double)5));
this.state = 7;
return;

case 4:
this.state = -1;
// After the fourth move, animates back to the original left edge over one fifth of the duration
// and ends the sub without sleeping.
_view.SetLayoutAnimated((int) (_duration/(double)5),_left,_view.getTop(),_view.getWidth(),_view.getHeight());
if (true) break;

case 5:
this.state = 4;
// Enters the body while i stays within the limit in the direction of the step, so with step 1 and
// limit 4 the body runs four times.
if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 3;
if (true) break;

case 6:
this.state = 5;
_i = ((int)(0 + _i + step12)) ;
if (true) break;

case 7:
this.state = 6;
 if (true) break;

            }
        }
    }
}
public static String  _sprachanweisung_click() throws Exception{
// Handler for the toolbar menu item added in _activity_create. It opens that screen.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._sprachanweisung.getObject()));
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _txt,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
double _height = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_height = _c.MeasureStringHeight(_txt,mostCurrent._lblfontawesome.getTypeface(),_size);
_c.DrawText(mostCurrent.activityBA,_txt,(float) (_b.getWidth()/(double)2),(float) (_b.getHeight()/(double)2+_height/(double)2),mostCurrent._lblfontawesome.getTypeface(),_size,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b;
}
/**
 * The same drawing as _materialtobitmap, but in black. It supplies the date dialog's icon.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _txt,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
double _height = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_height = _c.MeasureStringHeight(_txt,mostCurrent._lblfontmaterial.getTypeface(),_size);
_c.DrawText(mostCurrent.activityBA,_txt,(float) (_b.getWidth()/(double)2),(float) (_b.getHeight()/(double)2+_height/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_size,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b;
}
public static String  _snack_click() throws Exception{
return "";
}
public static String  _toolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
return "";
}
public static String  _toolbar_navigationitemclick() throws Exception{
// Saves explicitly, then closes this screen and starts the activity named "Main".
_savesettings();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
return "";
}
public static String  _txtbgtelefon_textchanged(String _old,String _new) throws Exception{
// The dial label is enabled only while the field holds text, so an empty number cannot be tapped.
// The two checks together cover every length.
if (_new.length()>0) { 
mostCurrent._lblbgtelefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (_new.length()==0) { 
mostCurrent._lblbgtelefon.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _txtemail_textchanged(String _old,String _new) throws Exception{
// The mail label is enabled only while the e-mail field has text.
if (_new.length()>0) { 
mostCurrent._lblemail.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (_new.length()==0) { 
mostCurrent._lblemail.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _txtgeburtstag_focuschanged(boolean _hasfocus) throws Exception{
// When the birth date field gains focus, the calendar label shakes for 500 ms. The label is first
// wrapped as a B4XView for _shakeview.
if (_hasfocus) { 
_shakeview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._lblkalender.getObject()))),(int) (500));};
return "";
}
public static String  _txtmobil_textchanged(String _old,String _new) throws Exception{
// The mobile dial label is enabled only while the field has text.
if (_new.length()>0) { 
mostCurrent._lblmobil.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (_new.length()==0) { 
mostCurrent._lblmobil.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _txttelefon_textchanged(String _old,String _new) throws Exception{
// The phone dial label is enabled only while the field has text.
if (_new.length()>0) { 
mostCurrent._lbltelefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (_new.length()==0) { 
mostCurrent._lbltelefon.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
}
