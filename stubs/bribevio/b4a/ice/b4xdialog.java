// Stand-in for the B4XDialog B4X library class (compiled into the app package): a dialog drawn as
// panels over a parent view, a dimmed cover with a centred box (title bar, the caller's content
// panel, a row of text buttons). _showcustom completes with the XUI DialogResponse of the button
// pressed (or of _close); the buttons carry their response as Tag.
package bribevio.b4a.ice;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Each _showcustom first closes any dialog still showing, with Cancel, then show lays a dimmed
 * cover over the parent with the box centred on it. It then waits for dialog_closed, which _close
 * raises with the chosen button's response. _visible gates _close, so closing a second time
 * returns false and raises nothing.
 */
public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "bribevio.b4a.ice.b4xdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public B4XViewWrapper.XUI _xui = null;
    public B4XViewWrapper _mparent = null;
    /** The dimmed cover over the parent while the dialog shows; the box is its only child. */
    public B4XViewWrapper _background = null;
    public B4XViewWrapper _base = null;
    public B4XViewWrapper _content = null;
    public String _title = "";
    public int _backgroundcolor = 0;
    public int _bordercolor = 0;
    public int _buttonscolor = 0;
    public int _buttonstextcolor = 0;
    public int _titlebarcolor = 0;
    public int _visibleanimationduration = 0;
    public boolean _visible = false;

    public String _class_globals() throws Exception {
        _xui = new B4XViewWrapper.XUI();
        _mparent = new B4XViewWrapper();
        _background = new B4XViewWrapper();
        _base = new B4XViewWrapper();
        _content = new B4XViewWrapper();
        _title = "";
        _backgroundcolor = 0xFFFFFFFF;
        _bordercolor = 0xFF616161;
        _buttonscolor = B4XViewWrapper.XUI.Color_Transparent;
        _buttonstextcolor = 0xFF1565C0;
        _titlebarcolor = 0xFF424242;
        _visibleanimationduration = 100;
        _visible = false;
        return "";
    }

    /** The dialog will show over parent (a panel, usually the activity's root). */
    public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
        innerInitialize(_ba);
        _mparent = _parent;
        return "";
    }

    /**
     * Shows content with up to three buttons (an empty text: no button; right to left: yes, no,
     * cancel) and completes with DialogResponse_Positive, _Negative or _Cancel.
     */
    public Common.ResumableSubWrapper _showcustom(B4XViewWrapper _content, Object _yes, Object _no, Object _cancel) throws Exception {
        ResumableSub_ShowCustom rsub = new ResumableSub_ShowCustom(this, _content, _yes, _no, _cancel);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static class ResumableSub_ShowCustom extends BA.ResumableSub {
        b4xdialog parent;
        B4XViewWrapper _content;
        Object _yes, _no, _cancel;

        public ResumableSub_ShowCustom(b4xdialog parent, B4XViewWrapper _content, Object _yes, Object _no, Object _cancel) {
            this.parent = parent;
            this._content = _content;
            this._yes = _yes;
            this._no = _no;
            this._cancel = _cancel;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            switch (state) {
                case 0:
                    parent._close(B4XViewWrapper.XUI.DialogResponse_Cancel);
                    parent.show(_content, _yes, _no, _cancel);
                    // _close raises "dialog_closed" with the response
                    Common.WaitFor("dialog_closed", ba, this, parent);
                    state = 1;
                    return;
                case 1:
                    state = -1;
                    Common.ReturnFromResumableSub(this, result[0]);
                    return;
            }
        }
    }

    private void show(B4XViewWrapper content, Object yes, Object no, Object cancel) throws Exception {
        int titleH = _title.length() > 0 ? Common.DipToCurrent(40) : 0, buttonsH = Common.DipToCurrent(48);
        int w = content.getWidth(), h = titleH + content.getHeight() + buttonsH;
        _content = content;
        _background = _xui.CreatePanel(ba, "");
        _background.setColor(0x88000000);
        // the cover takes the touches so that the views under the dialog stay untouched
        ((View) _background.getObject()).setClickable(true);
        int pw = Math.max(_mparent.getWidth(), ((View) _mparent.getObject()).getWidth());
        int ph = Math.max(_mparent.getHeight(), ((View) _mparent.getObject()).getHeight());
        _mparent.AddView((View) _background.getObject(), 0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT);
        _base = _xui.CreatePanel(ba, "");
        _base.SetColorAndBorder(_backgroundcolor, Common.DipToCurrent(2), _bordercolor, Common.DipToCurrent(5));
        _background.AddView((View) _base.getObject(), Math.max(0, (pw - w) / 2), Math.max(0, (ph - h) / 2), w, h);
        if (titleH > 0) {
            TextView t = text(_title, 0xFFFFFFFF, 18);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            t.setBackgroundColor(_titlebarcolor);
            _base.AddView(t, 0, 0, w, titleH);
        }
        content.RemoveViewFromParent();
        _base.AddView((View) content.getObject(), 0, titleH, w, content.getHeight());
        int right = w - Common.DipToCurrent(4);
        Object[] texts = {yes, no, cancel};
        int[] responses = {B4XViewWrapper.XUI.DialogResponse_Positive, B4XViewWrapper.XUI.DialogResponse_Negative,
                B4XViewWrapper.XUI.DialogResponse_Cancel};
        for (int i = 0; i < 3; i++) {
            CharSequence s = BA.ObjectToCharSequence(texts[i]);
            if (texts[i] == null || s.length() == 0)
                continue;
            final int response = responses[i];
            TextView b = text(s, _buttonstextcolor, 16);
            b.setTypeface(Typeface.DEFAULT_BOLD);
            b.setBackgroundColor(_buttonscolor);
            b.setTag(response);
            b.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        _close(response);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            int bw = (int) b.getPaint().measureText(s.toString()) + Common.DipToCurrent(24);
            bw = Math.max(bw, Common.DipToCurrent(64));
            right -= bw;
            _base.AddView(b, right, h - buttonsH + Common.DipToCurrent(4), bw, buttonsH - Common.DipToCurrent(8));
            right -= Common.DipToCurrent(4);
        }
        View cover = (View) _background.getObject();
        cover.setAlpha(0);
        cover.animate().alpha(1).setDuration(_visibleanimationduration);
        _visible = true;
    }

    private TextView text(CharSequence s, int color, float size) {
        TextView t = new TextView(ba.context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        t.setGravity(Gravity.CENTER);
        t.setSingleLine(true);
        return t;
    }

    /** Closes the dialog with the result; false when no dialog was showing. */
    public boolean _close(int _result) throws Exception {
        if (!_visible)
            return false;
        _visible = false;
        _content.RemoveViewFromParent();
        _background.RemoveViewFromParent();
        ba.raiseEvent2(this, true, "dialog_closed", false, _result);
        return true;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
