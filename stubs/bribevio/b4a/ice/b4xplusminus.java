// Stand-in for the B4XPlusMinus B4X library class (compiled into the app package): a picker
// custom view, a value between a "−" and a "+" button that step through a list of strings or a
// numeric range; numbers are shown through _formatter (a b4xformatter).
// Designer props (optional): TextColor, ArrowsColor (numbers, "#RRGGBB" or "0xAARRGGBB").
package bribevio.b4a.ice;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Keeps the entries in _items and the shown position in _selectedindex. _setnumericrange and
 * _setstringitems refill the list and go back to index 0, and _setselectedvalue jumps to a
 * matching entry. Taps on the side labels move one step and stop at either end. After each change,
 * update writes the label (numbers go through _formatter, so 1234.5 shows as "1,234.5") and greys
 * out whichever button has no further step.
 */
public class b4xplusminus extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "bribevio.b4a.ice.b4xplusminus");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public B4XViewWrapper.XUI _xui = null;
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _lblminus = null;
    public B4XViewWrapper _lblplus = null;
    public B4XViewWrapper _mainlabel = null;
    public b4xformatter _formatter = null;
    public List _items = null;
    public int _selectedindex = 0;
    public int _arrowscolor = 0;

    public String _class_globals() throws Exception {
        _xui = new B4XViewWrapper.XUI();
        _mbase = new B4XViewWrapper();
        _formatter = new b4xformatter();
        _items = new List();
        _items.Initialize();
        _selectedindex = 0;
        _arrowscolor = 0xFFD32F2F;
        return "";
    }

    /**
     * _callback and _eventname are ignored, so this stub never raises the ValueChanged event that
     * the library's B4XPlusMinus raises when the value changes.
     */
    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        _formatter._initialize(ba);
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
        _mbase.setTag(this);
        _arrowscolor = _xui.PaintOrColorToColor(swiftbutton.prop(_props, "ArrowsColor", _arrowscolor));
        int textColor = _xui.PaintOrColorToColor(swiftbutton.prop(_props, "TextColor", 0xFF212121));
        _lblminus = label("\u2212", _arrowscolor, 24);
        _lblplus = label("+", _arrowscolor, 24);
        _mainlabel = label("", textColor, 18);
        ((View) _lblminus.getObject()).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                step(-1);
            }
        });
        ((View) _lblplus.getObject()).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                step(1);
            }
        });
        _base_resize(_mbase.getWidth(), _mbase.getHeight());
        return "";
    }

    private B4XViewWrapper label(String text, int color, float size) {
        TextView t = new TextView(((View) _mbase.getObject()).getContext());
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        t.setGravity(Gravity.CENTER);
        t.setSingleLine(true);
        _mbase.AddView(t, 0, 0, 0, 0);
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), t);
    }

    /** The buttons take a square (at most a quarter of the width) at each end, the value the rest. */
    public String _base_resize(double _width, double _height) throws Exception {
        int w = (int) _width, h = (int) _height, a = Math.min(h, w / 4);
        _lblminus.SetLayoutAnimated(0, 0, 0, a, h);
        _lblplus.SetLayoutAnimated(0, w - a, 0, a, h);
        _mainlabel.SetLayoutAnimated(0, a, 0, w - 2 * a, h);
        return "";
    }

    /** Items from start to end (inclusive) in steps of interval, shown through the formatter. */
    public String _setnumericrange(double _start, double _end, double _interval) throws Exception {
        _items.Clear();
        for (double d = _start; d <= _end + _interval / 1e6; d += _interval)
            _items.Add(d);
        _selectedindex = 0;
        update();
        return "";
    }

    public String _setstringitems(List _stringitems) throws Exception {
        _items.Clear();
        _items.AddAll(_stringitems);
        _selectedindex = 0;
        update();
        return "";
    }

    /** The item shown: a Double for a numeric range, else the string; "" with no items. */
    public Object _getselectedvalue() throws Exception {
        return _items.getSize() == 0 ? "" : _items.Get(_selectedindex);
    }

    /** Shows the item equal to the value (numbers compare by value: 2020, "2020" and 2020.0 match). */
    public String _setselectedvalue(Object _value) throws Exception {
        for (int i = 0; i < _items.getSize(); i++) {
            if (same(_items.Get(i), _value)) {
                _selectedindex = i;
                update();
                return "";
            }
        }
        BA.Log("b4xplusminus: value not in the items: " + _value);
        return "";
    }

    private static boolean same(Object item, Object value) {
        if (item instanceof Number) {
            try {
                return ((Number) item).doubleValue() == BA.ObjectToNumber(value);
            } catch (NumberFormatException notNumber) {
                return false;
            }
        }
        return String.valueOf(item).equals(String.valueOf(value));
    }

    private void step(int delta) {
        int i = _selectedindex + delta;
        if (i < 0 || i >= _items.getSize())
            return;
        _selectedindex = i;
        try {
            update();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void update() throws Exception {
        Object v = _getselectedvalue();
        _mainlabel.setText(v instanceof Number ? _formatter._format(((Number) v).doubleValue()) : String.valueOf(v));
        _lblminus.setEnabled(_selectedindex > 0);
        _lblplus.setEnabled(_selectedindex < _items.getSize() - 1);
        _lblminus.setTextColor(_lblminus.getEnabled() ? _arrowscolor : 0xFFBDBDBD);
        _lblplus.setTextColor(_lblplus.getEnabled() ? _arrowscolor : 0xFFBDBDBD);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
