package bribevio.b4a.ice;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Code module: the patient's data for notifications, printouts and the emergency screen, read
 * from the files that ich (settings.set), erkrankungen (erkrankungen.set), mediunver
 * (unvermedis.lst) and corona (covid19.set) write. Each loader first clears its fields, so a
 * missing file leaves them empty.
 */
public class variablen {
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _patvorname = "";
public static String _patnachname = "";
public static String _patgeburtstag = "";
public static String _patstrasse = "";
public static String _patplz = "";
public static String _patwohnort = "";
public static String _bluthochdruck2 = "";
public static String _diabetes2 = "";
public static String _bluter2 = "";
public static String _welcheallergien2 = "";
public static String _umedis = "";
public static String _c19testdatum = "";
public static String _c19positiv = "";
public static String _c19impfungja = "";
public static String _c19impfung1datum = "";
public static String _c19impfung2datum = "";
public static String _c19impfung3datum = "";
public static String _c19impfung4datum = "";
public static String _c19impfung5datum = "";
public static String _c19impfung6datum = "";
/**
 * A value of a set file as text: a missing key and the text "null" (an empty field saved as null)
 * both give "".
 */
public static String  _wert(BA _ba,Map _sets,String _key) throws Exception{
String _s = BA.ObjectToString(_sets.GetDefault((Object)(_key),(Object)("")));
if ((_s).equals("null")) {
_s = "";
};
return _s;
}
/**
 * A spinner index of a set file; a missing or empty value gives 0.
 */
public static int  _index(BA _ba,Map _sets,String _key) throws Exception{
String _s = _wert(_ba,_sets,_key).trim();
if (_s.length()==0) {
return (int) (0);
};
return (int) (BA.ObjectToNumber(_s));
}
/**
 * Name, birth date and address from settings.set (ich).
 */
public static String  _patient(BA _ba) throws Exception{
Map _sets = null;
_patvorname = "";
_patnachname = "";
_patgeburtstag = "";
_patstrasse = "";
_patplz = "";
_patwohnort = "";
if (Common.File.Exists(Common.File.getDirInternal(),"settings.set")) {
_sets = Common.File.ReadMap(Common.File.getDirInternal(),"settings.set");
_patvorname = _wert(_ba,_sets,"txtVorname");
_patnachname = _wert(_ba,_sets,"txtName");
_patgeburtstag = _wert(_ba,_sets,"txtGeburtstag");
_patstrasse = _wert(_ba,_sets,"txtStrasse");
_patplz = _wert(_ba,_sets,"txtPLZ");
_patwohnort = _wert(_ba,_sets,"txtWohnort");
};
return "";
}
/**
 * The conditions from erkrankungen.set as short texts ("" when not ticked): CB1 Bluthochdruck,
 * CB2 with Spinner1 (n.v., Typ I, Typ II, Sonstige) Diabetes, RB3 Bluter, RB5 with txtAllergien.
 */
public static String  _erkrankungen_benachrichtigung(BA _ba) throws Exception{
Map _sets = null;
_bluthochdruck2 = "";
_diabetes2 = "";
_bluter2 = "";
_welcheallergien2 = "";
if (Common.File.Exists(Common.File.getDirInternal(),"erkrankungen.set")==Common.False) {
return "";
};
_sets = Common.File.ReadMap(Common.File.getDirInternal(),"erkrankungen.set");
if (BA.ObjectToBoolean(_sets.Get((Object)("CB1")))) {
_bluthochdruck2 = "Bluthochdruck";
};
if (BA.ObjectToBoolean(_sets.Get((Object)("CB2")))) {
_diabetes2 = "Diabetes";
switch (_index(_ba,_sets,"Spinner1")) {
case 1:
_diabetes2 = "Diabetes Typ I";
break;
case 2:
_diabetes2 = "Diabetes Typ II";
break;
case 3:
_diabetes2 = "Diabetes (sonstige)";
break;
}
;
};
if (BA.ObjectToBoolean(_sets.Get((Object)("RB3")))) {
_bluter2 = "Bluter";
};
if (BA.ObjectToBoolean(_sets.Get((Object)("RB5")))) {
_welcheallergien2 = _wert(_ba,_sets,"txtAllergien").trim();
};
return "";
}
/**
 * The incompatible medicines of unvermedis.lst, each name (the part before a "|") followed by
 * ", ". The readers drop the last two characters.
 */
public static String  _unvermedis(BA _ba) throws Exception{
List _lst = null;
int _i = 0;
_umedis = "";
if (Common.File.Exists(Common.File.getDirInternal(),"unvermedis.lst")) {
_lst = Common.File.ReadList(Common.File.getDirInternal(),"unvermedis.lst");
for (_i = 0; _i < _lst.getSize(); _i++) {
_umedis = _umedis+Common.Regex.Split("\\|",BA.ObjectToString(_lst.Get(_i)))[(int) (0)]+", ";
}
};
return "";
}
/**
 * The COVID-19 data of covid19.set: test date, "positiv" or "negativ", "JA" or "NEIN" for the
 * vaccination and the six vaccination dates.
 */
public static String  _covid(BA _ba) throws Exception{
Map _sets = null;
_c19testdatum = "";
_c19positiv = "";
_c19impfungja = "";
_c19impfung1datum = "";
_c19impfung2datum = "";
_c19impfung3datum = "";
_c19impfung4datum = "";
_c19impfung5datum = "";
_c19impfung6datum = "";
if (Common.File.Exists(Common.File.getDirInternal(),"covid19.set")) {
_sets = Common.File.ReadMap(Common.File.getDirInternal(),"covid19.set");
_c19testdatum = _wert(_ba,_sets,"Testdatum");
if (BA.ObjectToBoolean(_sets.Get((Object)("radPositiv")))) {
_c19positiv = "positiv";
}else {
_c19positiv = "negativ";
};
if (BA.ObjectToBoolean(_sets.Get((Object)("radImpfungJA")))) {
_c19impfungja = "JA";
}else {
_c19impfungja = "NEIN";
};
_c19impfung1datum = _wert(_ba,_sets,"Impfdatum1");
_c19impfung2datum = _wert(_ba,_sets,"Impfdatum2");
_c19impfung3datum = _wert(_ba,_sets,"Impfdatum3");
_c19impfung4datum = _wert(_ba,_sets,"Impfdatum4");
_c19impfung5datum = _wert(_ba,_sets,"Impfdatum5");
_c19impfung6datum = _wert(_ba,_sets,"Impfdatum6");
};
return "";
}
public static String  _process_globals() throws Exception{
_patvorname = "";
_patnachname = "";
_patgeburtstag = "";
_patstrasse = "";
_patplz = "";
_patwohnort = "";
_bluthochdruck2 = "";
_diabetes2 = "";
_bluter2 = "";
_welcheallergien2 = "";
_umedis = "";
_c19testdatum = "";
_c19positiv = "";
_c19impfungja = "";
_c19impfung1datum = "";
_c19impfung2datum = "";
_c19impfung3datum = "";
_c19impfung4datum = "";
_c19impfung5datum = "";
_c19impfung6datum = "";
return "";
}
}
