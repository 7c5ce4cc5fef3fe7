// Stand-in for the B4XFormatter B4X library class (compiled into the app package): formats numbers
// by a format-data object (grouping character, decimal point, minimum and maximum
// fractions). The default format is "1,234.5" style with up to 3 fractions.
package bribevio.b4a.ice;

import java.math.BigDecimal;
import java.math.RoundingMode;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xformatter extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "bribevio.b4a.ice.b4xformatter");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public _b4xformatdata _defaultformat = null;

    /** How a number is written; the picker and _format read its fields when they format. */
    public static class _b4xformatdata {
        public String GroupingCharacter;
        public String DecimalPoint;
        public int MinimumFractions;
        public int MaximumFractions;
    }

    public String _class_globals() throws Exception {
        _defaultformat = new _b4xformatdata();
        _defaultformat.GroupingCharacter = ",";
        _defaultformat.DecimalPoint = ".";
        _defaultformat.MinimumFractions = 0;
        _defaultformat.MaximumFractions = 3;
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /** The format used for every number; changing its fields changes later formatting. */
    public _b4xformatdata _getdefaultformat() throws Exception {
        return _defaultformat;
    }

    /** Writes the number by the default format, e.g. 1234.5 -> "1,234.5"; "" as grouping groups nothing. */
    public String _format(double _number) throws Exception {
        _b4xformatdata f = _defaultformat;
        BigDecimal d = new BigDecimal(Double.toString(Math.abs(_number))).setScale(f.MaximumFractions, RoundingMode.HALF_UP);
        String plain = d.toPlainString();
        int dot = plain.indexOf('.');
        String ints = dot < 0 ? plain : plain.substring(0, dot);
        String fracs = dot < 0 ? "" : plain.substring(dot + 1);
        while (fracs.length() > f.MinimumFractions && fracs.endsWith("0"))
            fracs = fracs.substring(0, fracs.length() - 1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ints.length(); i++) {
            if (i > 0 && (ints.length() - i) % 3 == 0)
                sb.append(f.GroupingCharacter);
            sb.append(ints.charAt(i));
        }
        if (fracs.length() > 0)
            sb.append(f.DecimalPoint).append(fracs);
        boolean negative = _number < 0 && d.signum() != 0;
        return (negative ? "-" : "") + sb;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
