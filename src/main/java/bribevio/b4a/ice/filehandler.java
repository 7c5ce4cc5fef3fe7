/*
 * Lets the user pick a PDF or ZIP file through the system content chooser and returns the outcome
 * as a _loadresult record. It can also start a create-document request for a backup ZIP. Load2 and
 * LoadBackups are resumable subs. Their first resume shows the chooser and suspends on the
 * cc_result event. When the event is raised, they resume with its arguments, build the record,
 * call _extractinformationfromuri on success, and complete with the record. _initialize must run
 * first, since it creates the ba that every resumable sub and event proxy uses.
 */
package bribevio.b4a.ice;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class filehandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method map, loaded from this class on the first initialization of any instance
     * and then shared by all later instances through the BA constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, but the globals step below runs on every call,
        // so a second _initialize resets _ion and _oldintent.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "bribevio.b4a.ice.filehandler");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked directly through reflection; otherwise it is
        // raised through ba as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", bribevio.b4a.ice.filehandler.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the activity-result event proxy created in _startactivityforresult; _class_globals sets it
 * to a placeholder object.
 */
public Object _ion = null;
/**
 * The last intent accepted by _isrelevantintent, kept so the same intent is rejected when it
 * arrives again.
 */
public anywheresoftware.b4a.objects.IntentWrapper _oldintent = null;
/**
 * None of these module fields is read by the methods of this class.
 */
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
public String  _class_globals() throws Exception{
_ion = new Object();
// A new, uninitialized wrapper means no intent has been accepted yet, so the first initialized
// VIEW intent will pass the duplicate check.
_oldintent = new anywheresoftware.b4a.objects.IntentWrapper();
return "";
}
/**
 * Initialize runs before the three chooser values are copied in, so RealName, Size, Modified and
 * MimeType start at "" or 0 in the returned record.
 */
public bribevio.b4a.ice.filehandler._loadresult  _createloadresult(boolean _success,String _dir,String _filename) throws Exception{
bribevio.b4a.ice.filehandler._loadresult _r = null;
_r = new bribevio.b4a.ice.filehandler._loadresult();
_r.Initialize();
_r.Success = _success;
_r.Dir = _dir;
_r.FileName = _filename;
return _r;
}
/**
 * Calls this instance's getBA method through JavaObject reflection and returns the BA object
 * untyped; _startactivityforresult wraps it again to reach startActivityForResult.
 */
public Object  _getba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(this));
return _jo.RunMethod("getBA",(Object[])(__c.Null));
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public boolean  _isrelevantintent(anywheresoftware.b4a.objects.IntentWrapper _i) throws Exception{
// Only a new, initialized VIEW intent is relevant; it is remembered so it is handled once
if (_i.IsInitialized()==__c.False || (_i.equals((Object)(_oldintent))) || (_i.getAction().equals(BA.ObjectToString("android.intent.action.VIEW")))==__c.False) { 
// For example, a MAIN intent returns False and leaves _oldintent unchanged. A first VIEW intent X
// returns True and is stored, and passing X again returns False because it equals _oldintent.
return __c.False;
 };
_oldintent = _i;
return __c.True;
}
/**
 * The first resume runs synchronously until the WaitFor in state 0. The returned wrapper lets the
 * caller wait for the completed _loadresult.
 */
public Common.ResumableSubWrapper  _load2() throws Exception{
ResumableSub_Load2 rsub = new ResumableSub_Load2(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State values: 0 shows the chooser, 7 reads the event arguments, 1 tests Success, 3 extracts file
 * details, 6 completes with the record, and -1 ends.
 */
public static class ResumableSub_Load2 extends BA.ResumableSub {
public ResumableSub_Load2(bribevio.b4a.ice.filehandler parent) {
this.parent = parent;
}
bribevio.b4a.ice.filehandler parent;
anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
boolean _success = false;
String _dir = "";
String _filename = "";
bribevio.b4a.ice.filehandler._loadresult _res = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_cc.Initialize("cc");
// The chooser lists only PDF content and shows the given title.
_cc.Show(ba,"application/pdf","PDF-Datei auswählen");
// continues in state 7 once cc_Result is raised
Common.WaitFor("cc_result", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
// The result array holds the cc_result arguments in their declared order: success flag, directory
// and file name.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
_res = parent._createloadresult(_success,_dir,_filename);
break;

case 1:
this.state = 6;
// When the chooser reports no success, state 3 is skipped and the record is returned with only
// Success, Dir and FileName set from the event.
if (_res.Success) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
// The chosen FileName is passed as the URI, together with the record itself, so the callee can
// write further fields into it.
parent._extractinformationfromuri(_res.FileName,_res);
break;

case 6:
this.state = -1;
// Hands the record to whatever is waiting on this resumable sub.
Common.ReturnFromResumableSub(this,_res);
return;
            }
        }
    }
}
/**
 * Follows the same state flow as _load2, but the chooser filters for application/zip.
 */
public Common.ResumableSubWrapper  _loadbackups() throws Exception{
ResumableSub_LoadBackups rsub = new ResumableSub_LoadBackups(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_LoadBackups extends BA.ResumableSub {
public ResumableSub_LoadBackups(bribevio.b4a.ice.filehandler parent) {
this.parent = parent;
}
bribevio.b4a.ice.filehandler parent;
anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
boolean _success = false;
String _dir = "";
String _filename = "";
bribevio.b4a.ice.filehandler._loadresult _res = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_cc.Initialize("cc");
_cc.Show(ba,"application/zip","ZIP-Datei auswählen");
// continues in state 7 once cc_Result is raised
Common.WaitFor("cc_result", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
_res = parent._createloadresult(_success,_dir,_filename);
break;

case 1:
this.state = 6;
if (_res.Success) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._extractinformationfromuri(_res.FileName,_res);
break;

case 6:
this.state = -1;
Common.ReturnFromResumableSub(this,_res);
return;
            }
        }
    }
}
/**
 * The state machine moves from state 0 straight to -1, where it completes with a null result.
 */
public Common.ResumableSubWrapper  _saveas(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source,String _mimetype,String _title) throws Exception{
ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(this,_source,_mimetype,_title);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SaveAs extends BA.ResumableSub {
public ResumableSub_SaveAs(bribevio.b4a.ice.filehandler parent,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source,String _mimetype,String _title) {
this.parent = parent;
this._source = _source;
this._mimetype = _mimetype;
this._title = _title;
}
bribevio.b4a.ice.filehandler parent;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source;
String _mimetype;
String _title;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
break;
            }
        }
    }
}
/**
 * The ContentChooser is initialized with the prefix cc, so its result is raised as cc_result; the
 * resumable subs receive the three arguments through their WaitFor.
 */
public void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Asks the system to create a new openable document of type application/zip, with DaSi_ICE.zip as
 * the suggested title.
 */
public String  _savebackup() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.CREATE_DOCUMENT","");
_intent1.AddCategory("android.intent.category.OPENABLE");
_intent1.PutExtra("android.intent.extra.TITLE","DaSi_ICE.zip");
_intent1.SetType("application/zip");
_startactivityforresult(_intent1);
return "";
}
public String  _startactivityforresult(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo, _getba());
// CreateEvent builds a proxy for IOnActivityResult whose callbacks are raised as ion events. The
// assignment stores it in _ion before the activity starts, so the proxy stays referenced while the
// activity runs.
_jo.RunMethod("startActivityForResult",new Object[]{_ion=_jo.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", __c.Null),_intent.getObject()});
return "";
}
public String  _extractinformationfromuri(String _uri,bribevio.b4a.ice.filehandler._loadresult _r) throws Exception{
return "";
}
/**
 * A plain result record. IsInitialized becomes true only through Initialize, which also resets
 * every other field to false, "" or 0.
 */
public static class _loadresult{
public boolean IsInitialized;
public boolean Success;
public String Dir;
public String FileName;
public String RealName;
public long Size;
public long Modified;
public String MimeType;
public void Initialize() {
IsInitialized = true;
Success = false;
Dir = "";
FileName = "";
RealName = "";
Size = 0L;
Modified = 0L;
MimeType = "";
}
@Override
 public String toString() {
 // Formats the record's fields through the BA helper, without the class prefix flag.
 return BA.TypeToString(this, false);
 }}
/**
 * Stores the sender for the current thread, then reports every requested sub name as not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
