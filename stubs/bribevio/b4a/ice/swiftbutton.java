// Stand-in for the SwiftButton B4X library class (compiled into the app package): a custom-view
// button, a rounded coloured panel (_mbase) with a centred label (_xlbl) that shows its pressed and
// disabled states and raises <eventname>_click and <eventname>_longclick to its callback.
// Designer props (all optional; colours as numbers, "#RRGGBB" or "0xAARRGGBB"): ButtonColor,
// PressedColor, DisabledColor, TextColor, DisabledTextColor, CornerRadius (dip).
package bribevio.b4a.ice;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Draws the button as a StateListDrawable of rounded shapes (disabled, pressed, normal) behind a
 * centred TextView copied from the designer label. Taps and long presses are raised to the
 * callback's BA as <eventname>_click and <eventname>_longclick, and only while the view is
 * enabled. A long press is consumed only when the callback has a _longclick sub. Otherwise
 * returning false lets Android still deliver the tap as _click.
 */
public class swiftbutton extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private BA callbackBA;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "bribevio.b4a.ice.swiftbutton");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public B4XViewWrapper.XUI _xui = null;
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _xlbl = null;
    public String _meventname = "";
    public int _buttoncolor = 0;
    public int _pressedcolor = 0;
    public int _disabledcolor = 0;
    public int _textcolor = 0;
    public int _disabledtextcolor = 0;
    public int _cornerradius = 0;

    public String _class_globals() throws Exception {
        _xui = new B4XViewWrapper.XUI();
        _mbase = new B4XViewWrapper();
        _xlbl = new B4XViewWrapper();
        _meventname = "";
        _buttoncolor = 0xFFD32F2F;
        _pressedcolor = 0xFF9A0007;
        _disabledcolor = 0xFFBDBDBD;
        _textcolor = 0xFFFFFFFF;
        _disabledtextcolor = 0xFF6E6E6E;
        _cornerradius = anywheresoftware.b4a.keywords.Common.DipToCurrent(6);
        return "";
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        callbackBA = _callback instanceof B4AClass ? ((B4AClass) _callback).getBA() : _ba;
        _meventname = _eventname;
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
        _mbase.setTag(this);
        _buttoncolor = _xui.PaintOrColorToColor(prop(_props, "ButtonColor", _buttoncolor));
        _pressedcolor = _xui.PaintOrColorToColor(prop(_props, "PressedColor", _pressedcolor));
        _disabledcolor = _xui.PaintOrColorToColor(prop(_props, "DisabledColor", _disabledcolor));
        _textcolor = _xui.PaintOrColorToColor(prop(_props, "TextColor", _textcolor));
        _disabledtextcolor = _xui.PaintOrColorToColor(prop(_props, "DisabledTextColor", _disabledtextcolor));
        _cornerradius = anywheresoftware.b4a.keywords.Common.DipToCurrent(
                (int) BA.ObjectToNumber(prop(_props, "CornerRadius", 6)));
        View base = (View) _base;
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {-android.R.attr.state_enabled}, shape(_disabledcolor));
        states.addState(new int[] {android.R.attr.state_pressed}, shape(_pressedcolor));
        states.addState(new int[0], shape(_buttoncolor));
        base.setBackground(states);
        TextView t = new TextView(base.getContext());
        t.setText(_lbl.getObject().getText());
        t.setTypeface(_lbl.getTypeface());
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, _lbl.getObject().getTextSize());
        t.setGravity(Gravity.CENTER);
        _xlbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), t);
        _mbase.AddView(t, 0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT);
        base.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v.isEnabled())
                    raise("_click");
            }
        });
        base.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                if (!v.isEnabled() || !callbackBA.subExists(_meventname + "_longclick"))
                    return false;
                raise("_longclick");
                return true;
            }
        });
        _setenabled(base.isEnabled());
        return "";
    }

    /** Enables or disables the button; a disabled button is grey and raises no events. */
    public String _setenabled(boolean _b) throws Exception {
        _mbase.setEnabled(_b);
        _xlbl.setTextColor(_b ? _textcolor : _disabledtextcolor);
        return "";
    }

    private GradientDrawable shape(int color) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(_cornerradius);
        return g;
    }

    static Object prop(Map props, String key, Object def) {
        return props == null || !props.IsInitialized() ? def : props.GetDefault(key, def);
    }

    private void raise(String event) {
        callbackBA.raiseEvent2(this, false, _meventname + event, false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
