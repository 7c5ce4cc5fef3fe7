// Stand-in for the CustomListView B4X library class (b4a.example3): a vertical list of item panels
// in a ScrollView. Each item keeps a value; a click on an item raises <eventname>_itemclick(index,
// value) to the callback.
// Designer props (optional): DividerColor (number, "#RRGGBB" or "0xAARRGGBB"), DividerHeight (dip).
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private BA callbackBA;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example3.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public B4XViewWrapper.XUI _xui = null;
    public B4XViewWrapper _mbase = null;
    /** The ScrollView that holds the items. */
    public B4XViewWrapper _sv = null;
    /** The panel inside the ScrollView: one child (an item's container) per item. */
    public B4XViewWrapper _itemspanel = null;
    public List _values = null;
    public String _meventname = "";
    public int _dividersize = 0;

    public String _class_globals() throws Exception {
        _xui = new B4XViewWrapper.XUI();
        _mbase = new B4XViewWrapper();
        _sv = new B4XViewWrapper();
        _itemspanel = new B4XViewWrapper();
        _values = new List();
        _values.Initialize();
        _meventname = "";
        _dividersize = Common.DipToCurrent(2);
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
        ScrollViewWrapper sv = new ScrollViewWrapper();
        sv.Initialize(ba, "");
        _sv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), sv.getObject());
        _itemspanel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), sv.getPanel().getObject());
        _mbase.AddView(sv.getObject(), 0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT);
        Object divider = _props == null || !_props.IsInitialized() ? null : _props.Get("DividerColor");
        _itemspanel.setColor(divider == null ? 0xFFE0E0E0 : _xui.PaintOrColorToColor(divider));
        if (_props != null && _props.IsInitialized() && _props.ContainsKey("DividerHeight"))
            _dividersize = Common.DipToCurrent((int) BA.ObjectToNumber(_props.Get("DividerHeight")));
        return "";
    }

    /** Adds the panel as the last item, as wide as the list and as high as the panel. */
    public String _add(B4XViewWrapper _pnl, Object _value) throws Exception {
        final BALayout item = new BALayout(ba.context);
        item.setBackgroundColor(0xFFFFFFFF);
        int h = _pnl.getHeight();
        _pnl.RemoveViewFromParent();
        item.addView((View) _pnl.getObject(), new BALayout.LayoutParams(0, 0, BALayout.LayoutParams.MATCH_PARENT, h));
        int top = _itemspanel.getHeight();
        if (_values.getSize() > 0)
            top += _dividersize;
        _itemspanel.AddView(item, 0, top, BALayout.LayoutParams.MATCH_PARENT, h);
        _itemspanel.setHeight(top + h);
        _values.Add(_value);
        item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int index = ((ViewGroup) _itemspanel.getObject()).indexOfChild(v);
                callbackBA.raiseEvent2(customlistview.this, false, _meventname + "_itemclick", false,
                        index, _values.Get(index));
            }
        });
        return "";
    }

    /** Removes all items. */
    public String _clear() throws Exception {
        _itemspanel.RemoveAllViews();
        _itemspanel.setHeight(0);
        _values.Clear();
        ((ScrollView) _sv.getObject()).scrollTo(0, 0);
        return "";
    }

    public int _getsize() throws Exception {
        return _values.getSize();
    }

    public Object _getvalue(int _index) throws Exception {
        return _values.Get(_index);
    }

    /** The index of the item that holds the view (the view itself or any view inside it), or -1. */
    public int _getitemfromview(B4XViewWrapper _v) throws Exception {
        View v = (View) _v.getObject();
        ViewGroup items = (ViewGroup) _itemspanel.getObject();
        while (v != null) {
            ViewParent p = v.getParent();
            if (p == items)
                return items.indexOfChild(v);
            v = p instanceof View ? (View) p : null;
        }
        return -1;
    }

    /** Scrolls so that the item is at the top (as far as the list can scroll). */
    public String _scrolltoitem(int _index) throws Exception {
        ViewGroup items = (ViewGroup) _itemspanel.getObject();
        if (_index < 0 || _index >= items.getChildCount())
            return "";
        B4XViewWrapper item = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), items.getChildAt(_index));
        ((ScrollView) _sv.getObject()).smoothScrollTo(0, item.getTop());
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
