package bribevio.b4a.ice;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Code module for locating the phone, which notfall uses: Android's LocationManager gives the
 * last known GPS position at once and then its updates. A code module handles no events, so the
 * updates are raised as ortung_event ("onLocationChanged", the Location) to the calling module,
 * which hands them to _setzen. The caller asks for ACCESS_FINE_LOCATION first.
 */
public class ortung {
public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean _fix = false;
public static double _breite = 0;
public static double _laenge = 0;
public static Object _listener = null;
public static JavaObject _lm = null;
public static String  _starten(BA _ba) throws Exception{
JavaObject _jo = null;
_stoppen(_ba);
_jo = new JavaObject();
_lm = _jo.InitializeContext(_ba).RunMethodJO("getSystemService",new Object[]{(Object)("location")});
_setzen(_ba,_lm.RunMethod("getLastKnownLocation",new Object[]{(Object)("gps")}));
_listener = _jo.CreateEvent(_ba,"android.location.LocationListener","ortung",Common.Null);
_lm.RunMethod("requestLocationUpdates",new Object[]{(Object)("gps"),(Object)(1000L),(Object)(0F),_listener});
return "";
}
public static String  _stoppen(BA _ba) throws Exception{
if (_listener!=null) {
_lm.RunMethod("removeUpdates",new Object[]{_listener});
_listener = Common.Null;
};
return "";
}
/**
 * Keeps the position of a Location (nothing when there is none).
 */
public static String  _setzen(BA _ba,Object _location) throws Exception{
JavaObject _jo = null;
if (_location==null) {
return "";
};
_jo = new JavaObject();
_jo.setObject(_location);
_breite = BA.ObjectToNumber(_jo.RunMethod("getLatitude",(Object[])(Common.Null)));
_laenge = BA.ObjectToNumber(_jo.RunMethod("getLongitude",(Object[])(Common.Null)));
_fix = Common.True;
return "";
}
/**
 * The position as "latitude, longitude" with six decimals.
 */
public static String  _koordinaten(BA _ba) throws Exception{
return Common.NumberFormat2(_breite,(int) (1),(int) (6),(int) (6),Common.False)+", "+Common.NumberFormat2(_laenge,(int) (1),(int) (6),(int) (6),Common.False);
}
public static String  _process_globals() throws Exception{
_fix = false;
_breite = 0;
_laenge = 0;
_listener = null;
_lm = new JavaObject();
return "";
}
}
