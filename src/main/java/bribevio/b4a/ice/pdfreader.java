/*
 * Shows one PDF file from internal storage in a full-screen viewer, with page buttons and menu
 * items to print and share it. The Android lifecycle methods pass control to a per-process BA
 * object, which raises named events such as activity_create, activity_resume and drucken_click;
 * these reach the underscore-prefixed static methods that loadHtSubs registers from this class.
 * The static _pdfdatei picks the file, the toolbar subtitle and, for test.pdf only, a copy from
 * the assets. The view's load and page events fill _glpages and the page label. While the screen
 * is shown, the device is kept awake and the window shows over the lock screen.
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
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example.intentid;

import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.donmanfred.Configuratorwrapper;
import de.donmanfred.PDFViewwrapper;
import de.donmanfred.PdfiumCorewrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class pdfreader extends AppCompatActivity implements B4AActivity {
	/**
	 * The instance that is being created or is resumed. The static event methods reach views only
	 * through this field, so it must be set before any of them run; onPause clears it unless
	 * dontPause is set.
	 */
	public static pdfreader mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it, so each new
	 * instance waits again before it raises create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, which receives it as its firsttime
	 * argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept across instances. Events, hooks and
	 * the paused state all go through it.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout. It stays null until then, and onResume uses that to
	 * tell the first resume from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. It is null until the first key press and is
     * then looked up once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public Common __c = null;
    /**
     * Name of the file in the internal directory that is shown, printed and shared. Only the exact
     * names tested in _activity_create open a document.
     */
    public static String _pdfdatei = "";
    public ACToolbarLightWrapper _toolbar = null;
    public ACActionBar _toolbarhelper = null;
    public Phone.PhoneWakeState _pws = null;
    public PdfDocumentWrapper.Printer _printer = null;
    public intentid _id1 = null;
    public SnackbarWrapper _snack = null;
    public LabelWrapper _lblfontawesome = null;
    public LabelWrapper _lblfontmaterial = null;
    public PdfiumCorewrapper _pdf = null;
    public PDFViewwrapper _pdfview1 = null;
    public ButtonWrapper _btnfirst = null;
    public ButtonWrapper _btnprev = null;
    public LabelWrapper _lblpages = null;
    public ButtonWrapper _btnnext = null;
    public ButtonWrapper _btnlast = null;
    /**
     * Page count reported by the last load-complete event, or 0 before any load. It sets the total
     * in the page label and the target of the last-page button.
     */
    public static int _glpages;
    public dateutils _dateutils = null;
    public main _main = null;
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
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA and registers the event subs of this
        // class. A later instance instead finishes a previous one that is still alive and is not
        // itself.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.pdfreader");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pdfreader).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout has raised create and clears
        // the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to an older activity BA. The new one is only set once the layout has been
        // measured.
        processBA.sharedProcessBA.activityBA = null;

        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. Only when the helper returns true is the waiter
        // posted here, after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls the main handler every 5 ms until the root layout has a nonzero width. It then pins
	 * the layout params to the measured pixel size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the layout step has already run, or when no instance is current, for
			// example after a pause during the wait.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			// wait until the layout has been measured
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
	 * Builds the per-instance BA and the activity wrapper, then runs the globals, activity_create
	 * and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for its layout; the stale
        // one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.pdfreader");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering before activity_create loads its layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.pdfreader", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must come first, then the per-instance globals. _globals creates the
        // wrapper objects that activity_create then uses through mostCurrent.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (pdfreader) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have let another instance become current; in that case no resume is
		// raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pdfreader) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection, so the items that activity_create added
        // with AddMenuItem3 are turned into real menu items by onCreateOptionsMenu.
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
		// Items are stored in the order they were added, and the list is created on first use.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is only enabled when an activity_actionbarhomeclick sub exists. A
            // reflection failure is printed and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely. With no stored items,
        // false is returned and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are placed in the action bar. Both items in this
                    // class pass true for this flag.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is lowercased with BA.cul. For example, the item named "Teilen"
			// raises "teilen_click", which reaches _teilen_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow raises activity_actionbarhomeclick and consumes the selection; every other item
    // goes to the default handling.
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
       // The focus event is only raised when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender and always reports the click as
	 * handled.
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
    public static Class<?> getObject() {
		return pdfreader.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook may consume the key before anything else happens. Without an activity_keypress
        // sub, every key goes straight to the default handler.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // the back key is handled asynchronously
            if (keyCode == KeyEvent.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
        }
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A Boolean false from activity_keypress means the key was not consumed. Back then
		 * finishes the activity here, and other keys return false for default handling; null or
		 * true consumes the key. _activity_keypress in this class returns false for every key, so
		 * back always ends in finish() and other keys fall through.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res != null && !res) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Unlike keypress, a null or true result from activity_keyup consumes the key; only an
		// explicit false reaches the default handler.
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls see it rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // Returns early when afterFirstLayout never ran for this instance, or when another
        // instance is current, so activity_pause only fires for a created, current screen.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (pdfreader) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (pdfreader) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is kept for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null and afterFirstLayout raises resume itself.
        // Later resumes post the event instead of raising it directly.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and drops the resume if, by the time it runs, another instance is
     * current or this one is gone. The check is repeated after setActivityPaused.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            pdfreader current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pdfreader) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA first; the hook then receives only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// The "globals" event runs _globals, which creates fresh wrapper objects for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
   String[] permissions, int[] grantResults) {
    // Raises one event per requested permission, pairing permissions[i] with grantResults[i]. A
    // result of 0, PERMISSION_GRANTED, is passed as true.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}

/**
 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure is
 * rethrown unchecked and stops the create sequence.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Loads the frmPDF layout, adds two icon-only menu items and sets the toolbar titles. It then
 * opens the file named by _pdfdatei: every branch has the same viewer settings and differs only in
 * the file name and subtitle. A name that matches no branch opens nothing and leaves the subtitle
 * "PDF-Reader". Exceptions are stored and logged, so a failed load leaves the screen open without
 * a document.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
mostCurrent._activity.LoadLayout("frmPDF",mostCurrent.activityBA);
// The menu titles are empty and only the icons show. The event names Drucken and Teilen route
// clicks to _drucken_click and _teilen_click, and the icons take their typeface from
// _lblfontmaterial.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Drucken",_materialtobitmap(BA.ObjectToString(Common.Chr(58709)),28.0F).getObject(),true);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Teilen",_materialtobitmap(BA.ObjectToString(Common.Chr(59405)),28.0F).getObject(),true);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(true);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("PDF-Reader"));
if (_pdfdatei.equals("test.pdf")) {
// The event prefix PDFium given here and to the configurator is what ties the viewer callbacks to
// the _pdfium_ handlers below.
mostCurrent._pdf.Initialize(processBA,"PDFium");
// the test document ships with the assets
File.Copy(File.getDirAssets(),_pdfdatei,File.getDirInternal(),_pdfdatei);
// Opens the file from the internal directory. The settings give vertical scrolling with each page
// snapping into place. The listeners must be added before load(), or no load-complete or
// page-change events arrive.
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Test PDF"));
 }
// A new document type needs its own branch; copy one and change only the file name and the
// subtitle.
if (_pdfdatei.equals("patientenverf.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Patientenverf\u00fcgung"));
 }
if (_pdfdatei.equals("organspende.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Organspendeausweis"));
 }
if (_pdfdatei.equals("sonstiges.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Sonstige PDF"));
 }
if (_pdfdatei.equals("vollmachten.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Vollmachten"));
 }
if (_pdfdatei.equals("behindertenausw.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Behindertenausweis"));
 }
if (_pdfdatei.equals("befreiungskarte.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Befreiungskarte"));
 }
if (_pdfdatei.equals("impfpass.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Impfpass"));
 }
if (_pdfdatei.equals("impfzertifikat.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Impfzertifikat (COVID-19)"));
 }
if (_pdfdatei.equals("arztberichte.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Arztberichte"));
 }
if (_pdfdatei.equals("vkarte.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Versichertenkarte"));
 }
if (_pdfdatei.equals("medikamentenplan.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Medikamentenplan"));
 }
if (_pdfdatei.equals("blutgruppe.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Blutgruppennachweis"));
 }
if (_pdfdatei.equals("blutspendeausweis.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Blutspendeausweis"));
 }
if (_pdfdatei.equals("laborwerte.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Laborwerte"));
 }
if (_pdfdatei.equals("implantatausweis.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Implantatausweis"));
 }
if (_pdfdatei.equals("shuntausweis.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Shuntausweis"));
 }
if (_pdfdatei.equals("brillenpass.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Brillenpass"));
 }
if (_pdfdatei.equals("herzpass.pdf")) {
mostCurrent._pdf.Initialize(processBA,"PDFium");
Configuratorwrapper _config = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(),mostCurrent._pdfview1.fromUri(File.getDirInternal(),_pdfdatei));
_config.SetEventname(processBA,"PDFium");
_config.autoSpacing(true).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Herzpass"));
 }
// While this activity is open, the screen stays on and shows over the lock screen. In this class
// the keep-alive is released on back, on toolbar navigation and on pause, and taken again on resume.
_setshowwhenlocked();
Phone.PhoneWakeState.KeepAlive(processBA,true);
// The FULLLIGHT setting counts as true when it is missing. Brightness 1.0 is the maximum.
if (main._manager.GetBoolean2("FULLLIGHT",BA.ObjectToBoolean("true"))) {
Phone.SetScreenBrightness(processBA,1.0F);
 }
 }
       catch (Exception e) {
			// The exception is kept as the last exception and logged, and create still returns
			// normally.
			processBA.setLastException(e);
Common.LogImpl("354657301",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
/**
 * Back releases the keep-alive before finishing. The false result means that, for back,
 * HandleKeyDelayed calls finish() as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyEvent.KEYCODE_BACK) {
Phone.PhoneWakeState.ReleaseKeepAlive();
mostCurrent._activity.Finish();
 }
return false;
}
/**
 * Runs on every pause, whether or not the user closed the screen, so the device is never kept
 * awake while the screen is hidden.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_setshowwhenlocked();
Phone.PhoneWakeState.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
_setshowwhenlocked();
Phone.PhoneWakeState.KeepAlive(processBA,true);
return "";
}
public static String  _btnfirst_click() throws Exception{
// Page indexes are zero-based, so 0 is the first page.
mostCurrent._pdfview1.jumpTo2(0,false);
return "";
}
public static String  _btnlast_click() throws Exception{
// With 5 pages, _glpages is 5 and the jump goes to index 4.
mostCurrent._pdfview1.jumpTo2(_glpages-1,false);
return "";
}
public static String  _btnnext_click() throws Exception{
// The target is one page past the page the view reports as current; previous works the same way
// with minus one.
mostCurrent._pdfview1.jumpTo2(mostCurrent._pdfview1.getCurrentPage()+1,false);
return "";
}
public static String  _btnprev_click() throws Exception{
mostCurrent._pdfview1.jumpTo2(mostCurrent._pdfview1.getCurrentPage()-1,false);
return "";
}
public static String  _drucken_click() throws Exception{
// A new print session starts on every click with an empty event name, then prints the current
// file.
mostCurrent._printer.Initialize(mostCurrent.activityBA,"");
_print();
return "";
}
public static String  _globals() throws Exception{
// Runs on each create, so every instance gets fresh wrappers and the page count starts again at 0.
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._pws = new Phone.PhoneWakeState();
mostCurrent._printer = new PdfDocumentWrapper.Printer();
mostCurrent._id1 = new intentid();
mostCurrent._snack = new SnackbarWrapper();
mostCurrent._lblfontawesome = new LabelWrapper();
mostCurrent._lblfontmaterial = new LabelWrapper();
mostCurrent._pdf = new PdfiumCorewrapper();
mostCurrent._pdfview1 = new PDFViewwrapper();
mostCurrent._btnfirst = new ButtonWrapper();
mostCurrent._btnprev = new ButtonWrapper();
mostCurrent._lblpages = new LabelWrapper();
mostCurrent._btnnext = new ButtonWrapper();
mostCurrent._btnlast = new ButtonWrapper();
_glpages = 0;
return "";
}
/**
 * Draws one glyph in white on a 32x32 dip bitmap for use as an icon. Align CENTER puts the middle
 * of the text at x = width/2. The baseline sits at height/2 + textHeight/2, which puts the glyph's
 * vertical middle at the centre: at density 2 the bitmap is 64 px, and a glyph 20 px high gets its
 * baseline at 32 + 10 = 42.
 */
public static CanvasWrapper.BitmapWrapper  _materialtobitmap(String _text,float _txsize) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
CanvasWrapper _cvs = new CanvasWrapper();
_cvs.Initialize2(_bmp.getObject());
double _txtheight = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_txsize);
// draw the glyph centred on the bitmap
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/2.0),(float) (_bmp.getHeight()/2.0+_txtheight/2.0),mostCurrent._lblfontmaterial.getTypeface(),_txsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
public static String  _pdfium_loadcomplete(int _nbpages) throws Exception{
Common.LogImpl("354919169","PDFium_loadComplete("+Common.SmartStringFormatter("",_nbpages)+")",0);
// Until the first page change, the label shows only the total: 3 pages gives "3".
_glpages = _nbpages;
mostCurrent._lblpages.setText(BA.ObjectToCharSequence(""+Common.SmartStringFormatter("",_glpages)));
return "";
}
/**
 * Only logs the event; the handlers for page number, show, scroll and tap below do the same.
 */
public static String  _pdfium_oninitiallyrendered(int _nbpages) throws Exception{
Common.LogImpl("354984705","PDFium_onInitiallyRendered("+Common.SmartStringFormatter("",_nbpages)+")",0);
return "";
}
public static String  _pdfium_onpagechanged(int _pagenumber,int _pageoffset) throws Exception{
Common.LogImpl("355050241","PDFium_onPageChanged("+Common.SmartStringFormatter("",_pagenumber)+","+Common.SmartStringFormatter("",_pageoffset)+")",0);
// pagenumber is zero-based, so the first of 3 pages shows "1/3".
mostCurrent._lblpages.setText(BA.ObjectToCharSequence(Common.SmartStringFormatter("",_pagenumber+1)+"/"+Common.SmartStringFormatter("",_glpages)));
return "";
}
public static String  _pdfium_onpagescrolled(int _page,float _positionoffset) throws Exception{
Common.LogImpl("355312385","Pdfium_onPageScrolled("+Common.SmartStringFormatter("",_page)+","+Common.SmartStringFormatter("",_positionoffset)+")",0);
return "";
}
public static String  _pdfium_ontap(Object _e) throws Exception{
Common.LogImpl("355246849","Pdfium_onTap("+Common.SmartStringFormatter("",_e)+")",0);
return "";
}
public static String  _pdfium_pagenum(int _totpages) throws Exception{
Common.LogImpl("355115777","PDFium_PageNum("+Common.SmartStringFormatter("",_totpages)+")",0);
return "";
}
public static String  _pdfium_show() throws Exception{
Common.LogImpl("355181313","PDFium_Show()",0);
return "";
}
public static String  _print() throws Exception{
// Prints the internal file under the fixed job name "Job Name". It needs the printer set up by
// _drucken_click first.
mostCurrent._printer.PrintPdf("Job Name",File.getDirInternal(),_pdfdatei);
return "";
}
public static String  _process_globals() throws Exception{
// Only the file name is a process global, reset to empty here.
_pdfdatei = "";
return "";
}
public static String  _setshowwhenlocked() throws Exception{
// Reaches the window of the current activity through reflection. Flags are only ever added in this
// class, so repeating the call on create, pause and resume changes nothing once they are set.
Reflection _ref = new Reflection();
_ref.Target = _ref.GetActivity(processBA);
_ref.Target = _ref.RunMethod("getWindow");
// keep screen on, show when locked, turn screen on and dismiss keyguard
_ref.RunMethod2("addFlags",BA.NumberToString(6815872),"java.lang.int");
return "";
}
public static String  _teilen_click() throws Exception{
// The file is first copied into the provider's shared folder, and the stream URI is then built
// from the same name. Without the copy the receiver could not read it.
File.Copy(File.getDirInternal(),_pdfdatei,starter._provider._sharedfolder,_pdfdatei);
IntentWrapper _share = new IntentWrapper();
_share.Initialize("android.intent.action.SEND","");
_share.SetType("application/pdf");
_share.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(_pdfdatei));
// The read grant lets the receiving app open the URI without its own storage permission.
_share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
Common.StartActivity(processBA,_share.getObject());
return "";
}
/**
 * Same layout as _materialtobitmap, but with the typeface of _lblfontawesome.
 */
public static CanvasWrapper.BitmapWrapper  _texttobitmap(String _text,float _txsize) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
CanvasWrapper _cvs = new CanvasWrapper();
_cvs.Initialize2(_bmp.getObject());
double _txtheight = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontawesome.getTypeface(),_txsize);
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/2.0),(float) (_bmp.getHeight()/2.0+_txtheight/2.0),mostCurrent._lblfontawesome.getTypeface(),_txsize,Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Same as _materialtobitmap, but draws the glyph in black.
 */
public static CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _text,float _txsize) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent(32),Common.DipToCurrent(32));
CanvasWrapper _cvs = new CanvasWrapper();
_cvs.Initialize2(_bmp.getObject());
double _txtheight = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_txsize);
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/2.0),(float) (_bmp.getHeight()/2.0+_txtheight/2.0),mostCurrent._lblfontmaterial.getTypeface(),_txsize,Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * The toolbar's navigation button acts like back: it releases the keep-alive and finishes the
 * screen.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
Phone.PhoneWakeState.ReleaseKeepAlive();
mostCurrent._activity.Finish();
return "";
}
public static String  _lblpages_click() throws Exception{
return "";
}
public static String  _snack_click() throws Exception{
return "";
}
public static String  _toolbar_menuitemclick(ACMenuItemWrapper _item) throws Exception{
return "";
}
}
