/*
 * Runs a backup-and-restore screen. Backup zips the app's internal files directory into one cache
 * archive, then either shares it through a SEND intent or writes it to a document the user picks.
 * Restore copies a chosen archive into the cache, checks every entry path, deletes the internal
 * directory's files and unzips in the background. The upper half is the activity shell: it creates
 * the process-wide processBA once, waits for the first layout pass, builds activityBA and raises
 * named events (globals, activity_create, activity_resume, key, menu, permission) that the static
 * underscore methods handle. Long handlers are ResumableSub state machines that return at each
 * WaitFor or Sleep and continue in a later case when the awaited event delivers its result array.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;

import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACCheckBoxWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import flm.b4a.archiver.ArchiverForB4A;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class dasi extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static handler reaches its views through it.
	 */
	public static dasi mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width, and reset in each onCreate so a recreated
	 * activity waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed as the
	 * FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide event context, built by the first onCreate and reused by later instances; every
	 * static handler raises and waits for events on it.
	 */
	public static BA processBA;
    /**
     * Per-instance context created in afterFirstLayout; it is null until then, which onResume uses
     * to tell a first start from a return.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items queued by addMenuItem and turned into real menu entries in onCreateOptionsMenu; null
     * when none were added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * A paused, non-finishing instance, held weakly so a later onCreate can finish it without
     * keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether activity_keypress exists; null means not yet looked up, so the lookup runs
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA, loads the handler table for this
        // class and records screen density; later instances instead finish a stale previous
        // instance.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.dasi");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dasi).");
                p.finish();
            }
        }
        // Starts out paused so no resume-type events reach handlers before afterFirstLayout
        // unpauses.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the old activity context until afterFirstLayout supplies a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // The layout size is only known after the first layout pass, so WaitForLayout polls for
        // it. When startFromActivity returns true the first poll is scheduled here after 5 ms;
        // otherwise wl is handed to the helper.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

	/**
	 * Returns the class object; _getba turns its string form into a class name.
	 */
	public static Class<?> getObject() {
		return dasi.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before any app handler sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// On SDK 18 and later the back key is raised on a later handler turn and consumed now;
        	// the delayed handler finishes the activity itself if the app does not take the key.
        	if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
        			android.os.Build.VERSION.SDK_INT >= 18) {
        		HandleKeyDelayed hk = new HandleKeyDelayed();
        		hk.kc = keyCode;
        		BA.handler.post(hk);
        		return true;
        	}
        	else {
				// Other keys are raised synchronously, so the app's answer decides whether the
				// system default runs.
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
        public boolean runDirectly(int keyCode) {
            // A null or true return counts as handled. Example: a handler returning false for the
            // back key leads to finish() and a true result.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            // Back key not handled by the app closes the activity
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same hook-then-event scheme as onKeyDown, but keys the app does not take always fall
		// through to the system.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
	        if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the pause logic for an instance that never finished its first layout or is no
        // longer the current one.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        // Open message boxes are dismissed so they do not outlive the paused screen.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (dasi) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (dasi) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only a non-finishing instance is remembered; the next instance's onCreate finishes it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the stale-instance pointer so a later onCreate has nothing to finish.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, so it runs after this lifecycle call
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    /**
     * Defers activity_resume. It holds the activity weakly and drops the message if another
     * instance became current in the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            dasi current = mostCurrent;
            if (current == null || current != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (dasi) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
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
       // Looked up on each call, unlike the key handlers, which cache the lookup.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Raises "<eventname>_click" with the item title as sender and always reports the click as
     * consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
    	public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
    	}
    }
@Override
 public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when the app defines
            // activity_actionbarhomeclick. A failed reflection is printed and the menu is still
            // built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace(); 
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false tells Android there is no menu to show.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
	            // Reflection lets the same code run where the method is missing; a failure only
	            // prints a stack trace and the item is still added.
	            try {
                    if (bmi.addToBar) {
			            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
		    // Event names are lowercased with the runtime's culture to match the handler names;
		    // for example "HilfeSicherung" becomes hilfesicherung_click.
		    mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }   
     @Override 
 public boolean onOptionsItemSelected(MenuItem item) {
    // The up/home arrow arrives as android.R.id.home and becomes activity_actionbarhomeclick;
    // other items get the default handling.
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
        // Always returns true, so the menu stays visible after hooks run.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

/**
 * Polls every 5 ms until the layout has a width. It then pins the layout params to the measured
 * size and runs afterFirstLayout once.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// Stops once the first layout was handled or no activity is current.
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
private void afterFirstLayout() {
    // Ignores a stale instance that was replaced while it waited for layout.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.dasi");
    
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // Resets the view id counter for views created by this instance.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // In shell mode the extra SHELL and CREATE events let the runtime bind this instance, after
    // which _activity is reinitialized.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.dasi", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals come first, then activity globals (which create the view wrappers in
    // _globals), then activity_create, so handlers find their fields initialized.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (dasi) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so later instances receive FirstTime false.
		isFirst = false;
		// If another instance became current during activity_create, this one stays paused and
		// gets no resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dasi) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			// Rebuilds the options menu so items added during activity_create appear.
			Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
}
	/**
	 * Called while activity_create runs; items are only shown once the options menu is rebuilt.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult event per permission; a grant value of 0 is
		// PackageManager.PERMISSION_GRANTED and is reported as true.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Runs the main module's process globals by reflection on "<package>.main"; any
            // failure is rethrown unchecked, which stops the create sequence.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * _globals creates the view and helper fields from here down to the two swift buttons; the
 * module-typed fields that follow are not assigned in this class.
 */
public Common __c = null;
public filehandler _filehandler1 = null;
public ACToolbarLightWrapper _toolbar = null;
public ACActionBar _toolbarhelper = null;
public SnackbarWrapper _snack = null;
public LabelWrapper _lblfontawesome = null;
public LabelWrapper _lblfontmaterial = null;
public ScrollViewWrapper _scrollview1 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public CSBuilder _cs = null;
public Object _ion = null;
public ACCheckBoxWrapper _chkshare = null;
public swiftbutton _btnsichern = null;
public swiftbutton _btnrestore = null;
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
 * Starts the Activity_Create state machine; it returns at its first wait and continues when a
 * permission result arrives.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
// Resumable subs run as state machines; each case is one step between waits.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(dasi parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
dasi parent;
boolean _firsttime;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
// frmMaster provides the toolbar and scroll view that the following lines use.
dasi.mostCurrent._activity.LoadLayout("frmMaster",dasi.mostCurrent.activityBA);
// Adds a toolbar item with an empty title and a size-28 icon bitmap; its event name routes clicks
// to _hilfesicherung_click.
dasi.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"HilfeSicherung",dasi._materialtobitmap(BA.ObjectToString(Common.Chr(0xe8fd)),28.0F).getObject(),true);
dasi.mostCurrent._toolbar.InitMenuListener();
dasi.mostCurrent._toolbarhelper.Initialize(dasi.mostCurrent.activityBA);
dasi.mostCurrent._toolbarhelper.setShowUpIndicator(true);
dasi.mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
dasi.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Datensicherung"));
dasi.mostCurrent._scrollview1.getPanel().LoadLayout("inhDaSi",dasi.mostCurrent.activityBA);
// The scroll view fills the space below the toolbar; for example, a 1000 px activity with a 56 px
// toolbar gives 944 px.
dasi.mostCurrent._scrollview1.setHeight(dasi.mostCurrent._activity.getHeight()-dasi.mostCurrent._toolbar.getHeight());
// The inner panel ends 20 dip below panel2's bottom so all content can scroll into view; for
// example, panel2 at top 600 with height 300 at density 1 gives 920.
dasi.mostCurrent._scrollview1.getPanel().setHeight(dasi.mostCurrent._panel2.getTop()+dasi.mostCurrent._panel2.getHeight()+Common.DipToCurrent(20));
// Icon glyph in the material font at size 30, then bold text at size 20; PopAll closes every open
// style before the next segment.
dasi.mostCurrent._cs.Initialize().Typeface(TypefaceWrapper.getMATERIALICONS()).VerticalAlign(Common.DipToCurrent(7)).Size(30).Color(Colors.Green).Append(BA.ObjectToCharSequence(Common.Chr(0xe161))).PopAll().Size(20).Bold().Append(BA.ObjectToCharSequence(" Datensicherung")).PopAll();
dasi.mostCurrent._btnsichern._xlbl.setText(BA.ObjectToCharSequence(dasi.mostCurrent._cs.getObject()));
dasi.mostCurrent._cs.Initialize().Typeface(TypefaceWrapper.getMATERIALICONS()).VerticalAlign(Common.DipToCurrent(7)).Size(30).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(Common.Chr(0xe2c7))).PopAll().Size(20).Bold().Append(BA.ObjectToCharSequence(" R\u00fccksicherung")).PopAll();
dasi.mostCurrent._btnrestore._xlbl.setText(BA.ObjectToCharSequence(dasi.mostCurrent._cs.getObject()));
dasi.mostCurrent._cs.Initialize().Append(BA.ObjectToCharSequence("Sicherung ")).Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("nur")).PopAll().Append(BA.ObjectToCharSequence(" teilen (")).Typeface(TypefaceWrapper.getMATERIALICONS()).VerticalAlign(Common.DipToCurrent(2)).Size(14).Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(Common.Chr(0xe80d))).PopAll().Append(BA.ObjectToCharSequence(")")).PopAll();
dasi.mostCurrent._chkshare.setText(BA.ObjectToCharSequence(dasi.mostCurrent._cs.getObject()));
// Both storage permissions are requested, and WaitFor resumes on the next permission result.
main._rp.CheckAndRequest(dasi.processBA,RuntimePermissions.PERMISSION_WRITE_EXTERNAL_STORAGE);
main._rp.CheckAndRequest(dasi.processBA,RuntimePermissions.PERMISSION_READ_EXTERNAL_STORAGE);
Common.WaitFor("activity_permissionresult", dasi.processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// The result holds the permission name and granted flag; filehandler is initialized whichever
// permission arrived and whether it was granted.
_permission = (String) result[0];
_result = (Boolean) result[1];
dasi.mostCurrent._filehandler1._initialize(dasi.processBA);
break;

}
}
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Restore entry point; the sub keeps running across the backup picker, the confirmation dialog and
 * the unzip start.
 */
public static void  _btnrestore_click() throws Exception{
ResumableSub_btnRestore_Click rsub = new ResumableSub_btnRestore_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnRestore_Click extends BA.ResumableSub {
public ResumableSub_btnRestore_Click(dasi parent) {
this.parent = parent;
}
dasi parent;
int limit23;
int step23;
String _pfad_sicherung = "";
filehandler._loadresult _result = null;
int _result2 = 0;
List _filestodelete = null;
int _i = 0;
ArchiverForB4A _arc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
                    break;

case 1:
// State 23 is the end state. catchState 22 means any exception from here on is logged and the
// button re-enabled instead of propagating.
this.state = 23;
this.catchState = 22;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 22;
// The button stays disabled until one of the exit paths re-enables it.
dasi.mostCurrent._btnrestore._setenabled(false);
_pfad_sicherung = "";
// The archive is always handled in the internal cache directory under a fixed name.
_pfad_sicherung = File.getDirInternalCache();
// Waits for filehandler's complete event; the load result says whether a backup was picked and
// where it lies.
Common.WaitFor("complete", dasi.processBA, this, dasi.mostCurrent._filehandler1._loadbackups());
this.state = 24;
return;
case 24:
this.state = 4;
_result = (filehandler._loadresult) result[0];
break;

case 4:
this.state = 7;
// A failed load re-enables the button and ends the sub.
if (!_result.Success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
dasi.mostCurrent._btnrestore._setenabled(true);
return;

case 7:
this.state = 10;
// A leftover archive from an earlier run is removed before the new copy.
if (File.Exists(File.getDirInternalCache(),"DaSi_ICE.zip")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.LogImpl("324969234","DaSi_ICE.zip ist im Cache vorhanden und wird gelöscht!",Colors.Magenta);
File.Delete(File.getDirInternalCache(),"DaSi_ICE.zip");
break;

case 10:
this.state = 11;
// Copies the picked file into the cache as DaSi_ICE.zip. Copy errors are reported there and not
// rethrown, so the dialog still follows.
dasi._kopierendasi(_result);
Common.Msgbox2Async(BA.ObjectToCharSequence("Wollen Sie die R\u00fccksicherung jetzt starten?"+Common.CRLF+Common.CRLF+"Bitte beachten Sie, dass dabei alle vorhandenen Daten überschrieben werden."),BA.ObjectToCharSequence("ACHTUNG"),"Starten","Abbr.","",dasi._texttobitmapblack(BA.ObjectToString(Common.Chr(0xe002)),28.0F),dasi.processBA,false);
Common.WaitFor("msgbox_result", dasi.processBA, this, null);
this.state = 25;
return;
case 25:
this.state = 11;
_result2 = (Integer) result[0];
break;

case 11:
this.state = 20;
// Positive starts the restore and cancel ("Abbr.") re-enables the button and ends; any other value
// ends the sub through neither branch.
if (_result2==DialogResponse.POSITIVE) { 
this.state = 13;
}else if(_result2==DialogResponse.CANCEL) { 
this.state = 19;
}
break;

case 13:
this.state = 14;
// Every entry must resolve inside the internal directory; otherwise the IOException jumps to state
// 22 before any file is deleted.
dasi._checkzipentries(_pfad_sicherung,"DaSi_ICE.zip",File.getDirInternal());
dasi.mostCurrent._btnrestore._setenabled(false);
Common.ProgressDialogShow(dasi.mostCurrent.activityBA,BA.ObjectToCharSequence("Rücksicherung läuft..."));
// Snapshot of the names in the internal directory, taken before deletion so the loop is not
// affected by its own deletes.
_filestodelete = new List();
_filestodelete.Initialize();
_filestodelete.AddAll(File.ListFiles(File.getDirInternal()));
break;

case 14:
this.state = 17;
this.step23 = 1;
// Loops over indexes 0..size-1 as states 26 (test), 16 (body) and 27 (increment). Three files give
// i = 0, 1, 2, then 3 exits to 17; an empty list gives limit -1 and goes straight to 17.
this.limit23 = _filestodelete.getSize()-1;
_i = 0;
this.state = 26;
break;

case 26:
this.state = 17;
if ((this.step23 > 0 && _i <= limit23) || (this.step23 < 0 && _i >= limit23)) this.state = 16;
break;

case 27:
this.state = 26;
_i = 0 + _i + step23;
break;

case 16:
this.state = 27;
File.Delete(File.getDirInternal(),BA.ObjectToString(_filestodelete.Get(_i)));
break;

case 17:
this.state = 20;
_arc = new ArchiverForB4A();
// The unzip runs in the background and reports through Ruecksicherung_UnzipDone, which hides the
// progress dialog; the button is already re-enabled here.
_arc.AsyncUnZip(dasi.processBA,_pfad_sicherung,"DaSi_ICE.zip",File.getDirInternal(),"Ruecksicherung");
dasi.mostCurrent._btnrestore._setenabled(true);
break;

case 19:
this.state = 20;
dasi.mostCurrent._btnrestore._setenabled(true);
return;

case 20:
this.state = 23;
break;

case 22:
this.state = 23;
this.catchState = 0;
// Error path: logs the last exception and re-enables the button; catchState 0 lets further errors
// propagate.
Common.LogImpl("324969284",BA.ObjectToString(Common.LastException(dasi.mostCurrent.activityBA)),0);
dasi.mostCurrent._btnrestore._setenabled(true);
break;

case 23:
this.state = -1;
this.catchState = 0;
break;

            }
        }
        catch (Exception e) {
            // With no catch target the error propagates to the caller; otherwise the sub jumps to
            // the catch state and stores the exception for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            dasi.processBA.setLastException(e);
        }
    }
}
}
/**
 * Backup entry point; runs the ResumableSub_btnSichern_Click state machine.
 */
public static void  _btnsichern_click() throws Exception{
ResumableSub_btnSichern_Click rsub = new ResumableSub_btnSichern_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnSichern_Click extends BA.ResumableSub {
public ResumableSub_btnSichern_Click(dasi parent) {
this.parent = parent;
}
dasi parent;
ABZipUnzip _ab = null;
String _filetosend = "";
IntentWrapper _in = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
                    break;

case 1:
this.state = 23;
this.catchState = 22;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 22;
dasi.mostCurrent._btnsichern._setenabled(false);
// Sleep(0) returns to the message loop so the disabled button is drawn before the following zip
// work runs.
Common.Sleep(dasi.mostCurrent.activityBA,this,0);
this.state = 24;
return;
case 24:
this.state = 4;
_ab = new ABZipUnzip();
break;

case 4:
this.state = 7;
if (File.Exists(File.getDirInternalCache(),"DaSi_ICE.zip")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
File.Delete(File.getDirInternalCache(),"DaSi_ICE.zip");
Common.LogImpl("324903693","DaSi_ICE.zip vor Backup in Temp gelöscht!",Colors.Red);
break;

case 7:
this.state = 8;
Common.Sleep(dasi.mostCurrent.activityBA,this,0);
this.state = 25;
return;
case 25:
this.state = 8;
// Zips the whole internal directory into the cache archive; any old copy was deleted just before.
_ab.ABZipDirectory(File.getDirInternal(),File.getDirInternalCache()+"/DaSi_ICE.zip");
Common.Sleep(dasi.mostCurrent.activityBA,this,0);
this.state = 26;
return;
case 26:
this.state = 8;
break;

case 8:
this.state = 11;
// Checked: the archive is copied to the provider's shared folder and sent through a SEND intent
// with a read-URI grant so the receiving app can open it, and the button is re-enabled at once.
if (dasi.mostCurrent._chkshare.getChecked()) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
dasi.mostCurrent._btnsichern._setenabled(true);
File.Copy(File.getDirInternalCache(),"DaSi_ICE.zip",starter._provider._sharedfolder,"DaSi_ICE.zip");
_filetosend = "DaSi_ICE.zip";
_in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("application/zip");
_in.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(_filetosend));
_in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
Common.StartActivity(dasi.processBA,_in.getObject());
break;

case 11:
this.state = 20;
// Unchecked: the archive is saved through the system document picker, and the sub waits for SaveAs
// to return true or false.
if (!dasi.mostCurrent._chkshare.getChecked()) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
Common.WaitFor("complete", dasi.processBA, this, dasi._saveas(File.OpenInput(File.getDirInternalCache(),"DaSi_ICE.zip"),"application/zip","DaSi_ICE.zip"));
this.state = 27;
return;
case 27:
this.state = 14;
_success = (Boolean) result[0];
break;

case 14:
this.state = 19;
// Either branch shows a snackbar with a green or red icon and message, and both re-enable the
// button.
if (_success) { 
this.state = 16;
}else {
this.state = 18;
}
break;

case 16:
this.state = 19;
Common.LogImpl("324903724","Datei erfolgreich gespeichert? "+BA.ObjectToString(_success),Colors.Green);
// The three Pop calls close the typeface, alignment and color styles before the plain text.
dasi.mostCurrent._cs.Initialize().Typeface(TypefaceWrapper.getMATERIALICONS()).VerticalAlign(Common.DipToCurrent(3)).Color(Colors.Green).Append(BA.ObjectToCharSequence(Common.Chr(0xe5ca))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(" Sicherung abgeschlossen.")).PopAll();
dasi.mostCurrent._snack.Initialize(dasi.mostCurrent.activityBA,"Snack",dasi.mostCurrent._activity.getObject(),BA.ObjectToCharSequence(dasi.mostCurrent._cs.getObject()),SnackbarWrapper.DURATION_LONG);
dasi.mostCurrent._snack.Show();
dasi.mostCurrent._btnsichern._setenabled(true);
break;

case 18:
this.state = 19;
Common.LogImpl("324903732","Datei wurde nicht gesichert! "+BA.ObjectToString(_success),Colors.Red);
dasi.mostCurrent._cs.Initialize().Typeface(TypefaceWrapper.getMATERIALICONS()).VerticalAlign(Common.DipToCurrent(3)).Color(Colors.Red).Append(BA.ObjectToCharSequence(Common.Chr(0xe5cd))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(" Sicherung abgebrochen!")).PopAll();
dasi.mostCurrent._snack.Initialize(dasi.mostCurrent.activityBA,"Snack",dasi.mostCurrent._activity.getObject(),BA.ObjectToCharSequence(dasi.mostCurrent._cs.getObject()),SnackbarWrapper.DURATION_LONG);
dasi.mostCurrent._snack.Show();
dasi.mostCurrent._btnsichern._setenabled(true);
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
Common.LogImpl("324903745",BA.ObjectToString(Common.LastException(dasi.mostCurrent.activityBA)),0);
dasi.mostCurrent._btnsichern._setenabled(true);
break;

case 23:
this.state = -1;
this.catchState = 0;
break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            dasi.processBA.setLastException(e);
        }
    }
}
}
public static void  _complete(filehandler._loadresult _lr) throws Exception{
}
public static String  _globals() throws Exception{
// Creates fresh wrappers for each activity-level view field on every activity creation; it runs
// from the globals event before activity_create.
mostCurrent._filehandler1 = new filehandler();
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._snack = new SnackbarWrapper();
mostCurrent._lblfontawesome = new LabelWrapper();
mostCurrent._lblfontmaterial = new LabelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._cs = new CSBuilder();
// _ion starts as a placeholder and is replaced by the event proxy in _startactivityforresult.
mostCurrent._ion = new Object();
mostCurrent._chkshare = new ACCheckBoxWrapper();
mostCurrent._btnsichern = new swiftbutton();
mostCurrent._btnrestore = new swiftbutton();
return "";
}
/**
 * Help menu handler; runs the ResumableSub_HilfeSicherung_Click state machine.
 */
public static void  _hilfesicherung_click() throws Exception{
ResumableSub_HilfeSicherung_Click rsub = new ResumableSub_HilfeSicherung_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_HilfeSicherung_Click extends BA.ResumableSub {
public ResumableSub_HilfeSicherung_Click(dasi parent) {
this.parent = parent;
}
dasi parent;
CSBuilder _hilfstext = null;
int _result = 0;
Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
_hilfstext = new CSBuilder();
_hilfstext.Initialize();
_hilfstext.Append(BA.ObjectToCharSequence("Tippen Sie auf »")).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Datensicherung")).PopAll().Append(BA.ObjectToCharSequence("«, um eine komplette Sicherung Ihrer eingegebenen Daten vorzunehmen. Dabei werden auch eingefügte Bilder und PDF-Dokumente gesichert."+Common.CRLF+Common.CRLF));
_hilfstext.Append(BA.ObjectToCharSequence("Die Sicherung wird »")).Bold().Underline().Color(Colors.Red).Append(BA.ObjectToCharSequence("nicht mehr")).PopAll().Append(BA.ObjectToCharSequence("« automatisch lokal auf Ihrem Gerät angelegt. Sie werden direkt im Anschluss nach einem Ablageort gefragt. Wählen Sie hier ein Verzeichnis (lokal) oder einen Dienst Ihrer Wahl aus."+Common.CRLF+Common.CRLF));
_hilfstext.Append(BA.ObjectToCharSequence("Die ")).Bold().Color(Colors.RGB(0,150,136)).Append(BA.ObjectToCharSequence("Rücksicherung")).PopAll().Append(BA.ObjectToCharSequence(" können Sie aus einem lokalen Ordner oder aus dem Dienst Ihrer Wahl starten. Wenn Sie beispielsweise Ihre Sicherung in einer Cloud abgelegt haben, dann können Sie die Sicherung aus dieser direkt einspielen lassen. Vorausgesetzt der Dienst ist auf Ihrem Endgerät installiert."+Common.CRLF+Common.CRLF));
_hilfstext.Append(BA.ObjectToCharSequence("Sollten Sie mehr Informationen benötigen oder Fragen haben, dann tippen Sie unten auf »")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("Forum")).PopAll().Append(BA.ObjectToCharSequence("«, hier erhalten Sie nochmals eine genaue Erklärung.")).PopAll();
// "Okay" is the positive button and "Forum" the cancel button.
Common.Msgbox2Async(BA.ObjectToCharSequence(_hilfstext.getObject()),BA.ObjectToCharSequence("Hilfe Datensicherung"),"Okay","Forum","",dasi._texttobitmapblack(BA.ObjectToString(Common.Chr(0xe8fd)),28.0F),dasi.processBA,false);
Common.WaitFor("msgbox_result", dasi.processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 6;
// Okay ends the sub; Forum opens the help thread in a browser.
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}else if(_result==DialogResponse.CANCEL) { 
this.state = 5;
}
break;

case 3:
this.state = 6;
return;

case 5:
this.state = 6;
_p = new Phone.PhoneIntents();
Common.StartActivity(dasi.processBA,_p.OpenBrowser("https://forum.example/index.php?thread/292-datensicherung-und-r%C3%BCcksicherung-ab-version-8-x-neu/"));
break;

case 6:
this.state = -1;
break;

            }
    }
}
}
public static void  _ion_event(String _methodname,Object[] _args) throws Exception{
}
public static Object  _getba() throws Exception{
JavaObject _jo = new JavaObject();
// The class name without the leading "class " prefix
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
// Example: "class bribevio.b4a.ice.dasi" minus its first six characters is the class whose static
// processBA is read and returned.
return _jo.GetField("processBA");
}
/**
 * Copies the picked backup into the cache under the fixed archive name, but only when the load
 * succeeded. Failures are logged and shown in a snackbar, and the method always returns an empty
 * string.
 */
public static String  _kopierendasi(filehandler._loadresult _lr) throws Exception{
if (_lr.Success) { 
try { 
File.Copy(_lr.Dir,_lr.FileName,File.getDirInternalCache(),"DaSi_ICE.zip");
Common.LogImpl("325034757","DaSi_ICE.zip wurde in Cache kopiert!",Colors.Green);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("325034761",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",mostCurrent._activity.getObject(),BA.ObjectToCharSequence("Fehler beim Kopieren der Datei."),SnackbarWrapper.DURATION_LONG);
mostCurrent._snack.Show();
 }
 }
return "";
}
/**
 * Each entry name is resolved against the canonical target directory and must equal it or lie
 * below it. With target /data/files, "img/a.png" passes, while "../x" resolves to /data/x and
 * throws IOException. The zip is closed in every case.
 */
private static void _checkzipentries(String _dir,String _filename,String _targetdir) throws IOException{
java.io.File base = new java.io.File(_targetdir).getCanonicalFile();
String basePath = base.getPath();
// Appending the separator keeps a sibling such as /data/files2 from matching the prefix
// /data/files.
String prefix = basePath.endsWith(java.io.File.separator) ? basePath : basePath + java.io.File.separator;
ZipFile zf = new ZipFile(new java.io.File(_dir,_filename));
try {
Enumeration<? extends ZipEntry> entries = zf.entries();
while (entries.hasMoreElements()) {
String name = entries.nextElement().getName();
java.io.File target = new java.io.File(base,name).getCanonicalFile();
if (!target.equals(base) && !target.getPath().startsWith(prefix))
throw new IOException("Invalid zip entry: " + name);
}
} finally {
zf.close();
}
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Raised by the AsyncUnZip started with the Ruecksicherung prefix when extraction ends; it hides
 * the progress dialog, re-enables the button and shows a snackbar.
 */
public static String  _ruecksicherung_unzipdone(boolean _completedwithoutcancellation,int _nbofextractedfiles) throws Exception{
Common.ProgressDialogHide();
mostCurrent._btnrestore._setenabled(true);
mostCurrent._cs.Initialize().Typeface(TypefaceWrapper.getMATERIALICONS()).VerticalAlign(Common.DipToCurrent(3)).Color(Colors.Green).Append(BA.ObjectToCharSequence(Common.Chr(0xe5ca))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(" Vorgang abgeschlossen.")).PopAll();
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",mostCurrent._activity.getObject(),BA.ObjectToCharSequence(mostCurrent._cs.getObject()),SnackbarWrapper.DURATION_LONG);
mostCurrent._snack.Show();
return "";
}
public static String  _ruecksicherung_unzipprogression(int _count,String _filename) throws Exception{
return "";
}
/**
 * Starts SaveAs and returns a wrapper the caller can WaitFor; its complete event carries true when
 * the data was written.
 */
public static Common.ResumableSubWrapper  _saveas(File.InputStreamWrapper _source,String _mimetype,String _title) throws Exception{
ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(null,_source,_mimetype,_title);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SaveAs extends BA.ResumableSub {
public ResumableSub_SaveAs(dasi parent,File.InputStreamWrapper _source,String _mimetype,String _title) {
this.parent = parent;
this._source = _source;
this._mimetype = _mimetype;
this._title = _title;
}
dasi parent;
File.InputStreamWrapper _source;
String _mimetype;
String _title;
IntentWrapper _intent = null;
String _methodname = "";
Object[] _args = null;
IntentWrapper _result = null;
JavaObject _jo = null;
JavaObject _ctxt = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
            switch (state) {
                case -1:
                    Common.ReturnFromResumableSub(this, null);
                    return;

                case 0:
                    state = 1;
_intent = new IntentWrapper();
// CREATE_DOCUMENT lets the user pick the destination, and the OPENABLE category limits it to
// documents that can be opened as streams.
_intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
_intent.AddCategory("android.intent.category.OPENABLE");
_intent.PutExtra("android.intent.extra.TITLE",_title);
_intent.SetType(_mimetype);
dasi._startactivityforresult(_intent);
// The picker result arrives as ion_event with a method name and an argument array: args[0] is the
// result code and args[1] the returned intent.
Common.WaitFor("ion_event", dasi.processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
break;

case 1:
this.state = 4;
// Any result other than RESULT_OK, such as backing out of the picker, goes to state 4 and returns
// false.
if (Activity.RESULT_OK == BA.ObjectToNumber(_args[0])) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_result = new IntentWrapper();
_result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) _args[1]);
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
_ctxt = new JavaObject();
_out = new File.OutputStreamWrapper();
// Opens an output stream on the URI from getData through the content resolver.
_out = (File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(), (OutputStream)(_ctxt.InitializeContext(dasi.processBA).RunMethodJO("getContentResolver",(Object[])(Common.Null)).RunMethod("openOutputStream",new Object[]{_jo.RunMethod("getData",(Object[])(Common.Null))})));
File.Copy2(_source.getObject(),_out.getObject());
_out.Close();
Common.ReturnFromResumableSub(this,true);
return;

case 4:
this.state = -1;
// The source stream is closed on the failure path.
_source.Close();
Common.ReturnFromResumableSub(this,false);
return;

            }
    }
}
}
public static String  _snack_click() throws Exception{
return "";
}
/**
 * Creates an IOnActivityResult proxy whose calls are raised as ion_event, then starts the intent
 * through processBA; onActivityResult forwards results to processBA, which invokes the proxy.
 */
public static String  _startactivityforresult(IntentWrapper _intent) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
// Kept in _ion so the proxy stays referenced while the picker is open.
mostCurrent._ion = _jo.CreateEvent(processBA, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{mostCurrent._ion,_intent.getObject()});
return "";
}
/**
 * Renders one glyph into a 32×32 dip bitmap, centered horizontally. The baseline is height/2 plus
 * half the measured text height; at density 1 with a measured height of 20, x is 16 and y is 26.
 * Draws white in the fontawesome label's typeface.
 */
public static CanvasWrapper.BitmapWrapper  _texttobitmap(String _tx,float _schriftgr) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper _cnv1 = null;
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
_cnv1 = new CanvasWrapper();
_cnv1.Initialize2(_bmp.getObject());
double _y = _cnv1.MeasureStringHeight(_tx,mostCurrent._lblfontawesome.getTypeface(),_schriftgr);
_cnv1.DrawText(mostCurrent.activityBA,_tx,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_y/(double)2),mostCurrent._lblfontawesome.getTypeface(),_schriftgr,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Same centering as _texttobitmap, but with the material label's typeface and black paint; the
 * dialogs use it for their icons.
 */
public static CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _tx,float _schriftgr) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper _cnv1 = null;
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
_cnv1 = new CanvasWrapper();
_cnv1.Initialize2(_bmp.getObject());
double _y = _cnv1.MeasureStringHeight(_tx,mostCurrent._lblfontmaterial.getTypeface(),_schriftgr);
_cnv1.DrawText(mostCurrent.activityBA,_tx,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_y/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_schriftgr,Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Same centering again, with the material typeface and white paint; it supplies the toolbar help
 * icon.
 */
public static CanvasWrapper.BitmapWrapper  _materialtobitmap(String _tx,float _schriftgr) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper _cnv1 = null;
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
_cnv1 = new CanvasWrapper();
_cnv1.Initialize2(_bmp.getObject());
double _y = _cnv1.MeasureStringHeight(_tx,mostCurrent._lblfontmaterial.getTypeface(),_schriftgr);
_cnv1.DrawText(mostCurrent.activityBA,_tx,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_y/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_schriftgr,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
public static String  _toolbar_menuitemclick(ACMenuItemWrapper _item) throws Exception{
return "";
}
/**
 * The toolbar's up arrow closes this screen.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
}
