// Stand-in for the B4A runtime's LayoutBuilder: loads a layout and runs its designer script.
// A layout is a plain JSON file, assets/layouts/<name>.json (name lower-cased, ".bal" dropped):
// an array with one entry a view: name, type (the wrapper or custom-view class), parent, left,
// top, width, height in dip (-1: the parent's full size), text, hint, font (FONTAWESOME or
// MATERIALICONS), visible and enabled (default true), event (default: the name) and, for custom
// views, props. Each view is bound to the module's field _<name>.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    static final String[] PACKAGES = {"anywheresoftware.b4a.objects.", "de.amberhome.objects.appcompat.",
            "de.amberhome.objects.", "de.amberhome.preferences.", "b4a.example3.", "de.donmanfred.", ""};
    static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static LayoutValues loadLayout(String file, BA ba, ViewGroup parent, int width, int height) throws Exception {
        String name = file.toLowerCase(BA.cul);
        if (name.endsWith(".bal"))
            name = name.substring(0, name.length() - 4);
        // B4A's runtime reads the designer's binary .bal files. This stub reads only the JSON file
        // under assets/layouts and needs it to be present.
        JSONArray views = new JSONArray(File.ReadString(File.getDirAssets(), "layouts/" + name + ".json"));
        float d = Common.Density;
        String pkg = BA.applicationContext.getPackageName();
        Object owner = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        HashMap<String, ViewGroup> containers = new HashMap<String, ViewGroup>();
        HashMap<String, Object> custom = new HashMap<String, Object>();
        LinkedHashMap<String, ViewWrapperAndAnchor> vws = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = 0; i < views.length(); i++) {
            JSONObject e = views.getJSONObject(i);
            String vn = e.getString("name").toLowerCase(BA.cul);
            ViewGroup into = e.has("parent") ? containers.get(e.getString("parent").toLowerCase(BA.cul)) : parent;
            if (into == null)
                throw new RuntimeException("layout " + name + ": parent of " + vn + " not found");
            int pw = into == parent ? width : size(into, true), ph = into == parent ? height : size(into, false);
            int w = e.optInt("width", -1), h = e.optInt("height", -1);
            BALayout.LayoutParams lp = new BALayout.LayoutParams((int) (e.optInt("left") * d), (int) (e.optInt("top") * d),
                    w < 0 ? pw : (int) (w * d), h < 0 ? ph : (int) (h * d));
            String event = e.optString("event", vn);
            Class<?> cls = classFor(e.getString("type"), pkg);
            Object bound;
            ViewWrapper<View> vw = new ViewWrapper<View>();
            if (AbsObjectWrapper.class.isAssignableFrom(cls)) {
                @SuppressWarnings("unchecked")
                ViewWrapper<View> wrapper = (ViewWrapper<View>) cls.newInstance();
                wrapper.Initialize(ba, event);
                into.addView(wrapper.getObject(), lp);
                if (e.has("text"))
                    cls.getMethod("setText", CharSequence.class).invoke(wrapper, e.getString("text"));
                if (e.has("hint"))
                    ((TextView) wrapper.getObject()).setHint(e.getString("hint"));
                if (e.has("font"))
                    ((TextView) wrapper.getObject()).setTypeface((android.graphics.Typeface)
                            TypefaceWrapper.class.getMethod("get" + e.getString("font")).invoke(null));
                vw.setObject(wrapper.getObject());
                bound = wrapper;
            } else {
                // a custom view: a base panel and a label handed to the class's DesignerCreateView
                PanelWrapper base = new PanelWrapper();
                base.Initialize(ba, "");
                into.addView(base.getObject(), lp);
                // the designer's Enabled, which the custom view reads from its base
                base.getObject().setEnabled(e.optBoolean("enabled", true));
                LabelWrapper lbl = new LabelWrapper();
                lbl.Initialize(ba, "");
                lbl.setText(e.optString("text"));
                Map props = new Map();
                props.Initialize();
                JSONObject pr = e.optJSONObject("props");
                if (pr != null)
                    for (Iterator<String> it = pr.keys(); it.hasNext();) {
                        String k = it.next();
                        props.Put(k, pr.get(k));
                    }
                Object cv = cls.newInstance();
                cls.getMethod("_initialize", BA.class, Object.class, String.class).invoke(cv, ba, owner, event);
                cls.getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(cv, base.getObject(), lbl, props);
                vw.setObject(base.getObject());
                custom.put(vn, cv);
                bound = cv;
            }
            View v = vw.getObject();
            if (!e.optBoolean("visible", true))
                v.setVisibility(View.GONE);
            if (!e.optBoolean("enabled", true))
                v.setEnabled(false);
            if (bound instanceof ScrollViewWrapper)
                containers.put(vn, ((ScrollViewWrapper) bound).getPanel().getObject());
            else if (v instanceof ViewGroup)
                containers.put(vn, (ViewGroup) v);
            vws.put(vn, new ViewWrapperAndAnchor(vw));
            bind(owner, vn, bound, v);
        }
        LayoutValues lv = new LayoutValues();
        try {
            Class<?> script = Class.forName(pkg + ".designerscripts.LS_" + name);
            script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                    java.util.Map.class, int.class, int.class, float.class)
                    .invoke(null, ba, parent, lv, new HashMap<Object, Object>(), vws, width, height, d);
        } catch (ClassNotFoundException none) {
            // a layout without a designer script keeps the sizes of its file
        } catch (java.lang.reflect.InvocationTargetException ex) {
            throw (Exception) ex.getCause();
        }
        for (java.util.Map.Entry<String, Object> c : custom.entrySet()) {
            ViewWrapper<?> base = vws.get(c.getKey()).vw;
            try {
                Method m = c.getValue().getClass().getMethod("_base_resize", double.class, double.class);
                m.invoke(c.getValue(), (double) base.getWidth(), (double) base.getHeight());
            } catch (NoSuchMethodException none) {
                // the custom view does not follow its base's size
            }
        }
        return lv;
    }

    static int size(ViewGroup g, boolean width) {
        ViewGroup.LayoutParams p = g.getLayoutParams();
        int s = p == null ? -1 : width ? p.width : p.height;
        return s >= 0 ? s : width ? g.getWidth() : g.getHeight();
    }

    static Class<?> classFor(String type, String pkg) throws ClassNotFoundException {
        for (String p : PACKAGES) {
            try {
                return Class.forName((p.length() == 0 ? pkg + "." : p) + type);
            } catch (ClassNotFoundException next) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(type);
    }

    /** Sets the module's field _<name>, converting the wrapper to the field's declared type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void bind(Object owner, String name, Object bound, View v) throws Exception {
        if (owner == null)
            return;
        Field f;
        try {
            f = owner.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        if (f.getType().isInstance(bound))
            f.set(owner, bound);
        else if (ObjectWrapper.class.isAssignableFrom(f.getType())) {
            ObjectWrapper w = (ObjectWrapper) f.getType().newInstance();
            w.setObject(v);
            f.set(owner, w);
        }
    }

    // ---- designer script keywords ----

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics m = metrics();
        return Math.sqrt(Math.pow(m.widthPixels / m.xdpi, 2) + Math.pow(m.heightPixels / m.ydpi, 2));
    }

    public static boolean isPortrait() {
        DisplayMetrics m = metrics();
        return m.heightPixels >= m.widthPixels;
    }

    /**
     * Scales every view by 1 + rate * (screen size / base size - 1), the base being a 320 x 430
     * dip screen: a larger screen gets larger views, softened by the rate.
     */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics m = metrics();
        double f = 1 + scaleRate * ((m.widthPixels + m.heightPixels) / m.density / (320 + 430) - 1);
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> vw = a.vw;
            vw.setLeft((int) (vw.getLeft() * f));
            vw.setTop((int) (vw.getTop() * f));
            vw.setWidth((int) (vw.getWidth() * f));
            vw.setHeight((int) (vw.getHeight() * f));
            if (vw.getObject() instanceof TextView) {
                TextView t = (TextView) vw.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
            }
        }
    }
}
