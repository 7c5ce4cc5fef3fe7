package bribevio.b4a.ice;

import anywheresoftware.b4a.BA;

/**
 * Code module: the country names for the country fields (txtLand) of ich, hausarzt,
 * notfallperson, fachaerzte, pflegedienst and betreuer.
 */
public class language {
public anywheresoftware.b4a.keywords.Common __c = null;
public static String[] _countries = null;
/**
 * Fills _countries with the names of all ISO countries in the device's language, sorted the way
 * that language sorts (so "Österreich" comes after "Norwegen" in German).
 */
public static String  _laender_auto(BA _ba) throws Exception{
java.util.Locale _sprache = java.util.Locale.getDefault();
String[] _codes = java.util.Locale.getISOCountries();
String[] _namen = new String[_codes.length];
for (int _i = 0; _i < _codes.length; _i++) {
_namen[_i] = new java.util.Locale("",_codes[_i]).getDisplayCountry(_sprache);
}
java.util.Arrays.sort(_namen,java.text.Collator.getInstance(_sprache));
_countries = _namen;
return "";
}
public static String  _process_globals() throws Exception{
_countries = new String[(int) (0)];
return "";
}
}
