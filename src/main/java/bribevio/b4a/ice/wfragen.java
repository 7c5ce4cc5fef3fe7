/*
 * Shows the text of the asset wfragen.txt in a scroll view under a toolbar. onCreate builds the
 * process-wide BA once, sets a BALayout as content and posts WaitForLayout, which polls every 5 ms
 * until the layout has a width. Then afterFirstLayout creates the activity BA, runs the globals,
 * raises activity_create and activity_resume, and these are handled by the underscore methods at
 * the end. The static fields mostCurrent, processBA, previousOne and isFirst are shared between
 * instances, and the mostCurrent checks make callbacks from an instance that has been replaced do
 * nothing.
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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The W questions of an emergency call (main's drawer): frmMaster with the text of wfragen.txt in
 * the scroll view.
 */
public class wfragen
  extends AppCompatActivity
  implements B4AActivity
{
  /**
   * The instance in front: onCreate and onResume set it, and a real pause clears it. The static
   * handlers at the end read and write their views through it.
   */
  public static wfragen mostCurrent;
  /**
   * Weak reference to an instance that paused without finishing, so that the next onCreate can
   * finish it; onDestroy clears it.
   */
  public static WeakReference<Activity> previousOne;
  /**
   * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
   * set.
   */
  public static boolean dontPause;
  public static final boolean fullScreen = false;
  /**
   * Reset by every onCreate; WaitForLayout stops once it is true.
   */
  static boolean afterFirstLayout;
  /**
   * Passed to activity_create as its first-time flag, and set to false after that event.
   */
  static boolean isFirst = true;
  private static boolean processGlobalsRun = false;
  BALayout layout;
  public static BA processBA;
  BA activityBA;
  ActivityWrapper _activity;
  java.util.ArrayList<B4AMenuItem> menuItems;
  public static final boolean includeTitle = true;
  /**
   * Cached result of subExists; null means not yet looked up.
   */
  private Boolean onKeySubExist = null;
  private Boolean onKeyUpSubExist = null;
  public ACToolbarLightWrapper _toolbar;
  public ACActionBar _toolbarhelper;
  public ScrollViewWrapper _scrollview1;
  public LabelWrapper _lbltext;
  public StringUtils _su;
  /**
   * Reposts itself every 5 ms until the layout reports a non-zero width, then pins the layout's
   * params to the measured size and calls afterFirstLayout once.
   */
  static class WaitForLayout
    implements Runnable
  {
    public void run()
    {
      if (wfragen.afterFirstLayout) {
        return;
      }
      if (wfragen.mostCurrent == null) {
        return;
      }
      
      if (wfragen.mostCurrent.layout.getWidth() == 0) {
        BA.handler.postDelayed(this, 5L);
        return;
      }
      // Fixes the layout params to the measured pixel size before any activity code runs.
      wfragen.mostCurrent.layout.getLayoutParams().height = wfragen.mostCurrent.layout.getHeight();
      wfragen.mostCurrent.layout.getLayoutParams().width = wfragen.mostCurrent.layout.getWidth();
      wfragen.afterFirstLayout = true;
      wfragen.mostCurrent.afterFirstLayout();
    }
  }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so that WaitForLayout and the guards in the callbacks see this instance.
		mostCurrent = this;
		// processBA is created only once per process. Later creations reuse it and instead finish
		// an older instance that previousOne still holds.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.wfragen");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (wfragen).");
				previous.finish();
			}
		}
        // Stays paused until afterFirstLayout unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Cleared until afterFirstLayout installs a weak reference to the new activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling is posted here only when the helper returns true; otherwise wl is handed to the
        // helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5L);
	}
  private void afterFirstLayout() {
    // Another instance may have become current while this one waited, and a stale instance does
    // nothing.
    if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.wfragen");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the layout's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.wfragen", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals (through main) and then this activity's globals must run before
        // activity_create, which uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
            BA.LogInfo("** Activity (wfragen) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create, so an instance that is no longer current does not
		// unpause processBA or raise activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wfragen) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create appear; any error is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * The list is created on first use, and items appear in the menu in the order they were added.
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
            // The home button is enabled only when a handler for activity_actionbarhomeclick
            // exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu, and no items are added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items the method returns false and no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar are asked to show in the bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and a click raises name_click with the
			// item's title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises activity_actionbarhomeclick and is consumed; any other item goes to
    // super.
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
       // Raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		return wfragen.class;
	}
    @Override
 	public boolean onKeyDown(int _keycode, android.view.KeyEvent _event) {
		if (processBA.runHook("onkeydown", this, new Object[] {_keycode, _event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and handled later on the handler. That
			// deferred run decides whether to finish.
			if (_keycode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = _keycode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled right away, and only a consumed key skips super.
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
            // A result of null or true consumes the key. A false result for Back finishes the
            // activity, and for any other key it returns false so that super handles it.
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
    @Override
	public boolean onKeyUp(int _keycode, android.view.KeyEvent _event) {
		if (processBA.runHook("onkeyup", this, new Object[] {_keycode, _event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keycode);
			// As for key down: null or true consumes the key, and false passes it to super.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(_keycode, _event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls return this newer intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null before afterFirstLayout, so a pause that early is ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (wfragen) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (wfragen) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA paused and clears mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so a later onCreate can finish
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
     * Posted by onResume. It does nothing when its activity is gone or no longer current, and
     * checks mostCurrent again after unpausing, before it raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			wfragen mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (wfragen) Resume **");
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
        // One activity_permissionresult is raised per permission, with its name and a flag that is
        // true when the grant result is 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls main's static initializeProcessGlobals through reflection and wraps any failure in a
     * RuntimeException.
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
 * Creates fresh wrappers for the current instance each time the activity is created;
 * _activity_create then uses them.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._lbltext = new LabelWrapper();
mostCurrent._su = new StringUtils();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// _toolbar and _scrollview1 are used right after this call without their own Initialize, while
// _lbltext is initialized in code.
mostCurrent._activity.LoadLayout("frmMaster",mostCurrent.activityBA);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("W-Fragen"));
// Fills the space below the toolbar: for example an activity height of 1800 px minus a 168 px
// toolbar gives 1632 px.
mostCurrent._scrollview1.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._toolbar.getHeight()));
mostCurrent._lbltext.Initialize(mostCurrent.activityBA,"");
// Leaves a 10 dip margin on each side, so the width is the scroll width minus 20 dip. The 60 dip
// height is replaced once the text is measured.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._lbltext.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),(int) (mostCurrent._scrollview1.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (60)));
mostCurrent._lbltext.setTextSize((float) (16));
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(Common.File.ReadString(Common.File.getDirAssets(),"wfragen.txt")));
// Measured after the text and the 16 point size are set, because both determine the height.
mostCurrent._lbltext.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText())));
// Sets the scroll range to the label's bottom plus 10 dip: for example at density 3, top 30 px and
// height 2000 px give 2060 px.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._lbltext.getTop()+mostCurrent._lbltext.getHeight()+Common.DipToCurrent((int) (10))));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _toolbar_navigationitemclick() throws Exception{
// The toolbar's navigation icon closes this screen.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
