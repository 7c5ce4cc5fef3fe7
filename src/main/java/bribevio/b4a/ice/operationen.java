/*
 * Keeps a list of past operations, each one string of operation, month, year and place joined by
 * "|", shows it as list rows, and saves it to operationen.lst in internal storage. The Android
 * lifecycle methods build a BA for the process and one for the activity, wait for the first layout
 * pass, then raise the events activity_create, activity_resume and activity_pause; those load the
 * layout, read or write the file and redraw the list. Adding, editing and deleting run as
 * resumable state machines that stop at dialog events and carry on with the result, then call
 * _filllistview2 to rebuild the rows, save the file and set the toolbar subtitle. _print and
 * _teilen_click turn the same entries into HTML for printing or plain text for sharing.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.maximus.id.id;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class operationen extends AppCompatActivity implements B4AActivity{
	/**
	 * The foreground instance, set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set; the static event methods reach every view through it, so they must only
	 * run while it is non-null.
	 */
	public static operationen mostCurrent;
	/**
	 * Stops WaitForLayout from calling afterFirstLayout twice; onCreate resets it for each new
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process; it is passed on as the
	 * firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and kept across recreations of the activity;
	 * all static handlers raise events and start resumable subs through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, built only in afterFirstLayout, so it stays null while the first layout is
     * pending; onResume relies on that.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem during activity_create and turned into real menu entries in
     * onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so that the next onCreate
     * can finish it and leave only one instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.operationen");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (operationen).");
                p.finish();
            }
        }
        // The process stays marked as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the previous activity BA so that events are not routed to views of a
        // replaced instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the helper returns true, the layout poll is posted here after 5 ms; when it returns
        // false, this method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Runs once the root layout has a width. It builds the activity BA, runs the globals so the
     * view fields exist, raises activity_create, then resumes and rebuilds the options menu.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was waiting, and then
        // this stale one must not touch shared state.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.operationen");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.operationen", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: the process globals run before the instance globals, and _globals must
        // create _toolbar, _ime1 and the other wrappers before _activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (operationen) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can leave this instance no longer current, and then resume is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (operationen) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so that the items added in activity_create
        // show up.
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
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
        // With no items collected, false is returned and no menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged for the bar
                        // show as toolbar icons when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The lower-cased event name gets "_click" added when tapped; for example the item
            // created with event "Drucken" raises drucken_click, which runs _drucken_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection; other ids
        // fall back to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returns true even after the hook, so the menu stays visible.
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
        // The event is raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private static void initializeGlobals() {
        // Raising "globals" runs _globals, which recreates the view wrappers and resets the print
        // font sizes on every activity creation.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    /**
     * Calls initializeProcessGlobals of the package's main class through reflection; any failure,
     * including a missing class or method, is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Polls every 5 ms until the current instance's layout has a non-zero width. It then pins the
     * layout params to the measured size and sets the flag before calling afterFirstLayout, so
     * later posts of this runnable return at once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // onPause may have cleared the current instance between polls.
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
 * Loads frmOperationen and adds two icon items for the bar, Drucken and Teilen, drawn by
 * _materialtobitmap. It also adds two text-only items, groesse and groesse_reset, which are kept
 * off the bar. Then it sets up the toolbar, loads the stored entries and draws them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmOperationen",mostCurrent.activityBA);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Drucken",(android.graphics.Bitmap)(_materialtobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe555))),(float) (28)).getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"Teilen",(android.graphics.Bitmap)(_materialtobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe80d))),(float) (28)).getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Schriftgröße auf Ausdruck"),"groesse",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Schriftgröße zurücksetzen"),"groesse_reset",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Operationen"));
// ReadList gives one entry per line of the file; without the file the list from _process_globals
// is initialized empty, so later Get, InsertAt and getSize calls work on a ready list.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"operationen.lst")) { 
_lsttext01 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"operationen.lst");
 }else {
_lsttext01.Initialize();
 };
_filllistview2();
// The IME object is needed later to hide the keyboard after a dialog.
mostCurrent._ime1.Initialize("IME1");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Saving on every pause keeps the file up to date even when the activity is closed without going
// through the toolbar.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"operationen.lst",_lsttext01);
return "";
}
public static String  _activity_resume() throws Exception{
// On the first start this runs right after activity_create too, so the rows are built twice then.
_filllistview2();
return "";
}
/**
 * Builds one list row: a full-width panel of the given height with ListItem_OP loaded into it.
 * _filllistview2 passes 136 dip.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _txtoperation,String _txtwann,String _txtwo,int _panelhoehe) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_panelhoehe);
_pnl.LoadLayout("ListItem_OP",mostCurrent.activityBA);
// These label and panel fields are filled from the layout just loaded, so these steps must come
// after LoadLayout; each call moves the fields on to the newest row.
mostCurrent._pnlopliste.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._lbloperationlist._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lbloperationlist._settext(_txtoperation);
mostCurrent._lblwannlist.setText(BA.ObjectToCharSequence(_txtwann));
mostCurrent._lblwolist._settext(_txtwo);
mostCurrent._lblwolist._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (117),(int) (117),(int) (117)));
return _pnl;
}
/**
 * Stores the tapped index for deleting, then shows a two-choice list. The value returned picks the
 * branch: 0 edits the entry, 1 deletes it, and any other value leaves the list unchanged.
 */
public static String  _customlistview1_itemclick(int _position,Object _value) throws Exception{
_selecteditem = _position;
anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Operation bearbeiten","Operation löschen"}));
id _iv = new id();
switch (_iv.InputList1(_l,"Bearbeiten",mostCurrent.activityBA)) {
case 0: {
// Editing reads its index from this field, while deleting uses _selecteditem.
_position_listboxeintrag = _position;
_op_bearbeiten();
 break; }
case 1: {
_eintrag_loeschen2();
 break; }
}
;
return "";
}
public static String  _drucken_click() throws Exception{
// The printer is initialized again on every tap before _print hands it the HTML.
mostCurrent._printer.Initialize(mostCurrent.activityBA,"");
_print();
return "";
}
/**
 * Starts the add-entry state machine; resume runs until the first WaitFor and then returns, and
 * the rest runs when the dialog events arrive.
 */
public static void  _dsfloatingactionbutton1_click() throws Exception{
ResumableSub_DSFloatingActionButton1_Click rsub = new ResumableSub_DSFloatingActionButton1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Add-entry dialog as a state machine: each WaitFor is followed by a return, and resume is called
 * again with the event's data in result and continues at the saved state.
 */
public static class ResumableSub_DSFloatingActionButton1_Click extends BA.ResumableSub {
public ResumableSub_DSFloatingActionButton1_Click(operationen parent) {
this.parent = parent;
}
operationen parent;
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
anywheresoftware.b4a.objects.collections.List _stadt = null;
int _result = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _cd = null;
Object _sf = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("353280770","Floating Action Button clicked",0);
_cd = new InputDialog.CustomLayoutDialog();
// Shows the custom dialog without blocking, sized to 90 % of the screen width and 70 % of its
// height; _sf identifies this dialog so the waits below only react to its events.
_sf = _cd.ShowAsync("Operation","OK","Abbrechen","",mostCurrent.activityBA,_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3f3))),(float) (28)).getObject(),anywheresoftware.b4a.keywords.Common.False);
_cd.SetSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_ready", processBA, this, _sf);
this.state = 13;
return;
// dialog_ready delivers the dialog's content panel; loading diaOperationen into it fills the field
// wrappers used below.
case 13:
this.state = 1;
_dialogpanel = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
;
_dialogpanel.LoadLayout("diaOperationen",mostCurrent.activityBA);
_stadt = new anywheresoftware.b4a.objects.collections.List();
_stadt.Initialize();
// ReadList replaces the list initialized just above, so the city suggestions come straight from
// the asset file de_staedte.txt.
_stadt = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"de_staedte.txt");
mostCurrent._txtwo.SetItems(processBA,_stadt);
mostCurrent._pmmonat._setstringitems(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("Januar"),(Object)("Februar"),(Object)("März"),(Object)("April"),(Object)("Mai"),(Object)("Juni"),(Object)("Juli"),(Object)("August"),(Object)("September"),(Object)("Oktober"),(Object)("November"),(Object)("Dezember")}));
// With no grouping character and no fractions, the year picker shows a plain whole number without
// separators.
mostCurrent._pmjahr._formatter._getdefaultformat().GroupingCharacter = "";
mostCurrent._pmjahr._formatter._getdefaultformat().MinimumFractions = 0;
mostCurrent._pmjahr._formatter._getdefaultformat().MaximumFractions = 0;
// Years run from 1900 to the current year in steps of 1; month and year start at today's values.
mostCurrent._pmjahr._setnumericrange(1900,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),1);
mostCurrent._pmmonat._setselectedvalue(mostCurrent._dateutils._getmonthname /*String*/ (mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._pmjahr._setselectedvalue(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 14;
return;
case 14:
this.state = 1;
_result = (Integer) result[0];
;
break;

// POSITIVE saves, CANCEL leaves through state 11, and any other result goes to state 12 and ends
// without saving.
case 1:
this.state = 12;
if (_result == DialogResponse.POSITIVE) {
this.state = 3;
}
else if (_result == DialogResponse.CANCEL) {
this.state = 11;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("353280799","OK wurde gedrückt",0);
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
break;

case 4:
this.state = 9;
// An empty place is replaced so that the fourth field is never empty when rows are later split and
// indexed at 3.
if (mostCurrent._txtwo.getText().length()==0) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
mostCurrent._txtwo.setText(BA.ObjectToCharSequence("nicht bekannt"));
break;

case 9:
this.state = 12;
// The new entry goes to index 0, so the newest shows at the top. NumberFormat2 with 4, 0, 0 and no
// grouping writes the year as a whole number of at least four digits, and the fields are joined
// with "|" in the order operation, month, year, place.
_lsttext01.InsertAt((int) (0),BA.ObjectToString(mostCurrent._txtoperation.getText())+"|"+BA.ObjectToString(mostCurrent._pmmonat._getselectedvalue())+"|"+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._pmjahr._getselectedvalue()),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"|"+BA.ObjectToString(mostCurrent._txtwo.getText()));
_filllistview2();
break;

// Cancelling ends the sub without changing the list.
case 11:
this.state = 12;
return;

case 12:
this.state = -1;
break;
            }
        }
    }
}
public static void  _eintrag_loeschen2() throws Exception{
// Starts the confirm-and-delete state machine for the entry at _selecteditem.
ResumableSub_Eintrag_loeschen2 rsub = new ResumableSub_Eintrag_loeschen2(null);
rsub.resume(processBA, null);
}
/**
 * Asks for confirmation with the operation's name highlighted, then removes the entry at
 * _selecteditem and redraws. Without a valid selection it shows an error snackbar instead.
 */
public static class ResumableSub_Eintrag_loeschen2 extends BA.ResumableSub {
public ResumableSub_Eintrag_loeschen2(operationen parent) {
this.parent = parent;
}
operationen parent;
String[] _a = null;
String _text = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
state = 1;
_a = new String[(int) (0)];
java.util.Arrays.fill(_a,"");
_text = "";
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_text = BA.ObjectToString(_lsttext01.Get(_selecteditem));
_a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
_cs.Initialize();
// The first field is set bold and red between the quote marks; the two Pop calls close the color
// and the bold before the closing text.
_cs.Append(BA.ObjectToCharSequence("Wollen Sie die Operation\n\n»")).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(_a[(int) (0)])).Pop().Pop().Append(BA.ObjectToCharSequence("«\n\nwirklich löschen?")).PopAll();
break;

case 1:
this.state = 10;
// _process_globals sets the index to -1, which means no row has been chosen yet.
if (_selecteditem>-1) { 
this.state = 3;
}else {
this.state = 9;
}
break;

case 3:
this.state = 4;
// The cancel text is empty, so only "Ja" and "Nein" are offered; the answer arrives through
// msgbox_result.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Löschen"),"Ja","","Nein",_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))),(float) (28)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
;
break;

case 4:
this.state = 7;
// Only "Ja" deletes; "Nein" or closing the box leaves the list unchanged.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// RemoveAt shifts every later entry down by one; _filllistview2 then redraws and also writes the
// shorter list to the file.
_lsttext01.RemoveAt(_selecteditem);
_filllistview2();
break;

case 7:
this.state = 10;
;
break;

case 9:
this.state = 10;
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Löschen!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
return;

case 10:
this.state = -1;
;
break;
            }
        }
    }
}
public static void  _filllistview2() throws Exception{
// Rebuilds the rows; it normally finishes inside this call and only stops to wait when its error
// path shows a message box.
ResumableSub_FillListView2 rsub = new ResumableSub_FillListView2(null);
rsub.resume(processBA, null);
}
/**
 * Clears the list view, adds one row per stored entry, saves the list and sets the subtitle to the
 * count. Any exception thrown on that path sends the machine to its error states through
 * catchState.
 */
public static class ResumableSub_FillListView2 extends BA.ResumableSub {
public ResumableSub_FillListView2(operationen parent) {
this.parent = parent;
}
operationen parent;
String[] _a = null;
String _text = "";
int _index = 0;
int _result = 0;
int step5;
int limit5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
state = 1;
this.state = 24;
// From here on an exception jumps to state 17 instead of leaving resume.
this.catchState = 17;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 17;
_a = new String[(int) (0)];
java.util.Arrays.fill(_a,"");
_text = "";
mostCurrent._customlistview1._clear();
break;

case 4:
this.state = 7;
this.step5 = 1;
// The loop runs from 0 to size - 1; with 3 entries the indices are 0, 1 and 2, and with an empty
// list the limit is -1, so no row is added.
this.limit5 = (int) (_lsttext01.getSize()-1);
_index = (int) (0) ;
this.state = 25;
break;
case 25:
this.state = 7;
// Loop test: while the index is within the limit the body (state 6) runs, otherwise the loop ends
// at state 7.
if ((step5 > 0 && _index <= limit5) || (step5 < 0 && _index >= limit5)) this.state = 6;
break;
case 26:
this.state = 25;
// Loop step: adds 1 and goes back to the test.
_index = ((int)(0 + _index + step5)) ;
break;

case 6:
this.state = 26;
// Each entry is stored as "operation|month|year|place"
_text = BA.ObjectToString(_lsttext01.Get(_index));
_a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
// The second label shows month and year together, for example "Mai" and a year as "Mai <year>",
// and the whole raw entry string is stored as the row's value.
mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_createlistitem(_a[(int) (0)],_a[(int) (1)]+" "+_a[(int) (2)],_a[(int) (3)],(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (136)))).getObject()))),(Object)(_text));
break;

case 7:
this.state = 8;
;
// Writing after every rebuild makes each add, edit and delete reach the file at once.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"operationen.lst",_lsttext01);
break;

case 8:
this.state = 15;
// Only a count of exactly one uses the singular: 0 gives "0 Operationen", 1 gives "1 Operation", 3
// gives "3 Operationen".
if (mostCurrent._customlistview1._getsize()==0) { 
this.state = 10;
}else if (mostCurrent._customlistview1._getsize()==1) { 
this.state = 12;
}else if (mostCurrent._customlistview1._getsize()>1) { 
this.state = 14;
}
break;

case 10:
this.state = 15;
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._customlistview1._getsize())+" Operationen"));
break;

case 12:
this.state = 15;
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._customlistview1._getsize())+" Operation"));
break;

case 14:
this.state = 15;
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._customlistview1._getsize())+" Operationen"));
break;

case 15:
this.state = 24;
;
break;

// Error path: catchState is reset first so that an exception here is rethrown. The message box
// shows and logs the exception text, then the sub waits for the answer.
case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Es ist ein unerwarteter Fehler in der Operationsliste aufgetreten. Bitte entschuldigen Sie diese Unannehmlichkeit."+"\n"+"\n"+"Das Fenster wird nun geschlossen. Drücken Sie im nächsten Fenster bitte lange auf den Button »Operationen«, um die Liste zu löschen."+"\n"+"\n"+"Der aufgetretene Fehler lautet:"+"\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA))),BA.ObjectToCharSequence("Fehler"),processBA);
anywheresoftware.b4a.keywords.Common.LogImpl("353608486",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 18;
_result = (Integer) result[0];
;
break;

case 18:
this.state = 23;
// Only the positive button closes the activity; any other answer leaves it open with whatever rows
// were added.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 20;
}
break;

case 20:
this.state = 23;
mostCurrent._activity.Finish();
break;

case 23:
this.state = 24;
;
break;

case 24:
this.state = -1;
this.catchState = 0;
;
break;
            }
        }
    }
    catch (Exception e) {
    	if (this.catchState == 0)
    		throw e;
    	else {
    		this.state = this.catchState;
    		processBA.setLastException(e);
    	}
    }
    }
}
}
/**
 * Runs on each activity creation and creates fresh wrappers for the view and helper fields. It
 * also sets the print font sizes back to 24 and 16; these are strings because they are pasted into
 * CSS as pixel values.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._snack = new de.amberhome.objects.SnackbarWrapper();
_schriftgroesse = "24";
_schriftgroesse2 = "16";
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._printer = new anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer();
mostCurrent._id1 = new b4a.example.intentid();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontmaterial = new anywheresoftware.b4a.objects.LabelWrapper();
_position_listboxeintrag = 0;
mostCurrent._dsfloatingactionbutton1 = new de.amberhome.objects.FloatingActionButtonWrapper();
mostCurrent._txtoperation = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._txtwo = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._pmmonat = new b4xplusminus();
mostCurrent._pmjahr = new b4xplusminus();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._lbloperationlist = new scrollinglabel();
mostCurrent._lblwannlist = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwolist = new scrollinglabel();
mostCurrent._pnlopliste = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Asks for two print font sizes in two blocking number dialogs, one for the operation name and one
 * for time and place.
 */
public static String  _groesse_click() throws Exception{
InputDialog _groesse = new InputDialog();
_groesse.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_groesse.setInputType(_groesse.INPUT_TYPE_NUMBERS);
_groesse.setInput(_schriftgroesse);
String _antwort = BA.NumberToString(_groesse.Show("Geben Sie hier die Schriftgröße der Operationsbezeichnung auf dem Ausdruck ein."+"\n","Schriftgröße 1 von 2","OK","Abbr.","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe262))),(float) (28)).getObject())));
// The integer response is compared in its string form; only OK stores the typed text, and Cancel
// on the first dialog skips the second one.
if (_antwort.equals(BA.NumberToString(DialogResponse.POSITIVE))) {
_schriftgroesse = _groesse.getInput();
}
if (_antwort.equals(BA.NumberToString(DialogResponse.CANCEL))) {
return "";
}
InputDialog _groesse2 = new InputDialog();
_groesse2.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_groesse2.setInputType(_groesse2.INPUT_TYPE_NUMBERS);
_groesse2.setInput(_schriftgroesse2);
String _antwort2 = BA.NumberToString(_groesse2.Show("Geben Sie hier die Schriftgröße des Zeitpunkts und Ort auf dem Ausdruck ein."+"\n","Schriftgröße 2 von 2","OK","Abbr.","",mostCurrent.activityBA,(android.graphics.Bitmap)(_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe262))),(float) (28)).getObject())));
if (_antwort2.equals(BA.NumberToString(DialogResponse.POSITIVE))) {
_schriftgroesse2 = _groesse2.getInput();
}
if (_antwort2.equals(BA.NumberToString(DialogResponse.CANCEL))) {
return "";
}
return "";
}
public static String  _groesse_reset_click() throws Exception{
// Puts back the same defaults as _globals and confirms this with a snackbar.
_schriftgroesse = "24";
_schriftgroesse2 = "16";
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Schriftgröße zurückgesetzt!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
return "";
}
/**
 * Draws one glyph in white, centered on a 32×32 dip bitmap, using the typeface of
 * _lblfontmaterial.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _text,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
double _textheight = _c.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_fontsize);
// The baseline is half the height plus half the text height, which centers the glyph vertically;
// at 64 px with a measured height of 40 px it lands at y = 32 + 20 = 52.
_c.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
public static void  _op_bearbeiten() throws Exception{
// Starts the edit state machine for the entry at _position_listboxeintrag.
ResumableSub_OP_bearbeiten rsub = new ResumableSub_OP_bearbeiten(null);
rsub.resume(processBA, null);
}
/**
 * Same dialog as adding, filled with the chosen entry; on OK the entry is replaced at the same
 * index.
 */
public static class ResumableSub_OP_bearbeiten extends BA.ResumableSub {
public ResumableSub_OP_bearbeiten(operationen parent) {
this.parent = parent;
}
operationen parent;
String[] _a = null;
String _text = "";
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _cd = null;
Object _sf = null;
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
anywheresoftware.b4a.objects.collections.List _stadt = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
state = 1;
_a = new String[(int) (0)];
java.util.Arrays.fill(_a,"");
_text = "";
_text = BA.ObjectToString(_lsttext01.Get(_position_listboxeintrag));
// The entry splits into operation, month, year and place; the log shows the first three.
_a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
anywheresoftware.b4a.keywords.Common.LogImpl("353739529",_a[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+_a[(int) (1)]+anywheresoftware.b4a.keywords.Common.CRLF+_a[(int) (2)],0);
_cd = new InputDialog.CustomLayoutDialog();
_sf = _cd.ShowAsync("Operation","OK","Abbrechen","",mostCurrent.activityBA,_texttobitmapblack(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3f3))),(float) (28)).getObject(),anywheresoftware.b4a.keywords.Common.False);
_cd.SetSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_ready", processBA, this, _sf);
this.state = 13;
return;
case 13:
this.state = 1;
_dialogpanel = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
;
_dialogpanel.LoadLayout("diaOperationen",mostCurrent.activityBA);
_stadt = new anywheresoftware.b4a.objects.collections.List();
_stadt.Initialize();
_stadt = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"de_staedte.txt");
mostCurrent._txtwo.SetItems(processBA,_stadt);
mostCurrent._pmmonat._setstringitems(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("Januar"),(Object)("Februar"),(Object)("März"),(Object)("April"),(Object)("Mai"),(Object)("Juni"),(Object)("Juli"),(Object)("August"),(Object)("September"),(Object)("Oktober"),(Object)("November"),(Object)("Dezember")}));
mostCurrent._pmjahr._formatter._getdefaultformat().GroupingCharacter = "";
mostCurrent._pmjahr._formatter._getdefaultformat().MinimumFractions = 0;
mostCurrent._pmjahr._formatter._getdefaultformat().MaximumFractions = 0;
mostCurrent._pmjahr._setnumericrange(1900,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),1);
mostCurrent._pmmonat._setselectedvalue(mostCurrent._dateutils._getmonthname /*String*/ (mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._pmjahr._setselectedvalue(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Runs after the picker items and ranges are set up, so the stored month and year can be selected;
// these values replace today's defaults set just above.
mostCurrent._txtoperation.setText(BA.ObjectToCharSequence(_a[(int) (0)]));
mostCurrent._pmmonat._setselectedvalue(_a[(int) (1)]);
mostCurrent._pmjahr._setselectedvalue(_a[(int) (2)]);
mostCurrent._txtwo.setText(BA.ObjectToCharSequence(_a[(int) (3)]));
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 14;
return;
case 14:
this.state = 1;
_result = (Integer) result[0];
;
break;

// POSITIVE saves, CANCEL leaves through state 11, and any other result ends without changes.
case 1:
this.state = 12;
if (_result == DialogResponse.POSITIVE) {
this.state = 3;
}
else if (_result == DialogResponse.CANCEL) {
this.state = 11;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("353739565","OK wurde gedrückt",0);
break;

case 4:
this.state = 9;
if (mostCurrent._txtwo.getText().length()==0) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
mostCurrent._txtwo.setText(BA.ObjectToCharSequence("nicht bekannt"));
break;

case 9:
this.state = 12;
// Removing and inserting at the same index keeps the entry's place in the list; the new string is
// built the same way as when adding.
_lsttext01.RemoveAt(_position_listboxeintrag);
_lsttext01.InsertAt(_position_listboxeintrag,BA.ObjectToString(mostCurrent._txtoperation.getText())+"|"+BA.ObjectToString(mostCurrent._pmmonat._getselectedvalue())+"|"+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._pmjahr._getselectedvalue()),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"|"+BA.ObjectToString(mostCurrent._txtwo.getText()));
_filllistview2();
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
break;

case 11:
this.state = 12;
return;

case 12:
this.state = -1;
;
break;
            }
        }
    }
}
public static String  _print() throws Exception{
// Builds one HTML paragraph per entry, then prints it under a header with the patient's name and
// birth date and over a footer with images from the assets.
String _printtext = "";
String[] _a = new String[(int) (0)];
java.util.Arrays.fill(_a,"");
String _text = "";
int _i = 0;
{
final int step6 = 1;
final int limit6 = (int) (_lsttext01.getSize()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_text = BA.ObjectToString(_lsttext01.Get(_i));
_a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
// Font sizes go in as pixels, so "24" becomes font-size: 24px; each entry ends with an <hr> rule.
_printtext = _printtext+"<p>"+"<span style='font-size: "+_schriftgroesse+"px;'><strong><span style='color: rgb(184, 49, 47);'>"+_a[(int) (0)]+"</span></strong></span>"+"<br><span style='font-size: "+_schriftgroesse2+"px;'><em><span style='color: rgb(124, 112, 107);'>Zeitpunkt: <b>"+_a[(int) (1)]+" "+_a[(int) (2)]+"</b><br/>"+"Ort: <b>"+_a[(int) (3)]+"</b></span></em></span></p>"+"<hr>";
 }
};
// Called before the patient fields are read into the header.
variablen._patient(mostCurrent.activityBA);
mostCurrent._printer.PrintHtml("job",
        "<h1>Operationen</h1><br/>Von: " + Common.SmartStringFormatter("", variablen._patvorname)
        + " " + Common.SmartStringFormatter("", variablen._patnachname)
        + "<br/>Geburtsdatum: " + Common.SmartStringFormatter("", variablen._patgeburtstag)
        + "<br/><br/><hr>\n\t\n" + Common.SmartStringFormatter("", _printtext)
        + "\n\n<br/>\n<table width=\"100%\">\n    <tbody>\n        <tr>\n            <td><img src=\""
        + Common.SmartStringFormatter("", B4XViewWrapper.XUI.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "ICE5_Icon_print64.png"))
        + "\"><img src=\""
        + Common.SmartStringFormatter("", B4XViewWrapper.XUI.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "ICE6_QR.jpg"))
        + "\"></td>\n            <td><strong><span style=\"color: rgb(209, 72, 65);\">ICE Notfallinfo "
        + Common.SmartStringFormatter("", main._version)
        + "</span></strong><br><span style=\"font-size: 14px;\">f&uuml;r Android&trade; Endger&auml;te</span></td>\n            <td>&nbsp;<center><img src=\""
        + Common.SmartStringFormatter("", B4XViewWrapper.XUI.FileUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "google-play-badge.png"))
        + "\"></center>\n                <div style=\"text-align: center;\"><span style=\"font-size: 8px;\">Google Play and the Google Play logo are trademarks of Google LLC. </span></div>\n            </td>\n        </tr>\n    </tbody>\n</table>\n\n");
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process. The list is created here but only made ready in _activity_create, and -1
// marks that no row has been chosen yet.
_lsttext01 = new anywheresoftware.b4a.objects.collections.List();
_selecteditem = -1;
return "";
}
/**
 * Builds a plain-text version of all entries, separated by CRLF and a dashed line, with the
 * patient header and a closing note, and passes it to _id1._v6 with True as the second argument.
 */
public static String  _teilen_click() throws Exception{
String[] _a = new String[(int) (0)];
java.util.Arrays.fill(_a,"");
String _text = "";
String _inhalt = "";
int _i = 0;
{
final int step4 = 1;
final int limit4 = (int) (_lsttext01.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_text = BA.ObjectToString(_lsttext01.Get(_i));
_a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
_inhalt = _inhalt+_a[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+"Zeitpunkt: "+_a[(int) (1)]+" "+_a[(int) (2)]+anywheresoftware.b4a.keywords.Common.CRLF+"Ort: "+_a[(int) (3)]+anywheresoftware.b4a.keywords.Common.CRLF+"------------------------------"+anywheresoftware.b4a.keywords.Common.CRLF;
 }
};
variablen._patient(mostCurrent.activityBA);
mostCurrent._id1._initialize(processBA);
mostCurrent._id1._v6("Operationen"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Von: "+variablen._patvorname+" "+variablen._patnachname+anywheresoftware.b4a.keywords.Common.CRLF+"Geburtsdatum: "+variablen._patgeburtstag+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_inhalt+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Erstellt mit »ICE Notfallinfo« für Android™ Endgeräte."+anywheresoftware.b4a.keywords.Common.CRLF+"👉 https://play.google.com/store/apps/details?id=bribevio.b4a.ice 👈",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Like _materialtobitmap, but uses the typeface of _lblfontawesome.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _text,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
double _textheight = _c.MeasureStringHeight(_text,mostCurrent._lblfontawesome.getTypeface(),_fontsize);
_c.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontawesome.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Like _materialtobitmap, but draws in black; it makes the icons for the dialogs and message
 * boxes.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _text,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
double _textheight = _c.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),_fontsize);
_c.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_textheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_fontsize,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
return _bmp;
}
public static String  _toolbar_navigationitemclick() throws Exception{
// Saves before closing, so leaving through the toolbar's up arrow keeps all changes.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"operationen.lst",_lsttext01);
mostCurrent._activity.Finish();
return "";
}
/**
 * Empty targets for the event names that the resumable subs wait for with WaitFor; the data
 * reaches the waiting sub, not these bodies.
 */
public static void  _dialog_ready(anywheresoftware.b4a.objects.PanelWrapper _dialogpanel) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _snack_click() throws Exception{
return "";
}
public static String  _toolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
return "";
}

/**
 * Caches whether a key handler exists; the value stays null until the first key event and is
 * looked up only once.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new operationen.HandleKeyDelayed();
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

@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * Runs activity_keypress for a key code, now or later through the handler.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A result of null or true consumes the key; false on the back key finishes the
			// activity here, since the default handling has already been bypassed.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it and not the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (operationen) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (operationen) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so that a later onCreate does not try to finish this instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Taking over mostCurrent lets the static handlers reach this instance's views again.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Hands the result to processBA before the hook sees it.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
    /**
     * Raises activity_resume after the current message, but only if the instance it was made for
     * is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            operationen mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (operationen) Resume **");
		    // The log call above may let mostCurrent change, so it is checked again before raising
		    // the event.
		    if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Raises "<event>_click" with the item's title as sender and always consumes the tap.
		 */
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return operationen.class;
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public de.amberhome.objects.SnackbarWrapper _snack = null;
/**
 * Print font sizes in pixels, kept as text; set by _globals, _groesse_click and
 * _groesse_reset_click.
 */
public static String _schriftgroesse = "";
public static String _schriftgroesse2 = "";
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer _printer = null;
public b4a.example.intentid _id1 = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontmaterial = null;
/**
 * The stored entries in display order, index 0 at the top, each joined with "|" from four fields;
 * the file is written from this list.
 */
public static anywheresoftware.b4a.objects.collections.List _lsttext01 = null;
/**
 * Index of the entry being edited, set by _customlistview1_itemclick before _op_bearbeiten runs.
 */
public static int _position_listboxeintrag = 0;
/**
 * Index of the last tapped row, used by the delete machine; -1 until a row is tapped.
 */
public static int _selecteditem = 0;
public de.amberhome.objects.FloatingActionButtonWrapper _dsfloatingactionbutton1 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _txtoperation = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _txtwo = null;
public b4xplusminus _pmmonat = null;
public b4xplusminus _pmjahr = null;
public b4a.example3.customlistview _customlistview1 = null;
public scrollinglabel _lbloperationlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwannlist = null;
public scrollinglabel _lblwolist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlopliste = null;
public b4a.example.dateutils _dateutils = null;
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
public ortung _ortung = null;
public pdfreader _pdfreader = null;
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
}
