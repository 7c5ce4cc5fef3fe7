/*
 * Shows a screen with eighteen check boxes and one text field inside a scroll view under a
 * toolbar, and keeps their state in the map file psyche.set in the internal directory. Android
 * lifecycle callbacks go to a process-wide BA object, which raises named events such as
 * activity_create, activity_resume and activity_pause; their names match the static underscore
 * methods near the end. Startup has two phases: onCreate installs an empty layout, and
 * WaitForLayout polls until that layout has a width. Then afterFirstLayout builds the globals and
 * raises create and resume. Settings are read on each resume and written on each pause and on the
 * toolbar navigation click, always through the shared mostCurrent instance.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACCheckBoxWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class psyche
  extends AppCompatActivity
  implements B4AActivity
{
  /**
   * The instance that currently owns the screen. onCreate and onResume set it, and onPause clears
   * it unless dontPause is set. Deferred work (WaitForLayout, ResumeMessage) compares against it
   * so that it does nothing once a newer or paused instance has taken over.
   */
  public static psyche mostCurrent;
  /**
   * Weak reference to an instance that was paused without finishing. The next onCreate finishes it
   * so that only one live copy of this screen remains, and onDestroy clears it.
   */
  public static WeakReference<Activity> previousOne;
  /**
   * When true, onPause still raises activity_pause but leaves the process marked as running and
   * keeps mostCurrent.
   */
  public static boolean dontPause;
  public static final boolean fullScreen = false;
  /**
   * Set by WaitForLayout once the layout has a real size. onCreate resets it, so every new
   * instance waits for its own layout.
   */
  static boolean afterFirstLayout;
  /**
   * True until the first activity_create of the process has been raised. It is passed to that
   * event as the first-time flag and also gates the SHELL event.
   */
  static boolean isFirst = true;
  private static boolean processGlobalsRun = false;
  BALayout layout;
  /**
   * Shared by all instances for the life of the process. It is created only in the first onCreate,
   * and every callback below depends on it being non-null.
   */
  public static BA processBA;
  /**
   * Per-instance BA that is bound to the layout. It stays null until afterFirstLayout runs, which
   * onPause (through _activity) and onResume use to tell whether creation has finished.
   */
  BA activityBA;
  ActivityWrapper _activity;
  java.util.ArrayList<B4AMenuItem> menuItems;
  public static final boolean includeTitle = true;
  /**
   * Caches whether an activity_keypress handler exists. The lookup runs once, on the first key
   * press, and is reused afterwards.
   */
  private Boolean onKeySubExist = null;
  private Boolean onKeyUpSubExist = null;
  public ACToolbarLightWrapper _toolbar;
  public ACActionBar _toolbarhelper;
  public SnackbarWrapper _snack;
  public LabelWrapper _lblfontawesome;
  public LabelWrapper _lblfontmaterial;
  public Map _sets;
  public ScrollViewWrapper _scrollview1;
  public ACCheckBoxWrapper _chk1;
  public ACCheckBoxWrapper _chk2;
  public ACCheckBoxWrapper _chk3;
  public ACCheckBoxWrapper _chk4;
  public ACCheckBoxWrapper _chk5;
  public ACCheckBoxWrapper _chk6;
  public ACCheckBoxWrapper _chk7;
  public ACCheckBoxWrapper _chk8;
  public ACCheckBoxWrapper _chk9;
  public ACCheckBoxWrapper _chk10;
  public ACCheckBoxWrapper _chk11;
  public ACCheckBoxWrapper _chk12;
  public ACCheckBoxWrapper _chk13;
  public ACCheckBoxWrapper _chk14;
  public ACCheckBoxWrapper _chk15;
  public ACCheckBoxWrapper _chk16;
  public ACCheckBoxWrapper _chk17;
  public ACCheckBoxWrapper _chk18;
  public ACEditTextWrapper _txtsonstige;
  public dateutils _dateutils;
  public bribevio.b4a.ice.main _main;
  public bribevio.b4a.ice.starter _starter;
  public bribevio.b4a.ice.notfall _notfall;
  public bribevio.b4a.ice.variablen _variablen;
  public bribevio.b4a.ice.myservice _myservice;
  public bribevio.b4a.ice.packagereplaced _packagereplaced;
  public bribevio.b4a.ice.einstellungen _einstellungen;
  public bribevio.b4a.ice.ich _ich;
  public bribevio.b4a.ice.corona _corona;
  public bribevio.b4a.ice.drucken _drucken;
  public bribevio.b4a.ice.benachrichtigungen _benachrichtigungen;
  public bribevio.b4a.ice.erkrankungen _erkrankungen;
  public bribevio.b4a.ice.ueber _ueber;
  public bribevio.b4a.ice.alticonstart _alticonstart;
  public bribevio.b4a.ice.appsymbol _appsymbol;
  public bribevio.b4a.ice.betreuer _betreuer;
  public bribevio.b4a.ice.betreutepers _betreutepers;
  public bribevio.b4a.ice.dasi _dasi;
  public bribevio.b4a.ice.dsgvo1 _dsgvo1;
  public bribevio.b4a.ice.fa_menupunkte _fa_menupunkte;
  public bribevio.b4a.ice.fachaerzte _fachaerzte;
  public bribevio.b4a.ice.formulare _formulare;
  public bribevio.b4a.ice.forum _forum;
  public bribevio.b4a.ice.hausarzt _hausarzt;
  public bribevio.b4a.ice.haustiere _haustiere;
  public bribevio.b4a.ice.hilfsmittel _hilfsmittel;
  public bribevio.b4a.ice.impfungen _impfungen;
  public bribevio.b4a.ice.implantate _implantate;
  public bribevio.b4a.ice.language _language;
  public bribevio.b4a.ice.medis _medis;
  public bribevio.b4a.ice.mediunver _mediunver;
  public bribevio.b4a.ice.minkinder _minkinder;
  public bribevio.b4a.ice.notfallkarten _notfallkarten;
  public bribevio.b4a.ice.notfallperson _notfallperson;
  public bribevio.b4a.ice.notnummern _notnummern;
  public bribevio.b4a.ice.operationen _operationen;
  public bribevio.b4a.ice.ortung _ortung;
  public bribevio.b4a.ice.pdfreader _pdfreader;
  public bribevio.b4a.ice.pflegedienst _pflegedienst;
  public bribevio.b4a.ice.pincode _pincode;
  public bribevio.b4a.ice.schmerzen _schmerzen;
  public bribevio.b4a.ice.schnitzel _schnitzel;
  public bribevio.b4a.ice.spende _spende;
  public bribevio.b4a.ice.sprachanweisung _sprachanweisung;
  public bribevio.b4a.ice.tabtest _tabtest;
  public bribevio.b4a.ice.taschenlampe _taschenlampe;
  public bribevio.b4a.ice.textgross _textgross;
  public bribevio.b4a.ice.wfragen _wfragen;
  public bribevio.b4a.ice.widgetservice _widgetservice;
  public bribevio.b4a.ice.widgetservice2 _widgetservice2;
  public bribevio.b4a.ice.xuiviewsutils _xuiviewsutils;
  
  /**
   * Polls the layout on the main handler every 5 ms until it reports a non-zero width. It then
   * pins the layout params to the measured size and continues creation. It stops without doing
   * anything if creation already finished or no instance is current.
   */
  static class WaitForLayout
    implements Runnable
  {
    public void run()
    {
      if (psyche.afterFirstLayout) {
        return;
      }
      if (psyche.mostCurrent == null) {
        return;
      }
      
      if (psyche.mostCurrent.layout.getWidth() == 0) {
        BA.handler.postDelayed(this, 5L);
        return;
      }
      // Copying the measured height and width into the layout params fixes the size of the root
      // layout before the screen's views are loaded into it.
      psyche.mostCurrent.layout.getLayoutParams().height = psyche.mostCurrent.layout.getHeight();
      psyche.mostCurrent.layout.getLayoutParams().width = psyche.mostCurrent.layout.getWidth();
      psyche.afterFirstLayout = true;
      psyche.mostCurrent.afterFirstLayout();
    }
  }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// When processBA already exists, only a previously paused instance is finished, so the
		// process-level setup runs once.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.psyche");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (psyche).");
				previous.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises resume, so events are not
        // delivered to a screen whose views do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared reference to the old activity BA. afterFirstLayout later replaces it
        // with this instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true; otherwise
        // WaitForLayout is handed to the helper as an argument.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5L);
	}
  /**
   * Finishes creation once the size is known. It builds the activity BA, initialises process and
   * instance globals, raises activity_create with isFirst, and then raises activity_resume
   * directly, because onResume skipped its own resume message while activityBA was still null.
   */
  private void afterFirstLayout() {
    // A newer instance may have replaced this one while the layout wait was running. In that case
    // this stale instance stops here.
    if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.psyche");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.psyche", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: the process globals, then the instance wrappers from _globals, and
        // only then activity_create, which loads layouts into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
            BA.LogInfo("** Activity (psyche) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can finish this activity or open another one, so ownership is checked
		// again before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (psyche) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called by reflection, and a failure is only printed.
				// This makes onCreateOptionsMenu run again with any items that activity_create
				// added.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items for onCreateOptionsMenu. The list is created on first use, and duplicate
	 * items are kept as separate entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick handler exists.
	 * A hook that returns true replaces the default menu building. With no collected items the
	 * method returns false, and each item otherwise gets a click listener that raises its
	 * lower-cased event name followed by _click.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is treated as the action bar home click, so it raises
    // activity_actionbarhomeclick and consumes the selection. All other items fall through to the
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
    /**
     * The focus change is forwarded only when a handler exists, so screens without one skip the
     * event dispatch.
     */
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
		/**
		 * Passes the item title as the sender and always reports the click as handled, whatever
		 * the event handler returns.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return psyche.class;
	}
    /**
     * A hook that returns true consumes the key. Otherwise, when a keypress handler exists, Back
     * on SDK 18 and later is consumed at once and handled on a later handler pass. Other keys are
     * handled synchronously and reach the superclass only when the handler returns false.
     */
    @Override
 	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * Runs the activity_keypress event for one key code. The posted form keeps the code in kc and
	 * ignores the result.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            // A null result or true counts as consumed. A false result for Back finishes the
            // activity here, because the posted Back path has already told Android the key was
            // handled.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    /**
     * Same pattern as onKeyDown but for activity_keyup, with no deferred Back case. Only an
     * explicit false result lets the key reach the superclass.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
		// Stores the new intent, so later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing when creation never finished (_activity is null) or when another instance is
     * current. Otherwise it raises activity_pause with the finishing flag, which makes
     * _activity_pause save the settings, and then marks the process paused and clears mostCurrent
     * unless dontPause is set.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (psyche) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (psyche) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only being paused, not finished, is remembered so that the next
        // onCreate can finish it.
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
     * During first creation activityBA is still null and resume is raised by afterFirstLayout
     * instead. On later resumes it is posted, so it runs after the current callback returns.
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
      * The result goes to processBA first, and only then to the hook. Note that the hook receives
      * the codes but not the data intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Posted resume event. It holds the target activity weakly and fires only if that activity is
     * still mostCurrent when the message runs, so a resume queued before a pause or a switch to
     * another instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			psyche mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (psyche) Resume **");
            // Ownership is checked again after the paused flag is cleared, just before the event
            // is raised.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, paired with grantResults at the same
     * index, where a result of 0 is passed as true. The two arrays must be the same length, or a
     * shorter grantResults throws.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the main class of the application's package by reflection and runs its
     * initializeProcessGlobals. Any failure, including a missing class or method, is rethrown
     * unchecked and aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Draws the given string in white with the material label's typeface on a new 32 dip square
 * bitmap, centred horizontally. The baseline is half the height plus half the measured text
 * height. For example, on a 64 px bitmap with text 20 px high, the text is drawn at x 32 and y 42.
 * It requires mostCurrent and its activityBA to exist.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _materialstring,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs1.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
double _height = _cvs1.MeasureStringHeight(_materialstring,mostCurrent._lblfontmaterial.getTypeface(),_fontsize);
_cvs1.DrawText(mostCurrent.activityBA,_materialstring,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_height/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_fontsize,Common.Colors.White,BA.getEnumFromString(Paint.Align.class, "CENTER"));
return _bmp;
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the master layout first, which contains the toolbar and scroll view. The content layout
// inhPsyche then goes into the scroll view's inner panel.
mostCurrent._activity.LoadLayout("frmMaster",mostCurrent.activityBA);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Psyche"));
mostCurrent._scrollview1.getPanel().LoadLayout("inhPsyche",mostCurrent.activityBA);
// The scroll view fills the activity below the toolbar: an activity 1800 px high with a 150 px
// toolbar gives 1650 px.
mostCurrent._scrollview1.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._toolbar.getHeight()));
// The inner panel ends at the bottom edge of the text field, so scrolling stops there. A text
// field with top 1400 and height 120 gives a panel 1520 px high.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._txtsonstige.getTop()+mostCurrent._txtsonstige.getHeight()));
// An empty map is prepared here, so _savesettings has a usable map even when no settings file
// exists yet.
mostCurrent._sets.Initialize();
_loadsettings();
return "";
}
/**
 * Saves on every pause, whether the user closed the screen or not.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_savesettings();
return "";
}
/**
 * Settings are reloaded on each resume. On first start this runs right after the load in
 * _activity_create, so the file is read twice.
 */
public static String  _activity_resume() throws Exception{
_loadsettings();
return "";
}
/**
 * Replaces every view wrapper and the map on the current instance with fresh objects.
 * afterFirstLayout runs it before activity_create, so each new instance starts without references
 * to an earlier one's views.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._snack = new SnackbarWrapper();
mostCurrent._lblfontawesome = new LabelWrapper();
mostCurrent._lblfontmaterial = new LabelWrapper();
mostCurrent._sets = new Map();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._chk1 = new ACCheckBoxWrapper();
mostCurrent._chk2 = new ACCheckBoxWrapper();
mostCurrent._chk3 = new ACCheckBoxWrapper();
mostCurrent._chk4 = new ACCheckBoxWrapper();
mostCurrent._chk5 = new ACCheckBoxWrapper();
mostCurrent._chk6 = new ACCheckBoxWrapper();
mostCurrent._chk7 = new ACCheckBoxWrapper();
mostCurrent._chk8 = new ACCheckBoxWrapper();
mostCurrent._chk9 = new ACCheckBoxWrapper();
mostCurrent._chk10 = new ACCheckBoxWrapper();
mostCurrent._chk11 = new ACCheckBoxWrapper();
mostCurrent._chk12 = new ACCheckBoxWrapper();
mostCurrent._chk13 = new ACCheckBoxWrapper();
mostCurrent._chk14 = new ACCheckBoxWrapper();
mostCurrent._chk15 = new ACCheckBoxWrapper();
mostCurrent._chk16 = new ACCheckBoxWrapper();
mostCurrent._chk17 = new ACCheckBoxWrapper();
mostCurrent._chk18 = new ACCheckBoxWrapper();
mostCurrent._txtsonstige = new ACEditTextWrapper();
return "";
}
/**
 * Runs only when psyche.set exists, so a first start leaves the fields at their layout defaults.
 * The file's map replaces _sets, and each key is applied to its check box or to the text field in
 * order. An exception stops at the failing key, leaves the fields already set as they are, records
 * the exception and shows a long snackbar with an OK action.
 */
public static String  _loadsettings() throws Exception{
try {
if (Common.File.Exists(Common.File.getDirInternal(),"psyche.set")) { 
mostCurrent._sets = Common.File.ReadMap(Common.File.getDirInternal(),"psyche.set");
mostCurrent._chk1.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk1"))));
mostCurrent._chk2.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk2"))));
mostCurrent._chk3.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk3"))));
mostCurrent._chk4.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk4"))));
mostCurrent._chk5.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk5"))));
mostCurrent._chk6.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk6"))));
mostCurrent._chk7.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk7"))));
mostCurrent._chk8.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk8"))));
mostCurrent._chk9.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk9"))));
mostCurrent._chk10.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk10"))));
mostCurrent._chk11.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk11"))));
mostCurrent._chk12.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk12"))));
mostCurrent._chk13.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk13"))));
mostCurrent._chk14.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk14"))));
mostCurrent._chk15.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk15"))));
mostCurrent._chk16.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk16"))));
mostCurrent._txtsonstige.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Sonstige"))));
mostCurrent._chk17.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk17"))));
mostCurrent._chk18.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chk18"))));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Neue Felder hinzugefügt od. Fehler!"),SnackbarWrapper.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Same drawing as _materialtobitmap, but it uses the typeface of the other label, _lblfontawesome.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _materialstring,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs1.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
double _height = _cvs1.MeasureStringHeight(_materialstring,mostCurrent._lblfontawesome.getTypeface(),_fontsize);
_cvs1.DrawText(mostCurrent.activityBA,_materialstring,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_height/(double)2),mostCurrent._lblfontawesome.getTypeface(),_fontsize,Common.Colors.White,BA.getEnumFromString(Paint.Align.class, "CENTER"));
return _bmp;
}
/**
 * Same drawing as _materialtobitmap with the material typeface, but the text is black instead of
 * white.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _materialstring,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs1.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
double _height = _cvs1.MeasureStringHeight(_materialstring,mostCurrent._lblfontmaterial.getTypeface(),_fontsize);
_cvs1.DrawText(mostCurrent.activityBA,_materialstring,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_height/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_fontsize,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class, "CENTER"));
return _bmp;
}
/**
 * Saves before finishing. The pause that follows the finish saves the same values again.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
_savesettings();
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the map and then rebuilds it from all eighteen check boxes plus the text under the key
 * Sonstige, so keys from an older file do not survive. WriteMap then overwrites psyche.set. Any
 * failure is recorded and reported with a long snackbar, and the exception does not propagate, so
 * the calling pause or finish continues.
 */
public static String  _savesettings() throws Exception{
try {
mostCurrent._sets.Clear();
mostCurrent._sets.Put((Object)("chk1"),(Object)(mostCurrent._chk1.getChecked()));
mostCurrent._sets.Put((Object)("chk2"),(Object)(mostCurrent._chk2.getChecked()));
mostCurrent._sets.Put((Object)("chk3"),(Object)(mostCurrent._chk3.getChecked()));
mostCurrent._sets.Put((Object)("chk4"),(Object)(mostCurrent._chk4.getChecked()));
mostCurrent._sets.Put((Object)("chk5"),(Object)(mostCurrent._chk5.getChecked()));
mostCurrent._sets.Put((Object)("chk6"),(Object)(mostCurrent._chk6.getChecked()));
mostCurrent._sets.Put((Object)("chk7"),(Object)(mostCurrent._chk7.getChecked()));
mostCurrent._sets.Put((Object)("chk8"),(Object)(mostCurrent._chk8.getChecked()));
mostCurrent._sets.Put((Object)("chk9"),(Object)(mostCurrent._chk9.getChecked()));
mostCurrent._sets.Put((Object)("chk10"),(Object)(mostCurrent._chk10.getChecked()));
mostCurrent._sets.Put((Object)("chk11"),(Object)(mostCurrent._chk11.getChecked()));
mostCurrent._sets.Put((Object)("chk12"),(Object)(mostCurrent._chk12.getChecked()));
mostCurrent._sets.Put((Object)("chk13"),(Object)(mostCurrent._chk13.getChecked()));
mostCurrent._sets.Put((Object)("chk14"),(Object)(mostCurrent._chk14.getChecked()));
mostCurrent._sets.Put((Object)("chk15"),(Object)(mostCurrent._chk15.getChecked()));
mostCurrent._sets.Put((Object)("chk16"),(Object)(mostCurrent._chk16.getChecked()));
mostCurrent._sets.Put((Object)("Sonstige"),(Object)(mostCurrent._txtsonstige.getText()));
mostCurrent._sets.Put((Object)("chk17"),(Object)(mostCurrent._chk17.getChecked()));
mostCurrent._sets.Put((Object)("chk18"),(Object)(mostCurrent._chk18.getChecked()));
Common.File.WriteMap(Common.File.getDirInternal(),"psyche.set",mostCurrent._sets);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Speichern!"),SnackbarWrapper.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
public static String  _snack_click() throws Exception{
return "";
}
public static String  _toolbar_menuitemclick(ACMenuItemWrapper _item) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
