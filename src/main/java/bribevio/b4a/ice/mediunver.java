/*
 * Keeps a list of medications the user does not tolerate, shows it in a custom list view, and lets
 * the user add, edit, delete, print and share the entries. The entries live in the static
 * _lsttext01. They are read from unvermedis.lst in internal storage during activity_create, and
 * they are written back on every _filllistview refresh, on pause and when leaving through the
 * navigation icon. The lifecycle overrides forward into the BA runtime, which raises
 * activity_create, activity_resume, menu clicks and dialog results. Those events land in the
 * underscore-prefixed static subs, which reach the live screen through the static mostCurrent.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;
import b4a.example.intentid;
import b4a.example3.customlistview;

import com.maximus.id.id;

import de.amberhome.objects.FloatingActionButtonWrapper;
import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class mediunver extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance the static subs work on. It is set in onCreate and onResume, and cleared in onPause
	 * unless dontPause is true.
	 */
	public static mediunver mostCurrent;
	/**
	 * Shared by every instance and reset to false in each onCreate, so WaitForLayout polls again
	 * until the new root layout has a width.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to that
	 * event as its firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate in the same
     * process finishes it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    public Common __c = null;
    public ACToolbarLightWrapper _toolbar = null;
public ACActionBar  _toolbarhelper = null;
/**
 * One string per medication. Only the text before the first '|' is displayed, printed or shared,
 * while the whole string is kept as the list row's value.
 */
public static List  _lsttext01 = null;
/**
 * Index from the last list click. The value -1 set in _process_globals makes _eintrag_loeschen
 * show an error snackbar instead of the confirmation box.
 */
public static int  _selecteditem = 0;
/**
 * Font size used for medication names in the printout. It is kept as the raw dialog text and
 * inserted into the CSS as that text followed by px; _globals resets it to 24.
 */
public static String  _schriftgroesse = "";
public B4XViewWrapper.XUI  _xui = null;
public PdfDocumentWrapper.Printer  _printer = null;
public intentid  _id1 = null;
public SnackbarWrapper  _snack = null;
public LabelWrapper  _lblfontawesome = null;
public LabelWrapper  _lblfontmaterial = null;
/**
 * Entry that _medikament_bearbeiten replaces; the item click copies the clicked index here before
 * calling it.
 */
public static int  _position_listboxeintrag = 0;
public FloatingActionButtonWrapper  _dsfloatingactionbutton1 = null;
public customlistview  _customlistview1 = null;
public PanelWrapper  _pnluvmedis = null;
public bribevio.b4a.ice.scrollinglabel  _lblserumlist = null;
public dateutils  _dateutils = null;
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
 * Builds an empty BALayout as content and defers all view and event setup to afterFirstLayout,
 * which runs once the layout has a real size.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is created only once per process and outlives recreated activities; a later
		// instance instead finishes the previous paused one.
		if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.mediunver");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mediunver).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised the create and resume events for this
        // instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		// Cleared so that no activity BA from an earlier instance is used before afterFirstLayout
		// installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the first layout poll is scheduled 5 ms later; wl
        // is also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then copies the measured height
	 * and width into its layout params as fixed values and runs afterFirstLayout once.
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
	 * Order matters here: the process globals and _globals run before activity_create, because
	 * _activity_create uses the toolbar, helper and other wrappers that _globals creates. The
	 * second mostCurrent check stops the resume step if a newer instance took over while create
	 * was running.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.mediunver");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the create steps are also raised as SHELL and CREATE events, and the
        // activity wrapper is rebuilt for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.mediunver", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, reached through the main class, run before the activity globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mediunver) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mediunver) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu, so the items added with AddMenuItem3 during activity_create
        // appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	/**
	 * Collects the items that AddMenuItem3 registers; onCreateOptionsMenu turns them into real
	 * menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook returning true takes over the whole menu. Without collected items no menu is shown;
	 * otherwise each item is added with its icon and a click listener.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It applies only to items
				        // added with addToBar true, which here are the Drucken and Teilen icons.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime locale. For example, "Drucken" raises
			// "drucken_click", which reaches _drucken_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home/up button raises activity_actionbarhomeclick; every other item goes to the default
  * handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the "<eventname>_click" event, passing the item title as the sender.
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
		return mediunver.class;
	}
	/**
	 * These cache whether activity_keypress and activity_keyup exist, so the lookup happens at
	 * most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook that returns true consumes the key before any event is raised.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and above is raised on the next handler pass and reported as consumed
			// at once; the decision to finish is taken later in runDirectly.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
	 * Carries the key code so that runDirectly can run either immediately or from a posted
	 * message.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from activity_keypress consumes the key. A false result
			// finishes the activity for Back and passes any other key on to the default handling.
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
			// As with key presses, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the intent
		// that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause, whose handler _activity_pause writes the list file. Unless dontPause
     * is set, it then marks the runtime paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to do before afterFirstLayout has built _activity, or when a newer instance is
        // already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mediunver) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mediunver) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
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
    /**
     * mostCurrent is restored here. The activity_resume event is posted instead of raised, and it
     * is skipped on the first resume because afterFirstLayout raises it itself.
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

    /**
     * Holds its target weakly and drops the resume if another instance has become current in the
     * meantime. The check is repeated after logging because mostCurrent can change between the two
     * reads.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            mediunver mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mediunver) Resume **");
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The runtime handles the result first; the hook then receives only the request and result
	 * codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per permission. The granted flag is true when the result
 * equals 0, which is PackageManager.PERMISSION_GRANTED.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
       
    }

/**
 * Loads the layout, builds the menu and toolbar, loads or creates the list, and fills the view.
 * activity_resume follows right after, so at startup the view is filled twice.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmMediUnver",mostCurrent.activityBA);
// Drucken and Teilen get empty titles and 28-size icons from _materialtobitmap, and are shown on
// the bar. The two font-size entries are text items with addToBar false.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Drucken",(android.graphics.Bitmap)(_materialtobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe555))),(float) (28)).getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Teilen",(android.graphics.Bitmap)(_materialtobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe80d))),(float) (28)).getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Schriftgröße auf Ausdruck"),"groesse",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Schriftgröße zurücksetzen"),"groesse_reset",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Unverträgliche Medikamente"));
// When the file does not exist, the List created in _process_globals is initialized empty instead.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"unvermedis.lst")) {
_lsttext01 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"unvermedis.lst");
 }else {
_lsttext01.Initialize();
 };
_filllistview();
return "";
}
/**
 * Saves the list on every pause, including when the user closes the screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"unvermedis.lst",_lsttext01);
return "";
}
/**
 * Rebuilds the rows, so the view matches _lsttext01 after returning from another screen.
 */
public static String  _activity_resume() throws Exception{
_filllistview();
return "";
}
/**
 * Builds one row panel at full width and the given height, and loads ListItem_unvMedis into it. It
 * then styles _pnluvmedis and _lblserumlist, which LoadLayout has just bound to this row's views,
 * so styling must come after loading.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _text,int _listheight) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_listheight);
_p.LoadLayout("ListItem_unvMedis",mostCurrent.activityBA);
mostCurrent._pnluvmedis.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._lblserumlist._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblserumlist._settext(_text);
return _p;
}
/**
 * Remembers the clicked index for deletion and offers two actions, whose order fixes the values
 * checked in the switch.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
int _res = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
_selecteditem = _index;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Medikament bearbeiten","Medikament löschen"}));
// A result of 0 edits the entry and 1 deletes it; any other value changes nothing.
_res = new id().InputList1(_lst,"Bearbeiten",mostCurrent.activityBA);
switch (_res) {
case 0: {
_position_listboxeintrag = _index;
_medikament_bearbeiten();
 break; }
case 1: {
_eintrag_loeschen();
 break; }
}
;
return "";
}
/**
 * The printer is initialized again before every print job.
 */
public static String  _drucken_click() throws Exception{
mostCurrent._printer.Initialize(mostCurrent.activityBA,"");
_print();
return "";
}
/**
 * Asks for a new medication; only the POSITIVE result changes the list.
 */
public static String  _dsfloatingactionbutton1_click() throws Exception{
InputDialog _dialog = null;
String _returned = "";
anywheresoftware.b4a.keywords.Common.LogImpl("346661634","Floating Action Button clicked",0);
_dialog = new InputDialog();
_dialog.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xc4),(int) (0xff),(int) (0x8c),(int) (0)));
// Show returns an int, and it is compared with the dialog constants as number strings.
_returned = BA.NumberToString(_dialog.Show("Geben Sie hier die Medikamente ein, bei welchem Ihnen eine Unverträglichkeit bekannt ist.\n\nBeispiel: Metformin 500mg\n","Unvert. Medikament","OK","Abbr.","",mostCurrent.activityBA,(Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe814))),(float) (28)).getObject())));
if ((_returned).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) {
// New entries go to index 0, so the most recently added medication is listed first. The text is
// stored as entered, and _filllistview saves it at once.
_lsttext01.InsertAt((int) (0),(Object)(_dialog.getInput()));
_filllistview();
 };
if ((_returned).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) {
 };
return "";
}
/**
 * Starts the delete state machine. It runs until the confirmation box is shown, then returns to
 * the caller while the box stays open.
 */
public static void  _eintrag_loeschen() throws Exception{
ResumableSub_Eintrag_loeschen rsub = new ResumableSub_Eintrag_loeschen(null);
rsub.resume(processBA, null);
}
// State machine of the resumable delete sub: asks for confirmation and waits for the answer
public static class ResumableSub_Eintrag_loeschen extends BA.ResumableSub {
public ResumableSub_Eintrag_loeschen(bribevio.b4a.ice.mediunver parent) {
this.parent = parent;
}
bribevio.b4a.ice.mediunver parent;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
// The value -1 means no row has been clicked yet.
if (_selecteditem>-1) { 
this.state = 3;
}else {
this.state = 9;
}break;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize();
// Puts the selected entry in bold red between » and «; the two Pop calls close Color and then
// Bold.
_cs.Append(BA.ObjectToCharSequence("Wollen Sie das Medikament\n\n»")).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(_lsttext01.Get(_selecteditem))).Pop().Pop().Append(BA.ObjectToCharSequence("«\n\nwirklich löschen?")).PopAll();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Löschen"),"Ja","","Nein",_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))),(float) (28)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
// Execution continues in state 11 after the answer arrives; that state stores result[0] and moves
// on to state 4.
this.state = 11;
return;

case 4:
this.state = 7;
// Only POSITIVE, the "Ja" button, removes the entry; "Nein" leaves the list unchanged.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}break;

case 6:
this.state = 7;
// _selecteditem can index _lsttext01 directly because _filllistview adds the rows in list order.
_lsttext01.RemoveAt(_selecteditem);
_filllistview();
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
// Shown when no row has been selected. The state machine returns here with state 10, and it is not
// resumed again.
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence(("Fehler beim Löschen!")),SnackbarWrapper.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
return;

case 10:
this.state = -1;
break;

case 11:
this.state = 4;
_result = (Integer) result[0];
break;

default:
break;
}
}
}
}
/**
 * Clears and rebuilds every row from _lsttext01, saves the list, and updates the subtitle with the
 * count; any exception goes to the error box.
 */
public static void  _filllistview() throws Exception{
ResumableSub_FillListView rsub = new ResumableSub_FillListView(null);
rsub.resume(processBA, null);
}
// State machine of the resumable FillListView sub; on error it shows a message and waits for it to be closed
public static class ResumableSub_FillListView extends BA.ResumableSub {
public ResumableSub_FillListView(bribevio.b4a.ice.mediunver parent) {
this.parent = parent;
}
bribevio.b4a.ice.mediunver parent;
String[] _parts = null;
String _text = "";
int _index = 0;
int _result = 0;
int step11;
int limit11;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;

case 0:
state = 1;
break;

case 1:
state = 24;
catchState = 17;
state = 3;
break;

case 3:
state = 4;
catchState = 17;
_parts = new String[(int) (0)];
java.util.Arrays.fill(_parts,"");
_text = "";
// All rows are removed first, so that a refill never shows a row twice.
parent.mostCurrent._customlistview1._clear();
break;

case 4:
state = 7;
step11 = 1;
// The limit is size - 1. An empty list gives -1, and state 25 goes straight to state 7. With three
// entries, _index runs 0, 1, 2 through states 25, 6 and 26.
limit11 = (int) (parent._lsttext01.getSize()-1);
_index = (int) (0) ;
this.state = 25;
break;

case 6:
this.state = 26;
_text = BA.ObjectToString(parent._lsttext01.Get(_index));
// Splits on a literal '|'; a string without one comes back whole as part 0. Each row is 70 dip
// high, shows part 0, and stores the full string as its value.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
parent.mostCurrent._customlistview1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(_parts[(int) (0)],anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))).getObject()),(Object)(_text));
break;

case 7:
this.state = 8;
// Every refresh rewrites unvermedis.lst, so adding, editing and deleting are saved as soon as the
// view is rebuilt.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"unvermedis.lst",parent._lsttext01);
break;

case 8:
this.state = 15;
// The subtitle picks the singular for one row. For example, 1 gives "1 unvertr. Medikament", while
// 0 or 3 give "... Medikamente".
if (parent.mostCurrent._customlistview1._getsize()==0) { 
this.state = 10;
}else if(parent.mostCurrent._customlistview1._getsize()==1) { 
this.state = 12;
}else if(parent.mostCurrent._customlistview1._getsize()>1) { 
this.state = 14;
}break;

case 10:
this.state = 15;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence(BA.NumberToString(parent.mostCurrent._customlistview1._getsize())+" unvertr. Medikamente"));
break;

case 12:
this.state = 15;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence(BA.NumberToString(parent.mostCurrent._customlistview1._getsize())+" unvertr. Medikament"));
break;

case 14:
this.state = 15;
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence(BA.NumberToString(parent.mostCurrent._customlistview1._getsize())+" unvertr. Medikamente"));
break;

case 15:
this.state = 24;
break;

// Error path: shows and logs the recorded exception, then waits for the box to close. catchState 0
// lets any further exception propagate.
case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Es ist ein unerwarteter Fehler in der unverträgliche Medikamentenliste aufgetreten. Bitte entschuldigen Sie diese Unannehmlichkeit.\n\nDas Fenster wird nun geschlossen. Drücken Sie im nächsten Fenster bitte lange auf den Button »unverträgliche Medikamente«, um die Liste zu löschen.\n\nDer aufgetretene Fehler lautet:\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA))),BA.ObjectToCharSequence("Fehler"),processBA);
anywheresoftware.b4a.keywords.Common.LogImpl("346596131",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 27;
return;

case 18:
this.state = 23;
// A POSITIVE answer closes the screen; any other answer just ends the sub.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 20;
}break;

case 20:
this.state = 23;
parent.mostCurrent._activity.Finish();
break;

case 23:
this.state = 24;
break;

case 24:
this.state = -1;
this.catchState = 0;
break;

case 25:
this.state = 7;
if (step11 > 0 && _index <= limit11 || step11 < 0 && _index >= limit11) {
this.state = 6;
}break;

case 26:
this.state = 25;
_index = (int) (_index + 0 + step11);
break;

case 27:
this.state = 18;
_result = (Integer) result[0];
break;

default:
break;
}
}
catch (Exception e) {
// With catchState 0, the exception goes to the caller. Otherwise it is stored as the last
// exception, which state 17 reads, and the loop continues in that state.
if (catchState == 0)
 throw e;
state = catchState;
processBA.setLastException(e);
}
}
}
}

/**
 * Runs for each new activity instance. It creates fresh wrappers and resets the print size to "24"
 * and the edit position to 0, but leaves _lsttext01 and _selecteditem from _process_globals
 * untouched.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._printer = new PdfDocumentWrapper.Printer();
mostCurrent._id1 = new b4a.example.intentid();
mostCurrent._snack = new de.amberhome.objects.SnackbarWrapper();
_schriftgroesse = "24";
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
_position_listboxeintrag = 0;
mostCurrent._dsfloatingactionbutton1 = new de.amberhome.objects.FloatingActionButtonWrapper();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._pnluvmedis = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblserumlist = new bribevio.b4a.ice.scrollinglabel();
return "";
}
/**
 * The dialog starts with the current size and a numeric keyboard; on OK the text is kept exactly
 * as typed.
 */
public static String  _groesse_click() throws Exception{
InputDialog _dialog = null;
String _returned = "";
_dialog = new InputDialog();
_dialog.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xc4),(int) (0xff),(int) (0x8c),(int) (0)));
_dialog.setInputType(_dialog.INPUT_TYPE_NUMBERS);
_dialog.setInput(_schriftgroesse);
_returned = BA.NumberToString(_dialog.Show("Geben Sie hier die Schriftgröße der Medikamentenbezeichnung auf dem Ausdruck ein.\n","Schriftgröße","OK","Abbr.","",mostCurrent.activityBA,(Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe262))),(float) (28)).getObject())));
if ((_returned).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) {
_schriftgroesse = _dialog.getInput();
 };
if ((_returned).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) {
 };
return "";
}
/**
 * Restores the default of 24 and confirms it with a long snackbar.
 */
public static String  _groesse_reset_click() throws Exception{
_schriftgroesse = "24";
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence(("Schriftgröße zurückgesetzt!")),SnackbarWrapper.DURATION_LONG);
mostCurrent._snack.Show();
return "";
}
/**
 * Draws one glyph centered in a 32 dip square, in white, using the typeface of _lblfontmaterial.
 * The baseline is placed at half the height plus half the text height. For example, at density 2
 * the bitmap is 64 px, and a 20 px glyph gets its baseline at y = 32 + 10 = 42.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _text,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
double _textheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_textheight = (double) (_c.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_fontsize));
_c.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Edits the entry at _position_listboxeintrag, starting the dialog with the part before the first
 * '|'.
 */
public static String  _medikament_bearbeiten() throws Exception{
String[] _empty = null;
String _text = "";
String[] _sarray = null;
InputDialog _dialog = null;
String _returned = "";
_empty = new String[(int) (0)];
java.util.Arrays.fill(_empty,"");
_text = BA.ObjectToString(_lsttext01.Get(_position_listboxeintrag));
_sarray = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
anywheresoftware.b4a.keywords.Common.LogImpl("346465032",_sarray[(int) (0)],0);
_dialog = new InputDialog();
_dialog.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xc4),(int) (0xff),(int) (0x8c),(int) (0)));
_dialog.setInput(_sarray[(int) (0)]);
_returned = BA.NumberToString(_dialog.Show("Bearbeiten Sie hier das Medikamente, bei welchem Ihnen eine Unverträglichkeit bekannt ist.\n\nBeispiel: Metformin 500mg\n","Unvert. Medikament","OK","Abbr.","",mostCurrent.activityBA,(Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe814))),(float) (28)).getObject())));
if ((_returned).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) {
// Removing and then inserting at the same index keeps the entry's place. The new entry is only the
// edited text, so anything after '|' in the old entry is not carried over.
_lsttext01.RemoveAt(_position_listboxeintrag);
_lsttext01.InsertAt(_position_listboxeintrag,(Object)(_dialog.getInput()));
_filllistview();
 };
if ((_returned).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) {
 };
return "";
}
/**
 * Event target for msgbox_result; the waiting state machines receive the answer through their
 * resume call.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Builds one HTML paragraph per entry and prints it with a header and a footer through the
 * PdfDocument printer.
 */
public static String  _print() throws Exception{
String[] _empty = null;
int _i = 0;
String _text = "";
String[] _sarray = null;
String _printtext = "";
_empty = new String[(int) (0)];
java.util.Arrays.fill(_empty,"");
_i = 0;
_text = "";
{
final int step4 = 1;
final int limit4 = (int) (_lsttext01.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_text = BA.ObjectToString(_lsttext01.Get(_i));
_sarray = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
// For example, with size "24" and the entry "Metformin 500mg|x", this appends a paragraph with a
// 24px bold red "Metformin 500mg", followed by <hr>.
_printtext = _printtext+"<p><span style='font-size: "+_schriftgroesse+"px;'><strong><span style='color: rgb(184, 49, 47);'>"+_sarray[(int) (0)]+"</span></strong></span></p><hr>";
}
};
// _patient is called before the _patvorname, _patnachname and _patgeburtstag fields of _variablen
// are read.
mostCurrent._variablen._patient(mostCurrent.activityBA);
// The page holds a heading, the patient name and birth date, and the entries, then a footer table
// with three asset images and the version from main.
mostCurrent._printer.PrintHtml("job","<h1>Unverträgliche Medikamente</h1><br/>Von: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._variablen._patvorname)+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._variablen._patnachname)+"<br/>Geburtsdatum: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._variablen._patgeburtstag)+"<br/><br/><hr>\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_printtext)+"\n<br/>\n<table width=\"100%\">\n    <tbody>\n        <tr>\n            <td><img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._xui.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE5_Icon_print64.png"))+"\"><img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._xui.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ICE6_QR.jpg"))+"\"></td>\n            <td><strong><span style=\"color: rgb(209, 72, 65);\">ICE Notfallinfo "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._main._version)+"</span></strong><br><span style=\"font-size: 14px;\">f&uuml;r Android&trade; Endger&auml;te</span></td>\n            <td>&nbsp;<center><img src=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._xui.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"google-play-badge.png"))+"\"></center>\n                <div style=\"text-align: center;\"><span style=\"font-size: 8px;\">Google Play and the Google Play logo are trademarks of Google LLC. </span></div>\n            </td>\n        </tr>\n    </tbody>\n</table>\n\n");
return "";
}
/**
 * Runs once per process. _selecteditem starts at -1, so a delete without a prior click shows the
 * error snackbar.
 */
public static String  _process_globals() throws Exception{
_lsttext01 = new anywheresoftware.b4a.objects.collections.List();
_selecteditem = (int) (-1);
return "";
}
/**
 * Builds a plain-text version of the list and hands it, with the patient header and a closing
 * line, to _id1._v6 with True.
 */
public static String  _teilen_click() throws Exception{
String[] _empty = null;
int _i = 0;
String _text = "";
String _body = "";
_empty = new String[(int) (0)];
java.util.Arrays.fill(_empty,"");
{
final int step3 = 1;
final int limit3 = (int) (_lsttext01.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_text = BA.ObjectToString(_lsttext01.Get(_i));
// Each entry adds part 0, a CRLF, a line of 30 dashes and another CRLF. For example, "Aspirin|x"
// becomes "Aspirin", a dash line, and a line break.
_body = _body+anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text)[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+"------------------------------"+anywheresoftware.b4a.keywords.Common.CRLF;
}
};
mostCurrent._variablen._patient(mostCurrent.activityBA);
mostCurrent._id1._initialize(processBA);
mostCurrent._id1._v6("Unverträgliche Medikamente"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Von: "+mostCurrent._variablen._patvorname+" "+mostCurrent._variablen._patnachname+anywheresoftware.b4a.keywords.Common.CRLF+"Geburtsdatum: "+mostCurrent._variablen._patgeburtstag+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_body+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Erstellt mit »ICE Notfallinfo« für Android™ Endgeräte."+anywheresoftware.b4a.keywords.Common.CRLF+"👉 https://play.google.com/store/apps/details?id=bribevio.b4a.ice 👈",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same drawing as _materialtobitmap, but it uses the typeface of _lblfontawesome.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _text,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
double _textheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_textheight = (double) (_c.MeasureStringHeight(_text,mostCurrent._lblfontawesome.getTypeface(),_fontsize));
_c.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontawesome.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Same as _materialtobitmap but in black, so that the icon can be seen on the light dialogs that
 * use it.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _text,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
double _textheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_textheight = (double) (_c.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_fontsize));
_c.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
public static String  _toolbar_menuitemclick(ACMenuItemWrapper _item) throws Exception{
return "";
}
/**
 * Saves the list first, then closes this screen and opens the Erkrankungen activity by name.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"unvermedis.lst",_lsttext01);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Erkrankungen"));
return "";
}
public static String  _snack_click() throws Exception{
return "";
}
}
