/*
 * Runs an Android screen where the user renames five menu entries. Five text fields are filled
 * from _fachaerzte._fa1 to _fa5, and two buttons either store the typed text back or reset all
 * five to "Facharzt 1" to "Facharzt 5". The lifecycle code creates processBA once per process,
 * waits for the first layout pass, then builds activityBA and raises globals, activity_create and
 * activity_resume by name; these events land in the static underscore methods further down. The
 * static mostCurrent points at the instance in front, and every event method and resumable sub
 * reaches the views through it. Both button routines run as resumable state machines that pause
 * 300 ms between entries and finally close the screen and queue Menu_umbenennen on the fachaerzte
 * module.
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
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class fa_menupunkte extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Static
	 * handlers and posted runnables compare against it to ignore an instance that is no longer in
	 * front.
	 */
	public static fa_menupunkte mostCurrent;
	/**
	 * Reset to false on every create and set by WaitForLayout once the layout has a size, so
	 * polling stops and afterFirstLayout runs once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * firsttime argument and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; activity
	 * events are raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout and built in afterFirstLayout. It stays null until then,
     * which is how onResume tells the first resume from later ones.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu; null
     * means no items were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
      
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// Only the first creation in a process builds processBA, loads the handler subs and stores
		// the screen density for layout scaling. Later creations reuse it and instead close a
		// stale earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.fa_menupunkte");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fa_menupunkte).");
				p.finish();
			}
		}
        // The activity stays marked as paused, and the shared activityBA is cleared, until
        // afterFirstLayout has built the views and the per-instance BA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The first layout poll is posted after 5 ms only when startFromActivity returns true;
        // WaitForLayout then reposts itself until the layout has a width.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured, then fixes its height and width to the
	 * measured values and hands over to afterFirstLayout. It stops quietly if the first layout
	 * already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the view is not measured yet. For example, two polls that see
			// width 0 followed by one that sees 1080 run afterFirstLayout about 10 ms after the
			// first poll.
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
	/**
	 * Builds the per-instance BA and activity wrapper, runs the global initializers, then raises
	 * activity_create followed by activity_resume. The mostCurrent checks before and after
	 * activity_create stop a replaced instance from going on.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.fa_menupunkte");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before any view of this layout is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first gets SHELL, once per process, and then CREATE with the
        // objects it needs; after that the wrapper is re-initialized for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.fa_menupunkte", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The main module's process globals are initialized first, then this activity's globals,
        // so the wrappers made in _globals exist before activity_create runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fa_menupunkte) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared before the check below, so a later create reports isFirst = false even if this
		// instance was replaced during activity_create.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fa_menupunkte) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so that
        // onCreateOptionsMenu runs again and sees items added during activity_create. A failure is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Appends in call order, and onCreateOptionsMenu adds the items to the menu in that same
	 * order.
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
                // The home button is enabled only when an activity_actionbarhomeclick handler
                // exists. Both the action bar lookup and the call go through reflection, and
                // failures are printed rather than thrown.
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);   
	                }
            } catch (Exception e) {
			    e.printStackTrace();
			}
        // A hook that returns true takes over the menu completely and skips the B4AMenuItem list.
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
                    // On API 11 and later, items flagged addToBar get show-as-action value 1
                    // through reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
             }
			 // The listener raises eventName lower-cased with _click appended; for example, an
			 // item with event name "Save" raises save_click.
			 mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		 }
		 
         
		return true;
	 }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick and is reported as handled; all other
    // ids get the default handling.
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
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu item click to the event named in the constructor, passing the item title as
	 * sender, and always reports the click as consumed.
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
    public static Class<?> getObject() {
		return fa_menupunkte.class;
	}
    /**
     * Tri-state caches where null means subExists has not been asked yet. The answer is fetched on
     * the first key event and kept for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is handled on a later turn of the message loop and
			// reported as consumed at once. Other keys, and back on older APIs, are handled
			// synchronously, so their result decides whether the default handling runs.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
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
	/**
	 * Raises activity_keypress and turns its Boolean result into a consumed or not-consumed
	 * answer.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key, and a false result for the back key finishes
			// the activity. Because _activity_keypress below always returns false, the back key
			// reaches finish() and every other key falls through to the default handling.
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
		// Same rule as for key presses: null or true from activity_keyup consumes the key,
		// otherwise the default onKeyUp runs.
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
		// Stores the new intent so later getIntent calls return it instead of the intent that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is reported for an instance that never reached afterFirstLayout or has already
        // been replaced.
        if (_activity == null)
        return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (fa_menupunkte) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (fa_menupunkte) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA as paused and clears mostCurrent; with dontPause set,
        // the instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the stale-instance reference so a later create has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, and ResumeMessage drops it
        	// if another instance became current in between.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resuming instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (fa_menupunkte) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passes the result to processBA first and then to the hook; the hook receives only the
		// request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising the globals event runs _globals below, which creates the view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, in array order. The boolean
        // is true when the grant value is 0, which is PackageManager.PERMISSION_GRANTED. For
        // example, two permissions with results 0 and -1 raise two events, true and then false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public de.amberhome.objects.SnackbarWrapper _snack = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontmaterial = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.CSBuilder _cs = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtfa1 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtfa2 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtfa3 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtfa4 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtfa5 = null;
public bribevio.b4a.ice.swiftbutton _btnuebernehmen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfa1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfa2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfa3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfa4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfa5 = null;
public bribevio.b4a.ice.swiftbutton _btnrefresh = null;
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
/**
 * The screen reads and writes this module's _fa1 to _fa5 entries and queues its Menu_umbenennen
 * sub after saving or resetting.
 */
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

// Stores the five entries one after another, with a 300 ms confirmation animation between them.
public static class ResumableSub_btnUebernehmen_Click extends BA.ResumableSub {
public ResumableSub_btnUebernehmen_Click(bribevio.b4a.ice.fa_menupunkte parent) {
this.parent = parent;
}
bribevio.b4a.ice.fa_menupunkte parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The save button is disabled before the first step and is not re-enabled here, since the screen
// is closed at the end.
mostCurrent._btnuebernehmen._setenabled(Common.False);
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
mostCurrent._fachaerzte._fa1 = mostCurrent._txtfa1.getText();
// Hiding the label and then fading it in replays the 300 ms appear animation even if the label was
// already visible. At the same time its text color animates to green and its text becomes the
// character 0xf00c.
mostCurrent._lblfa1.setVisible(Common.False);
mostCurrent._lblfa1.SetVisibleAnimated((int) (300),Common.True);
mostCurrent._lblfa1.SetTextColorAnimated((int) (300),Common.Colors.Green);
mostCurrent._lblfa1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c))));
// Sleep schedules the next resume after 300 ms and returns at once; the state set next is where
// the run picks up.
Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
;
mostCurrent._fachaerzte._fa2 = mostCurrent._txtfa2.getText();
mostCurrent._lblfa2.setVisible(Common.False);
mostCurrent._lblfa2.SetVisibleAnimated((int) (300),Common.True);
mostCurrent._lblfa2.SetTextColorAnimated((int) (300),Common.Colors.Green);
mostCurrent._lblfa2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c))));
Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 2;
return;
case 2:
this.state = -1;
;
mostCurrent._fachaerzte._fa3 = mostCurrent._txtfa3.getText();
mostCurrent._lblfa3.setVisible(Common.False);
mostCurrent._lblfa3.SetVisibleAnimated((int) (300),Common.True);
mostCurrent._lblfa3.SetTextColorAnimated((int) (300),Common.Colors.Green);
mostCurrent._lblfa3.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c))));
Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 3;
return;
case 3:
this.state = -1;
;
mostCurrent._fachaerzte._fa4 = mostCurrent._txtfa4.getText();
mostCurrent._lblfa4.setVisible(Common.False);
mostCurrent._lblfa4.SetVisibleAnimated((int) (300),Common.True);
mostCurrent._lblfa4.SetTextColorAnimated((int) (300),Common.Colors.Green);
mostCurrent._lblfa4.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c))));
Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 4;
return;
case 4:
this.state = -1;
;
mostCurrent._fachaerzte._fa5 = mostCurrent._txtfa5.getText();
mostCurrent._lblfa5.setVisible(Common.False);
mostCurrent._lblfa5.SetVisibleAnimated((int) (300),Common.True);
mostCurrent._lblfa5.SetTextColorAnimated((int) (300),Common.Colors.Green);
mostCurrent._lblfa5.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c))));
Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 5;
return;
case 5:
this.state = -1;
;
// The screen is closed first, then Menu_umbenennen is queued on the fachaerzte module;
// CallSubDelayed runs it later from the message loop rather than inside this call.
mostCurrent._activity.Finish();
Common.CallSubDelayed(processBA,(Object)(mostCurrent._fachaerzte.getObject()),"Menu_umbenennen");
// Leaving the switch with state -1 makes the next loop pass return.
if (true) break;

            }
        }
    }
}
// Asks for confirmation, then resets the five entries to their default names.
public static class ResumableSub_btnRefresh_Click extends BA.ResumableSub {
public ResumableSub_btnRefresh_Click(bribevio.b4a.ice.fa_menupunkte parent) {
this.parent = parent;
}
bribevio.b4a.ice.fa_menupunkte parent;
/**
 * Dialog result, saved in state 8 and read by the checks in states 1 and 4.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
mostCurrent._cs.Initialize();
// The message is rich text: a bold first line, then a sentence with the word "nicht" underlined.
// PopAll closes any open style before the text is used.
mostCurrent._cs.Bold().Append(BA.ObjectToCharSequence("Wollen Sie die Bezeichnungen wirklich zurücksetzen?\n" +
"\n")).Pop();
mostCurrent._cs.Append(BA.ObjectToCharSequence("Ihre evtl. zuvor eingegebenen Bezeichnungen werden dabei gelöscht und können ")).Underline().Append(BA.ObjectToCharSequence("nicht")).Pop().Append(BA.ObjectToCharSequence(" wiederhergestellt werden."));
mostCurrent._cs.PopAll();
// OK is the positive button, Abbrechen the cancel button, and the negative text is empty. The icon
// is drawn by _texttobitmapblack at size 28 from the character 0xe002, and the final False makes
// the dialog not cancelable.
Common.Msgbox2Async((java.lang.CharSequence)(mostCurrent._cs.getObject()),BA.ObjectToCharSequence("Achtung !!!"),"OK","Abbrechen","",fa_menupunkte._texttobitmapblack(BA.ObjectToString(Common.Chr((int) (0xe002))),(float) (28)),processBA,Common.False);
// WaitFor ties this sub to msgbox_result, so when the dialog closes, resume runs again in state 8
// with the chosen button in result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 8;
return;
case 8:
this.state = 1;
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only POSITIVE leads to the reset; any other answer skips to state 4.
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The refresh button is disabled as soon as the reset starts.
mostCurrent._btnrefresh._setenabled(Common.False);
// Each step first writes the default name to the module entry and then shows that same value in
// its text field, with the same label animation as saving.
mostCurrent._fachaerzte._fa1 = "Facharzt 1";
mostCurrent._txtfa1.setText(BA.ObjectToCharSequence(mostCurrent._fachaerzte._fa1));
mostCurrent._lblfa1.setVisible(Common.False);
mostCurrent._lblfa1.SetVisibleAnimated((int) (300),Common.True);
mostCurrent._lblfa1.SetTextColorAnimated((int) (300),Common.Colors.Green);
mostCurrent._lblfa1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c))));
Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 9;
return;
case 9:
this.state = 4;
;
mostCurrent._fachaerzte._fa2 = "Facharzt 2";
mostCurrent._txtfa2.setText(BA.ObjectToCharSequence(mostCurrent._fachaerzte._fa2));
mostCurrent._lblfa2.setVisible(Common.False);
mostCurrent._lblfa2.SetVisibleAnimated((int) (300),Common.True);
mostCurrent._lblfa2.SetTextColorAnimated((int) (300),Common.Colors.Green);
mostCurrent._lblfa2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c))));
Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 10;
return;
case 10:
this.state = 4;
;
mostCurrent._fachaerzte._fa3 = "Facharzt 3";
mostCurrent._txtfa3.setText(BA.ObjectToCharSequence(mostCurrent._fachaerzte._fa3));
mostCurrent._lblfa3.setVisible(Common.False);
mostCurrent._lblfa3.SetVisibleAnimated((int) (300),Common.True);
mostCurrent._lblfa3.SetTextColorAnimated((int) (300),Common.Colors.Green);
mostCurrent._lblfa3.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c))));
Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 11;
return;
case 11:
this.state = 4;
;
mostCurrent._fachaerzte._fa4 = "Facharzt 4";
mostCurrent._txtfa4.setText(BA.ObjectToCharSequence(mostCurrent._fachaerzte._fa4));
mostCurrent._lblfa4.setVisible(Common.False);
mostCurrent._lblfa4.SetVisibleAnimated((int) (300),Common.True);
mostCurrent._lblfa4.SetTextColorAnimated((int) (300),Common.Colors.Green);
mostCurrent._lblfa4.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c))));
Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 12;
return;
case 12:
this.state = 4;
;
mostCurrent._fachaerzte._fa5 = "Facharzt 5";
mostCurrent._txtfa5.setText(BA.ObjectToCharSequence(mostCurrent._fachaerzte._fa5));
mostCurrent._lblfa5.setVisible(Common.False);
mostCurrent._lblfa5.SetVisibleAnimated((int) (300),Common.True);
mostCurrent._lblfa5.SetTextColorAnimated((int) (300),Common.Colors.Green);
mostCurrent._lblfa5.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c))));
Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 13;
return;
case 13:
this.state = 4;
;
// Closes the screen and queues Menu_umbenennen, the same ending as the save routine.
mostCurrent._activity.Finish();
Common.CallSubDelayed(processBA,(Object)(mostCurrent._fachaerzte.getObject()),"Menu_umbenennen");
 if (true) break;

case 4:
this.state = 7;
// After a completed reset the result is POSITIVE, so this leads to state 7. Only CANCEL takes the
// state 6 path, which returns without reaching -1.
if (_result==Common.DialogResponse.CANCEL) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 7;
return;

case 7:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Finds the main module class by name under the app's package and calls its static
 * initializeProcessGlobals. Any failure, including a missing class, is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }		
	
}
/**
 * Loads frmMaster, sets up the toolbar, loads inhFAmenu into the scroll panel, then sizes and
 * fills it. Any exception is stored and logged instead of thrown, so the screen still opens with
 * whatever was set before the failure.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
try {
mostCurrent._activity.LoadLayout("frmMaster",mostCurrent.activityBA);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Fachärzte Menübezeichnung"));
mostCurrent._scrollview1.getPanel().LoadLayout("inhFAmenu",mostCurrent.activityBA);
// The scroll view fills the space under the toolbar; for example, an activity 1920 px high with a
// 168 px toolbar gives 1752.
mostCurrent._scrollview1.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._toolbar.getHeight()));
mostCurrent._btnrefresh._setenabled(Common.True);
mostCurrent._btnuebernehmen._setenabled(Common.True);
// Both buttons sit 10 dip above the scroll view's bottom. Using the 1752 above, a 120 px button
// and density 3 (so 10 dip is 30 px), the top is 1752 - 120 - 30 = 1602.
mostCurrent._btnuebernehmen._mbase.setTop((int) (mostCurrent._scrollview1.getHeight()-mostCurrent._btnuebernehmen._mbase.getHeight()-Common.DipToCurrent((int) (10))));
mostCurrent._btnrefresh._mbase.setTop((int) (mostCurrent._scrollview1.getHeight()-mostCurrent._btnrefresh._mbase.getHeight()-Common.DipToCurrent((int) (10))));
// The inner panel ends 20 dip below the save button. In the same example that is 1602 + 120 + 60 =
// 1782, which is 30 px more than the view, so the content scrolls by that much.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._btnuebernehmen._mbase.getTop()+mostCurrent._btnuebernehmen._mbase.getHeight()+Common.DipToCurrent((int) (20))));
// The fields show the stored entries, and the first field gets focus.
mostCurrent._txtfa1.setText(BA.ObjectToCharSequence(mostCurrent._fachaerzte._fa1));
mostCurrent._txtfa2.setText(BA.ObjectToCharSequence(mostCurrent._fachaerzte._fa2));
mostCurrent._txtfa3.setText(BA.ObjectToCharSequence(mostCurrent._fachaerzte._fa3));
mostCurrent._txtfa4.setText(BA.ObjectToCharSequence(mostCurrent._fachaerzte._fa4));
mostCurrent._txtfa5.setText(BA.ObjectToCharSequence(mostCurrent._fachaerzte._fa5));
mostCurrent._txtfa1.RequestFocus();
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("326214440",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
/**
 * On back, the keyboard is hidden and the screen closed. Every key returns false, which
 * HandleKeyDelayed treats as not consumed.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _btnrefresh_click() throws Exception{
// Starts a new state machine at state 0. It runs until it starts waiting for the dialog, and later
// steps continue through resume calls.
ResumableSub_btnRefresh_Click rsub = new ResumableSub_btnRefresh_Click(null);
rsub.resume(processBA, null);
}
public static void  _btnuebernehmen_click() throws Exception{
// Runs synchronously until the first Sleep, then returns while the rest of the sequence continues
// on later resume calls.
ResumableSub_btnUebernehmen_Click rsub = new ResumableSub_btnUebernehmen_Click(null);
rsub.resume(processBA, null);
}
/**
 * Creates new wrapper objects for the view and helper fields before activity_create loads the
 * layouts; the module reference fields are left untouched.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._snack = new de.amberhome.objects.SnackbarWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfa1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfa2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfa3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfa4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfa5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtfa1 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtfa2 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtfa3 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtfa4 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtfa5 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._btnuebernehmen = new bribevio.b4a.ice.swiftbutton();
mostCurrent._btnrefresh = new bribevio.b4a.ice.swiftbutton();
mostCurrent._cs = new anywheresoftware.b4a.objects.CSBuilder();
return "";
}
/**
 * Draws text centred in a 32 dip square mutable bitmap, in white, using the _lblfontmaterial
 * typeface. The baseline sits half the measured text height below the centre, so the glyph lands
 * near the middle. For example, at density 2 the bitmap is 64 px, and text 20 px tall is drawn at
 * x 32 with baseline 42.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _mytext,float _mysize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mybitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _mycanvas = null;
double _textheight = 0;
_mybitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mybitmap.InitializeMutable(Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
_mycanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mycanvas.Initialize2(_mybitmap.getObject());
_textheight = _mycanvas.MeasureStringHeight(_mytext,mostCurrent._lblfontmaterial.getTypeface(),_mysize);
_mycanvas.DrawText(mostCurrent.activityBA,_mytext,(float) (_mybitmap.getWidth()/(double)2),(float) (_mybitmap.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_mysize,Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _mybitmap;
}
/**
 * Empty handler for msgbox_result; the refresh routine gets the result through its WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Same drawing as _materialtobitmap, but with the _lblfontawesome typeface.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _mytext,float _mysize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mybitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _mycanvas = null;
double _textheight = 0;
_mybitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mybitmap.InitializeMutable(Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
_mycanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mycanvas.Initialize2(_mybitmap.getObject());
_textheight = _mycanvas.MeasureStringHeight(_mytext,mostCurrent._lblfontawesome.getTypeface(),_mysize);
_mycanvas.DrawText(mostCurrent.activityBA,_mytext,(float) (_mybitmap.getWidth()/(double)2),(float) (_mybitmap.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontawesome.getTypeface(),_mysize,Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _mybitmap;
}
/**
 * Same drawing with the _lblfontmaterial typeface, in black; the reset dialog uses it for its
 * icon.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _mytext,float _mysize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mybitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _mycanvas = null;
double _textheight = 0;
_mybitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mybitmap.InitializeMutable(Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
_mycanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mycanvas.Initialize2(_mybitmap.getObject());
_textheight = _mycanvas.MeasureStringHeight(_mytext,mostCurrent._lblfontmaterial.getTypeface(),_mysize);
_mycanvas.DrawText(mostCurrent.activityBA,_mytext,(float) (_mybitmap.getWidth()/(double)2),(float) (_mybitmap.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_mysize,Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _mybitmap;
}
public static String  _toolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
return "";
}
/**
 * The toolbar's navigation button hides the keyboard and closes the screen, the same as back.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
/**
 * The label next to field 1 is enabled while the field has focus and disabled otherwise. The two
 * checks are exclusive, so exactly one runs. Fields 2 to 5 below follow the same rule with their
 * own labels.
 */
public static String  _txtfa1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._lblfa1.setEnabled(Common.True);
 };
if (_hasfocus==Common.False) { 
mostCurrent._lblfa1.setEnabled(Common.False);
 };
return "";
}
public static String  _txtfa2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._lblfa2.setEnabled(Common.True);
 };
if (_hasfocus==Common.False) { 
mostCurrent._lblfa2.setEnabled(Common.False);
 };
return "";
}
public static String  _txtfa3_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._lblfa3.setEnabled(Common.True);
 };
if (_hasfocus==Common.False) { 
mostCurrent._lblfa3.setEnabled(Common.False);
 };
return "";
}
public static String  _txtfa4_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._lblfa4.setEnabled(Common.True);
 };
if (_hasfocus==Common.False) { 
mostCurrent._lblfa4.setEnabled(Common.False);
 };
return "";
}
public static String  _txtfa5_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._lblfa5.setEnabled(Common.True);
 };
if (_hasfocus==Common.False) { 
mostCurrent._lblfa5.setEnabled(Common.False);
 };
return "";
}
}
