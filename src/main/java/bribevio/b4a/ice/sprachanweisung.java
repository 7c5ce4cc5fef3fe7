/*
 * Records a spoken message from the microphone into a 16-bit mono 22050 Hz WAV file in internal
 * storage, and lets the user play it back, delete it after confirmation, or share it through a
 * send intent. The Android activity lifecycle is forwarded to the B4A runtime: onCreate waits for
 * the first layout pass, then raises the globals and activity_create events, whose handlers build
 * the screen and request the audio and storage permissions. Recording writes a WAV header first,
 * then appends each buffer from the streamer while the static _recording flag is set, and patches
 * the header sizes on stop. A one-second timer shows the elapsed time, posts hints, and stops
 * recording at 180 seconds.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class sprachanweisung extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume, and cleared in onPause
	 * unless dontPause is set. The static event handlers below reach every view and audio object
	 * through it, so they assume an instance is current.
	 */
	public static sprachanweisung mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. It is reset to false in each onCreate, so
	 * the layout wait runs again for a new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as its first-time flag and gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. The first onCreate creates it and later instances reuse it. All
	 * events and hooks in this class are raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so that a later onCreate can
     * finish it. It is cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it keeps the activity marked as running
     * and leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether activity_keypress and activity_keyup handlers exist. Null means
     * the lookup has not run yet, so subExists is called once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	public static Class<?> getObject() {
		return sprachanweisung.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// Only the first instance in the process builds processBA and sets the device scale. A
		// later instance finds processBA already set and instead finishes the instance kept in
		// previousOne, unless that instance is itself.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.sprachanweisung");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sprachanweisung).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has finished the create sequence.
        // The activityBA reference is cleared for the same window, so events fired in between see
        // no activity context.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The first layout check is posted 5 ms later only when StarterHelper.startFromActivity
        // returns true. When it returns false, wl has only been handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a measured width. It then
	 * copies the measured width and height into the layout params and runs afterFirstLayout once.
	 * It stops early if the wait already finished or no instance is current.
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
			// Copying the measured size into the layout params fixes the root size at the values
			// measured on this pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-side BA and ActivityWrapper, then raises events in a fixed order:
	 * process globals, globals, activity_create and finally activity_resume. activity_create must
	 * follow globals, because it uses the objects that _globals creates. The method returns early
	 * whenever this instance is no longer mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.sprachanweisung");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity with a CREATE event. The SHELL
        // event is raised only for the first instance.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.sprachanweisung", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sprachanweisung) Create, isFirst = " + isFirst + " **");
        
        // isFirst is passed before it is cleared, so activity_create receives true exactly once
        // per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have caused another instance to become mostCurrent. In that case the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sprachanweisung) Resume **");
        
        processBA.raiseEvent(null, "activity_resume");
        // Asks the framework, through reflection, to rebuild the options menu so that items added
        // during activity_create appear. A failing lookup only prints a stack trace.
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
		// The list is created on first use. Items are kept in call order and become real menu
		// entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only if an activity_actionbarhomeclick
            // handler exists. Any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a hook handles the menu, the method returns true at once and skips the B4A items.
        // With no items added it returns false, so no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item's listener raises "<eventName lowercased>_click". For the items added in
		// activity_create this gives loeschen_click, hilfe_click and teilen_click. Only items with
		// addToBar set are asked to show in the bar.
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
        // This id is the one treated as the home or up button here. It raises
        // activity_actionbarhomeclick and consumes the selection; any other item goes to the
        // default handling.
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
       // The focus event is raised only when a handler exists, and this class defines none.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
    /**
     * Turns a menu click into the B4A event "<name>_click", passes the item title as the sender,
     * and always consumes the click.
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
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The order is the runtime hook first, then the keypress handler if one exists, then the
        // default. onKeySubExist is looked up only on the first key press.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is handled on a later pass of the main loop and reported
            // as consumed at once. As a result, Back finishes the activity only through
            // runDirectly.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
				return true;
			}
			else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
			
            }}
		return super.onKeyDown(keyCode, event);	
	}
    /**
     * Raises activity_keypress and reads its Boolean result. Null or true consumes the key. False
     * makes Back finish the activity, while any other key returns false so onKeyDown falls through
     * to the default. Here _activity_keypress always returns false, so Back always finishes after
     * its cleanup.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as the key press: a null or true result consumes the key-up, and false
			// lets the default handling run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent lets later getIntent calls return it instead of the intent that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised if pause arrives before afterFirstLayout has built _activity, or for
        // an instance that has already been replaced.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (sprachanweisung) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (sprachanweisung) Pause event (activity is not paused). **");
        }
        // The pause event carries isFinishing as its UserClosed flag. The handler in this class
        // returns without doing anything.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the runtime is marked paused and mostCurrent is cleared.
        // ResumeMessage and the static handlers then see no current instance until onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after onResume
        	// returns. ResumeMessage checks again that this instance is still current when it
        	// runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly. run() does nothing if no instance is current or a different one
     * is, and it checks again after logging before raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            sprachanweisung current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sprachanweisung) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to the runtime's activity-result handling first. The hook then receives only
		// the two codes, without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, handled by _globals below, which recreates this instance's view
     * and audio objects.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, carrying its name and a
        // granted flag. A grantResults value of 0 is PackageManager.PERMISSION_GRANTED. These
        // events resume the WaitFor calls in ResumableSub_Activity_Create.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Finds the main class of the application package by reflection and calls its
 * initializeProcessGlobals. Any failure, including a missing class or method, is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null); 
            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public de.amberhome.objects.SnackbarWrapper _snack = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontmaterial = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.audio.AudioStreamer _streamer = null;
public anywheresoftware.b4a.objects.collections.List _buffers = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Start time in milliseconds from DateTime.getNow, set when recording begins. _timer1_tick
 * subtracts it from the current time to get the elapsed seconds.
 */
public static long _recordingstart = 0L;
public anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _output = null;
/**
 * True from the start of a recording until it stops. _streamer_recordbuffer writes only while it
 * is set, and Back and the up button stop a recording only when it is set.
 */
public static boolean _recording = false;
/**
 * Bits per sample, sample rate, mono flag and file name, all assigned in _globals. The streamer
 * and _startwavefile read the same fields, so the header always describes the recorded format.
 */
public static int _mbitrate = 0;
public static int _msamplerate = 0;
public static boolean _mmono = false;
public static String _mfilename = "";
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvoice = null;
public bribevio.b4a.ice.swiftbutton _btnrec = null;
public bribevio.b4a.ice.swiftbutton _btnstop = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public bribevio.b4a.ice.swiftbutton _btnplay = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaufnahmezeit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhinweis = null;
public anywheresoftware.b4a.objects.CSBuilder _cs = null;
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
public bribevio.b4a.ice.pincode _pincode = null;
public bribevio.b4a.ice.psyche _psyche = null;
public bribevio.b4a.ice.schmerzen _schmerzen = null;
public bribevio.b4a.ice.schnitzel _schnitzel = null;
public bribevio.b4a.ice.spende _spende = null;
public bribevio.b4a.ice.tabtest _tabtest = null;
public bribevio.b4a.ice.taschenlampe _taschenlampe = null;
public bribevio.b4a.ice.textgross _textgross = null;
public bribevio.b4a.ice.wfragen _wfragen = null;
public bribevio.b4a.ice.widgetservice _widgetservice = null;
public bribevio.b4a.ice.widgetservice2 _widgetservice2 = null;
public bribevio.b4a.ice.xuiviewsutils _xuiviewsutils = null;

/**
 * Entry for activity_create. parent is null: every member read through parent below is static, so
 * Java resolves it on the class and no NullPointerException occurs.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine for the create sequence. Each resume call loops over state until it returns. State
 * 0 builds the screen, states 1 and 3 enable Play if the file exists, states 6 and 7 each request
 * permissions and suspend on WaitFor, and state 8 initializes the audio objects. WaitFor re-enters
 * resume with the event arguments in result.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(bribevio.b4a.ice.sprachanweisung parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
bribevio.b4a.ice.sprachanweisung parent;
boolean _firsttime;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._activity.LoadLayout("frmMaster",mostCurrent.activityBA);
// Loeschen and Hilfe get empty titles, white icons and a place in the action bar. Teilen has a
// title and addToBar false, so it stays off the bar.
parent.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Loeschen",parent._materialtobitmap(BA.ObjectToString(Common.Chr((int) (0xe92b))),(float) (28)).getObject(),true);
parent.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Hilfe",parent._materialtobitmap(BA.ObjectToString(Common.Chr((int) (0xe8fd))),(float) (28)).getObject(),true);
parent.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Teilen"),"Teilen",parent._materialtobitmap(BA.ObjectToString(Common.Chr((int) (0xe80d))),(float) (28)).getObject(),false);
parent.mostCurrent._toolbar.InitMenuListener();
parent.mostCurrent._toolbarhelper.Initialize(parent.mostCurrent.activityBA);
parent.mostCurrent._toolbarhelper.setShowUpIndicator(true);
parent.mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Sprachanweisung"));
parent.mostCurrent._scrollview1.getPanel().LoadLayout("inhSprachanweisung",mostCurrent.activityBA);
// The scroll view fills the space below the toolbar. Setting the inner panel's height to panel1's
// top plus its height makes the scrollable area end exactly at panel1's bottom.
parent.mostCurrent._scrollview1.setHeight((int) (parent.mostCurrent._activity.getHeight()-parent.mostCurrent._toolbar.getHeight()));
parent.mostCurrent._panel1.setWidth(parent.mostCurrent._activity.getWidth());
parent.mostCurrent._panel1.setHeight((int) (parent.mostCurrent._activity.getHeight()-parent.mostCurrent._toolbar.getHeight()));
parent.mostCurrent._scrollview1.getPanel().setHeight((int) (parent.mostCurrent._panel1.getTop()+parent.mostCurrent._panel1.getHeight()));
// Stop and Play start disabled. State 3 enables Play again only if a saved recording exists.
parent.mostCurrent._btnstop._setenabled(false);
parent.mostCurrent._btnplay._setenabled(false);
// Label1 spans the full width less 40 dip. For example, a 1080 px screen at density 3 gives 1080 -
// 120 = 960 px.
parent.mostCurrent._label1.setWidth((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (40))));
// Centers the label with (panel width - label width) / 2. The next two labels also use lblvoice's
// width, so all three share one left edge. For example, a 1080 px panel and a 400 px lblvoice give
// left 340.
parent.mostCurrent._lblvoice.setLeft((int) (parent.mostCurrent._panel1.getWidth()/(double)2-parent.mostCurrent._lblvoice.getWidth()/(double)2));
parent.mostCurrent._lblaufnahmezeit.setLeft((int) (parent.mostCurrent._panel1.getWidth()/(double)2-parent.mostCurrent._lblvoice.getWidth()/(double)2));
parent.mostCurrent._lblhinweis.setLeft((int) (parent.mostCurrent._panel1.getWidth()/(double)2-parent.mostCurrent._lblvoice.getWidth()/(double)2));
// Each button's top is activity height - toolbar height - 10 dip - button height, which puts it 10
// dip above the bottom of the area below the toolbar. Stop is then centered and Play placed 10 dip
// from the right edge; Record keeps its position from the layout.
parent.mostCurrent._btnrec._mbase.setTop((int) (parent.mostCurrent._activity.getHeight()-parent.mostCurrent._toolbar.getHeight()-Common.DipToCurrent((int) (10))-parent.mostCurrent._btnrec._mbase.getHeight()));
parent.mostCurrent._btnstop._mbase.setTop((int) (parent.mostCurrent._activity.getHeight()-parent.mostCurrent._toolbar.getHeight()-Common.DipToCurrent((int) (10))-parent.mostCurrent._btnstop._mbase.getHeight()));
parent.mostCurrent._btnplay._mbase.setTop((int) (parent.mostCurrent._activity.getHeight()-parent.mostCurrent._toolbar.getHeight()-Common.DipToCurrent((int) (10))-parent.mostCurrent._btnplay._mbase.getHeight()));
parent.mostCurrent._btnstop._mbase.setLeft((int) (parent.mostCurrent._panel1.getWidth()/(double)2-parent.mostCurrent._btnstop._mbase.getWidth()/(double)2));
parent.mostCurrent._btnplay._mbase.setLeft((int) (parent.mostCurrent._panel1.getWidth()-parent.mostCurrent._btnplay._mbase.getWidth()-Common.DipToCurrent((int) (10))));
break;

case 1:
this.state = 6;
// State 6 is the default. The flow goes through state 3, which enables Play, only when the file
// exists in internal storage.
if (File.Exists(File.getDirInternal(),parent._mfilename)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent.mostCurrent._btnplay._setenabled(true);
break;

case 6:
this.state = -1;
// Suspends until the first activity_permissionresult arrives from onRequestPermissionsResult.
// State 7 then finds the permission name and the granted flag in result.
parent.mostCurrent._rp.CheckAndRequest(processBA,parent.mostCurrent._rp.PERMISSION_RECORD_AUDIO);
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 7;
return;

case 7:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
// Both storage permissions are requested, then the sub waits once more before moving to state 8.
parent.mostCurrent._rp.CheckAndRequest(processBA,parent.mostCurrent._rp.PERMISSION_READ_EXTERNAL_STORAGE);
parent.mostCurrent._rp.CheckAndRequest(processBA,parent.mostCurrent._rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 8;
return;

case 8:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
Common.LogImpl("364028721","Berechtigungen",Colors.Gray);
// The streamer takes its rate, mono flag and bit depth from _globals, so its buffers match the
// header that _startwavefile writes. timer1 ticks every 1000 ms but stays disabled until a
// recording starts.
parent.mostCurrent._streamer.Initialize(processBA,"streamer",_msamplerate,_mmono,_mbitrate,3);
parent.mostCurrent._buffers.Initialize();
parent.mostCurrent._timer1.Initialize(processBA,"timer1",(long) (1000));
parent.mostCurrent._mp.Initialize2(processBA,"mp");
break;
            }
        }
}
}
/**
 * Both handlers are empty, so pausing or resuming does not touch the recording or playback.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Empty; permission results are consumed by the WaitFor calls in ResumableSub_Activity_Create.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Returning false means runDirectly finishes the activity on Back. A running recording is stopped
 * and saved, playback is stopped and the buttons are reset first.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (_recording) { 
_btnstop_click();
 };
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();
mostCurrent._btnrec._setenabled(true);
mostCurrent._btnplay._setenabled(true);
mostCurrent._btnstop._setenabled(false);
 };
 };
return false;
}
/**
 * All three buttons are disabled while playing, so playback ends only through _mp_complete, Back
 * or the up button. If loading or playing throws, for example because no file exists, the error is
 * logged and Record and Play are enabled again.
 */
public static String  _btnplay_click() throws Exception{
try {
mostCurrent._btnrec._setenabled(false);
mostCurrent._btnstop._setenabled(false);
mostCurrent._btnplay._setenabled(false);
mostCurrent._mp.Load(File.getDirInternal(),_mfilename);
mostCurrent._mp.Play();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("364684040",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._btnrec._setenabled(true);
mostCurrent._btnplay._setenabled(true);
mostCurrent._btnstop._setenabled(false);
 };
return "";
}
/**
 * Raised when playback reaches the end. It restores the idle button state: Record and Play
 * enabled, Stop disabled.
 */
public static String  _mp_complete() throws Exception{
Common.LogImpl("365142785",("PlaybackComplete"),0);
mostCurrent._btnrec._setenabled(true);
mostCurrent._btnplay._setenabled(true);
mostCurrent._btnstop._setenabled(false);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Empty; msgbox_result events are consumed by WaitFor in the dialog subs.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Creates fresh, uninitialized wrapper objects for the current instance and resets the recording
 * state. The static values set here give the format used for recording. For example, the byte rate
 * is 22050 × 1 × 16 / 8 = 44100 bytes per second.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._snack = new de.amberhome.objects.SnackbarWrapper();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._streamer = new anywheresoftware.b4a.audio.AudioStreamer();
mostCurrent._buffers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
_recordingstart = 0L;
mostCurrent._output = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_recording = false;
_mbitrate = (int) (16);
_msamplerate = (int) (22050);
_mmono = true;
_mfilename = "sp_anweisung.wav";
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvoice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnrec = new bribevio.b4a.ice.swiftbutton();
mostCurrent._btnstop = new bribevio.b4a.ice.swiftbutton();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnplay = new bribevio.b4a.ice.swiftbutton();
mostCurrent._lblaufnahmezeit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhinweis = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cs = new CSBuilder();
return "";
}
/**
 * Draws one character in white, with lblfontmaterial's typeface, centered in a 32 dip square
 * bitmap; the menu icons use it. With CENTER alignment, x is the horizontal middle. The baseline
 * sits at half the height plus half the measured text height. For example, a 96 px bitmap and a
 * text height of 40 put the baseline at 48 + 20 = 68.
 */
public static CanvasWrapper.BitmapWrapper  _materialtobitmap(String _text,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
double _y = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_y = _canvas.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_textsize);
_canvas.DrawText(mostCurrent.activityBA,_text,(float) ((_bmp.getWidth()/(double)2)),(float) ((_bmp.getHeight()/(double)2+_y/(double)2)),mostCurrent._lblfontmaterial.getTypeface(),_textsize,Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Entry for the Hilfe menu item. parent is null, as in the create entry, and only static members
 * are read through it.
 */
public static void  _hilfe_click() throws Exception{
ResumableSub_Hilfe_Click rsub = new ResumableSub_Hilfe_Click(null);
rsub.resume(processBA, null);
}
/**
 * Shows the help text in a dialog with OK as the positive button and Forum as the cancel button.
 * After the answer, state 1 ends the sub on POSITIVE through state 3's return. State 4 opens the
 * forum page in a browser only on CANCEL; any other result ends at state 7.
 */
public static class ResumableSub_Hilfe_Click extends BA.ResumableSub {
public ResumableSub_Hilfe_Click(bribevio.b4a.ice.sprachanweisung parent) {
this.parent = parent;
}
bribevio.b4a.ice.sprachanweisung parent;
CSBuilder _cs1 = null;
int _result = 0;
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs1 = new CSBuilder();
_cs1.Initialize();
_cs1.Append(BA.ObjectToCharSequence("Hier haben Sie die Möglichkeit, weitere Anweisungen zu hinterlassen. Die gesprochene Nachricht, wird später in der Kopfleiste der Notfallseite angezeigt und kann von Ihren Rettern angehört werden."+"\n\n"));
// Each Bold or Color pushes a style that the matching Pop removes. PopAll closes whatever is left
// before the text is used.
_cs1.Bold().Append(BA.ObjectToCharSequence("Warum als Sprachanweisung?"+"\n\n")).Pop();
_cs1.Append(BA.ObjectToCharSequence("Mit gesprochenen Worten kann man in kurzer Zeit mehr Informationen unterbringen. Außerdem haben Retter oder Helfer die Möglichkeit, sich diese vielleicht auch nicht immer lebensrettenden Informationen anzuhören und dabei das Gerät aus der Hand zu legen."+"\n\n"));
_cs1.Append(BA.ObjectToCharSequence("Rettungspersonal muss schnell und ohne unnötige Behinderungen arbeiten können. Daher sind Informationen wie beispielsweise: "));
_cs1.Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("\"Mein Haustürschlüssel liegt unter dem Teppich. Meine Mutter wird von mir betreut und liegt im linken Zimmer im Obergeschoss...\"")).Pop().Pop();
_cs1.Append(BA.ObjectToCharSequence(", zwar wichtig, aber spielen nicht zu Ihrer akuten Lebensrettung bei."+"\n\n"));
_cs1.Append(BA.ObjectToCharSequence("Die Sprachanweisung ist als optionale Information zu verstehen. Sie muss nicht verwendet werden, ein entsprechender Hinweis wird dann auch nicht auf der Notfallseite angezeigt.")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs1.getObject()),BA.ObjectToCharSequence("Hilfe"),"OK","Forum","",parent._texttobitmapblack(BA.ObjectToString(Common.Chr((int) (0xe8fd))),(float) (24)),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 8;
return;
case 8:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
this.state = 7;
if (_result==DialogResponse.CANCEL) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://forum.example/index.php?thread/174-sprachanweisung/")));
break;

case 7:
this.state = -1;
break;
            }
        }
}
}
/**
 * Entry for the Record button. parent is null, as above.
 */
public static void  _btnrec_click() throws Exception{
ResumableSub_btnRec_Click rsub = new ResumableSub_btnRec_Click(null);
rsub.resume(processBA, null);
}
/**
 * Shows the recording notice, then starts recording if the user accepts. catchState 12 is active
 * from state 1 on, so an exception in any later step jumps to state 12 through the outer catch. A
 * NEGATIVE answer returns from state 9, and any other answer besides POSITIVE finishes at state
 * 13.
 */
public static class ResumableSub_btnRec_Click extends BA.ResumableSub {
public ResumableSub_btnRec_Click(bribevio.b4a.ice.sprachanweisung parent) {
this.parent = parent;
}
bribevio.b4a.ice.sprachanweisung parent;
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
break;

case 1:
this.state = 13;
this.catchState = 12;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 12;
parent.mostCurrent._cs = new CSBuilder();
parent.mostCurrent._cs.Initialize();
parent.mostCurrent._cs.Append(BA.ObjectToCharSequence("Bevor Sie Ihre Aufnahme starten, möchte ich Sie noch auf ein paar wichtige Details aufmerksam machen."+"\n"+"\n"));
parent.mostCurrent._cs.Color(Colors.Red).Append(BA.ObjectToCharSequence("- Ihre Aufnahme kann von den Rettern/Helfern angehört werden."+"\n"+"\n"));
parent.mostCurrent._cs.Append(BA.ObjectToCharSequence("- Beim Abspielen wird die Lautstärke Ihres Gerätes automatisch auf 100% gesetzt."+"\n"+"\n"));
parent.mostCurrent._cs.Append(BA.ObjectToCharSequence("- Sie können max. 3 Minuten aufzeichnen. Denken Sie daran: »")).Bold().Append(BA.ObjectToCharSequence("In der Kürze liegt die Würze.")).Pop().Append(BA.ObjectToCharSequence("«"+"\n"+"\n")).Pop();
parent.mostCurrent._cs.Append(BA.ObjectToCharSequence("Wenn Sie damit einverstanden sind, dann tippen Sie auf »")).Bold().Append(BA.ObjectToCharSequence("Akzeptieren")).Pop().Append(BA.ObjectToCharSequence("«. Die Aufnahme beginnt direkt.")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._cs.getObject()),BA.ObjectToCharSequence("Hinweis"),"Akzeptieren","","Abbrechen",parent._texttobitmapblack(BA.ObjectToString(Common.Chr((int) (0xe029))),(float) (24)),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 14;
return;
case 14:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 7;
if (_result==DialogResponse.POSITIVE) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// The header is written and the output opened in append mode before _recording is set and the
// streamer starts. The first buffer delivered to _streamer_recordbuffer therefore already has an
// open stream to write to.
parent.mostCurrent._buffers.Clear();
parent.mostCurrent._output = _startwavefile(File.getDirInternal(),parent._mfilename,parent._msamplerate,parent._mmono,parent._mbitrate);
parent._recording = true;
parent.mostCurrent._streamer.StartRecording();
// The start time is taken after the streamer starts. Calling _timer1_tick at once shows 0 seconds
// instead of waiting a full second for the first tick.
parent._recordingstart = DateTime.getNow();
parent.mostCurrent._timer1.setEnabled(true);
parent.mostCurrent._lblaufnahmezeit.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence(""));
_timer1_tick();
// While recording, only Stop is enabled.
parent.mostCurrent._btnrec._setenabled(false);
parent.mostCurrent._btnstop._setenabled(true);
parent.mostCurrent._btnplay._setenabled(false);
break;

case 7:
this.state = 10;
if (_result==DialogResponse.NEGATIVE) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
return;

case 10:
this.state = 13;
break;

case 12:
this.state = 13;
this.catchState = 0;
Common.LogImpl("364815143",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
// The flag is cleared before the output is closed, so buffers arriving later are dropped. The
// buttons then return to the idle state with Play enabled.
if (parent._recording) { 
parent._recording = false;
parent.mostCurrent._output.Close();
 };
parent.mostCurrent._btnrec._setenabled(true);
parent.mostCurrent._btnplay._setenabled(true);
parent.mostCurrent._btnstop._setenabled(false);
break;

case 13:
this.state = -1;
this.catchState = 0;
break;
            }
    } 
       catch (Exception e) {
			// A catchState of 0 means the current state has no handler, so the exception
			// propagates. Otherwise the sub continues at the handler state, with the exception
			// stored for LastException.
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
			}}
    }
}
}
/**
 * Stops in a fixed order: streamer, flag, output, header. Closing the output before _closewavefile
 * puts every written byte in the file, so the sizes computed from the file length are correct. The
 * Stop button, Back, the up button and the 180-second tick all call it.
 */
public static String  _btnstop_click() throws Exception{
mostCurrent._streamer.StopRecording();
_recording = false;
mostCurrent._output.Close();
_closewavefile(File.getDirInternal(),_mfilename);
mostCurrent._timer1.setEnabled(false);
mostCurrent._btnrec._setenabled(true);
mostCurrent._btnstop._setenabled(false);
mostCurrent._btnplay._setenabled(true);
return "";
}
/**
 * Entry for the Loeschen menu item. parent is null, as above.
 */
public static void  _loeschen_click() throws Exception{
ResumableSub_Loeschen_Click rsub = new ResumableSub_Loeschen_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks for confirmation in a non-cancelable dialog. Only POSITIVE deletes the file, leaves Record
 * as the only enabled button, clears the time and hint labels and shows a snackbar. NEGATIVE
 * returns from state 6, and other results end at state 7.
 */
public static class ResumableSub_Loeschen_Click extends BA.ResumableSub {
public ResumableSub_Loeschen_Click(bribevio.b4a.ice.sprachanweisung parent) {
this.parent = parent;
}
bribevio.b4a.ice.sprachanweisung parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._cs = new CSBuilder();
parent.mostCurrent._cs.Initialize();
parent.mostCurrent._cs.Append(BA.ObjectToCharSequence("Wollen Sie die Aufnahme wirklich löschen?"+"\n"+"\n"));
parent.mostCurrent._cs.Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Es wird im Notfallfenster dann keine Sprachanweisung mehr angezeigt."+"\n"+"\n")).Pop().Pop();
parent.mostCurrent._cs.Append(BA.ObjectToCharSequence("Sie können jederzeit eine neue Aufnahme starten.")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._cs.getObject()),BA.ObjectToCharSequence("Löschen"),"Löschen","","Nein",parent._texttobitmapblack(BA.ObjectToString(Common.Chr((int) (0xe92b))),(float) (24)),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 8;
return;
case 8:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
File.Delete(File.getDirInternal(),parent._mfilename);
parent.mostCurrent._btnrec._setenabled(true);
parent.mostCurrent._btnplay._setenabled(false);
parent.mostCurrent._btnstop._setenabled(false);
parent.mostCurrent._lblaufnahmezeit.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence(""));
// _cs is reinitialized, not replaced, to build the snackbar text. The icon run uses the Material
// icons typeface, raised by 3 dip.
parent.mostCurrent._cs.Initialize();
parent.mostCurrent._cs.Typeface(TypefaceWrapper.getMATERIALICONS()).VerticalAlign(Common.DipToCurrent((int) (3))).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe872)))).Pop().Pop().Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence(" Sprachanweisung")).Pop().Pop().Append(BA.ObjectToCharSequence(" gelöscht.")).PopAll();
parent.mostCurrent._snack.Initialize(parent.mostCurrent.activityBA,"Snack",(android.view.View)(parent.mostCurrent._activity.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._cs.getObject()),SnackbarWrapper.DURATION_LONG);
parent.mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
parent.mostCurrent._snack.Show();
break;

case 4:
this.state = 7;
if (_result==DialogResponse.NEGATIVE) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
return;

case 7:
this.state = -1;
break;
            }
        }
}
}
/**
 * Reopens the finished file for random access in little-endian order, as WAV requires, and
 * overwrites the two size fields left open by _startwavefile. For example, 1 s of audio at 44100
 * bytes per second gives a 44144-byte file, so 44136 and 44100 are written.
 */
public static String  _closewavefile(String _folder,String _filename) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize2(_folder,_filename,false,true);
// RIFF chunk size at offset 4, data chunk size at offset 40
_raf.WriteInt((int) (_raf.getSize()-8),(long) (4));
_raf.WriteInt((int) (_raf.getSize()-44),(long) (40));
_raf.Close();
return "";
}
/**
 * Deletes any earlier file and writes a 44-byte PCM WAV header with a data size of zero. It then
 * closes the file and returns an append-mode output, so recorded bytes follow the header. Offsets:
 * RIFF 0, size 4, WAVE 8, "fmt " 12, chunk length 16, format 20, channels 22, rate 24, byte rate
 * 28, block align 32, bits 34, "data" 36, data size 40.
 */
public static anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper  _startwavefile(String _folder,String _filename,int _samplerate,boolean _mono,int _bitrate) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
int _numberofchannels = 0;
double _datarate = 0;
File.Delete(_folder,_filename);
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize2(_folder,_filename,false,true);
_raf.WriteBytes("RIFF".getBytes("ASCII"),(int) (0),(int) (4),_raf.CurrentPosition);
// Skips the four bytes at offset 4; _closewavefile stores the real size there later.
_raf.CurrentPosition = (long) (8);
_raf.WriteBytes("WAVE".getBytes("ASCII"),(int) (0),(int) (4),_raf.CurrentPosition);
_raf.WriteBytes("fmt ".getBytes("ASCII"),(int) (0),(int) (4),_raf.CurrentPosition);
_raf.WriteInt((int) (16),_raf.CurrentPosition);
_raf.WriteShort((short) (1),_raf.CurrentPosition);
if (_mono) { 
_numberofchannels = (int) (1);}
else {
_numberofchannels = (int) (2);};
_raf.WriteShort((short) (_numberofchannels),_raf.CurrentPosition);
_raf.WriteInt(_samplerate,_raf.CurrentPosition);
// The byte rate and block align come from the rate, channels and bits. With the defaults, 22050 ×
// 1 × 16 = 352800 bits, which / 8 gives 44100 bytes per second. The block align is 1 × 16 / 8 = 2
// bytes per frame.
_datarate = _samplerate*_numberofchannels*_bitrate;
_raf.WriteInt((int) (_datarate/(double)8),_raf.CurrentPosition);
_raf.WriteShort((short) (_numberofchannels*_bitrate/(double)8),_raf.CurrentPosition);
_raf.WriteShort((short) (_bitrate),_raf.CurrentPosition);
_raf.WriteBytes("data".getBytes("ASCII"),(int) (0),(int) (4),_raf.CurrentPosition);
// Placeholder data size; _closewavefile later writes the file size minus 44 here.
_raf.WriteInt((int) (0),_raf.CurrentPosition);
_raf.Close();
return File.OpenOutput(_folder,_filename,true);
}
/**
 * Called for each buffer the streamer captures, and writes the raw PCM bytes straight after the
 * header. Buffers that arrive after _recording is cleared are dropped, so no write reaches the
 * closed stream.
 */
public static String  _streamer_recordbuffer(byte[] _buffer) throws Exception{
if (_recording) { 
mostCurrent._output.WriteBytes(_buffer,(int) (0),_buffer.length);};
return "";
}
/**
 * Copies the recording into the starter provider's shared folder and sends it with a SEND intent.
 * The intent's stream extra is the provider URI, and read access is granted to the receiver. Any
 * exception, such as from the copy when no recording exists, shows a red snackbar and logs the
 * error.
 */
public static String  _teilen_click() throws Exception{
String _sharedname = "";
IntentWrapper _in = null;
try {
File.Copy(File.getDirInternal(),_mfilename,starter._provider._sharedfolder /*String*/ ,_mfilename);
_sharedname = _mfilename;
_in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(_sharedname));
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
mostCurrent._cs.Initialize();
mostCurrent._cs.Typeface(TypefaceWrapper.getMATERIALICONS()).VerticalAlign(Common.DipToCurrent((int) (3))).Color(Colors.Red).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe02b)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(" Keine Sprachdatei gefunden.")).PopAll();
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence(mostCurrent._cs.getObject()),SnackbarWrapper.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
Common.LogImpl("365339414",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same drawing as _materialtobitmap, in white, but with lblfontawesome's typeface.
 */
public static CanvasWrapper.BitmapWrapper  _texttobitmap(String _text,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
double _y = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_y = _canvas.MeasureStringHeight(_text,mostCurrent._lblfontawesome.getTypeface(),_textsize);
_canvas.DrawText(mostCurrent.activityBA,_text,(float) ((_bmp.getWidth()/(double)2)),(float) ((_bmp.getHeight()/(double)2+_y/(double)2)),mostCurrent._lblfontawesome.getTypeface(),_textsize,Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Like _materialtobitmap, with lblfontmaterial's typeface, but with black text. The icons in the
 * three dialogs use it.
 */
public static CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _text,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
double _y = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_y = _canvas.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_textsize);
_canvas.DrawText(mostCurrent.activityBA,_text,(float) ((_bmp.getWidth()/(double)2)),(float) ((_bmp.getHeight()/(double)2+_y/(double)2)),mostCurrent._lblfontmaterial.getTypeface(),_textsize,Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Runs every second while recording, and once directly at the start. It rebuilds the elapsed-time
 * label from Round((now - _recordingstart) / 1000). A hint is shown only when that value equals
 * one of the listed seconds, and other ticks leave the last hint in place.
 */
public static String  _timer1_tick() throws Exception{
mostCurrent._cs = new CSBuilder();
mostCurrent._cs.Initialize();
mostCurrent._cs.Append(BA.ObjectToCharSequence("Aufnahme: ")).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000))).Pop().Pop();
mostCurrent._cs.Append(BA.ObjectToCharSequence(" Sekunden")).PopAll();
mostCurrent._lblaufnahmezeit.SetVisibleAnimated((int) (500),true);
mostCurrent._lblaufnahmezeit.setText(BA.ObjectToCharSequence(mostCurrent._cs.getObject()));
// Each branch recomputes the elapsed seconds. For example, 29.6 s rounds to 30 and shows the first
// hint. From 170 to 179 a countdown appears each second.
if (Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==30) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Versuchen Sie max. 1 Minute aufzuzeichnen."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==50) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Noch max. 10 Sekunden."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==55) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Noch max. 5 Sekunden."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==60) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Sie sollten zum Ende kommen!"));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==90) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Sie haben offensichtlich Redebedarf. Sind Sie sicher, dass sich jemand so lange Nachrichten anhört?"));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==120) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Es ist sehr unwahrscheinlich, dass diese Nachricht bis zum Schluss angehört wird!"));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==150) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Es ist höchst unwahrscheinlich, dass diese Nachricht bis zum Schluss angehört wird!"));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==160) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Ab 180 Sekunden wird die Aufnahme automatisch beendet und gespeichert!"));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==170) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Sie haben noch 10 Sekunden, bis die Aufnahme automatisch gestoppt wird."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==171) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Sie haben noch 9 Sekunden, bis die Aufnahme automatisch gestoppt wird."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==172) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Sie haben noch 8 Sekunden, bis die Aufnahme automatisch gestoppt wird."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==173) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Sie haben noch 7 Sekunden, bis die Aufnahme automatisch gestoppt wird."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==174) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Sie haben noch 6 Sekunden, bis die Aufnahme automatisch gestoppt wird."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==175) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Sie haben noch 5 Sekunden, bis die Aufnahme automatisch gestoppt wird."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==176) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Sie haben noch 4 Sekunden, bis die Aufnahme automatisch gestoppt wird."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==177) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Sie haben noch 3 Sekunden, bis die Aufnahme automatisch gestoppt wird."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==178) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Sie haben noch 2 Sekunden, bis die Aufnahme automatisch gestoppt wird."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==179) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Sie haben noch 1 Sekunden, bis die Aufnahme automatisch gestoppt wird."));
 }else if(Common.Round((DateTime.getNow()-_recordingstart)/(double)1000)==180) { 
mostCurrent._lblhinweis.SetVisibleAnimated((int) (500),true);
mostCurrent._lblhinweis.setText(BA.ObjectToCharSequence("Ihr Redefluss wurde unterbrochen und diese lange Nachricht gespeichert. Sie sollten dringend überlegen, eine kürzere Nachricht zu hinterlassen."));
_btnstop_click();
 };
return "";
}
/**
 * Empty; the menu items raise their own _click events.
 */
public static String  _toolbar_menuitemclick(ACMenuItemWrapper _item) throws Exception{
return "";
}
public static String  _snack_click() throws Exception{
return "";
}
/**
 * Stops a running recording and playback before finishing, as Back does.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
if (_recording) { 
_btnstop_click();
 };
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();
mostCurrent._btnrec._setenabled(true);
mostCurrent._btnplay._setenabled(true);
mostCurrent._btnstop._setenabled(false);
 };
// The recording and playback have already been stopped above, so the header is patched before the
// activity finishes.
mostCurrent._activity.Finish();
return "";
}
}
