/*
 * Shows one Android form screen of a B4A app: text fields, two spinners and a checkbox whose
 * values are kept in a map file named pflegedienst.set in internal storage. Android lifecycle, key
 * and menu callbacks on the instance are turned into named events through the process-wide BA
 * object, and those events reach the static underscore handlers. The handlers reach the views only
 * through the static mostCurrent field, so they always act on whichever instance was last made
 * current. Creation has two phases: onCreate installs an empty layout and polls until it has a
 * size, and only then does afterFirstLayout build the activity BA, run the globals, and raise
 * activity_create followed by activity_resume. Stored values are loaded on create and on every
 * resume, and saved on pause and before the toolbar's up navigation finishes the screen.
 */
package bribevio.b4a.ice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACCheckBoxWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACSpinnerWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The instance that owns the window; its static fields hold state that outlives one instance, such
 * as the process BA, whether the first layout pass has finished, and the last instance that
 * paused.
 */
public class pflegedienst extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance whose views the static handlers use; set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set.
	 */
	public static pflegedienst mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a size, and reset to false by each onCreate so the
	 * poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firstTime flag of activity_create and cleared right after, so only the first
	 * creation in this process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by later instances; it carries event
	 * dispatch and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout runs, which
	 * onResume uses to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Last instance that paused without finishing; a later onCreate finishes it if it is still
     * alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the paused flag unset and keeps
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists, so the lookup is done once per instance;
     * null means it has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   public Common __c = null;
public ACToolbarLightWrapper _toolbar = null;
public ACActionBar _toolbarhelper = null;
public SnackbarWrapper _snack = null;
public LabelWrapper _lblfontawesome = null;
public LabelWrapper _lblfontmaterial = null;
/**
 * Mirrors the form: replaced by the map read from file in _loadsettings and rebuilt from the
 * fields in _savesettings.
 */
public Map _sets = null;
public ScrollViewWrapper _scrollview1 = null;
public ACEditTextWrapper _txtnamepflegedienst = null;
public ACEditTextWrapper _txtstrasse = null;
public ACEditTextWrapper _txtplz = null;
public AutoCompleteEditTextWrapper _txtwohnort = null;
public AutoCompleteEditTextWrapper _txtland = null;
public ACEditTextWrapper _txttelefon = null;
public LabelWrapper _lbltelefon = null;
public LabelWrapper _lblmobil = null;
public ACEditTextWrapper _txtmobil = null;
public ACEditTextWrapper _txtemail = null;
public LabelWrapper _lblemail = null;
public LabelWrapper _lblwebsite = null;
public ACEditTextWrapper _txtwebsite = null;
/**
 * Filled with two entries in _activity_create; what gets stored under Anrede is its selected
 * index, not its text.
 */
public ACSpinnerWrapper _spinner1 = null;
public ACEditTextWrapper _txtvorname = null;
public ACEditTextWrapper _txtnachname = null;
/**
 * Five entries, so a stored Pflegegrad index ranges from 0 to 4.
 */
public ACSpinnerWrapper _spipflegegrad = null;
public ACCheckBoxWrapper _chkdemenz = null;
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

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Made current before anything else so that WaitForLayout and afterFirstLayout act on this
        // instance.
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads its handler table and
		// display density. Later instances reuse it and instead finish an earlier instance that
		// paused without finishing.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "bribevio.b4a.ice", "bribevio.b4a.ice.pflegedienst");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pflegedienst).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout or ResumeMessage clears the flag; the shared
        // activity BA reference is dropped because it belonged to an earlier instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		// An empty layout is installed first; its size is known only after Android lays it out,
		// which is why creation continues later in WaitForLayout.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When the starter helper returns true, the layout poll is posted here with a 5 ms delay.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
/**
 * Handler for activity_create. It loads the master layout with the toolbar, loads the form layout
 * into the scroll view panel, fills the spinners and the autocomplete lists, and then loads the
 * stored values. The view fields must already hold the wrappers made by _globals.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
mostCurrent._activity.LoadLayout("frmMaster",mostCurrent.activityBA);
mostCurrent._toolbar.InitMenuListener();
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ICE Notfallinfo"));
mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence("Pflegedienst"));
mostCurrent._scrollview1.getPanel().LoadLayout("inhPflegedienst",mostCurrent.activityBA);
// The scroll view takes the height left below the toolbar; for example, a 1800 px activity with a
// 150 px toolbar gives 1650 px.
mostCurrent._scrollview1.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._toolbar.getHeight()));
// The inner panel ends at the bottom edge of _chkdemenz, so everything down to it can be scrolled
// into view; a view placed below it would be cut off.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._chkdemenz.getTop()+mostCurrent._chkdemenz.getHeight()));
mostCurrent._sets.Initialize();
// Entry order matters: stored index 0 or 1 maps to the first or second entry added here.
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Frau"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("Herr"));
mostCurrent._spipflegegrad.Add(BA.ObjectToCharSequence("Pflegegrad 1"));
mostCurrent._spipflegegrad.Add(BA.ObjectToCharSequence("Pflegegrad 2"));
mostCurrent._spipflegegrad.Add(BA.ObjectToCharSequence("Pflegegrad 3"));
mostCurrent._spipflegegrad.Add(BA.ObjectToCharSequence("Pflegegrad 4"));
mostCurrent._spipflegegrad.Add(BA.ObjectToCharSequence("Pflegegrad 5"));
// _txtplz takes digits only, while _txttelefon and _txtmobil get a phone keypad.
mostCurrent._txtplz.setInputType(anywheresoftware.b4a.objects.EditTextWrapper.INPUT_TYPE_NUMBERS);
mostCurrent._txttelefon.setInputType(anywheresoftware.b4a.objects.EditTextWrapper.INPUT_TYPE_PHONE);
mostCurrent._txtmobil.setInputType(anywheresoftware.b4a.objects.EditTextWrapper.INPUT_TYPE_PHONE);
_list = new anywheresoftware.b4a.objects.collections.List();
// Each line of the asset file de_staedte.txt becomes one suggestion for _txtwohnort.
_list = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"de_staedte.txt");
mostCurrent._txtwohnort.SetItems(processBA,_list);
mostCurrent._language._laender_auto(mostCurrent.activityBA);
mostCurrent._txtland.SetItems(processBA,anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._language._countries));
// Stored values are applied last, after the spinners hold the entries that the stored indexes
// refer to.
_loadsettings();
return "";
}
/**
 * Saves the form whenever the screen pauses, including when it is closing; the userclosed flag is
 * not consulted.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_savesettings();
return "";
}
/**
 * Reloads the stored values on each resume. Right after creation this repeats the load already
 * done by _activity_create, because afterFirstLayout raises both events.
 */
public static String  _activity_resume() throws Exception{
_loadsettings();
return "";
}
/**
 * Gives each view field a fresh wrapper on the current instance; afterFirstLayout raises this
 * before activity_create, whose handler dereferences these fields.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._snack = new SnackbarWrapper();
mostCurrent._lblfontawesome = new LabelWrapper();
mostCurrent._lblfontmaterial = new LabelWrapper();
mostCurrent._sets = new Map();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._txtnamepflegedienst = new ACEditTextWrapper();
mostCurrent._txtstrasse = new ACEditTextWrapper();
mostCurrent._txtplz = new ACEditTextWrapper();
mostCurrent._txtwohnort = new AutoCompleteEditTextWrapper();
mostCurrent._txtland = new AutoCompleteEditTextWrapper();
mostCurrent._txttelefon = new ACEditTextWrapper();
mostCurrent._lbltelefon = new LabelWrapper();
mostCurrent._lblmobil = new LabelWrapper();
mostCurrent._txtmobil = new ACEditTextWrapper();
mostCurrent._txtemail = new ACEditTextWrapper();
mostCurrent._lblemail = new LabelWrapper();
mostCurrent._lblwebsite = new LabelWrapper();
mostCurrent._txtwebsite = new ACEditTextWrapper();
mostCurrent._spinner1 = new ACSpinnerWrapper();
mostCurrent._txtvorname = new ACEditTextWrapper();
mostCurrent._txtnachname = new ACEditTextWrapper();
mostCurrent._spipflegegrad = new ACSpinnerWrapper();
mostCurrent._chkdemenz = new ACCheckBoxWrapper();
return "";
}
/**
 * Prefixes the typed text with mailto: and starts a view intent for it. Any exception from
 * building or starting the intent is recorded as the last exception, logged, and reported in a
 * long snackbar instead of propagating.
 */
public static String  _lblemail_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _email = null;
try {
_email = new anywheresoftware.b4a.objects.IntentWrapper();
_email.Initialize(_email.ACTION_VIEW,"mailto:"+BA.ObjectToString(mostCurrent._txtemail.getText()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_email.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("357212937",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Same pattern as _lblemail_click, using the _txtmobil text after tel:; for example, text 0123
 * becomes tel:0123.
 */
public static String  _lblmobil_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _tel = null;
try {
_tel = new anywheresoftware.b4a.objects.IntentWrapper();
_tel.Initialize(_tel.ACTION_VIEW,"tel:"+BA.ObjectToString(mostCurrent._txtmobil.getText()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_tel.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("357278473",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Builds a tel: view intent from _txttelefon in the same way as _lblmobil_click.
 */
public static String  _lbltelefon_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _tel = null;
try {
_tel = new anywheresoftware.b4a.objects.IntentWrapper();
_tel.Initialize(_tel.ACTION_VIEW,"tel:"+BA.ObjectToString(mostCurrent._txttelefon.getText()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_tel.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("357344009",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
public static String  _lblwebsite_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _intents = null;
try {
_intents = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intents.OpenBrowser("http://"+BA.ObjectToString(mostCurrent._txtwebsite.getText()))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("357409544",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Es ist ein Fehler aufgetreten."),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Does nothing when the file does not exist yet, as on first use; otherwise it copies the 14
 * stored keys into their views.
 */
public static String  _loadsettings() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pflegedienst.set")) { 
// The map read here replaces _sets, so keys absent from the file are absent from _sets too.
mostCurrent._sets = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pflegedienst.set");
mostCurrent._txtnamepflegedienst.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Pflegedienst"))));
mostCurrent._txtstrasse.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Strasse"))));
mostCurrent._txtplz.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("PLZ"))));
mostCurrent._txtwohnort.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Wohnort"))));
mostCurrent._txtland.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Land"))));
mostCurrent._txttelefon.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Telefon"))));
mostCurrent._txtmobil.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Mobil"))));
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("EMail"))));
mostCurrent._txtwebsite.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Website"))));
// Spinner values are stored as numbers and converted back to int indexes here.
mostCurrent._spinner1.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("Anrede")))));
mostCurrent._txtvorname.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Vorname"))));
mostCurrent._txtnachname.setText(BA.ObjectToCharSequence(mostCurrent._sets.Get((Object)("Nachname"))));
mostCurrent._spipflegegrad.setSelectedIndex((int) (BA.ObjectToNumber(mostCurrent._sets.Get((Object)("Pflegegrad")))));
// The checkbox state comes back as a boolean, matching what _savesettings stores.
mostCurrent._chkdemenz.setChecked(BA.ObjectToBoolean(mostCurrent._sets.Get((Object)("chkDemenz"))));
 };
 } 
       catch (Exception e) {
			// Any exception stops the copying at the failing key, so the fields after it keep
			// their previous content; the error is recorded and a long snackbar with an OK action
			// is shown.
			processBA.setLastException(e);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Neue Felder hinzugefügt od. Fehler!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Renders text in the typeface of _lblfontmaterial, in white, centred on a new 32 by 32 dip
 * bitmap, and returns the bitmap.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _materialtobitmap(String _text,float _ts) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _myheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(32));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_myheight = 0;
_myheight = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),(float) (_ts));
// x is the bitmap centre, and Align CENTER centres the text on it. y is the baseline, placed half
// the measured text height below the centre so that the middle of the text lands at the centre.
// For example, with a 64 px bitmap and a measured height of 20, the baseline is at 42 and the text
// spans roughly 22 to 42.
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_myheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_ts,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds _sets from the fields and writes it to pflegedienst.set in internal storage, replacing
 * the previous content. Key names here must match those read in _loadsettings exactly, or the
 * value is lost on the next load.
 */
public static String  _savesettings() throws Exception{
try {
// Clearing first drops whatever the map held from the last load, so the file gets exactly the keys
// written below.
mostCurrent._sets.Clear();
mostCurrent._sets.Put((Object)("Pflegedienst"),(Object)(mostCurrent._txtnamepflegedienst.getText()));
mostCurrent._sets.Put((Object)("Strasse"),(Object)(mostCurrent._txtstrasse.getText()));
mostCurrent._sets.Put((Object)("PLZ"),(Object)(mostCurrent._txtplz.getText()));
mostCurrent._sets.Put((Object)("Wohnort"),(Object)(mostCurrent._txtwohnort.getText()));
mostCurrent._sets.Put((Object)("Land"),(Object)(mostCurrent._txtland.getText()));
mostCurrent._sets.Put((Object)("Telefon"),(Object)(mostCurrent._txttelefon.getText()));
mostCurrent._sets.Put((Object)("Mobil"),(Object)(mostCurrent._txtmobil.getText()));
mostCurrent._sets.Put((Object)("EMail"),(Object)(mostCurrent._txtemail.getText()));
mostCurrent._sets.Put((Object)("Website"),(Object)(mostCurrent._txtwebsite.getText()));
// Spinners are stored by index, with the first entry as 0.
mostCurrent._sets.Put((Object)("Anrede"),(Object)(mostCurrent._spinner1.getSelectedIndex()));
mostCurrent._sets.Put((Object)("Vorname"),(Object)(mostCurrent._txtvorname.getText()));
mostCurrent._sets.Put((Object)("Nachname"),(Object)(mostCurrent._txtnachname.getText()));
mostCurrent._sets.Put((Object)("Pflegegrad"),(Object)(mostCurrent._spipflegegrad.getSelectedIndex()));
mostCurrent._sets.Put((Object)("chkDemenz"),(Object)(mostCurrent._chkdemenz.getChecked()));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pflegedienst.set",mostCurrent._sets);
 } 
       catch (Exception e) {
			// A failure while reading a field or writing the file is recorded and reported with a
			// long snackbar that has an OK action.
			processBA.setLastException(e);
mostCurrent._snack.Initialize(mostCurrent.activityBA,"Snack",(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToCharSequence("Fehler beim Speichern!"),mostCurrent._snack.DURATION_LONG);
mostCurrent._snack.SetAction(BA.ObjectToCharSequence("OK"));
mostCurrent._snack.Show();
 };
return "";
}
/**
 * Draws exactly as _materialtobitmap does, but uses the typeface of _lblfontawesome.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmap(String _text,float _ts) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _myheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(32));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_myheight = 0;
_myheight = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontawesome.getTypeface(),(float) (_ts));
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_myheight/(double)2),mostCurrent._lblfontawesome.getTypeface(),_ts,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Draws exactly as _materialtobitmap does, with the same typeface, but in black.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _texttobitmapblack(String _text,float _ts) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _myheight = 0;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(32));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_myheight = 0;
_myheight = _cvs.MeasureStringHeight(_text,mostCurrent._lblfontmaterial.getTypeface(),(float) (_ts));
_cvs.DrawText(mostCurrent.activityBA,_text,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_myheight/(double)2),mostCurrent._lblfontmaterial.getTypeface(),_ts,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmp;
}
/**
 * Saves and finishes; the pause that follows the finish raises activity_pause, so _savesettings
 * runs a second time.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
_savesettings();
mostCurrent._activity.Finish();
return "";
}
public static String  _snack_click() throws Exception{
return "";
}
public static String  _toolbar_menuitemclick(ACMenuItemWrapper _item) throws Exception{
return "";
}
/**
 * Enables _lblemail while _txtemail holds text and disables it once the field is empty; the two
 * length tests exclude each other, so exactly one applies. The handlers below pair _txtmobil,
 * _txttelefon and _txtwebsite with their labels the same way.
 */
public static String  _txtemail_textchanged(String _old,String _new) throws Exception{
if (_new.length()>0) { 
mostCurrent._lblemail.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_new.length()==0) { 
mostCurrent._lblemail.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _txtmobil_textchanged(String _old,String _new) throws Exception{
if (_new.length()>0) { 
mostCurrent._lblmobil.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_new.length()==0) { 
mostCurrent._lblmobil.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _txttelefon_textchanged(String _old,String _new) throws Exception{
if (_new.length()>0) { 
mostCurrent._lbltelefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_new.length()==0) { 
mostCurrent._lbltelefon.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _txtwebsite_textchanged(String _old,String _new) throws Exception{
if (_new.length()>0) { 
mostCurrent._lblwebsite.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (_new.length()==0) { 
mostCurrent._lblwebsite.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}

 /**
  * Posted by onResume to raise activity_resume on a later message. It holds its activity weakly,
  * so a queued message does not keep a closed instance alive.
  */
 private static class ResumeMessage implements Runnable{
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
                pflegedienst mc = mostCurrent;
            // Dropped when another instance, or none, became current between posting and running.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pflegedienst) Resume **");
            if (mc != mostCurrent)
                return;
                processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }
    @Override
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	 }
	 @Override 
	 public void onPause() {
		 super.onPause();
		 // _activity is null until afterFirstLayout has run, so a pause during the layout wait
		 // raises no event; a pause of an instance that is no longer current is ignored too.
		 if (_activity == null)
			 return;
		 if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (pflegedienst) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (pflegedienst) Pause event (activity is not paused). **");
        // userClosed is the activity's isFinishing flag: true when it is finishing, false when the
        // system only pauses it.
        if (mostCurrent != null)
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that stays alive is remembered, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	 }

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The remembered instance is forgotten, so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
@Override
	 public void onResume() {
		 super.onResume();
		 mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During creation afterFirstLayout raises activity_resume itself, so the posted message
        // only serves later resumes.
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
     * Raises the globals event through the handler table that processBA loaded in onCreate.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with granted true when its result
        // is 0, Android's PERMISSION_GRANTED. The same index reads both arrays, so their lengths
        // are expected to match.
        for (int i = 0;i < permissions.length;i++) {
            Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        }
            
    }

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// A hook that returns true consumes the key before any event is raised.
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On SDK 18 and later, the back key is handled in a posted message and reported as
		// consumed at once. Other keys are handled immediately and passed to Android only when the
		// handler returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			if (hk.runDirectly(keyCode))
				return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		// A null or true result consumes the key; only an explicit false lets Android handle it.
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
            return true;
		}
	return super.onKeyUp(keyCode, event);
}
/**
 * Raises activity_keypress for one key code, either directly or later as a posted Runnable using
 * kc. A null or true result counts as consumed. A false result for the back key finishes the
 * screen, so back closes it unless the handler returns true; false for any other key is returned
 * to the caller.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true)
            return true;
		else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}
	
}

      /**
       * Listener for items added through addMenuItem; it raises eventName_click with the item's
       * title as sender and always reports the click as handled.
       */
      private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener{
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
        	this.eventName = eventName;
        }
		public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
     /**
      * Collects items before onCreateOptionsMenu runs; the list is created on first use.
      */
     public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
	}
    /**
     * Enables the home button through reflection when an activity_actionbarhomeclick handler
     * exists, lets a hook take over the menu, then adds the collected items. It returns false,
     * showing no menu, when no item was ever added.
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
				// 1 is Android's SHOW_AS_ACTION_IF_ROOM, which shows the item in the bar when
				// there is room; only items flagged addToBar get it.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
			}
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the BA.cul locale before _click is appended; for
            // example, event name Mnu yields mnu_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
        }
	return true;
	 }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the home or up button; pressing it raises activity_actionbarhomeclick
    // and the press is consumed.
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
       // The event is raised only when a handler exists, and this is checked on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	/**
	 * Polls every 5 ms until the layout has a non-zero width, then fixes its size and continues
	 * creation once. For example, if the first two runs see width 0 and the third sees 1080,
	 * afterFirstLayout runs about 15 ms after the first post.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when creation has already continued or when no instance is current.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout params, fixing the layout
			// at its first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Returns if another instance became current during the layout wait.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "bribevio.b4a.ice", "bribevio.b4a.ice.pflegedienst");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before views are created for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation and CREATE on every creation,
        // and the activity wrapper is then rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "bribevio.b4a.ice.pflegedienst", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order: process globals, then the activity globals, then activity_create with isFirst,
        // then activity_resume.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pflegedienst) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If a different instance became current during activity_create, this one raises no
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pflegedienst) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection, so that items added during activity_create
        // appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
       }
	}

/**
 * Returns this class for code that refers to the screen by class.
 */
public static Class<?> getObject() {
		return pflegedienst.class;
	}
	/**
	 * Calls initializeProcessGlobals on the class named main in the application package, found by
	 * name. Any reflection failure is rethrown as a RuntimeException, so creation stops there.
	 */
	public static void initializeProcessGlobals() {
		
    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

}
