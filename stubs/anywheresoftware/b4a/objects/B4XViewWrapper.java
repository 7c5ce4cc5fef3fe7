// Stand-in for B4A's XUI library B4XViewWrapper: one wrapper for any android View (position, size,
// text, colours, children, layouts) and XUI, the cross-platform helpers (panels, colours, dialog
// results, file URIs).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.streams.File;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    View view() {
        return (View) getObject();
    }

    TextView textView() {
        if (!(getObject() instanceof TextView))
            throw new RuntimeException("Type does not match (" + getObject().getClass().getSimpleName() + ")");
        return (TextView) getObject();
    }

    ViewGroup group() {
        if (!(getObject() instanceof ViewGroup))
            throw new RuntimeException("Not a panel (" + getObject().getClass().getSimpleName() + ")");
        return (ViewGroup) getObject();
    }

    /** The core view wrapper over the same view: position and size live in its layout params. */
    ViewWrapper<View> vw() {
        ViewWrapper<View> w = new ViewWrapper<View>();
        w.setObject(view());
        return w;
    }

    static B4XViewWrapper wrap(Object o) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(o);
        return w;
    }

    // ---- position and size ----

    public int getLeft() {
        return vw().getLeft();
    }

    public void setLeft(int left) {
        vw().setLeft(left);
    }

    public int getTop() {
        return vw().getTop();
    }

    public void setTop(int top) {
        vw().setTop(top);
    }

    public int getWidth() {
        return vw().getWidth();
    }

    public int getHeight() {
        return vw().getHeight();
    }

    public void setHeight(int height) {
        vw().setHeight(height);
    }

    /** Moves and sizes the view at once (no animation under the host). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        vw().SetLayout(left, top, width, height);
    }

    // ---- state ----

    public boolean getEnabled() {
        return view().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        view().setEnabled(enabled);
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    public void RemoveViewFromParent() {
        if (view().getParent() instanceof ViewGroup)
            ((ViewGroup) view().getParent()).removeView(view());
    }

    // ---- colours and text ----

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    /** Background colour with a border of the given width and colour and rounded corners. */
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setStroke(borderWidth, borderColor);
        g.setCornerRadius(cornerRadius);
        view().setBackground(g);
    }

    public String getText() {
        return String.valueOf(textView().getText());
    }

    public void setText(CharSequence text) {
        textView().setText(text);
    }

    public void setTextColor(int color) {
        textView().setTextColor(color);
    }

    // ---- panels ----

    public void AddView(View view, int left, int top, int width, int height) {
        group().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        group().removeAllViews();
    }

    public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layoutFile, ba, group(), getWidth(), getHeight());
    }

    /** The cross-platform helpers. */
    public static class XUI {
        public static final int Color_Transparent = 0;
        public static final int DialogResponse_Positive = DialogResponse.POSITIVE,
                DialogResponse_Negative = DialogResponse.NEGATIVE, DialogResponse_Cancel = DialogResponse.CANCEL;

        /** A new empty panel (transparent) whose events go to eventName. */
        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return wrap(p.getObject());
        }

        /** A colour from a number or a colour string ("#RRGGBB", "#AARRGGBB", "0xAARRGGBB"). */
        public int PaintOrColorToColor(Object color) {
            if (color instanceof Number)
                return (int) ((Number) color).longValue();
            String s = String.valueOf(color).trim();
            if (s.startsWith("#"))
                return android.graphics.Color.parseColor(s);
            if (s.startsWith("0x") || s.startsWith("0X"))
                return (int) Long.parseLong(s.substring(2), 16);
            return (int) Long.parseLong(s);
        }

        /** A URI for the file that a WebView or an HTML page can load (assets included). */
        public static String FileUri(String dir, String fileName) {
            if (File.getDirAssets().equals(dir))
                return "file:///android_asset/" + fileName;
            return android.net.Uri.fromFile(new java.io.File(dir, fileName)).toString();
        }
    }
}
