// Stand-in for the ScrollingLabel B4X library class (compiled into the app package): a one-line
// label custom view whose text scrolls sideways (marquee) when it is wider than the view.
package bribevio.b4a.ice;

import android.text.TextUtils;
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
 * Builds a one-line TextView that fills _mbase and copies the designer label's typeface, pixel
 * size, colour and text. It scrolls through the Android marquee, which _settext re-arms by
 * selecting the view.
 */
public class scrollinglabel extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "bribevio.b4a.ice.scrollinglabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _lbl = null;

    public String _class_globals() throws Exception {
        _mbase = new B4XViewWrapper();
        _lbl = new B4XViewWrapper();
        return "";
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _dlbl, Map _props) throws Exception {
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
        _mbase.setTag(this);
        TextView t = new TextView(((View) _base).getContext());
        t.setSingleLine(true);
        t.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        t.setMarqueeRepeatLimit(-1);
        t.setHorizontallyScrolling(true);
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setTypeface(_dlbl.getTypeface());
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, _dlbl.getObject().getTextSize());
        t.setTextColor(_dlbl.getTextColor());
        _lbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), t);
        _mbase.AddView(t, 0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT);
        _settext(_dlbl.getText());
        return "";
    }

    /** Sets the text; a text wider than the label starts scrolling. */
    public String _settext(String _text) throws Exception {
        _lbl.setText(_text);
        // a marquee runs only while the view is selected
        ((TextView) _lbl.getObject()).setSelected(true);
        return "";
    }

    public String _settextcolor(int _color) throws Exception {
        _lbl.setTextColor(_color);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
