// Stand-in for the B4X code module DateUtils (package b4a.example) that the app compiles in: only
// _process_globals and _getmonthname (the month's full name in the device's language).
package b4a.example;

import anywheresoftware.b4a.BA;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }

    public static String _getmonthname(BA _ba, long _ticks) throws Exception {
        return new SimpleDateFormat("MMMM", Locale.getDefault()).format(new Date(_ticks));
    }
}
