/*
 * Shows a single scrolling page with a toolbar, a menu icon, a styled title and a long styled text
 * holding three asset images, then plays an asset sound after a delay. Each lifecycle callback
 * forwards to the shared process-level BA, which raises named events such as activity_create,
 * activity_resume, activity_pause and activity_keypress that reach the static underscore methods
 * below. Creation is split: onCreate installs an empty BALayout and polls until it has a width,
 * then afterFirstLayout builds the activity-level BA, runs the globals and raises create and
 * resume. The static handlers act on mostCurrent, which a real pause clears and onResume sets
 * again. The media player field is shared by create, pause, resume, back key, navigation click and
 * destroy.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class schnitzel extends AppCompatActivity implements B4AActivity {
	/**
	 * Instance that every static event handler reads; set in onCreate and onResume, and set to
	 * null by onPause unless dontPause is true.
	 */
	public static schnitzel mostCurrent;
	/**
	 * False from onCreate until WaitForLayout first sees a non-zero layout width; once true,
	 * further polling runs return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed to that event as
	 * its first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and shared by every later instance of this
	 * activity.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs, so onResume uses null to tell that creation is still
	 * waiting for layout.
	 */
	BA activityBA;
	/**
	 * Filled by addMenuItem while activity_create runs and read when the options menu is built.
	 */
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Cached result of the handler lookup; null means not looked up yet, so subExists runs only on
	 * the first key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
    /**
     * Returns the class object so other code can start this activity, as _kaffeetasse_click does
     * with spende.getObject().
     */
    public static Class<?> getObject() {
		return schnitzel.class;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		
		// Only the first activity of the process builds processBA, loads its handlers from this
		// class and stores the display density; later creations instead finish the instance kept
		// in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.schnitzel");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A weak reference may already be cleared, and the current instance must not finish
			// itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (schnitzel).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the reference to the old activity BA; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true, polling starts after 5 ms; when it returns false,
        // this method does not post wl itself.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured, then copies the measured size into its
	 * layout params and hands over to afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			
            // A width of 0 means the view has not been laid out yet, so the check is posted again.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout; the stale
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.schnitzel");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised on the first creation only, and CREATE passes
        // the runtime objects before the wrapper is set up again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.schnitzel", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: main's process globals run first, then the globals event, whose _globals
        // creates the wrappers that activity_create loads views into.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (schnitzel) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so a recreated instance passes false.
		isFirst = false;
		// An activity_create handler can start another activity that replaces mostCurrent; the
		// resume step is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (schnitzel) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so items added during activity_create appear; any reflection
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is made on first use, so it stays null when no items are added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The platform action bar home button is enabled only when an
            // activity_actionbarhomeclick handler exists; reflection errors are printed and
            // ignored.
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
		// Returning false shows no menu when activity_create added no items.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The argument 1 is the platform value SHOW_AS_ACTION_IF_ROOM, so items
				        // flagged addToBar go on the bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul; the item named Kaffeetasse raises
			// kaffeetasse_click, which reaches _kaffeetasse_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home id comes from the action bar up button and raises activity_actionbarhomeclick; any
    // other id goes to the base class.
    if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
	// Always true, so the menu is shown whatever the hook does.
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
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before any handler runs.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null) 
			onKeySubExist = processBA.subExists("activity_keypress");	
		if (onKeySubExist) {
			// On API 18 and up the back key is consumed at once and handled in a posted
			// HandleKeyDelayed, so the decision to finish comes on a later message; other keys are
			// handled synchronously.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				// Only a consumed key stops here; otherwise the base class handles it.
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either from the handler queue or directly, and finishes the activity
	 * on an unconsumed back key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true consumes the key; false on back finishes. _activity_keypress returns
			// false, so back stops the sound and then closes this activity.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
		// Same cached lookup as onKeyDown, for the key-up handler.
		if (onKeyUpSubExist == null) 
			onKeyUpSubExist = processBA.subExists("activity_keyup");	
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Null or true from the handler consumes the key; false passes it to the base class.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Null means afterFirstLayout has not run yet, so no pause event is raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause handler runs.
		Msgbox.dismiss(true);
        // With dontPause set, the pause event is raised but the activity stays marked active and
        // stays mostCurrent.
        if (!dontPause)
            BA.LogInfo("** Activity (schnitzel) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (schnitzel) Pause event (activity is not paused). **");
        if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// An instance that is not finishing is remembered so the next onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate has no instance to finish.
		previousOne = null;
		// _mp is initialized only once the sound sub reached its second state, hence the check
		// before Release.
		if (_mp.IsInitialized())
			_mp.Release();
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A ResumeMessage is posted instead of raising the event here, so the event runs after the
        // current callbacks finish.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            schnitzel mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (schnitzel) Resume **");
            // Checked again after setActivityPaused, in case mostCurrent changed meanwhile.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // The result goes to processBA with the intent; the hook gets only the two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised per permission; a grant result of 0 is the platform value for
        // granted, so each event carries a name and a boolean. The two arrays are indexed
        // together.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Finds main's initializeProcessGlobals by package name plus ".main" and calls it by
            // reflection; any failure becomes a RuntimeException, which aborts creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * When true, onPause raises the pause event but keeps the activity active and mostCurrent.
 */
public static boolean dontPause;
public ActivityWrapper _activity = null;
public static final boolean fullScreen = false;
public static final boolean includeTitle = true;
/**
 * Weak reference to an instance that paused without finishing; onCreate finishes it and onDestroy
 * clears it.
 */
public static WeakReference<Activity> previousOne;
public dateutils _dateutils = null;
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
public bribevio.b4a.ice.pincode _pincode = null;
public bribevio.b4a.ice.psyche _psyche = null;
public bribevio.b4a.ice.schmerzen _schmerzen = null;
public bribevio.b4a.ice.spende _spende = null;
public bribevio.b4a.ice.sprachanweisung _sprachanweisung = null;
public bribevio.b4a.ice.tabtest _tabtest = null;
public bribevio.b4a.ice.taschenlampe _taschenlampe = null;
public bribevio.b4a.ice.textgross _textgross = null;
public bribevio.b4a.ice.wfragen _wfragen = null;
public bribevio.b4a.ice.widgetservice _widgetservice = null;
public bribevio.b4a.ice.widgetservice2 _widgetservice2 = null;
public bribevio.b4a.ice.xuiviewsutils _xuiviewsutils = null;
public ACToolbarLightWrapper _toolbar = null;
public ACActionBar _toolbarhelper = null;
public SnackbarWrapper _snack = null;
/**
 * Created in _globals, initialized by the sound sub's second state; IsInitialized guards pause and
 * destroy before that.
 */
public MediaPlayerWrapper _mp = null;
/**
 * Set only when _activity_pause interrupted playback, so _activity_resume replays only in that
 * case.
 */
private boolean mpPaused = false;
public StringUtils _su = null;
public LabelWrapper _lblfontawesome = null;
public LabelWrapper _lblfontmaterial = null;
public ScrollViewWrapper _scrollview1 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _lbltitel = null;
public LabelWrapper _lblinhalt = null;

// Resumable sub: state 0 builds the page and sleeps once, state 1 measures the laid-out text.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
/**
 * _activity_create passes null for parent; every access goes through the static mostCurrent field,
 * which Java reads through a null reference without failing.
 */
public ResumableSub_Activity_Create(bribevio.b4a.ice.schnitzel parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
bribevio.b4a.ice.schnitzel parent;
boolean _firsttime;
/**
 * _cs1 builds the title text and _cs the body text.
 */
CSBuilder _cs1 = null;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Each case sets state to -1 first, so an exception or a missed state change ends the sub
        // rather than repeating a step.
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent.mostCurrent._activity.LoadLayout("frmMaster",mostCurrent.activityBA);
// Adds a menu item with an empty title and event name Kaffeetasse; its icon is the glyph drawn by
// _texttobitmap at size 28, and true puts it on the bar.
parent.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Kaffeetasse",schnitzel._texttobitmap(BA.ObjectToString(Common.Chr(0xf0f4)),28.0F).getObject(),true);
parent.mostCurrent._toolbar.InitMenuListener();
parent.mostCurrent._toolbarhelper.Initialize(parent.mostCurrent.activityBA);
parent.mostCurrent._toolbarhelper.setShowUpIndicator(true);
parent.mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Warum diese App?"));
parent.mostCurrent._scrollview1.getPanel().LoadLayout("inhSchnitzel",mostCurrent.activityBA);
// Fills the screen below the toolbar; for a 1920 px activity and a 168 px toolbar the scroll view
// gets 1752 px.
parent.mostCurrent._scrollview1.setHeight((int) (parent.mostCurrent._activity.getHeight()-parent.mostCurrent._toolbar.getHeight()));
_cs1 = new CSBuilder();
_cs1.Initialize();
// PopAll closes every span opened on this builder before its text is read.
_cs1.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size(22).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Vom gebrochenen Herzen zur App")).PopAll();
parent.mostCurrent._lbltitel.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs = new CSBuilder();
_cs.Initialize();
// The image is 350 by 211 dip; the same heights reappear in _resizelabelht.
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Image(Common.LoadBitmap(File.getDirAssets(),"schnippilein.jpg").getObject(),Common.DipToCurrent(350),Common.DipToCurrent(211),false).Append(BA.ObjectToCharSequence("\n\n"));
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_NORMAL"));
_cs.Append(BA.ObjectToCharSequence("Am ")).Bold().Append(BA.ObjectToCharSequence("06.08.2013")).Pop().Append(BA.ObjectToCharSequence(" ist mein geliebter und treuer Hund »")).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schnitzel")).Pop().Pop().Append(BA.ObjectToCharSequence("« (ja, ich liebe außergewöhnliche Namen) tödlich verunglückt. Er wurde vor meinen Augen überfahren, nachdem er sich aus dem Geschirr gelöst hat und einem Auto hinterherjagte."));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
_cs.Append(BA.ObjectToCharSequence("Ich fühlte mich machtlos der Situation ausgesetzt. Hilflos, zerstreut, den Boden unter den Füßen verloren wusste ich nicht einmal mehr, wen ich anrufen sollte. Gerne hätte ich hier eine App gehabt, bei welcher ich nur auf einen Knopf hätte drücken müssen, um Hilfe zu holen."));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
_cs.Append(BA.ObjectToCharSequence("Ein schlimmes Gefühl, welches mich sehr nachdenklich hat werden lassen."));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
_cs.Append(BA.ObjectToCharSequence("Jeder von uns kann in eine Notsituation geraten."));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
// Five Pops close the alignment, typeface, size, bold and color spans opened in this chain.
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Typeface(TypefaceWrapper.SERIF).Size(20).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("IMMER,\nEGAL WO,\nEGAL WANN!")).Pop().Pop().Pop().Pop().Pop();
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_NORMAL"));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
_cs.Append(BA.ObjectToCharSequence("Mein Herz war gebrochen und meine Trauer um meinen geliebten Gefährten war sehr groß. Mit viel Liebe habe ich mich an ihn erinnert. Mit dieser Liebe habe ich diese App programmiert um anderen Menschen, welche sich in einer Notsituation befinden, eine kleine Stütze zu geben."));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
_cs.Append(BA.ObjectToCharSequence("Seit 2013 ist die App verfügbar und ich habe viele positive Rückmeldungen erhalten. Rückmeldungen von Menschen, die sich in einer Notsituation befanden und die App zur Hilfe nehmen konnten. Auch von Notärzten und Rettungsassistenten habe ich positive Rückmeldungen und auch Tipps bekommen. Vielen Dank an dieser Stelle."));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
_cs.Append(BA.ObjectToCharSequence("Auch Kritiken musste ich einstecken. Damit habe ich kein Problem, wenn es sich um konstruktive Kritiken handelt. Ein großer Kritikpunkt war immer, dass die App nicht vom Sperrbildschirm geöffnet werden konnte. Nach langer Zeit habe ich dieses Problem endgültig lösen können und hoffe Ihnen für den Notfall ein mächtiges Werkzeug an die Hand gegeben zu haben. Mächtig? Jetzt wird er auch noch größenwahnsinnig! NEIN, mächtig aus dem Grund, dass es mein Bestreben ist, die App mit so vielen Datenabfragen vorzubereiten, dass im Falle eines Falles nahezu alle Fragen direkt beantwortet werden können."));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
_cs.Append(BA.ObjectToCharSequence("Dabei ist es ganz gleichgültig, ob Sie ansprechbar und dem Helfenden das Smartphone in die Hand drücken können oder der Helfende selbstständig in das Gerät schaut. Bestenfalls hinterlegen Sie noch im Portemonnaie einen Hinweis auf die App im Smartphone."));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
_cs.Append(BA.ObjectToCharSequence("Diese App ist »")).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Schnitzel")).Pop().Pop().Append(BA.ObjectToCharSequence("« gewidmet und komplett ")).Bold().Color(Colors.RGB(0,150,136)).Append(BA.ObjectToCharSequence("kostenlos")).Pop().Pop().Append(BA.ObjectToCharSequence(" und ")).Bold().Color(Colors.RGB(0,150,136)).Append(BA.ObjectToCharSequence("werbefrei")).Pop().Pop().Append(BA.ObjectToCharSequence("."));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
_cs.Append(BA.ObjectToCharSequence("Sollen Sie mich als Entwickler und meinen ")).Bold().Color(Colors.RGB(121,85,72)).Append(BA.ObjectToCharSequence("Kaffeekonsum")).Pop().Pop().Append(BA.ObjectToCharSequence(" dennoch unterstützen möchten, dann können Sie dies über eine ")).Bold().Color(Colors.RGB(0,150,136)).Append(BA.ObjectToCharSequence("Bewertung")).Pop().Pop().Append(BA.ObjectToCharSequence(" im ")).Bold().Append(BA.ObjectToCharSequence("Google Play™")).Pop().Append(BA.ObjectToCharSequence(" Store oder über eine ")).Bold().Color(Colors.RGB(0,150,136)).Append(BA.ObjectToCharSequence("Spende")).Pop().Pop().Append(BA.ObjectToCharSequence(" aus der App heraus machen."));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Typeface(TypefaceWrapper.SERIF).Size(20).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("»Ich werde Dich niemals vergessen, mein Seelenhund.«")).Pop().Pop().Pop().Pop();
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_NORMAL"));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Image(Common.LoadBitmap(File.getDirAssets(),"schnippi2.jpg").getObject(),Common.DipToCurrent(197),Common.DipToCurrent(350),false).Append(BA.ObjectToCharSequence("\n\n"));
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_NORMAL"));
_cs.Append(BA.ObjectToCharSequence("Übrigens, meine Familie und ich sind große Tierfreunde und nach einiger Zeit hatten wir ein neues, tierisches Familienmitglied bei uns begrüßen dürfen. Sein Name ist »")).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Balu")).Pop().Pop().Append(BA.ObjectToCharSequence("« und ebenfalls ein ganz lieber, treuer und für uns außergewöhnlicher Hund."));
_cs.Append(BA.ObjectToCharSequence("\n\n"));
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Image(Common.LoadBitmap(File.getDirAssets(),"balu_fb2.jpg").getObject(),Common.DipToCurrent(350),Common.DipToCurrent(234),false).Append(BA.ObjectToCharSequence("\n"));
_cs.Size(12).Append(BA.ObjectToCharSequence("Made with \u2665 for my best friends \ud83d\udc3e"));
// Closes every span still open before the text is handed to the label.
_cs.PopAll();
parent.mostCurrent._lblinhalt.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Let the label lay out its text before measuring it.
Common.Sleep(mostCurrent.activityBA,this,0);
// Execution continues in state 1 when the Sleep returns.
this.state = 1;
return;
case 1:
this.state = -1;
schnitzel._resizelabelht(parent.mostCurrent._lblinhalt);
// Panel height is the title plus the resized content plus 20 dip; with 60 px, 3130 px and density
// 2 it is 60 + 3130 + 40 = 3230 px.
parent.mostCurrent._scrollview1.getPanel().setHeight((int) (parent.mostCurrent._lbltitel.getHeight()+parent.mostCurrent._lblinhalt.getHeight()+Common.DipToCurrent(20)));
// Starts the sound sub, which runs on its own timer after this sub ends.
schnitzel._schnippi_sound();

            }
        }
    }
}
// Resumable sub: waits a second, then plays the sound from the assets.
public static class ResumableSub_Schnippi_Sound extends BA.ResumableSub {
/**
 * Receives null from _schnippi_sound; like the create sub, it reaches its fields through the
 * static mostCurrent.
 */
public ResumableSub_Schnippi_Sound(bribevio.b4a.ice.schnitzel parent) {
this.parent = parent;
}
bribevio.b4a.ice.schnitzel parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Waits 1000 ms before loading the sound.
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 1;
return;
case 1:
this.state = -1;
// Initializing here, not in _globals, means IsInitialized stays false until the delay has passed.
parent.mostCurrent._mp.Initialize2(processBA,"MP");
parent.mostCurrent._mp.Load(File.getDirAssets(),"schnippi_sound.mp3");
parent.mostCurrent._mp.Play();
// Yields once after starting playback; state 2 then ends the sub.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 2;
return;
case 2:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Only state 0 runs in this call; it returns at its Sleep and the rest continues from the message
 * queue.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static boolean _activity_keypress(int _keycode) throws Exception{
// Back stops a playing sound; returning false lets HandleKeyDelayed finish the activity.
if (_keycode == KeyCodes.KEYCODE_BACK) {
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();
 }
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Pauses only a playing sound and records that, so resume does not start a sound that was stopped
// or had finished.
if (mostCurrent._mp.IsInitialized() && mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Pause();
mostCurrent.mpPaused = true;
 }
return "";
}
public static String  _activity_resume() throws Exception{
// Clears the flag before playing, so a second resume does not play again.
if (mostCurrent.mpPaused) { 
mostCurrent.mpPaused = false;
mostCurrent._mp.Play();
 }
return "";
}
/**
 * Runs on every creation, so each new instance gets fresh wrappers and a new, uninitialized
 * player.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._snack = new SnackbarWrapper();
mostCurrent._mp = new MediaPlayerWrapper();
mostCurrent._su = new StringUtils();
mostCurrent._lblfontawesome = new LabelWrapper();
mostCurrent._lblfontmaterial = new LabelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._lbltitel = new LabelWrapper();
mostCurrent._lblinhalt = new LabelWrapper();
return "";
}
public static String  _kaffeetasse_click() throws Exception{
// Opens the spende activity when the bar icon is tapped.
Common.StartActivity(processBA,bribevio.b4a.ice.spende.getObject());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Draws one glyph in white on a 32 by 32 dip mutable bitmap with the _lblfontmaterial typeface. X
 * is the center because the paint is center-aligned; y adds half the text height to the middle so
 * the glyph sits centered vertically: at density 2 the bitmap is 64 px and a 40 px glyph gets y =
 * 32 + 20 = 52.
 */
public static CanvasWrapper.BitmapWrapper  _materialtobitmap(String _chr,float _textsize) throws Exception{
CanvasWrapper.BitmapWrapper _bitmap1 = null;
CanvasWrapper _cnv = null;
_bitmap1 = new CanvasWrapper.BitmapWrapper();
_bitmap1.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
_cnv = new CanvasWrapper();
_cnv.Initialize2(_bitmap1.getObject());
double _textheight = _cnv.MeasureStringHeight(_chr,mostCurrent._lblfontmaterial.getTypeface(),_textsize);
float _x = (float) (_bitmap1.getWidth()/(double)2);
float _y = (float) (_bitmap1.getHeight()/(double)2+_textheight/(double)2);
_cnv.DrawText(mostCurrent.activityBA,_chr,_x,_y,mostCurrent._lblfontmaterial.getTypeface(),_textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bitmap1;
}
/**
 * Returns at once when the label is not initialized or has no parent, since there is then nothing
 * to measure.
 */
public static String  _resizelabelht(LabelWrapper _lbhg) throws Exception{
int _neuehg = 0;
if (_lbhg.IsInitialized()==Common.False) { 
return "";}
if (_lbhg.getParent()== null) { 
return "";}
_neuehg = 0;
// Measures the label's text height at its current width with StringUtils.
_neuehg = mostCurrent._su.MeasureMultilineTextHeight(_lbhg.getObject(),BA.ObjectToCharSequence(_lbhg.getText()));
// Text height plus the heights of the three embedded images and a margin.
if (_lbhg.getHeight()!=_neuehg) { 
// With a measured 1500 px at density 2, the added 815 dip are 1630 px, so the label becomes 3130
// px high.
_lbhg.setHeight((int) (_neuehg+Common.DipToCurrent(211)+Common.DipToCurrent(350)+Common.DipToCurrent(234)+Common.DipToCurrent(20)));}
return "";
}
public static void _schnippi_sound() throws Exception{
// Starts the sub at state 0; the call returns at the first Sleep.
ResumableSub_Schnippi_Sound rsub = new ResumableSub_Schnippi_Sound(null);
rsub.resume(processBA, null);
}
/**
 * Same drawing as _materialtobitmap but with the _lblfontawesome typeface; used for the bar icon
 * in activity_create.
 */
public static CanvasWrapper.BitmapWrapper  _texttobitmap(String _chr,float _textsize) throws Exception{
CanvasWrapper.BitmapWrapper _bitmap1 = null;
CanvasWrapper _cnv = null;
_bitmap1 = new CanvasWrapper.BitmapWrapper();
_bitmap1.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
_cnv = new CanvasWrapper();
_cnv.Initialize2(_bitmap1.getObject());
double _textheight = _cnv.MeasureStringHeight(_chr,mostCurrent._lblfontawesome.getTypeface(),_textsize);
float _x = (float) (_bitmap1.getWidth()/(double)2);
float _y = (float) (_bitmap1.getHeight()/(double)2+_textheight/(double)2);
_cnv.DrawText(mostCurrent.activityBA,_chr,_x,_y,mostCurrent._lblfontawesome.getTypeface(),_textsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bitmap1;
}
/**
 * Same as _materialtobitmap but draws the glyph in black.
 */
public static CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _chr,float _textsize) throws Exception{
CanvasWrapper.BitmapWrapper _bitmap1 = null;
CanvasWrapper _cnv = null;
_bitmap1 = new CanvasWrapper.BitmapWrapper();
_bitmap1.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
_cnv = new CanvasWrapper();
_cnv.Initialize2(_bitmap1.getObject());
double _textheight = _cnv.MeasureStringHeight(_chr,mostCurrent._lblfontmaterial.getTypeface(),_textsize);
float _x = (float) (_bitmap1.getWidth()/(double)2);
float _y = (float) (_bitmap1.getHeight()/(double)2+_textheight/(double)2);
_cnv.DrawText(mostCurrent.activityBA,_chr,_x,_y,mostCurrent._lblfontmaterial.getTypeface(),_textsize,Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bitmap1;
}
public static String  _toolbar_menuitemclick(ACMenuItemWrapper _item) throws Exception{
return "";
}
/**
 * The toolbar up arrow stops a playing sound and then closes the activity.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();
 }
mostCurrent._activity.Finish();
return "";
}
public static String  _snack_click() throws Exception{
return "";
}
}
