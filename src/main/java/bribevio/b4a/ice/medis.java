/*
 * Shows, edits and stores a list of medicines, each kept as one string "name|time" in the static
 * list _lsttext01 and saved in medikamente.lst in the internal directory. Android lifecycle calls
 * go to the B4A runtime: onCreate waits for the first layout, then afterFirstLayout raises
 * globals, activity_create and activity_resume. activity_create loads the layout and reads the
 * file. A tap on a row or on the floating button starts a resumable dialog that changes
 * _lsttext01. Each change ends in _filllistview, which rebuilds the rows, rewrites the file and
 * sets the subtitle count.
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
import anywheresoftware.b4a.objects.ServiceHelper;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * "Medikamente" (main's btnMedikamente): frmMedikamente, its toolbar and the list of medikamente.lst,
 * one line a medicine: "Medikament|Einnahmezeit" (the intake time may be empty).
 */
public class medis
  extends AppCompatActivity
  implements B4AActivity
{
  /**
   * Instance the static subs act on; set in onCreate and onResume, and cleared in onPause unless
   * dontPause is set.
   */
  public static medis mostCurrent;
  /**
   * Weak reference kept in onPause while the activity is not finishing, so that a later onCreate
   * can finish that older instance.
   */
  public static WeakReference<Activity> previousOne;
  public static boolean dontPause;
  public static final boolean fullScreen = false;
  /**
   * Reset in each onCreate and set once by WaitForLayout, so afterFirstLayout runs once per
   * instance.
   */
  static boolean afterFirstLayout;
  /**
   * Passed to activity_create as its first-time flag; it is true only for the first create in the
   * process.
   */
  static boolean isFirst = true;
  private static boolean processGlobalsRun = false;
  BALayout layout;
  /**
   * Process-wide BA, built by the first onCreate and reused by later instances of this activity.
   */
  public static BA processBA;
  BA activityBA;
  ActivityWrapper _activity;
  java.util.ArrayList<B4AMenuItem> menuItems;
  public static final boolean includeTitle = true;
  /**
   * Cached subExists lookups; null means the key sub has not been looked up yet.
   */
  private Boolean onKeySubExist = null;
  private Boolean onKeyUpSubExist = null;
  public ACToolbarLightWrapper _toolbar;
  public ACActionBar _toolbarhelper;
  /**
   * Static, so it outlives the activity; its order is the row order shown, and index 0 is the top
   * row.
   */
  public static anywheresoftware.b4a.objects.collections.List _lsttext01 = null;
  /**
   * Row index tapped last; _eintrag_loeschen removes this index, and _process_globals sets it to
   * -1.
   */
  public static int _selecteditem = 0;
  public anywheresoftware.b4a.objects.LabelWrapper _lblfontmaterial = null;
  public de.amberhome.objects.FloatingActionButtonWrapper _dsfloatingactionbutton1 = null;
  public b4a.example3.customlistview _customlistview1 = null;
  public de.amberhome.objects.appcompat.ACEditTextWrapper _txtmedikament = null;
  public de.amberhome.objects.appcompat.ACEditTextWrapper _txteinnahmezeit = null;
  public anywheresoftware.b4a.objects.PanelWrapper _pnlimpfungliste = null;
  public scrollinglabel _lblserumlist = null;
  public anywheresoftware.b4a.objects.LabelWrapper _lblzeitpunktlist = null;
  /**
   * Polls every 5 ms until the layout has a width, then fixes the layout size and hands over to
   * afterFirstLayout.
   */
  static class WaitForLayout
    implements Runnable
  {
    public void run()
    {
      if (medis.afterFirstLayout) {
        return;
      }
      if (medis.mostCurrent == null) {
        return;
      }
      
      // A width of 0 means the view has not been measured yet, so the check is posted again.
      if (medis.mostCurrent.layout.getWidth() == 0) {
        BA.handler.postDelayed(this, 5L);
        return;
      }
      // Pins the measured size into the layout params before the B4A code places views.
      medis.mostCurrent.layout.getLayoutParams().height = medis.mostCurrent.layout.getHeight();
      medis.mostCurrent.layout.getLayoutParams().width = medis.mostCurrent.layout.getWidth();
      medis.afterFirstLayout = true;
      medis.mostCurrent.afterFirstLayout();
    }
  }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in the process builds processBA and sets the device scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.medis");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			// An older instance still alive is finished, so only one copy of this screen stays
			// open.
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (medis).");
				previous.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity reference until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true; the helper is
        // also given wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5L);
	}
  private void afterFirstLayout() {
    // A newer instance may have become current while this one waited for layout.
    if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.medis");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL and CREATE events before the normal create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.medis", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // main's process globals are set up first, through reflection, then this activity's
        // globals, which activity_create depends on.
        initializeProcessGlobals();		
        initializeGlobals();
        
            BA.LogInfo("** Activity (medis) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to another instance becoming current; then no resume is raised
		// for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (medis) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection so that the menu is rebuilt with the items added
				// during create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items gathered here are turned into real menu entries only in onCreateOptionsMenu.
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
            // The home button is enabled only when a home-click sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true handles the menu by itself.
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
			// Lowercased with BA.cul so that the event name matches the sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A press on this item id raises activity_actionbarhomeclick and is consumed.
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
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return medis.class;
	}
    @Override
 	public boolean onKeyDown(int _keycode, android.view.KeyEvent _event) {
		if (processBA.runHook("onkeydown", this, new Object[] {_keycode, _event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and up the back key is consumed at once, and activity_keypress runs later
			// from the handler.
			if (_keycode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = _keycode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys raise the event at once, and its result decides whether the key is
				// consumed.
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
            // A null or true result consumes the key; false on the back key finishes the activity,
            // and false on another key passes it to the base class.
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
			// Same rule as key presses: null or true consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keycode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(_keycode, _event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Makes getIntent return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while the first layout is still awaited, so no pause event is raised
        // then.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (medis) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (medis) Pause event (activity is not paused). **");
        }
        // Raises activity_pause, whose sub writes medikamente.lst.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause the instance stays current and is not marked paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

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
        // During create activityBA is still null and afterFirstLayout raises the resume itself, so
        // no message is posted.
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
     * Posted by onResume; does nothing if another instance became current before it ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			medis mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (medis) Resume **");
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
        // One event per permission, with true when its result equals PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Any failure here, such as main lacking the method, is rethrown as a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Creates fresh wrappers for each new instance before activity_create loads the layout.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dsfloatingactionbutton1 = new de.amberhome.objects.FloatingActionButtonWrapper();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._txtmedikament = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txteinnahmezeit = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._pnlimpfungliste = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblserumlist = new bribevio.b4a.ice.scrollinglabel();
mostCurrent._lblzeitpunktlist = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Loads frmMedikamente and sets up the toolbar, then rebuilds the list from the file.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmMedikamente",mostCurrent.activityBA);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Medikamente"));
// Without the file the list is initialized empty; with it, the file replaces the static list,
// which the last pause or _filllistview has written.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"medikamente.lst")) {
_lsttext01 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"medikamente.lst");
 }else {
_lsttext01.Initialize();
 };
_filllistview();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Saves the list whenever the activity pauses, also when the user closes it.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"medikamente.lst",_lsttext01);
return "";
}
/**
 * Rebuilds the rows on each resume; _filllistview writes the file again as well.
 */
public static String  _activity_resume() throws Exception{
_filllistview();
return "";
}
/**
 * Builds one row panel, full width and _hoehe pixels high.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _medikament,String _einnahmezeit,int _hoehe) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_hoehe);
// The row of impfungen (name above, time below) serves for the medicine and its intake time.
_p.LoadLayout("ListItem_Impfung",mostCurrent.activityBA);
// Loading the row layout points these fields at the views just loaded, so these lines style this
// row.
mostCurrent._pnlimpfungliste.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._lblserumlist._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblserumlist._settext(_medikament);
mostCurrent._lblzeitpunktlist.setText(BA.ObjectToCharSequence(_einnahmezeit));
return _p;
}
/**
 * A tap offers edit and delete, where index 0 means edit and 1 means delete; any other result
 * leaves the list unchanged.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_selecteditem = _index;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Medikament bearbeiten","Medikament löschen"}));
switch (new com.maximus.id.id().InputList1(_lst,"Bearbeiten",mostCurrent.activityBA)) {
case 0: {
_medikament_dialog(_index);
 break; }
case 1: {
_eintrag_loeschen();
 break; }
}
;
return "";
}
public static String  _dsfloatingactionbutton1_click() throws Exception{
// The index -1 marks a new entry.
_medikament_dialog((int) (-1));
return "";
}
/**
 * The dialog diaMedikamente (medicine and intake time): a new entry for index -1, which goes in at
 * the top, else the entry at index, filled in first and replaced in its place.
 */
public static void  _medikament_dialog(int _index) throws Exception{
// Runs the state machine from state 0 until its first WaitFor.
ResumableSub_Medikament_Dialog rsub = new ResumableSub_Medikament_Dialog(null,_index);
rsub.resume(processBA, null);
}
/**
 * Each resume call runs states until a WaitFor returns; the runtime calls resume again with the
 * awaited event's values in result.
 */
public static class ResumableSub_Medikament_Dialog extends BA.ResumableSub {
public ResumableSub_Medikament_Dialog(bribevio.b4a.ice.medis parent,int _index) {
this.parent = parent;
this._index = _index;
}
bribevio.b4a.ice.medis parent;
int _index;
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _cd = null;
Object _sf = null;
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
String[] _a = null;
String _text = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_cd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog();
// The dialog's icon is one glyph drawn by _texttobitmapblack; its size is set before the dialog is
// ready.
_sf = _cd.ShowAsync("Medikament","OK","Abbrechen","",mostCurrent.activityBA,_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe814))),(float) (28)).getObject(),anywheresoftware.b4a.keywords.Common.False);
_cd.SetSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
// dialog_ready delivers the dialog panel in result[0], handled in state 9.
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_ready", processBA, this, _sf);
this.state = 9;
return;

case 9:
this.state = 1;
_dialogpanel = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
// Loading diaMedikamente points the two text fields at the dialog's views, so a new entry starts
// with them as the layout sets them.
_dialogpanel.LoadLayout("diaMedikamente",mostCurrent.activityBA);
break;

case 1:
this.state = 3;
// Only an existing entry, with index 0 or above, is copied into the fields.
if (_index>-1) { 
this.state = 2;
}break;

case 2:
this.state = 3;
// Split drops the empty text after a trailing "|", so an entry without intake time has one part.
_a = _splitentry(BA.ObjectToString(_lsttext01.Get(_index)));
mostCurrent._txtmedikament.setText(BA.ObjectToCharSequence(_a[(int) (0)]));
if (_a.length>1) { 
mostCurrent._txteinnahmezeit.setText(BA.ObjectToCharSequence(_a[(int) (1)]));
};
break;

case 3:
this.state = 10;
// dialog_result delivers the pressed button, handled in state 10.
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
return;

case 10:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = -1;
// Only OK saves, as "Medikament|Einnahmezeit".
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 5;
}break;

case 5:
this.state = 8;
// For example, "Ibuprofen" and "abends" give "Ibuprofen|abends", and an empty time gives
// "Ibuprofen|".
_text = BA.ObjectToString(mostCurrent._txtmedikament.getText())+"|"+BA.ObjectToString(mostCurrent._txteinnahmezeit.getText());
if (_index>-1) { 
this.state = 6;
}else {
this.state = 7;
}break;

case 6:
this.state = 8;
// Removing and then inserting at the same index keeps the entry's place in the list.
_lsttext01.RemoveAt(_index);
_lsttext01.InsertAt(_index,(Object)(_text));
break;

case 7:
this.state = 8;
// New entries go to index 0, so they show at the top.
_lsttext01.InsertAt((int) (0),(Object)(_text));
break;

case 8:
this.state = -1;
// Rebuilds the rows and saves the file after any change.
_filllistview();
break;
}
}
}
}
/**
 * Asks first; only "Ja" removes the entry tapped last.
 */
public static void  _eintrag_loeschen() throws Exception{
ResumableSub_Eintrag_loeschen rsub = new ResumableSub_Eintrag_loeschen(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Eintrag_loeschen extends BA.ResumableSub {
public ResumableSub_Eintrag_loeschen(bribevio.b4a.ice.medis parent) {
this.parent = parent;
}
bribevio.b4a.ice.medis parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 11;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// The name appears bold and red between the quote marks; the two Pops close the color and bold
// spans.
_cs.Append(BA.ObjectToCharSequence("Wollen Sie das Medikament\n\n»")).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(_splitentry(BA.ObjectToString(_lsttext01.Get(_selecteditem)))[(int) (0)])).Pop().Pop().Append(BA.ObjectToCharSequence("«\n\nwirklich löschen?")).PopAll();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Löschen"),"Ja","","Nein",_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))),(float) (28)),processBA,anywheresoftware.b4a.keywords.Common.False);
// msgbox_result delivers the pressed button, handled in state 11.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
return;

case 11:
this.state = -1;
_result = (Integer) result[0];
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}break;

case 6:
this.state = -1;
// The index comes from the last row tap; _filllistview then saves the shorter list.
_lsttext01.RemoveAt(_selecteditem);
_filllistview();
break;
}
}
}
}
/**
 * Rebuilds the list from _lsttext01, writes medikamente.lst and counts the entries in the subtitle.
 */
public static String  _filllistview() throws Exception{
String[] _a = null;
String _text = "";
String _einnahmezeit = "";
int _index = 0;
// Clears every row before adding them again, so rows never show twice.
mostCurrent._customlistview1._clear();
{
final int step5 = 1;
// For an empty list the limit is -1 and the loop does not run.
final int limit5 = (int) (_lsttext01.getSize()-1);
_index = (int) (0) ;
for (;_index <= limit5 ;_index = _index + step5 ) {
_text = BA.ObjectToString(_lsttext01.Get(_index));
_a = _splitentry(_text);
_einnahmezeit = "";
if (_a.length>1) { 
_einnahmezeit = _a[(int) (1)];
};
// Each row keeps the raw "name|time" text as its value, and every row is 100 dip high.
mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createlistitem(_a[(int) (0)],_einnahmezeit,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))).getObject()),(Object)(_text));
}
};
// Writes the file after every rebuild, so each edit, delete and resume saves the list.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"medikamente.lst",_lsttext01);
// Singular only for exactly one entry: 1 gives "1 Medikament", while 0 or 3 give "0 Medikamente"
// or "3 Medikamente".
if (mostCurrent._customlistview1._getsize()==1) { 
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._customlistview1._getsize())+" Medikament"));
 }else {
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._customlistview1._getsize())+" Medikamente"));
 };
return "";
}
private static String[] _splitentry(String _text) throws Exception{
// "Aspirin|morgens" splits into the two parts "Aspirin" and "morgens"; a text that splits into no
// parts, such as a lone "|", returns one empty name, so callers can always read index 0.
String[] _a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
if (_a.length==0) {
return new String[]{""};
}
return _a;
}
/**
 * Draws one glyph in black, centred on a 32 dip square bitmap, for the dialog icons.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _text,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
double _textheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 32 by 32 dip mutable bitmap; at density 2 this is 64 by 64 pixels.
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_textheight = (double) (_c.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_fontsize));
// With CENTER alignment x is the middle, and the baseline lies half the text height below the
// middle; at 64 px with a text height of 20 this gives x 32 and y 42.
_c.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
public static String  _toolbar_navigationitemclick() throws Exception{
// Closing the screen leads to onPause, and so to activity_pause, which saves the list.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
// The list is only created here; activity_create then reads it from the file or initializes it.
_lsttext01 = new anywheresoftware.b4a.objects.collections.List();
_selecteditem = (int) (-1);
return "";
}
}
