/*
 * An Android activity for a form: a salutation spinner, name, address and contact fields, and a
 * group of checkboxes and radio buttons, saved to the map file "betreuung.set" in the internal
 * directory. onCreate builds the process-wide BA dispatcher once and installs a BALayout.
 * WaitForLayout then polls until that layout has a width, after which afterFirstLayout builds the
 * per-instance BA, runs the globals and raises activity_create followed by activity_resume. The
 * static underscore handlers reach every view through the static mostCurrent, so they only act on
 * whichever instance is current. Pausing saves the form; resuming and creating reload it.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The runtime calls back into this class through B4AActivity, for example addMenuItem. Most state
 * is static, so a recreated instance takes over the fields its predecessor used.
 */
public class betreuer extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that the static handlers, WaitForLayout and ResumeMessage act on. onCreate and
	 * onResume set it, and onPause clears it unless dontPause is set.
	 */
	public static betreuer mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a nonzero layout width. Each onCreate resets it to
	 * false so polling starts again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in the process has been raised; it is passed to
	 * that event as its first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, created by the first onCreate and reused by later instances. Every
	 * event and hook in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher. It stays null until afterFirstLayout runs, and onResume relies on
     * that null to recognise a create that is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. While it is null, onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it and
     * leave a single instance. The reference is weak, so it does not keep that activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * unchanged.
     */
    public static boolean dontPause;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and afterFirstLayout treat this instance
        // as the current one.
        mostCurrent = this;
		// On the first creation in the process this builds the dispatcher, loads the handler subs
		// of this class and records the display density for dip scaling. Later creations reuse
		// processBA and instead finish any stale earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.betreuer");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps a new instance from finishing itself if the weak
			// reference happens to point at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (betreuer).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the previous instance's activity BA reference before the new one is published in
        // afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that a fresh WaitForLayout run does not return straight away.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms polling is posted here only when startFromActivity returns true; otherwise wl
        // is only handed to that call as an argument.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself on BA.handler every 5 ms until the layout reports a nonzero width, then
	 * calls afterFirstLayout exactly once. It stops without re-posting if layout already finished
	 * or no instance is current.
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
			// Pins the layout params to the size the layout actually measured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so that any run still queued returns at the first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private void afterFirstLayout() {
        // A newer instance may have become current while this one was polling; in that case the
        // stale instance builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.betreuer");
        
        // Published as a weak reference so processBA can reach this activity's BA without keeping
        // it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised once per process, CREATE is raised with the new
        // BA objects, and the activity wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.betreuer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals come first, then "globals" creates empty view
        // wrappers, and only then may activity_create load layouts into those wrappers; raising
        // create earlier would leave the fields null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (betreuer) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so only the first create in the process sees true.
		isFirst = false;
		// If the create handler caused this instance to stop being current, for example through an
		// onPause, the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (betreuer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is invalidated through reflection so that items added
        // during create are rebuilt by onCreateOptionsMenu. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,  (Object[]) null);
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
            // The home button is enabled through reflection only when a handler for the home click
            // exists. Any exception is printed so the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
  
        // A hook that returns true takes over the menu completely, and the stored items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// The event name is lower-cased with BA.cul, so an item whose event is "mnuSave"
			// raises "mnusave_click" when clicked.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this fixed id raises activity_actionbarhomeclick and is consumed; every other
    // id goes to the superclass.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    // The hook's result is ignored, and returning true keeps the menu displayable.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }

/**
 * Raises the stored lower-case name plus "_click", passing the item title as the sender, and
 * always reports the click as handled.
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
	protected void onStart() {
		super.onStart();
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	 public static Class<?> getObject() {
		return betreuer.class;
	}
	 /**
	  * Null until the first key event, then caches whether the handler exists for the rest of this
	  * instance's life.
	  */
	 private Boolean onKeySubExist = null;
	 private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before the activity_keypress logic runs.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed at once and its handler runs later from
			// a post. Other keys run synchronously and fall through to the superclass when the
			// handler returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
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
	/**
	 * Applies the activity_keypress result. Null or true consumes the key. False on the back key
	 * finishes the activity; false on any other key returns false so the caller passes the key on.
	 * When run from a post, the returned value is discarded.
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
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same pattern as onKeyDown but without deferral: a null or true result from
		// activity_keyup consumes the key.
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
		// Stored so that later getIntent calls return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is no pause event to raise.
        if (_activity == null)
            return;
		// A stale instance that pauses after a newer one became current raises no events.
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (betreuer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (betreuer) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the dispatcher stays active and this instance remains current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whenever any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // When activityBA already exists, resume is delivered through a posted ResumeMessage.
        // During the first create it is still null, and afterFirstLayout raises activity_resume
        // itself.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }      
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume and run later on the handler. It does nothing if the instance it
     * captured has been collected or is no longer mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            betreuer current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (betreuer) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the dispatcher first; the hook receives only the request code and the
		// result code.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which creates the empty view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, reading grantResults by the
        // same index. Android's PERMISSION_GRANTED is 0, so results {0, -1} give (p0, true) and
        // (p1, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
		    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _globals replaces these wrappers on every create, and LoadLayout binds them to the views in the
 * layouts.
 */
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public de.amberhome.objects.SnackbarWrapper _snack = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontmaterial = null;
public anywheresoftware.b4a.objects.collections.Map _sets = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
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
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltelefon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmobil = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblemail = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtwebsite = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwebsite = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkbetgesundheit = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkbetfinanzen = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkbetaufenthalt = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkbetkomplett = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radbetgesetzlich = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _radbetprivat = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkbetbehoerden = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkbetpost = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _chkbetgericht = null;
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
 * Loads the frmMaster layout, sets up the toolbar, then loads inhBetreuung into the scroll panel.
 * It sizes the scroll view, fills the spinner and the autocomplete lists, and finally applies
 * saved values.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _staedte = null;
mostCurrent._activity.LoadLayout("frmMaster",mostCurrent.activityBA);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Betreuung"));
mostCurrent._scrollview1.getPanel().LoadLayout("inhBetreuung",mostCurrent.activityBA);
// the scroll view fills the space below the toolbar, its panel ends at the last radio button
mostCurrent._scrollview1.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._toolbar.getHeight()));
// For example, if the radio button's top is 1200 px and its height is 48 px, the panel is 1248 px
// tall.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._radbetprivat.getTop()+mostCurrent._radbetprivat.getHeight()));
mostCurrent._sets.Initialize();
// The spinner index is what gets saved as "Anrede", so reordering these entries changes the
// meaning of values already stored.
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr"));
mostCurrent._txtplz.setInputType(mostCurrent._txtplz.INPUT_TYPE_NUMBERS);
mostCurrent._txttelefon.setInputType(mostCurrent._txttelefon.INPUT_TYPE_PHONE);
mostCurrent._txtmobil.setInputType(mostCurrent._txtmobil.INPUT_TYPE_PHONE);
_staedte = new anywheresoftware.b4a.objects.collections.List();
// Reads the asset into a list, one entry per line, replacing the empty list made just above. An
// exception from the read is not caught in this method.
_staedte = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"de_staedte.txt");
mostCurrent._txtwohnort.SetItems(processBA,_staedte);
// Fills _countries, which the next line reads, so the two lines must stay in this order.
mostCurrent._language._laender_auto(mostCurrent.activityBA);
mostCurrent._txtland.SetItems(processBA,anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._language._countries));
// Runs last so that saved values overwrite what was set above.
_loadsettings();
return "";
}
/**
 * Saves on every pause, including when the user closes the screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_savesettings();
return "";
}
/**
 * Reloads from the file. On first start afterFirstLayout raises this right after activity_create,
 * so the file is read twice.
 */
public static String  _activity_resume() throws Exception{
_loadsettings();
return "";
}
/**
 * Creates fresh wrappers that are not yet bound to views; LoadLayout in _activity_create binds
 * them.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._snack = new de.amberhome.objects.SnackbarWrapper();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sets = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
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
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltelefon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmobil = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtwebsite = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lblwebsite = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._chkbetgesundheit = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkbetfinanzen = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkbetaufenthalt = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkbetkomplett = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._radbetgesetzlich = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._radbetprivat = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._chkbetbehoerden = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkbetpost = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._chkbetgericht = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
return "";
}
/**
 * Opens a mailto: view intent with the field text. Any failure is logged and shown as an error
 * snackbar. The label is enabled only while that field is non-empty.
 */
public static String  _lblemail_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","mailto:"+BA.ObjectToString(mostCurrent._txtemail.getText()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("322478857",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Same pattern as the e-mail label, with a tel: URI built from the mobile field.
 */
public static String  _lblmobil_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","tel:"+BA.ObjectToString(mostCurrent._txtmobil.getText()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
} 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("322544393",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Same pattern with a tel: URI built from the telephone field.
 */
public static String  _lbltelefon_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","tel:"+BA.ObjectToString(mostCurrent._txttelefon.getText()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
} 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("322609929",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
public static String  _lblwebsite_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _bi = null;
try {
_bi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_bi.OpenBrowser("http://"+BA.ObjectToString(mostCurrent._txtwebsite.getText()))));
} 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("322675464",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Does nothing when the file is missing, so the fields keep their current values. Otherwise _sets
 * is replaced by the map read from the file and each field is set from its key. These keys must
 * match those written by _savesettings.
 */
public static String  _loadsettings() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"betreuung.set")) { 
mostCurrent._sets = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"betreuung.set");
mostCurrent._spinner1.setSelectedIndex((int)(BA.ObjectToNumber(mostCurrent._sets.Get((Object)("Anrede")))));
mostCurrent._txtvorname.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Vorname"))));
mostCurrent._txtnachname.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Nachname"))));
mostCurrent._txtstrasse.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Strasse"))));
mostCurrent._txtplz.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("PLZ"))));
mostCurrent._txtwohnort.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Wohnort"))));
mostCurrent._txtland.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Land"))));
mostCurrent._txttelefon.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Telefon"))));
mostCurrent._txtmobil.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Mobil"))));
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("EMail"))));
mostCurrent._txtwebsite.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Website"))));
mostCurrent._chkbetgesundheit.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chkGesundheit"))));
mostCurrent._chkbetfinanzen.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chkFinanzen"))));
mostCurrent._chkbetaufenthalt.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chkAufenthalt"))));
mostCurrent._chkbetkomplett.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chkKomplett"))));
mostCurrent._chkbetbehoerden.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chkBehoerden"))));
mostCurrent._chkbetpost.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chkPost"))));
mostCurrent._chkbetgericht.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chkGericht"))));
mostCurrent._radbetgesetzlich.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radGesetzlich"))));
mostCurrent._radbetprivat.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("radPrivat"))));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Neue Felder hinzugefügt od. Fehler!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Draws text in the _lblfontmaterial typeface in white onto a new 32×32 dip bitmap.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _text,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _txtheight = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_txtheight = _cvs.MeasureStringHeight(_text,(android.graphics.Typeface)(mostCurrent._lblfontmaterial.getTypeface()),_textsize);
// text is drawn centred in the 32dip square
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_b.getWidth()/(double)2),(float) (_b.getHeight()/(double)2+_txtheight/(double)2),(android.graphics.Typeface)(mostCurrent._lblfontmaterial.getTypeface()),_textsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b;
}
/**
 * Clears the map and then writes all 20 keys, so the file holds exactly the current form. On
 * failure a snackbar with an OK action is shown and the previous file is left as it was.
 */
public static String  _savesettings() throws Exception{
try {
mostCurrent._sets.Clear();
mostCurrent._sets.Put((Object)("Anrede"),(Object)(mostCurrent._spinner1.getSelectedIndex()));
mostCurrent._sets.Put((Object)("Vorname"),(Object)(mostCurrent._txtvorname.getText()));
mostCurrent._sets.Put((Object)("Nachname"),(Object)(mostCurrent._txtnachname.getText()));
mostCurrent._sets.Put((Object)("Strasse"),(Object)(mostCurrent._txtstrasse.getText()));
mostCurrent._sets.Put((Object)("PLZ"),(Object)(mostCurrent._txtplz.getText()));
mostCurrent._sets.Put((Object)("Wohnort"),(Object)(mostCurrent._txtwohnort.getText()));
mostCurrent._sets.Put((Object)("Land"),(Object)(mostCurrent._txtland.getText()));
mostCurrent._sets.Put((Object)("Telefon"),(Object)(mostCurrent._txttelefon.getText()));
mostCurrent._sets.Put((Object)("Mobil"),(Object)(mostCurrent._txtmobil.getText()));
mostCurrent._sets.Put((Object)("EMail"),(Object)(mostCurrent._txtemail.getText()));
mostCurrent._sets.Put((Object)("Website"),(Object)(mostCurrent._txtwebsite.getText()));
mostCurrent._sets.Put((Object)("chkGesundheit"),(Object)(mostCurrent._chkbetgesundheit.getChecked()));
mostCurrent._sets.Put((Object)("chkFinanzen"),(Object)(mostCurrent._chkbetfinanzen.getChecked()));
mostCurrent._sets.Put((Object)("chkAufenthalt"),(Object)(mostCurrent._chkbetaufenthalt.getChecked()));
mostCurrent._sets.Put((Object)("chkKomplett"),(Object)(mostCurrent._chkbetkomplett.getChecked()));
mostCurrent._sets.Put((Object)("chkBehoerden"),(Object)(mostCurrent._chkbetbehoerden.getChecked()));
mostCurrent._sets.Put((Object)("chkPost"),(Object)(mostCurrent._chkbetpost.getChecked()));
mostCurrent._sets.Put((Object)("chkGericht"),(Object)(mostCurrent._chkbetgericht.getChecked()));
mostCurrent._sets.Put((Object)("radGesetzlich"),(Object)(mostCurrent._radbetgesetzlich.getChecked()));
mostCurrent._sets.Put((Object)("radPrivat"),(Object)(mostCurrent._radbetprivat.getChecked()));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"betreuung.set",mostCurrent._sets);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Speichern!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Same as _materialtobitmap but uses the _lblfontawesome typeface.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _text,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _txtheight = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_txtheight = _cvs.MeasureStringHeight(_text,(android.graphics.Typeface)(mostCurrent._lblfontawesome.getTypeface()),_textsize);
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_b.getWidth()/(double)2),(float) (_b.getHeight()/(double)2+_txtheight/(double)2),(android.graphics.Typeface)(mostCurrent._lblfontawesome.getTypeface()),_textsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b;
}
/**
 * Same as _materialtobitmap but draws in black.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _text,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _txtheight = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_txtheight = _cvs.MeasureStringHeight(_text,(android.graphics.Typeface)(mostCurrent._lblfontmaterial.getTypeface()),_textsize);
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_b.getWidth()/(double)2),(float) (_b.getHeight()/(double)2+_txtheight/(double)2),(android.graphics.Typeface)(mostCurrent._lblfontmaterial.getTypeface()),_textsize,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _b;
}
/**
 * Saves and then finishes; the following activity_pause saves a second time.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
_savesettings();
mostCurrent._activity.Finish();
return "";
}
/**
 * The two checks together enable the label exactly while the field is non-empty; 676, 685 and 694
 * do the same for their own labels.
 */
public static String  _txtemail_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>0) { 
mostCurrent._lblemail.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_newtext.length()==0) { 
mostCurrent._lblemail.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _txtmobil_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>0) { 
mostCurrent._lblmobil.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_newtext.length()==0) { 
mostCurrent._lblmobil.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _txttelefon_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>0) { 
mostCurrent._lbltelefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_newtext.length()==0) { 
mostCurrent._lbltelefon.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _txtwebsite_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>0) { 
mostCurrent._lblwebsite.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_newtext.length()==0) { 
mostCurrent._lblwebsite.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _snack_click() throws Exception{
return "";
}
/**
 * Toolbar menu item clicks have no effect on this screen.
 */
public static String  _toolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
return "";
}

/**
 * Calls main's initializeProcessGlobals by reflection. Any failure is rethrown as a
 * RuntimeException, which propagates out of afterFirstLayout.
 */
public static void initializeProcessGlobals() {
		// process globals are initialized by the main module
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
}
