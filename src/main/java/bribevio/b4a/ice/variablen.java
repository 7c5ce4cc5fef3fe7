package bribevio.b4a.ice;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Code module: the patient's data for notifications, printouts and the emergency screen, read
 * from the files that ich (settings.set), erkrankungen (erkrankungen.set), mediunver
 * (unvermedis.lst), medis (medikamente.lst) and corona (covid19.set) write. Each loader first
 * clears its fields, so a missing file leaves them empty.
 */
public class variablen {
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _patvorname = "";
public static String _patnachname = "";
public static String _patgeburtstag = "";
public static String _patstrasse = "";
public static String _patplz = "";
public static String _patwohnort = "";
public static String _patanrede = "";
public static String _patland = "";
public static String _pattelefon = "";
public static String _patmobil = "";
public static String _patemail = "";
public static String _patreligion = "";
public static String _patbeistand = "";
public static String _patberuf = "";
public static String _patbg = "";
public static String _patbgadresse = "";
public static String _patbgtelefon = "";
public static String _pathinweise = "";
public static String _bluthochdruck2 = "";
public static String _diabetes2 = "";
public static String _bluter2 = "";
public static String _welcheallergien2 = "";
public static String _blutverduenner2 = "";
public static String _atemwege2 = "";
public static String _blutgruppe2 = "";
public static String _patientenverfuegung2 = "";
public static String _sonstiges2 = "";
public static String _umedis = "";
public static anywheresoftware.b4a.objects.collections.List _medis = null;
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
 * Name, birth date and address from settings.set (ich), with the rest that drucken prints:
 * salutation (Spinner1 as ich lists it), country, phone, mobile, e-mail, religion and the wish
 * for religious support, job, the employers' liability insurance (BG) and the household notes.
 */
public static String  _patient(BA _ba) throws Exception{
Map _sets = null;
int _i = 0;
_patvorname = "";
_patnachname = "";
_patgeburtstag = "";
_patstrasse = "";
_patplz = "";
_patwohnort = "";
_patanrede = "";
_patland = "";
_pattelefon = "";
_patmobil = "";
_patemail = "";
_patreligion = "";
_patbeistand = "";
_patberuf = "";
_patbg = "";
_patbgadresse = "";
_patbgtelefon = "";
_pathinweise = "";
if (Common.File.Exists(Common.File.getDirInternal(),"settings.set")) {
_sets = Common.File.ReadMap(Common.File.getDirInternal(),"settings.set");
_patvorname = _wert(_ba,_sets,"txtVorname");
_patnachname = _wert(_ba,_sets,"txtName");
_patgeburtstag = _wert(_ba,_sets,"txtGeburtstag");
_patstrasse = _wert(_ba,_sets,"txtStrasse");
_patplz = _wert(_ba,_sets,"txtPLZ");
_patwohnort = _wert(_ba,_sets,"txtWohnort");
_i = _index(_ba,_sets,"Spinner1");
if (_i<6) {
_patanrede = new String[]{"Frau","Frau Dr.","Frau Prof.","Herr","Herr Dr.","Herr Prof."}[_i];
};
_patland = _wert(_ba,_sets,"txtLand");
_pattelefon = _wert(_ba,_sets,"txtTelefon");
_patmobil = _wert(_ba,_sets,"txtMobil");
_patemail = _wert(_ba,_sets,"txtEMail");
_patreligion = _wert(_ba,_sets,"txtReligion");
if (BA.ObjectToBoolean(_sets.Get((Object)("radBeistandJA")))) {
_patbeistand = "In schweren Fällen wünsche ich religiösen Beistand meiner Religion entsprechend!";
}else if (BA.ObjectToBoolean(_sets.Get((Object)("radBeistandNEIN")))) {
_patbeistand = "Ich wünsche keinen religiösen Beistand!";
};
_patberuf = _wert(_ba,_sets,"txtBeruf");
_patbg = _wert(_ba,_sets,"txtBG");
_patbgadresse = _wert(_ba,_sets,"txtBGAdresse");
_patbgtelefon = _wert(_ba,_sets,"txtBGTelefon");
if (BA.ObjectToBoolean(_sets.Get((Object)("radKinderJA")))) {
_pathinweise = _pathinweise+"In meinem Haushalt lebt ein oder mehrere minderjährige Kinder!"+Common.CRLF;
};
if (BA.ObjectToBoolean(_sets.Get((Object)("radTiereJA")))) {
_pathinweise = _pathinweise+"In meinem Haushalt lebt ein oder mehrere hilflose Haustiere!"+Common.CRLF;
};
if (BA.ObjectToBoolean(_sets.Get((Object)("radBetreuteJA")))) {
_pathinweise = _pathinweise+"In meinem Haushalt lebt eine von mir betreute und hilflose Person!"+Common.CRLF;
};
_pathinweise = _pathinweise.trim();
};
return "";
}
/**
 * The conditions from erkrankungen.set as short texts ("" when not ticked): CB1 Bluthochdruck,
 * CB2 with Spinner1 (n.v., Typ I, Typ II, Sonstige) Diabetes, RB3 Bluter, RB5 with txtAllergien,
 * RB7 blood thinners with txtGegenmittelBlutver, RB17 with txtAtemwegserkrankungen, Spinner2 the
 * blood group (13 = txtBlutgruppe), RB9/RB10 the living will, txtSonstiges.
 */
public static String  _erkrankungen_benachrichtigung(BA _ba) throws Exception{
Map _sets = null;
int _i = 0;
_bluthochdruck2 = "";
_diabetes2 = "";
_bluter2 = "";
_welcheallergien2 = "";
_blutverduenner2 = "";
_atemwege2 = "";
_blutgruppe2 = "";
_patientenverfuegung2 = "";
_sonstiges2 = "";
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
if (BA.ObjectToBoolean(_sets.Get((Object)("RB7")))) {
_blutverduenner2 = ("Blutverdünner "+_wert(_ba,_sets,"txtGegenmittelBlutver").trim()).trim();
};
if (BA.ObjectToBoolean(_sets.Get((Object)("RB17")))) {
_atemwege2 = ("Atemwegserkrankung "+_wert(_ba,_sets,"txtAtemwegserkrankungen").trim()).trim();
};
_i = _index(_ba,_sets,"Spinner2");
if (_i==13) {
_blutgruppe2 = _wert(_ba,_sets,"txtBlutgruppe");
}else if (_i>0) {
_blutgruppe2 = new String[]{"unbekannt","A","A-","A+","B","B-","B+","AB","AB-","AB+","0","0-","0+"}[_i];
};
if (BA.ObjectToBoolean(_sets.Get((Object)("RB9")))) {
_patientenverfuegung2 = "vorhanden";
}else if (BA.ObjectToBoolean(_sets.Get((Object)("RB10")))) {
_patientenverfuegung2 = "nicht vorhanden";
};
_sonstiges2 = _wert(_ba,_sets,"txtSonstiges");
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
 * The medicines of medikamente.lst (medis: one "Medikament|Einnahmezeit" a line, the time may be
 * empty), each as its name, or with Verordnung on as "Medikament (Einnahmezeit)" where a time is
 * given.
 */
public static String  _medikamente(BA _ba) throws Exception{
List _lst = null;
String[] _teile = null;
int _i = 0;
_medis = new List();
_medis.Initialize();
if (Common.File.Exists(Common.File.getDirInternal(),"medikamente.lst")) {
_lst = Common.File.ReadList(Common.File.getDirInternal(),"medikamente.lst");
for (_i = 0; _i < _lst.getSize(); _i++) {
_teile = Common.Regex.Split("\\|",BA.ObjectToString(_lst.Get(_i)));
if (main._manager.GetBoolean("Verordnung") && _teile.length>1 && _teile[(int) (1)].trim().length()>0) {
_medis.Add((Object)(_teile[(int) (0)]+" ("+_teile[(int) (1)].trim()+")"));
}else {
_medis.Add((Object)(_teile[(int) (0)]));
};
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
_patanrede = "";
_patland = "";
_pattelefon = "";
_patmobil = "";
_patemail = "";
_patreligion = "";
_patbeistand = "";
_patberuf = "";
_patbg = "";
_patbgadresse = "";
_patbgtelefon = "";
_pathinweise = "";
_bluthochdruck2 = "";
_diabetes2 = "";
_bluter2 = "";
_welcheallergien2 = "";
_blutverduenner2 = "";
_atemwege2 = "";
_blutgruppe2 = "";
_patientenverfuegung2 = "";
_sonstiges2 = "";
_umedis = "";
_medis = new anywheresoftware.b4a.objects.collections.List();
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
