// Stand-in for the B4A runtime's RemoteViewsWrapper: the views of a home screen widget (an
// android.widget.RemoteViews over a layout resource) that a service module owns. A click on a view
// whose <viewname>_click sub the service has starts the service with the view's name; the service
// hands its starting intent to HandleWidgetEvents, which raises the click or the widget's
// <eventname>_requestupdate / <eventname>_disabled events. UpdateWidget pushes the views to the
// widgets of the service's receiver (<service>$<service>_BR).
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class RemoteViewsWrapper extends AbsObjectWrapper<RemoteViews> {
    /** The extra of a click intent: the lower-case name of the clicked view. */
    public static final String CLICK_EXTRA = "b4a_widget_click";
    private String eventName;

    /**
     * The views of layoutId for the service module of ba; eventName prefixes the widget's events.
     * layoutName is the designer's name of the layout (kept for logs).
     */
    public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layoutName, String eventName)
            throws ClassNotFoundException {
        Context c = ba.context;
        RemoteViews rv = new RemoteViews(c.getPackageName(), layoutId);
        Class<?> service = Class.forName(ba.processBA().className);
        View root = LayoutInflater.from(c).inflate(layoutId, null);
        addClicks(ba, c, service, rv, root);
        RemoteViewsWrapper w = new RemoteViewsWrapper();
        w.setObject(rv);
        w.eventName = eventName.toLowerCase(BA.cul);
        BA.LogInfo("widget views created from layout " + layoutName);
        return w;
    }

    private static void addClicks(BA ba, Context c, Class<?> service, RemoteViews rv, View v) {
        int id = v.getId();
        if (id != View.NO_ID && (id >>> 24) != 0) {
            String name = c.getResources().getResourceEntryName(id).toLowerCase(BA.cul);
            if (ba.subExists(name + "_click")) {
                Intent i = new Intent(c, service).putExtra(CLICK_EXTRA, name);
                rv.setOnClickPendingIntent(id, PendingIntent.getService(c, id, i,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
        }
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++)
                addClicks(ba, c, service, rv, ((ViewGroup) v).getChildAt(k));
    }

    /**
     * Raises the event that the intent carries: a view's click, <eventname>_requestupdate for an
     * APPWIDGET_UPDATE, <eventname>_disabled for APPWIDGET_DISABLED. False for any other intent.
     */
    public boolean HandleWidgetEvents(BA ba, Object intent) {
        Intent i = (Intent) intent;
        if (i == null)
            return false;
        String click = i.getStringExtra(CLICK_EXTRA);
        if (click != null) {
            ba.raiseEvent(this, click + "_click");
            return true;
        }
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(i.getAction())) {
            ba.raiseEvent(this, eventName + "_requestupdate");
            return true;
        }
        if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(i.getAction())) {
            ba.raiseEvent(this, eventName + "_disabled");
            return true;
        }
        return false;
    }

    /** Shows the views on every widget of the service's receiver. */
    public void UpdateWidget(BA ba) {
        String cls = ba.processBA().className;
        ComponentName provider = new ComponentName(ba.context,
                cls + "$" + cls.substring(cls.lastIndexOf('.') + 1) + "_BR");
        AppWidgetManager m = AppWidgetManager.getInstance(ba.context);
        m.updateAppWidget(m.getAppWidgetIds(provider), getObject());
    }
}
