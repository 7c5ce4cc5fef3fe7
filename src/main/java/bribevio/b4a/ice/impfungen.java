/*
 * Shows, adds, edits, deletes, prints and shares a list of vaccination entries kept in the
 * internal file impfungen.lst, inside an Android activity that hosts a BA event runtime. The
 * lifecycle callbacks (onCreate, WaitForLayout, afterFirstLayout, onPause, onResume) turn Android
 * events into named BA events such as activity_create, activity_pause and activity_resume, which
 * go to the matching underscore-prefixed static handlers below. Those handlers share the static
 * list _lsttext01 and reach views and helpers through the static mostCurrent instance, so they
 * only work while an instance is current. Each add, edit and delete ends in _filllistview, which
 * rebuilds the visible rows, writes the file and updates the toolbar subtitle.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.maximus.id.id;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Single-screen activity tracked through the static mostCurrent; a new instance finishes an
 * earlier one still recorded in previousOne.
 */
public class impfungen extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * handlers and the posted runnables compare against it to ignore instances that are no longer
	 * current.
	 */
	public static impfungen mostCurrent;
	/**
	 * Reset in each onCreate and set once the layout has a non-zero width, which stops
	 * WaitForLayout from posting itself again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; that event receives it
	 * as its first-time flag, and later instances get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances; every lifecycle
	 * method below assumes it is non-null.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout runs, which
	 * onResume uses to tell creation apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked active and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;

	/**
	 * Cached result of subExists for activity_keypress, looked up on the first key press only;
	 * null means not yet checked. The field below does the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA and loads the handler table;
		// later instances instead finish the earlier one still referenced by previousOne, unless
		// it is this same object.
		if (processBA == null) {		
		      processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.impfungen");
			processBA.loadHtSubs(this.getClass());
            // Density is stored globally so layout scaling follows the device, e.g. a density of
            // 2.0 doubles dip values in pixels.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (impfungen).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout has raised activity_create, so no
        // resume event can be raised before the layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the weak activity reference so nothing reaches the previous instance's BA while
        // this one is being built.
        processBA.sharedProcessBA.activityBA = null;
		// A fresh BALayout becomes the content view; its size is unknown until the first layout
		// pass, which WaitForLayout waits for.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling for the first layout starts only if startFromActivity returns true; the first
        // check runs 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width, then writes the
	 * measured width and height into its layout params and hands over to afterFirstLayout. It
	 * quits at once if the layout was already handled or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA, raises the create and resume events in that order and refreshes the
	 * options menu; WaitForLayout triggers it once per instance.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the polling; only the current one goes
        // on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.impfungen");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only for the first instance of the process, and CREATE
        // passes the package, both BA objects, the density and this instance before the activity
        // wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.impfungen", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Runs main's process-global initializer before the per-instance globals and before
        // activity_create, which reads _lsttext01.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (impfungen) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the event, so every later instance gets activity_create with false.
		isFirst = false;
		// If onPause ran while activity_create was handled, mostCurrent no longer points here and
		// the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (impfungen) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection and only on SDK 11 and later; it makes the system run
        // onCreateOptionsMenu again so items added during activity_create appear. Any failure is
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
	 * Collects items in the order added; onCreateOptionsMenu turns them into menu entries. The
	 * list is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
	            // The action-bar home button is enabled only when a handler for
	            // activity_actionbarhomeclick exists; reflection errors are printed and ignored.
	            if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);  
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	            }
      // A hook returning true takes over menu creation completely.
      if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
          return true;		
		// Without any added items no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On SDK 11 and later, items flagged addToBar are asked to show as an action;
                    // errors are printed and the item stays in the menu.
                    if (bmi.addToBar) {
				       android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is the lowercased event name plus _click, e.g. the item created
			// with event name Drucken raises drucken_click, which reaches _drucken_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is handled as the home button and routed to activity_actionbarhomeclick; every
    // other item goes to the default handling.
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
    // The hook's return value is ignored; the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 } 
 /**
  * Start and stop only run hooks; no BA event is raised for them.
  */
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
       // activity_windowfocuschanged is raised only if such a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Keeps the lowercased event name and raises name_click through raiseEventFromUI with the item
	 * title as sender; the click is always reported as consumed.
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
		return impfungen.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later the back key is posted to the handler and reported as consumed
			// at once, so the activity_keypress handler runs after onKeyDown returns and
			// runDirectly then decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, so the handler's return value decides
				// whether the system also gets the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result consumes the key; false on
	 * the back key finishes the activity; false on any other key returns false, and onKeyDown
	 * passes the key to the default handling.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for key presses: null or true from activity_keyup consumes the event,
			// false falls through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is paused if afterFirstLayout never ran for this instance or if it is no longer
        // current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (impfungen) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (impfungen) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing as its UserClosed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance is destroyed, not only the one it points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again, undoing the null that onPause set.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity creation
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Posted from onResume so activity_resume runs after the lifecycle call has returned; it does
     * nothing if another instance, or none, is current by then. The activity is held weakly so a
     * pending message does not keep it alive.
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
            BA.LogInfo("** Activity (impfungen) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);

        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime handles the result first; the hook only gets the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which _globals handles by creating fresh per-instance objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult event with its name and a
        // granted flag; a grant result of 0 counts as granted and any other value as denied, so
        // two permissions give two events.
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
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.collections.Map _sets = null;
public anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer _printer = null;
public b4a.example.intentid _id1 = null;
public de.amberhome.objects.SnackbarWrapper _snack = null;
/**
 * Font size in px of the date line in the printout; 16 by default from _globals and
 * _groesse_reset_click, and inserted as text into the HTML style.
 */
public static String _schriftgroesse2 = "";
/**
 * Font size in px of the vaccine name in the printout; 24 by default.
 */
public static String _schriftgroesse = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontmaterial = null;
/**
 * Index of the row last clicked; -1 after _process_globals, which the delete flow treats as
 * nothing selected.
 */
public static int _selecteditem = 0;
/**
 * Row index that the edit dialog replaces; set from the click just before _impfung_bearbeiten
 * runs.
 */
public static int _position_listboxeintrag = 0;
// Each entry is stored as "vaccine||date"; splitting at "|" yields the vaccine at index 0 and the date at index 2.
public static anywheresoftware.b4a.objects.collections.List _lsttext01 = null;
public de.amberhome.objects.FloatingActionButtonWrapper _dsfloatingactionbutton1 = null;
public b4a.example3.customlistview _customlistview1 = null;
/**
 * Views of the most recently loaded list item layout; _createlistitem writes each entry's text
 * into them.
 */
public bribevio.b4a.ice.scrollinglabel _lblserumlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzeitpunktlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlimpfungliste = null;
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
 * Looks up main in the app's package by reflection and runs its initializeProcessGlobals; any
 * failure, including a missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads the screen layout, adds the menu items, sets up the toolbar and loads the saved list
 * before filling the rows. The items Drucken, Teilen, groesse and groesse_reset raise the events
 * handled by _drucken_click, _teilen_click, _groesse_click and _groesse_reset_click.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmImpfungen",mostCurrent.activityBA);
// Icons for the two action items are font glyphs drawn into bitmaps at size 28; the last argument
// is True for these and False for the two text items.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Drucken",(android.graphics.Bitmap)(_materialtobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(58709)),(float) (28)).getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Teilen",(android.graphics.Bitmap)(_materialtobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59405)),(float) (28)).getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Schriftgröße auf Ausdruck"),"groesse",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Schriftgröße zurücksetzen"),"groesse_reset",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Impfungen"));
// A saved list replaces the in-memory one; without the file the existing list object is
// initialized empty.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"impfungen.lst")) { 
_lsttext01 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"impfungen.lst");
 }else {
_lsttext01.Initialize();
 };
_filllistview();
return "";
}
/**
 * Writes the list to impfungen.lst on every pause, so edits are kept even when the activity is not
 * resumed.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"impfungen.lst",_lsttext01);
return "";
}
/**
 * Rebuilds the rows on resume; _filllistview also rewrites the file.
 */
public static String  _activity_resume() throws Exception{
_filllistview();
return "";
}
/**
 * Builds one row panel spanning the full screen width and _hoehe pixels high, loads the item
 * layout into it and fills the loaded labels with the vaccine in red and the date. The only caller
 * passes 100 dip converted to pixels.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _impfung,String _zeit,int _hoehe) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_hoehe);
_p.LoadLayout("ListItem_Impfung",mostCurrent.activityBA);
// The panel and labels set here are the ones bound by the LoadLayout call above, which is why
// their text is set right after it.
mostCurrent._pnlimpfungliste.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._lblserumlist._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblserumlist._settext(_impfung);
mostCurrent._lblzeitpunktlist.setText(BA.ObjectToCharSequence(_zeit));
return _p;
}
/**
 * Remembers the clicked index, offers editing or deleting and acts on the chosen position: 0
 * edits, 1 deletes, any other value does nothing. Only the edit path also sets
 * _position_listboxeintrag.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _collist = null;
int _result = 0;
_selecteditem = _index;
_collist = new anywheresoftware.b4a.objects.collections.List();
_collist.Initialize();
_collist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Impfung bearbeiten","Impfung löschen"}));
_result = new id().InputList1(_collist,"Bearbeiten",mostCurrent.activityBA);
switch (_result) {
case 0:
_position_listboxeintrag = _index;
_impfung_bearbeiten();
 break;
case 1:
_eintrag_loeschen();
 break;
}
;
return "";
}
/**
 * The printer is initialized before each print; _print then builds and sends the HTML.
 */
public static String  _drucken_click() throws Exception{
mostCurrent._printer.Initialize(mostCurrent.activityBA,"");
_print();
return "";
}
/**
 * Adds an entry in two steps, vaccine name and then date. Only a POSITIVE answer to the first
 * dialog leads to the second, and only CANCEL on the second aborts. The entry goes to index 0,
 * e.g. Tetanus and 5/2019 become Tetanus||5/2019 at the top, and the list is then refilled and
 * saved.
 */
public static String  _dsfloatingactionbutton1_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _inp = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _inp2 = null;
String _result = "";
String _result2 = "";
anywheresoftware.b4a.keywords.Common.LogImpl("342467330","Floating Action Button clicked",0);
_inp = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inp2 = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inp.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_result = BA.NumberToString(_inp.Show("Geben Sie hier im Einzelnen Ihre Impfungen ein.\n\nBeispiel: Tetanus","Impfung","Weiter","","Abbr.",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(58355)),(float) (28)).getObject())));
// The dialog response is held as text, so it is compared with the text form of
// DialogResponse.POSITIVE.
if ((_result).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_result2 = BA.NumberToString(_inp2.Show("Wann haben Sie die Impfung erhalten?\n\nBeispiel: 5/2019\n","Datum Impfung","OK","Abbrechen","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59670)),(float) (28)).getObject())));
if ((_result2).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
return "";};
// Name and date are joined with ||, matching the split that every reader of the list uses.
_lsttext01.InsertAt((int) (0),(Object)(_inp.getInput()+"||"+_inp2.getInput()));
_filllistview();
 };
if ((_result).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
 };
return "";
}
/**
 * Starts the delete flow; resume runs synchronously up to the confirmation box and returns, and
 * the rest continues when msgbox_result arrives.
 */
public static void  _eintrag_loeschen() throws Exception{
ResumableSub_Eintrag_loeschen rsub = new ResumableSub_Eintrag_loeschen(null);
rsub.resume(processBA, null);
}
// Asks for confirmation before deleting the selected entry; resumes when the message box returns.
public static class ResumableSub_Eintrag_loeschen extends BA.ResumableSub {
/**
 * Built with a null parent; every member reached through parent is static, so Java resolves those
 * accesses by type and no instance is dereferenced.
 */
public ResumableSub_Eintrag_loeschen(bribevio.b4a.ice.impfungen parent) {
this.parent = parent;
}
bribevio.b4a.ice.impfungen parent;
String[] _a = null;
String _text = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Each case sets the next state and breaks back into the loop; returning from a case
        // leaves the routine suspended until resume is called again, and state -1 ends it.
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Splits the selected entry to get the vaccine name shown in the question.
_a = new String[(int) (0)];
Arrays.fill(_a,"");
_text = "";
_text = BA.ObjectToString(parent._lsttext01.Get(parent._selecteditem));
_a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
if (true) break;

case 1:
this.state = 10;
// A valid index leads to the confirmation (state 3); -1 leads to the error snackbar (state 9).
if (parent._selecteditem>-1) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// The message shows the question with the vaccine name in bold red between » and «; each Pop
// closes one style and PopAll closes the rest.
_cs.Append(BA.ObjectToCharSequence("Wollen Sie die Impfung"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"»")).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(_a[(int) (0)])).Pop().Pop().Append(BA.ObjectToCharSequence("«"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"wirklich löschen?")).PopAll();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Löschen"),"Ja","","Nein",_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59506)),(float) (28)),processBA,anywheresoftware.b4a.keywords.Common.False);
// Suspends here; state 11 continues with the button result in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 7;
// Only Ja, the POSITIVE button, removes the entry; Nein leaves the list unchanged.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Removal is followed by a refill, so the file and the subtitle reflect the deletion.
parent._lsttext01.RemoveAt(parent._selecteditem);
_filllistview();
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
// Reached when _selecteditem is -1; a long snackbar with an OK action reports the failure.
parent.mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(parent.mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Löschen!"),parent.mostCurrent._snack.DURATION_LONG);
parent.mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
parent.mostCurrent._snack.Show();
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Starts the refill routine synchronously; it only suspends if the error box is shown.
 */
public static void  _filllistview() throws Exception{
ResumableSub_FillListView rsub = new ResumableSub_FillListView(null);
rsub.resume(processBA, null);
}
// Rebuilds the list from lsttext01, saves it and updates the subtitle; on an error it reports the problem and closes the activity.
public static class ResumableSub_FillListView extends BA.ResumableSub {
public ResumableSub_FillListView(bribevio.b4a.ice.impfungen parent) {
this.parent = parent;
}
bribevio.b4a.ice.impfungen parent;
/**
 * Loop bound and step for the entry loop, kept as fields so the loop survives across states.
 */
int limit5;
int step5;
String[] _a = null;
String _text = "";
int _i = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        // Exceptions thrown inside a case are caught below; while catchState is 17 they jump to
        // the error box, and once it is 0 they propagate.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 24;
// From here until state 24 any failure, such as an entry with fewer than three parts after
// splitting, leads to state 17.
this.catchState = 17;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 17;
_a = new String[(int) (0)];
Arrays.fill(_a,"");
_text = "";
// All rows are cleared before rebuilding so no row appears twice.
parent.mostCurrent._customlistview1._clear();
if (true) break;

case 4:
this.state = 7;
this.step5 = 1;
// The limit is size minus 1, so an empty list gives -1 and the body never runs; with 3 entries i
// takes 0, 1 and 2.
this.limit5 = (int) (parent._lsttext01.getSize()-1);
_i = (int) (0) ;
this.state = 25;
if (true) break;

case 25:
this.state = 7;
// Loop test for either step sign; the step is always 1 here.
if ((this.step5 > 0 && _i <= this.limit5) || (this.step5 < 0 && _i >= this.limit5)) this.state = 6;
if (true) break;

case 26:
this.state = 25;
_i = ((int)(0 + _i + this.step5)) ;
if (true) break;

case 6:
this.state = 26;
_text = BA.ObjectToString(parent._lsttext01.Get(_i));
_a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
// Each row is 100 dip high and keeps the raw entry text as its value, which itemclick receives.
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_createlistitem(_a[(int) (0)],_a[(int) (2)],anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()))),(Object)(_text));
if (true) break;

case 7:
this.state = 8;
// The list is saved after every refill, including when it is empty.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"impfungen.lst",parent._lsttext01);
if (true) break;

case 8:
this.state = 15;
// Subtitle count: 0 gives 0 Impfungen, 1 gives 1 Impfung, and 2 or more give the plural form.
if (parent.mostCurrent._customlistview1._getsize()==0) { 
this.state = 10;
}else if (parent.mostCurrent._customlistview1._getsize()==1) { 
this.state = 12;
}else if (parent.mostCurrent._customlistview1._getsize()>1) { 
this.state = 14;
}if (true) break;

case 10:
this.state = 15;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence(BA.NumberToString(parent.mostCurrent._customlistview1._getsize())+" Impfungen"));
 if (true) break;

case 12:
this.state = 15;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence(BA.NumberToString(parent.mostCurrent._customlistview1._getsize())+" Impfung"));
 if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence(BA.NumberToString(parent.mostCurrent._customlistview1._getsize())+" Impfungen"));
 if (true) break;

case 15:
this.state = 24;
;
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
// Shows the last exception text in a message box, logs it and then waits for the box to close.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Es ist ein unerwarteter Fehler in der Liste mit den Impfungen aufgetreten. Bitte entschuldigen Sie diese Unannehmlichkeit."+"\n\nDas Fenster wird nun geschlossen. Rufen Sie die Einstellungen der App auf und scrollen Sie bis zur Konsole. Geben Sie dort den Befehl »del impf« ein. Die fehlerhafte Liste wird dann gelöscht!\n\nDer aufgetretene Fehler lautet:\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA))),BA.ObjectToCharSequence("Fehler"),processBA);
anywheresoftware.b4a.keywords.Common.LogImpl("342401827",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 18;
_result = (Integer) result[0];
;
if (true) break;

case 18:
this.state = 23;
// Only a POSITIVE answer closes the activity.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 23;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 23:
this.state = 24;
;
 if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e) {
			// catchState 0 means no handler is active and the exception leaves resume; otherwise
			// the state jumps to the handler and the exception is stored for LastException.
			if (catchState == 0) throw e;
			this.state = catchState;
			processBA.setLastException(e);}
    }
}
}
/**
 * Creates fresh wrapper objects for the per-instance fields and sets the print font defaults;
 * initializeGlobals runs it for each new instance before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._sets = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._printer = new anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer();
mostCurrent._id1 = new b4a.example.intentid();
mostCurrent._snack = new de.amberhome.objects.SnackbarWrapper();
mostCurrent._schriftgroesse = "24";
mostCurrent._schriftgroesse2 = "16";
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
_position_listboxeintrag = (int) (0);
mostCurrent._dsfloatingactionbutton1 = new de.amberhome.objects.FloatingActionButtonWrapper();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._lblserumlist = new bribevio.b4a.ice.scrollinglabel();
mostCurrent._lblzeitpunktlist = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlimpfungliste = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Asks for the name font size and then the date font size, each prefilled with the current value
 * and limited to numeric input. POSITIVE stores the entered text; CANCEL on either dialog stops
 * there, so cancelling the second step keeps the new first value.
 */
public static String  _groesse_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _inp = null;
String _result = "";
anywheresoftware.b4a.agraham.dialogs.InputDialog _inp2 = null;
String _result2 = "";
_inp = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inp.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_inp.setInputType(_inp.INPUT_TYPE_NUMBERS);
_inp.setInput(mostCurrent._schriftgroesse);
_result = BA.NumberToString(_inp.Show("Geben Sie hier die Schriftgröße der Impfbezeichnung auf dem Ausdruck ein.\n","Schriftgröße 1 von 2","OK","Abbr.","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(57954)),(float) (28)).getObject())));
if ((_result).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
mostCurrent._schriftgroesse = _inp.getInput();
 };
if ((_result).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
return "";
 };
_inp2 = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inp2.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_inp2.setInputType(_inp.INPUT_TYPE_NUMBERS);
_inp2.setInput(mostCurrent._schriftgroesse2);
_result2 = BA.NumberToString(_inp2.Show("Geben Sie hier die Schriftgröße des Impfdatums auf dem Ausdruck ein.\n","Schriftgröße 2 von 2","OK","Abbr.","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(57954)),(float) (28)).getObject())));
if ((_result2).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
mostCurrent._schriftgroesse2 = _inp2.getInput();
 };
if ((_result2).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
return "";
 };
return "";
}
/**
 * Restores 24 and 16, the same defaults _globals sets, and confirms with a snackbar.
 */
public static String  _groesse_reset_click() throws Exception{
mostCurrent._schriftgroesse = "24";
mostCurrent._schriftgroesse2 = "16";
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Schriftgröße zurückgesetzt!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
return "";
}
/**
 * Prefills both dialogs from the entry at _position_listboxeintrag and follows the same answer
 * rules as adding. The entry is replaced by removing it and inserting the new text at the same
 * index, so its place in the list stays the same.
 */
public static String  _impfung_bearbeiten() throws Exception{
String[] _a = null;
String _text = "";
anywheresoftware.b4a.agraham.dialogs.InputDialog _inp = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _inp2 = null;
String _result = "";
String _result2 = "";
_a = new String[(int) (0)];
Arrays.fill(_a,"");
_text = "";
_text = BA.ObjectToString(_lsttext01.Get(_position_listboxeintrag));
_a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
anywheresoftware.b4a.keywords.Common.LogImpl("342270730",_a[(int) (0)]+"           "+_a[(int) (2)],0);
_inp = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inp2 = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inp.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_inp.setInput(_a[(int) (0)]);
_inp2.setInput(_a[(int) (2)]);
_result = BA.NumberToString(_inp.Show("Geben Sie hier im Einzelnen Ihre Impfungen ein.\n\nBeispiel: Tetanus","Impfung","Weiter","","Abbr.",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(58355)),(float) (28)).getObject())));
if ((_result).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_result2 = BA.NumberToString(_inp2.Show("Wann haben Sie die Impfung erhalten?\n\nBeispiel: 5/2019\n","Datum Impfung","OK","Abbrechen","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59670)),(float) (28)).getObject())));
if ((_result2).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
return "";};
_lsttext01.RemoveAt(_position_listboxeintrag);
_lsttext01.InsertAt(_position_listboxeintrag,(Object)(_inp.getInput()+"||"+_inp2.getInput()));
_filllistview();
 };
if ((_result).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
 };
return "";
}
/**
 * Draws a glyph in white on a new 32 by 32 dip bitmap with the typeface of _lblfontmaterial,
 * centered horizontally. The x is half the width and the baseline y is half the height plus half
 * the measured text height, e.g. 64 px and a 20 px glyph give x 32 and y 42.
 */
public static CanvasWrapper.BitmapWrapper  _materialtobitmap(String _material,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _out = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _yy = 0;
_out = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_out.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_out.getObject()));
_yy = _cvs.MeasureStringHeight(_material,mostCurrent._lblfontmaterial.getTypeface(),_size);
_cvs.DrawText(mostCurrent.activityBA,_material,(float) (_out.getWidth()/(double)2),(float) (_out.getHeight()/(double)2+_yy/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_size,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _out;
}
/**
 * Builds one HTML paragraph per entry, the vaccine bold and colored at _schriftgroesse px and the
 * date italic at _schriftgroesse2 px, each followed by a rule, and puts them in a page with the
 * patient's name and birth date and a footer table with images from the assets.
 */
public static String  _print() throws Exception{
String[] _a = null;
String _text = "";
int _i = 0;
String _printtext = "";
_a = new String[(int) (0)];
Arrays.fill(_a,"");
_text = "";
_i = 0;
_printtext = "";
{
final int step5 = 1;
final int limit5 = (int) (_lsttext01.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_text = BA.ObjectToString(_lsttext01.Get(_i));
_a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
_printtext = _printtext+"<p><span style='font-size: "+mostCurrent._schriftgroesse+"px;'><strong><span style='color: rgb(184, 49, 47);'>"+_a[(int) (0)]+"</span></strong></span><br><span style='font-size: "+mostCurrent._schriftgroesse2+"px;'><em><span style='color: rgb(124, 112, 107);'>"+_a[(int) (2)]+"</span></em></span></p><hr>";
 }
};
// Called before the patient fields of variablen are read into the page header.
variablen._patient(mostCurrent.activityBA);
mostCurrent._printer.PrintHtml("job","<h1>Impfungen</h1><br/>Von: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._variablen._patvorname)+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._variablen._patnachname)+"<br/>Geburtsdatum: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._variablen._patgeburtstag)+"<br/><br/><hr>"+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_printtext)+"\n"+"<br/>"+"\n"+"<table width=\"100%\">"+"\n"+"    <tbody>"+"\n"+"        <tr>"+"\n"+"            <td><img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._xui.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Icon_print64.png"))+"\"><img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._xui.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE6_QR.jpg"))+"\"></td>"+"\n"+"            <td><strong><span style=\"color: rgb(209, 72, 65);\">ICE Notfallinfo "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._main._version)+"</span></strong><br><span style=\"font-size: 14px;\">f&uuml;r Android&trade; Endger&auml;te</span></td>"+"\n"+"            <td>&nbsp;<center><img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._xui.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"google-play-badge.png"))+"\"></center>"+"\n"+"                <div style=\"text-align: center;\"><span style=\"font-size: 8px;\">Google Play and the Google Play logo are trademarks of Google LLC. </span></div>"+"\n"+"            </td>"+"\n"+"        </tr>"+"\n"+"    </tbody>"+"\n"+"</table>"+"\n"+"\n"+"");
return "";
}
/**
 * Runs once per process: creates the list object, which activity_create then fills from the file
 * or initializes, and marks no row as selected.
 */
public static String  _process_globals() throws Exception{
_lsttext01 = new anywheresoftware.b4a.objects.collections.List();
_selecteditem = (int) (-1);
return "";
}
/**
 * Builds plain text with vaccine and date on separate lines and a dashed line after each entry,
 * adds the patient header and a closing note, and passes it to _id1._v6.
 */
public static String  _teilen_click() throws Exception{
String[] _a = null;
String _text = "";
String _texttosend = "";
int _i = 0;
_a = new String[(int) (0)];
Arrays.fill(_a,"");
_text = "";
_texttosend = "";
_i = 0;
{
final int step5 = 1;
final int limit5 = (int) (_lsttext01.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_text = BA.ObjectToString(_lsttext01.Get(_i));
_a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
_texttosend = _texttosend+_a[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+_a[(int) (2)]+anywheresoftware.b4a.keywords.Common.CRLF+"------------------------------"+"\n";
 }
};
variablen._patient(mostCurrent.activityBA);
mostCurrent._id1._initialize(processBA);
mostCurrent._id1._v6("Impfungen"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Von: "+mostCurrent._variablen._patvorname+" "+mostCurrent._variablen._patnachname+anywheresoftware.b4a.keywords.Common.CRLF+"Geburtsdatum: "+mostCurrent._variablen._patgeburtstag+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_texttosend+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Erstellt mit »ICE Notfallinfo« für Android™ Endgeräte."+anywheresoftware.b4a.keywords.Common.CRLF+"👉 https://play.google.com/store/apps/details?id=bribevio.b4a.ice 👈",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same drawing as _materialtobitmap but with the typeface of _lblfontawesome.
 */
public static CanvasWrapper.BitmapWrapper  _texttobitmap(String _text,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _out = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _yy = 0;
_out = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_out.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_out.getObject()));
_yy = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontawesome.getTypeface(),_size);
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_out.getWidth()/(double)2),(float) (_out.getHeight()/(double)2+_yy/(double)2),mostCurrent._lblfontawesome.getTypeface(),_size,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _out;
}
/**
 * Same drawing as _materialtobitmap but in black; used for the icons of the input dialogs and the
 * delete confirmation.
 */
public static CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _text,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _out = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _yy = 0;
_out = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_out.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_out.getObject()));
_yy = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_size);
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_out.getWidth()/(double)2),(float) (_out.getHeight()/(double)2+_yy/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_size,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _out;
}
public static String  _toolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
return "";
}
/**
 * Saves the list and closes the activity when the toolbar's navigation icon is tapped.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"impfungen.lst",_lsttext01);
mostCurrent._activity.Finish();
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _snack_click() throws Exception{
return "";
}
}
