/*
 * Asks the user for Android's draw-over-other-apps permission and reports whether the app may use
 * it. GetPermission is a resumable state machine: it checks the permission through
 * android.provider.Settings and shows an explanatory dialog. If the user continues, it opens the
 * system overlay settings screen through startActivityForResult. It pauses twice, on the
 * msgbox_result and ion_event events, and each event's values come back in through resume.
 * _initialize must run first: it creates ba and runs _class_globals, which builds the Phone object
 * that GetPermission reads the SDK level from.
 */
package bribevio.b4a.ice;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class ueberapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances. The first instance passes null to its BA and fills
     * the table with loadHtSubs; later instances hand the filled table to their BA, so the scan
     * runs once per process.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the BA; a later call skips straight to rerunning the class
        // globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "bribevio.b4a.ice.ueberapp");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is looked up and invoked by reflection; otherwise it runs
        // as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ueberapp.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the IOnActivityResult proxy made in _startactivityforresult, whose callbacks arrive under
 * the ion prefix; the placeholder Object set in _class_globals is replaced there.
 */
public Object _ion = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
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
public String _class_globals() throws Exception{
_ion = new Object();
_phone = new anywheresoftware.b4a.phone.Phone();
return "";
}
/**
 * Reaches the BA by calling getBA reflectively on this instance; _startactivityforresult calls
 * startActivityForResult on the returned object.
 */
public Object  _getba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo,this);
return _jo.RunMethod("getBA",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
}
/**
 * Empty body: the dialog answer reaches GetPermission through its WaitFor on msgbox_result.
 */
public void  _msgbox_result(int _result) throws Exception{
}
public void  _ion_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Starts the state machine at once. It runs synchronously up to its first wait, or to the end when
 * no dialog is needed. The wrapper then delivers True below SDK 23, True when the permission is
 * already granted and True when the user picks Jetzt nicht. After the settings screen it delivers
 * the fresh canDrawOverlays value, and null for any other dialog result.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getpermission() throws Exception{
ResumableSub_GetPermission rsub = new ResumableSub_GetPermission(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetPermission extends BA.ResumableSub {
public ResumableSub_GetPermission(bribevio.b4a.ice.ueberapp parent) {
this.parent = parent;
}
bribevio.b4a.ice.ueberapp parent;
/**
 * Locals are kept as fields so they survive between separate resume calls.
 */
anywheresoftware.b4j.object.JavaObject _settings = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.CSBuilder _cs2 = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the case for the current state. A case either sets the next state and breaks
    // to loop again, or returns after scheduling a wait or delivering the result. State -1 ends
    // the sub with null and is reached from 19 when no earlier case returned.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 19;
// Overlay permission checks start at API 23; older devices go to state 18 and get True.
if (parent._phone.getSdkVersion()>=23) { 
this.state = 3;
}else {
this.state = 18;
}if (true) break;

case 3:
this.state = 4;
_settings = new anywheresoftware.b4j.object.JavaObject();
_settings.InitializeStatic("android.provider.Settings");
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
if (true) break;

case 4:
this.state = 7;
// Already granted: return True without showing the dialog.
if ((_settings.RunMethod("canDrawOverlays",new Object[]{_ctxt.getObject()})).equals((Object)(parent.__c.True))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent.__c.True);
return;

case 7:
this.state = 8;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Bold, Underline and Color each push a style that the next Pop closes; PopAll clears whatever
// styles are still open.
_cs.Initialize().Append(BA.ObjectToCharSequence("Damit die App vom ")).Bold().Append(BA.ObjectToCharSequence("Sperrbildschirm")).Pop().Append(BA.ObjectToCharSequence(" im Notfall genutzt werden kann, muss die Berechtigung ")).Bold().Append(BA.ObjectToCharSequence("ÜBER ANDERE APPS EINBLENDEN")).Pop().Append(BA.ObjectToCharSequence(" genehmigt werden."+parent.__c.CRLF+parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Bitte aktivieren Sie im nächsten Schritt diese Funktion im Bereich ")).Bold().Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("ICE NOTFALLINFO")).PopAll().Append(BA.ObjectToCharSequence(". Danach tippen Sie auf den Zurück-Knopf, bis Sie wieder in diese App gelangen."+parent.__c.CRLF+parent.__c.CRLF+"Möchten Sie die Berechtigung ")).Underline().Append(BA.ObjectToCharSequence("nicht")).Pop().Append(BA.ObjectToCharSequence(" setzen, dann tippen Sie auf ")).Bold().Append(BA.ObjectToCharSequence("JETZT NICHT")).Pop().Append(BA.ObjectToCharSequence("."+parent.__c.CRLF+parent.__c.CRLF)).Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("Bedenken Sie bitte, dass die App ")).Bold().Underline().Append(BA.ObjectToCharSequence("ohne")).Pop().Pop().Append(BA.ObjectToCharSequence(" diese Einstellung im Notfall u. U. nicht korrekt funktionieren wird.")).PopAll();
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().BackgroundColor(parent.__c.Colors.Yellow).Append(BA.ObjectToCharSequence("Wichtige Einstellung")).PopAll();
// Weiter is the positive button and Jetzt nicht the cancel button. The negative text is empty and
// no icon is passed. The final False makes the dialog non-cancelable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_cs2.getObject()),"Weiter","Jetzt nicht","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),ba,anywheresoftware.b4a.keywords.Common.False);
// Pauses until msgbox_result fires; resume is then called again and continues in state 20, where
// result[0] holds the DialogResponse code.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 20;
return;
case 20:
this.state = 8;
_result = (Integer) result[0];
if (true) break;

case 8:
this.state = 11;
// Only Weiter opens the settings screen; any other answer goes on to the cancel check in state 11.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// The package: URI points the settings screen at this app's own entry.
_i.Initialize("android.settings.action.MANAGE_OVERLAY_PERMISSION","package:"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
parent._startactivityforresult(_i);
// Waits for the activity-result proxy to raise ion_event, then continues in state 21.
anywheresoftware.b4a.keywords.Common.WaitFor("ion_event", ba, this, null);
this.state = 21;
return;
case 21:
this.state = 11;
_methodname = (String) result[0];
_args = (Object[]) result[1];
// The user may or may not have enabled the permission in settings, so it is read again and that
// Boolean becomes the result.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_settings.RunMethod("canDrawOverlays",new Object[]{_ctxt.getObject()}));
return;

case 11:
this.state = 16;
// Cancel (Jetzt nicht) still returns True. A result that is neither positive nor cancel passes
// through states 16 and 19 to -1 and returns null.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 16;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 16:
this.state = 19;
if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 19:
this.state = -1;
if (true) break;

            }
        }
    }
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _startactivityforresult(anywheresoftware.b4a.objects.IntentWrapper _i) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo,_getba());
// The proxy gets the ion prefix, so the activity result is raised as ion_event and resumes
// GetPermission's wait. Assigning it to _ion keeps a reference in this instance.
_jo.RunMethod("startActivityForResult",new Object[]{_ion=_jo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null),_i.getObject()});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
