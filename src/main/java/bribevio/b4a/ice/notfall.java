/*
 * Emergency screen that shows three pages of stored personal data behind a tab bar, together with
 * the device position, a message for helpers and an SMS to the emergency contacts.
 * _activity_create either hands over to pincode and finishes, or loads frmNotfall, builds the
 * pages, sizes tabs and labels, adds the heart and SMS items and asks for the location permission.
 * _activity_resume refills every label through _fuellen and starts ortung, whose updates reach
 * _ortung_event; _activity_pause stops it again. _fuellen also sets _trenner, which _anhaengen
 * reads, and collects _smsnummern, which _sms_click reads, so both depend on the most recent fill.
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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The emergency window (main's btnNotfall, the notification taps and buttons, the widget, pincode).
 * It shows over the lock screen (manifest). frmNotfall gives the toolbar, the tab bar tablayout
 * (three buttons) and the page area vp; each page is a scroll view with inhNotTab1 (patient,
 * further details, family doctor, location, living will), inhNotTab2 (conditions, allergies,
 * incompatible and regular medicines, other conditions) or inhNotTab3 (the emergency contacts).
 * The texts are read again from the forms' files on every resume. The settings of "Im Notfall":
 * FULLLIGHT, SYSFONT, GPS_OK (location through ortung), ListmodusMEDIS, Verordnung (variablen),
 * NachrichtHelfer (heart item) and txtNotSMS with SMSohneGPS (SMS item). With PIN_Schutz on,
 * an opening from outside the app (notification tap, widget) goes to pincode first; main and
 * pincode set _intern right before they open it.
 */
public class notfall
  extends AppCompatActivity
  implements B4AActivity
{
  /**
   * The instance every static underscore sub acts on; it is cleared on a real pause and set again
   * on resume.
   */
  public static notfall mostCurrent;
  /**
   * A paused instance that was not finishing; the next onCreate finishes it, so two emergency
   * windows never stay open.
   */
  public static WeakReference<Activity> previousOne;
  public static boolean dontPause;
  public static final boolean fullScreen = false;
  static boolean afterFirstLayout;
  static boolean isFirst = true;
  private static boolean processGlobalsRun = false;
  BALayout layout;
  /**
   * One BA for the whole process, created by the first instance and kept by later ones.
   */
  public static BA processBA;
  BA activityBA;
  ActivityWrapper _activity;
  java.util.ArrayList<B4AMenuItem> menuItems;
  public static final boolean includeTitle = true;
  private Boolean onKeySubExist = null;
  private Boolean onKeyUpSubExist = null;
  public ACToolbarLightWrapper _toolbar;
  public ACActionBar _toolbarhelper;
  public PanelWrapper _tablayout;
  public ButtonWrapper _btntab1;
  public ButtonWrapper _btntab2;
  public ButtonWrapper _btntab3;
  public PanelWrapper _vp;
  public ScrollViewWrapper _seite1;
  public ScrollViewWrapper _seite2;
  public ScrollViewWrapper _seite3;
  public LabelWrapper _lblpatient;
  public LabelWrapper _lblweitereinfos;
  public LabelWrapper _lblhausarzt;
  public PanelWrapper _pnl2;
  public PanelWrapper _pnlaus;
  public LabelWrapper _lblposition;
  public LabelWrapper _lblortungaus;
  public LabelWrapper _lblpatientenverf;
  public LabelWrapper _lblerkrankungen;
  public LabelWrapper _lblallergien;
  public LabelWrapper _lblmedikamente;
  public LabelWrapper _lblsonstiges;
  public LabelWrapper _lblkeinnotfallkontakt;
  public LabelWrapper _lblkontakt1;
  public LabelWrapper _lblkontakt2;
  public LabelWrapper _lblkontakt3;
  public PanelWrapper _pnlpatientenverf;
  public PanelWrapper _pnlerkrankungenlast;
  public PanelWrapper _pnlkontakt1;
  public PanelWrapper _pnlkontakt2;
  public PanelWrapper _pnlkontakt3;
  /**
   * Cleared by _activity_create once the screen has opened, so each opening from main or pincode
   * counts only once.
   */
  public static boolean _intern = false;
  public static RuntimePermissions _rp = null;
  /**
   * The separator _anhaengen puts between items; _fuellen sets it to ", " or to a line break on
   * every fill.
   */
  public static String _trenner = "";
  /**
   * The numbers gathered by _kontakt, each preceded by ";"; reset at the start of every fill.
   */
  public static String _smsnummern = "";
  /**
   * Retries every 5 ms until the root layout has been measured, then runs the setup once for the
   * current instance.
   */
  static class WaitForLayout
    implements Runnable
  {
    public void run()
    {
      if (notfall.afterFirstLayout) {
        return;
      }
      if (notfall.mostCurrent == null) {
        return;
      }
      
      // Zero width means the layout is not measured yet; the tab widths and page sizes computed
      // later need real sizes.
      if (notfall.mostCurrent.layout.getWidth() == 0) {
        BA.handler.postDelayed(this, 5L);
        return;
      }
      notfall.mostCurrent.layout.getLayoutParams().height = notfall.mostCurrent.layout.getHeight();
      notfall.mostCurrent.layout.getLayoutParams().width = notfall.mostCurrent.layout.getWidth();
      notfall.afterFirstLayout = true;
      notfall.mostCurrent.afterFirstLayout();
    }
  }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// On the first create in the process the shared BA is built; later creates finish the old
		// instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.notfall");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (notfall).");
				previous.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is started from here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5L);
	}
  private void afterFirstLayout() {
    // Skips the setup when a newer instance has become current meanwhile.
    if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.notfall");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.notfall", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must exist before activity_create, which loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
            BA.LogInfo("** Activity (notfall) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// _activity_create may already have finished this instance on its way to pincode; resume
		// is then still raised here if it remains current, and _activity_resume returns early.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (notfall) Resume **");
        // The first resume comes from here rather than from onResume, which posts none while
        // activityBA is still null.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when activity_actionbarhomeclick has a handler;
            // errors are printed only.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items created with addToBar true are shown in the bar when space allows
				        // (1 is SHOW_AS_ACTION_IF_ROOM).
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
    // android.R.id.home: the up button raises activity_actionbarhomeclick instead of reaching the
    // superclass.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The lowercased event name plus _click selects the sub, so the items named Herz and
			// SMS reach _herz_click and _sms_click.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return notfall.class;
	}
    @Override
 	public boolean onKeyDown(int _keycode, android.view.KeyEvent _event) {
		if (processBA.runHook("onkeydown", this, new Object[] {_keycode, _event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later is consumed at once and evaluated on a later handler turn.
			if (_keycode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = _keycode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(_keycode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(_keycode, _event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // The key counts as handled when the event returns nothing or true; a false on Back
            // closes the screen.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int _keycode, android.view.KeyEvent _event) {
		if (processBA.runHook("onkeyup", this, new Object[] {_keycode, _event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keycode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(_keycode, _event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Keeps getIntent in step with the latest intent that reached this running instance.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No activity object exists before afterFirstLayout, so there is nothing to pause yet.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (notfall) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (notfall) Pause event (activity is not paused). **");
        }
        // activity_pause runs before mostCurrent is cleared, so _activity_pause can still stop
        // ortung through this instance.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A finishing instance is not remembered, so the next onCreate has nothing to finish.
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
        	// Later resumes go through a posted message that checks the instance is still current
        	// when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Drops a queued resume when its instance is gone or no longer current by the time the message
     * runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			notfall mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (notfall) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A result code of 0 (PERMISSION_GRANTED) becomes true, which
            // _activity_permissionresult checks for the location permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // A failure to run main's process globals is rethrown unchecked, ending the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _globals() throws Exception{
// New unbound wrappers per instance; LoadLayout and _seite bind them to the views of the same
// names.
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._tablayout = new PanelWrapper();
mostCurrent._btntab1 = new ButtonWrapper();
mostCurrent._btntab2 = new ButtonWrapper();
mostCurrent._btntab3 = new ButtonWrapper();
mostCurrent._vp = new PanelWrapper();
mostCurrent._seite1 = new ScrollViewWrapper();
mostCurrent._seite2 = new ScrollViewWrapper();
mostCurrent._seite3 = new ScrollViewWrapper();
mostCurrent._lblpatient = new LabelWrapper();
mostCurrent._lblweitereinfos = new LabelWrapper();
mostCurrent._lblhausarzt = new LabelWrapper();
mostCurrent._pnl2 = new PanelWrapper();
mostCurrent._pnlaus = new PanelWrapper();
mostCurrent._lblposition = new LabelWrapper();
mostCurrent._lblortungaus = new LabelWrapper();
mostCurrent._lblpatientenverf = new LabelWrapper();
mostCurrent._lblerkrankungen = new LabelWrapper();
mostCurrent._lblallergien = new LabelWrapper();
mostCurrent._lblmedikamente = new LabelWrapper();
mostCurrent._lblsonstiges = new LabelWrapper();
mostCurrent._lblkeinnotfallkontakt = new LabelWrapper();
mostCurrent._lblkontakt1 = new LabelWrapper();
mostCurrent._lblkontakt2 = new LabelWrapper();
mostCurrent._lblkontakt3 = new LabelWrapper();
mostCurrent._pnlpatientenverf = new PanelWrapper();
mostCurrent._pnlerkrankungenlast = new PanelWrapper();
mostCurrent._pnlkontakt1 = new PanelWrapper();
mostCurrent._pnlkontakt2 = new PanelWrapper();
mostCurrent._pnlkontakt3 = new PanelWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
int _w = 0;
// PIN_Schutz: opened from outside the app, the window asks for the PIN first, as the
// notification buttons do through myservice
if (main._manager.GetBoolean("PIN_Schutz") && Common.Not(_intern)) {
// Flags for pincode, so that after a valid PIN it opens this screen again, this time from inside
// the app.
myservice._starten_notfallfenster = Common.True;
myservice._starten_notfallkontakte = Common.False;
Common.StartActivity(processBA,(Object)(pincode.getObject()));
// The screen closes without a layout; the activity_resume raised right after create finds vp
// uninitialized and returns.
mostCurrent._activity.Finish();
return "";
};
// Reset before the layout loads, so the next opening from outside asks for the PIN again.
_intern = Common.False;
mostCurrent._activity.LoadLayout("frmNotfall",mostCurrent.activityBA);
// The last argument puts both items in the bar; their event names lead to _herz_click and
// _sms_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("♥"),"Herz",(android.graphics.Bitmap)(Common.Null),Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("SMS"),"SMS",(android.graphics.Bitmap)(Common.Null),Common.True);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Notfallinformationen"));
// the three tab buttons share the width of the tab bar
_w = (int) (mostCurrent._tablayout.getWidth()/(double)3);
mostCurrent._btntab1.SetLayout((int) (0),(int) (0),_w,mostCurrent._tablayout.getHeight());
mostCurrent._btntab2.SetLayout(_w,(int) (0),_w,mostCurrent._tablayout.getHeight());
mostCurrent._btntab3.SetLayout((int) (2*_w),(int) (0),(int) (mostCurrent._tablayout.getWidth()-2*_w),mostCurrent._tablayout.getHeight());
// Each page is a scroll view of vp's size stacked in vp; _zeigeseite decides which one is visible.
_seite(mostCurrent._seite1,"inhNotTab1");
_seite(mostCurrent._seite2,"inhNotTab2");
_seite(mostCurrent._seite3,"inhNotTab3");
// Each page's panel ends 10 dip below its last panel, so scrolling reaches it.
mostCurrent._seite1.getPanel().setHeight((int) (mostCurrent._pnlpatientenverf.getTop()+mostCurrent._pnlpatientenverf.getHeight()+Common.DipToCurrent((int) (10))));
mostCurrent._seite2.getPanel().setHeight((int) (mostCurrent._pnlerkrankungenlast.getTop()+mostCurrent._pnlerkrankungenlast.getHeight()+Common.DipToCurrent((int) (10))));
mostCurrent._seite3.getPanel().setHeight((int) (mostCurrent._pnlkontakt3.getTop()+mostCurrent._pnlkontakt3.getHeight()+Common.DipToCurrent((int) (10))));
// Runs only after the pages have loaded, since _beschriften reads the width the designer script
// gave each label's parent.
_beschriften(mostCurrent._lblpatient);
_beschriften(mostCurrent._lblweitereinfos);
_beschriften(mostCurrent._lblhausarzt);
_beschriften(mostCurrent._lblposition);
_beschriften(mostCurrent._lblortungaus);
_beschriften(mostCurrent._lblpatientenverf);
_beschriften(mostCurrent._lblerkrankungen);
_beschriften(mostCurrent._lblallergien);
_beschriften(mostCurrent._lblmedikamente);
_beschriften(mostCurrent._lblsonstiges);
_beschriften(mostCurrent._lblkeinnotfallkontakt);
_beschriften(mostCurrent._lblkontakt1);
_beschriften(mostCurrent._lblkontakt2);
_beschriften(mostCurrent._lblkontakt3);
// Starts on page 1 with its tab button disabled.
_zeigeseite((int) (1));
// FULLLIGHT, as pdfreader does for the PDFs
if (main._manager.GetBoolean2("FULLLIGHT",BA.ObjectToBoolean("true"))) {
Phone.SetScreenBrightness(processBA,1.0F);
};
// GPS_OK: the location is determined when the window opens (Activity_PermissionResult)
if (main._manager.GetBoolean2("GPS_OK",BA.ObjectToBoolean("true"))) {
// CheckAndRequest answers through _activity_permissionresult, which starts ortung once the
// permission is granted.
_rp.CheckAndRequest(processBA,"android.permission.ACCESS_FINE_LOCATION");
};
return "";
}
/**
 * Adds one page to vp: a scroll view of vp's size whose panel loads the page's layout.
 */
public static String  _seite(ScrollViewWrapper _sv,String _layout) throws Exception{
// An empty event name: the scroll view raises no events.
_sv.Initialize(mostCurrent.activityBA,"");
mostCurrent._vp.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),mostCurrent._vp.getWidth(),mostCurrent._vp.getHeight());
// The panel gets vp's width before LoadLayout, so the page layout is built at the page width.
_sv.getPanel().setWidth(mostCurrent._vp.getWidth());
_sv.getPanel().LoadLayout(_layout,mostCurrent.activityBA);
return "";
}
/**
 * A label fills the width that the designer script gave its panel. SYSFONT: the default typeface
 * at a size that does not follow an enlarged system font.
 */
public static String  _beschriften(LabelWrapper _lbl) throws Exception{
PanelWrapper _p = null;
JavaObject _jo = null;
float _faktor = 0f;
_p = new PanelWrapper();
// The label's parent view is wrapped as a panel only to read its width.
_p.setObject((android.view.ViewGroup)(_lbl.getParent()));
_lbl.setWidth(_p.getWidth());
_faktor = (float) (1);
if (main._manager.GetBoolean("SYSFONT")) {
_jo = new JavaObject();
// fontScale from the current configuration, for example 1.3 with an enlarged system font.
_faktor = (float) (BA.ObjectToNumber(_jo.InitializeContext(processBA).RunMethodJO("getResources",(Object[])(Common.Null)).RunMethodJO("getConfiguration",(Object[])(Common.Null)).GetField("fontScale")));
_lbl.setTypeface(Common.Typeface.DEFAULT);
};
// Android multiplies text sizes by fontScale, so dividing cancels it: 16/1.3 gives about 12.3,
// which shows like 16 at normal scale; with SYSFONT off the factor stays 1 and the size is 16.
_lbl.setTextSize((float) (16/(double)_faktor));
return "";
}
public static String  _zeigeseite(int _nr) throws Exception{
// For 1 to 3 exactly one page is visible and its tab button is disabled so it cannot be tapped
// again; any other number hides every page and enables every button.
mostCurrent._seite1.setVisible(_nr==1);
mostCurrent._seite2.setVisible(_nr==2);
mostCurrent._seite3.setVisible(_nr==3);
mostCurrent._btntab1.setEnabled(_nr!=1);
mostCurrent._btntab2.setEnabled(_nr!=2);
mostCurrent._btntab3.setEnabled(_nr!=3);
return "";
}
public static String  _btntab1_click() throws Exception{
_zeigeseite((int) (1));
return "";
}
public static String  _btntab2_click() throws Exception{
_zeigeseite((int) (2));
return "";
}
public static String  _btntab3_click() throws Exception{
_zeigeseite((int) (3));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Location updates stop while the window is hidden; _activity_resume starts them again.
ortung._stoppen(processBA);
return "";
}
public static String  _activity_resume() throws Exception{
// the window that went to pincode has no layout
if (mostCurrent._vp.IsInitialized()==Common.False) {
// Also reached right after the pincode handover, when LoadLayout never ran.
return "";
};
// The data is read again on every resume, so edits made in the forms show when the user comes
// back.
_fuellen();
// Starts ortung only when the permission is already held; otherwise the permission result starts
// it.
if (main._manager.GetBoolean2("GPS_OK",BA.ObjectToBoolean("true")) && _rp.Check("android.permission.ACCESS_FINE_LOCATION")) {
ortung._starten(processBA);
};
// Shows the position, or the panel for no position, even before the first fix.
_ortung_anzeigen();
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if ((_permission).equals("android.permission.ACCESS_FINE_LOCATION") && _result) {
ortung._starten(processBA);
_ortung_anzeigen();
};
return "";
}
/**
 * ortung's updates: a new position shows at once.
 */
public static String  _ortung_event(String _methodname,Object[] _args) throws Exception{
// Only onLocationChanged with a Location argument updates the position; other callbacks are
// ignored.
if ((_methodname).equals("onLocationChanged") && _args[(int) (0)] instanceof android.location.Location) {
ortung._setzen(processBA,_args[(int) (0)]);
_ortung_anzeigen();
};
return "";
}
/**
 * The position, or "" while GPS_OK is off or there is no fix yet.
 */
public static String  _standort() throws Exception{
// GPS_OK again defaults to true; the position is used only once ortung reports a fix.
if (main._manager.GetBoolean2("GPS_OK",BA.ObjectToBoolean("true")) && ortung._fix) {
return ortung._koordinaten(processBA);
};
return "";
}
/**
 * pnl2 shows the position; pnlaus takes its place while there is none.
 */
public static String  _ortung_anzeigen() throws Exception{
String _position = "";
_position = _standort();
mostCurrent._lblposition.setText(BA.ObjectToCharSequence("Mein Standort (GPS):"+Common.CRLF+_position));
// An empty position shows pnlaus and hides pnl2; any position does the reverse.
mostCurrent._pnl2.setVisible(_position.length()>0);
mostCurrent._pnlaus.setVisible(_position.length()==0);
return "";
}
/**
 * Fills the pages from variablen and the set files of hausarzt and notfallperson. ListmodusMEDIS
 * lists one item a line instead of separated by commas.
 */
public static String  _fuellen() throws Exception{
anywheresoftware.b4a.objects.collections.Map _sets = null;
String _text = "";
String _unvertraeglich = "";
String[] _umedis = null;
int _i = 0;
boolean _einer = false;
// Set again on every fill, so a changed ListmodusMEDIS takes effect on the next resume.
_trenner = ", ";
if (main._manager.GetBoolean("ListmodusMEDIS")) {
_trenner = Common.CRLF;
};
variablen._patient(mostCurrent.activityBA);
variablen._erkrankungen_benachrichtigung(mostCurrent.activityBA);
variablen._unvermedis(mostCurrent.activityBA);
variablen._medikamente(mostCurrent.activityBA);
// The placeholder appears only when first and last name are both blank; a first name alone still
// shows the address block.
if ((variablen._patvorname+variablen._patnachname).trim().length()==0) {
mostCurrent._lblpatient.setText(BA.ObjectToCharSequence("Keine persönlichen Daten eingetragen."));
}else {
// _zeile drops empty fields and the outer trim removes the last line break; an empty postcode
// leaves only the town on its line.
mostCurrent._lblpatient.setText(BA.ObjectToCharSequence(((variablen._patanrede+" "+variablen._patvorname+" "+variablen._patnachname).trim()+Common.CRLF+_zeile("",variablen._patstrasse)+_zeile("",(variablen._patplz+" "+variablen._patwohnort).trim())+_zeile("",variablen._patland)+_zeile("Geboren am: ",variablen._patgeburtstag)+_zeile("Tel.: ",variablen._pattelefon)+_zeile("Mobil: ",variablen._patmobil)+_zeile("E-Mail: ",variablen._patemail)).trim()));
};
mostCurrent._lblweitereinfos.setText(BA.ObjectToCharSequence(("Blutgruppe: "+_oder(variablen._blutgruppe2,"unbekannt")+Common.CRLF+_zeile("Religion: ",variablen._patreligion)+_zeile("",variablen._patbeistand)+_zeile("Beruf: ",variablen._patberuf)+_zeile("Berufsgenossenschaft: ",(variablen._patbg+" "+variablen._patbgadresse+" "+variablen._patbgtelefon).trim())+_zeile("",variablen._pathinweise)).trim()));
// This text stays when hausarzt.set does not exist.
_text = "Kein Hausarzt eingetragen.";
if (Common.File.Exists(Common.File.getDirInternal(),"hausarzt.set")) {
_sets = Common.File.ReadMap(Common.File.getDirInternal(),"hausarzt.set");
_text = "Hausarzt: "+variablen._wert(mostCurrent.activityBA,_sets,"txtVorname")+" "+variablen._wert(mostCurrent.activityBA,_sets,"txtName")+Common.CRLF+_zeile("",variablen._wert(mostCurrent.activityBA,_sets,"txtStrasse"))+_zeile("",(variablen._wert(mostCurrent.activityBA,_sets,"txtPLZ")+" "+variablen._wert(mostCurrent.activityBA,_sets,"txtWohnort")).trim())+_zeile("Tel.: ",variablen._wert(mostCurrent.activityBA,_sets,"txtTelefon"))+_zeile("Mobil: ",variablen._wert(mostCurrent.activityBA,_sets,"txtMobil"));
};
mostCurrent._lblhausarzt.setText(BA.ObjectToCharSequence(_text.trim()));
mostCurrent._lblpatientenverf.setText(BA.ObjectToCharSequence("Patientenverfügung: "+_oder(variablen._patientenverfuegung2,"keine Angabe")));
// The five condition texts are joined in order and blank ones are skipped, so when only the second
// and fifth are set the result is those two with one separator between them.
_text = _anhaengen(_anhaengen(_anhaengen(_anhaengen(variablen._bluthochdruck2,variablen._diabetes2),variablen._bluter2),variablen._blutverduenner2),variablen._atemwege2);
mostCurrent._lblerkrankungen.setText(BA.ObjectToCharSequence("Erkrankungen:"+Common.CRLF+_oder(_text,"Keine Angaben")));
mostCurrent._lblallergien.setText(BA.ObjectToCharSequence("Allergien:"+Common.CRLF+_oder(variablen._welcheallergien2,"Keine Allergien bekannt!")));
_text = "";
// The stored comma list is split and joined again so it follows the current separator; empty parts
// are dropped by _anhaengen.
_umedis = Common.Regex.Split(", ",variablen._umedis);
for (_i = 0; _i < _umedis.length; _i++) {
_text = _anhaengen(_text,_umedis[_i]);
}
_unvertraeglich = _oder(_text,"Keine Unverträglichkeiten bekannt!");
_text = "";
for (_i = 0; _i < variablen._medis.getSize(); _i++) {
_text = _anhaengen(_text,BA.ObjectToString(variablen._medis.Get(_i)));
}
mostCurrent._lblmedikamente.setText(BA.ObjectToCharSequence("Unverträgliche Medikamente:"+Common.CRLF+_unvertraeglich+Common.CRLF+Common.CRLF+"Medikamente:"+Common.CRLF+_oder(_text,"Keine Medikamente eingetragen.")));
mostCurrent._lblsonstiges.setText(BA.ObjectToCharSequence("Sonstige Erkrankungen:"+Common.CRLF+_oder(variablen._sonstiges2,"Keine Angaben")));
// Emptied before the contacts are read, so repeated resumes do not add the same numbers again.
_smsnummern = "";
// The call is the left operand of |, so every contact file is read and its panel updated even
// after an earlier one named a person.
_einer = _kontakt("notfallperson.set",mostCurrent._lblkontakt1,mostCurrent._pnlkontakt1);
_einer = _kontakt("notfallperson2.set",mostCurrent._lblkontakt2,mostCurrent._pnlkontakt2) | _einer;
_einer = _kontakt("notfallperson3.set",mostCurrent._lblkontakt3,mostCurrent._pnlkontakt3) | _einer;
// The no-contact label shows only when none of the three files names a person.
mostCurrent._lblkeinnotfallkontakt.setVisible(Common.Not(_einer));
return "";
}
/**
 * One emergency contact: its panel shows only when the file names a person. Its mobile number
 * (else its phone number) is kept for the SMS.
 */
public static boolean  _kontakt(String _datei,LabelWrapper _lbl,PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.collections.Map _sets = null;
String _name = "";
String _telefon = "";
String _mobil = "";
// A missing file leaves the name empty: the panel is hidden, false is returned and the label is
// not touched.
if (Common.File.Exists(Common.File.getDirInternal(),_datei)) {
_sets = Common.File.ReadMap(Common.File.getDirInternal(),_datei);
_name = (variablen._wert(mostCurrent.activityBA,_sets,"txtVorname")+" "+variablen._wert(mostCurrent.activityBA,_sets,"txtName")).trim();
_telefon = variablen._wert(mostCurrent.activityBA,_sets,"txtTelefon").trim();
_mobil = variablen._wert(mostCurrent.activityBA,_sets,"txtMobil").trim();
};
_pnl.setVisible(_name.length()>0);
if (_name.length()==0) {
return Common.False;
};
_lbl.setText(BA.ObjectToCharSequence((_name+Common.CRLF+_zeile("Tel.: ",_telefon)+_zeile("Mobil: ",_mobil)).trim()));
// The mobile number is preferred; with Tel. 0123 and no mobile number, ";0123" is added.
if (_mobil.length()==0) {
_mobil = _telefon;
};
if (_mobil.length()>0) {
// Each number is preceded by ";"; _sms_click removes the first one.
_smsnummern = _smsnummern+";"+_mobil;
};
return Common.True;
}
/**
 * One line "title value", or nothing when the value is empty.
 */
public static String  _zeile(String _titel,String _wert) throws Exception{
// A value made only of spaces counts as empty, so no line with just a title appears.
if (_wert.trim().length()==0) {
return "";
};
return _titel+_wert+Common.CRLF;
}
/**
 * Adds an item to a listing, with the separator of ListmodusMEDIS; an empty item adds nothing.
 */
public static String  _anhaengen(String _liste,String _eintrag) throws Exception{
if (_eintrag.trim().length()==0) {
return _liste;
};
// The first item gets no separator in front.
if (_liste.length()==0) {
return _eintrag.trim();
};
// For example, "A" and " B " with ", " give "A, B".
return _liste+_trenner+_eintrag.trim();
}
public static String  _oder(String _text,String _sonst) throws Exception{
// Blank text counts as missing; non-blank text is returned untrimmed.
if (_text.trim().length()==0) {
return _sonst;
};
return _text;
}
/**
 * The heart item: the message for the helpers (NachrichtHelfer).
 */
public static String  _herz_click() throws Exception{
// Shows the stored NachrichtHelfer text, or the built-in one, in an asynchronous box, so the sub
// returns at once.
Common.MsgboxAsync(BA.ObjectToCharSequence(main._manager.GetString2("NachrichtHelfer","Ich befinde mich in einer Notsituation. Bitte verständigen Sie die angegebenen Notfallkontakte."+"\n"+"\n"+"Sollten Sie meine Notfallkontakte nicht erreichen können, dann drücken Sie bitte auf den Knopf »SMS«. Meine Notfallkontakte werden dann verständigt."+"\n"+"\n"+"Bitte geben Sie mein Smartphone dem Rettungspersonal mit, damit ich mir wenigstens um den Verbleib des Smartphones keine Sorgen machen muss."+"\n"+"\n"+"Ich danke Ihnen von Herzen für Ihre Hilfe. Sie haben zu meiner Rettung beigetragen!")),BA.ObjectToCharSequence("Nachricht an Helfer"),processBA);
return "";
}
/**
 * The SMS item: txtNotSMS to the contacts' numbers through the phone's SMS app, <GPS> replaced by
 * the position. Without a position only when SMSohneGPS is set.
 */
public static String  _sms_click() throws Exception{
String _position = "";
IntentWrapper _in = null;
_position = _standort();
// With no position and SMSohneGPS off, only a toast appears; with it on, the SMS states
// "unbekannt" as the position.
if (_position.length()==0) {
if (Common.Not(main._manager.GetBoolean("SMSohneGPS"))) {
Common.ToastMessageShow(BA.ObjectToCharSequence("Noch keine GPS-Position bekannt. Die Notfall-SMS kann erst nach einer Ortung gesendet werden."),Common.True);
return "";
};
_position = "unbekannt";
};
_in = new IntentWrapper();
// replaceFirst removes the leading ";", so ";0171;0172" becomes "smsto:0171;0172"; without any
// contact number the address has no recipient.
_in.Initialize("android.intent.action.SENDTO","smsto:"+_smsnummern.replaceFirst(";",""));
// Every <GPS> in the stored or default template is replaced by the position.
_in.PutExtra("sms_body",(Object)(main._manager.GetString2("txtNotSMS","Ich befinde mich in einer Notsituation. Bitte ruf mich dringend zurück. Meine Position ist: <GPS>").replace("<GPS>",_position)));
// ACTION_SENDTO opens the SMS app with the message prepared; sending is left to the user.
Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static String  _toolbar_navigationitemclick() throws Exception{
// The up arrow closes the window; activity_pause then stops ortung.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
// Process-wide start values, which hold until a sub changes them.
_intern = false;
_rp = new RuntimePermissions();
_trenner = ", ";
_smsnummern = "";
return "";
}
}
