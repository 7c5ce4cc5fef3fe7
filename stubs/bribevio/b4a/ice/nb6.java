// Stand-in for the B4X class NB6 (notification builder) that B4A compiles into the app's package:
// builds a real notification on a channel (android.app.Notification.Builder) and posts it through
// NotificationManager. Tapping it starts the given activity (or service) with the extra
// "Notification_Tag"; a button or the delete action starts the given service with the action
// string as the intent's action. Written in the generated style of the app's classes.
package bribevio.b4a.ice;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "bribevio.b4a.ice.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Notification.Builder _nbuilder = null;
    public String _channelid = "";
    public String _channelname = "";
    public int _importance = 0;
    public boolean _sound = true;
    public boolean _light = true;
    public boolean _vibrate = true;

    public String _class_globals() throws Exception {
        _nbuilder = null;
        _sound = true;
        _light = true;
        _vibrate = true;
        return "";
    }

    /** Importance: "MIN", "LOW", "DEFAULT" or "HIGH". */
    public nb6 _initialize(BA _ba, String _channel_id, String _channel_name, String _importance_level) throws Exception {
        innerInitialize(_ba);
        _channelid = _channel_id;
        _channelname = _channel_name;
        switch (_importance_level.toUpperCase(BA.cul)) {
            case "MIN": _importance = NotificationManager.IMPORTANCE_MIN; break;
            case "LOW": _importance = NotificationManager.IMPORTANCE_LOW; break;
            case "HIGH": _importance = NotificationManager.IMPORTANCE_HIGH; break;
            default: _importance = NotificationManager.IMPORTANCE_DEFAULT;
        }
        _nbuilder = new Notification.Builder(ctx(), _channelid);
        return this;
    }

    private static Context ctx() {
        return BA.applicationContext;
    }

    private static CharSequence text(Object o) {
        return BA.ObjectToCharSequence(o);
    }

    public nb6 _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception {
        _nbuilder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
        return this;
    }

    public nb6 _bigtextstyle(Object _title, Object _summary, Object _content) throws Exception {
        _nbuilder.setStyle(new Notification.BigTextStyle().setBigContentTitle(text(_title))
                .setSummaryText(text(_summary)).bigText(text(_content)));
        return this;
    }

    public nb6 _color(int _clr) throws Exception {
        _nbuilder.setColor(_clr);
        return this;
    }

    /** Whether the notification plays the default sound, blinks the light and vibrates. */
    public nb6 _setdefaults(boolean _sound_on, boolean _light_on, boolean _vibrate_on) throws Exception {
        _sound = _sound_on;
        _light = _light_on;
        _vibrate = _vibrate_on;
        return this;
    }

    public nb6 _ongoing(boolean _on) throws Exception {
        _nbuilder.setOngoing(_on);
        return this;
    }

    /** "PUBLIC", "PRIVATE" or "SECRET": what the lock screen shows. */
    public nb6 _visibility(String _v) throws Exception {
        switch (_v.toUpperCase(BA.cul)) {
            case "PUBLIC": _nbuilder.setVisibility(Notification.VISIBILITY_PUBLIC); break;
            case "SECRET": _nbuilder.setVisibility(Notification.VISIBILITY_SECRET); break;
            default: _nbuilder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return this;
    }

    /** A start of the service with the action as the intent's action. */
    private static PendingIntent serviceAction(Object _service, String _action) {
        Intent i = new Intent(ctx(), (Class<?>) _service).setAction(_action);
        return PendingIntent.getService(ctx(), 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Removing the notification starts the service with the action. */
    public nb6 _deleteaction(Object _service, String _action) throws Exception {
        _nbuilder.setDeleteIntent(serviceAction(_service, _action));
        return this;
    }

    /** A button that starts the service with the action. */
    public nb6 _addbuttonaction(CanvasWrapper.BitmapWrapper _icon, Object _title, Object _service, String _action)
            throws Exception {
        _nbuilder.addAction(new Notification.Action.Builder(Icon.createWithBitmap(_icon.getObject()), text(_title),
                serviceAction(_service, _action)).build());
        return this;
    }

    /** Creates the channel and the notification; tapping it starts the activity (or service). */
    public NotificationWrapper _build(Object _title, Object _content, String _tag, Object _activity) throws Exception {
        NotificationChannel ch = new NotificationChannel(_channelid, _channelname, _importance);
        if (!_sound)
            ch.setSound(null, null);
        ch.enableLights(_light);
        ch.enableVibration(_vibrate);
        NotificationManager nm = (NotificationManager) ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(ch);
        Class<?> target = (Class<?>) _activity;
        Intent i = new Intent(ctx(), target).putExtra("Notification_Tag", _tag);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pi;
        if (Activity.class.isAssignableFrom(target)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            pi = PendingIntent.getActivity(ctx(), 0, i, flags);
        } else {
            pi = PendingIntent.getService(ctx(), 0, i, flags);
        }
        _nbuilder.setContentTitle(text(_title)).setContentText(text(_content)).setContentIntent(pi);
        NotificationWrapper w = new NotificationWrapper();
        w.setObject(_nbuilder.build());
        return w;
    }

    /** A built notification. */
    public static class NotificationWrapper extends AbsObjectWrapper<Notification> {
        /** Shows it under the id, replacing the one shown under that id before. */
        public void Notify(int id) {
            NotificationManager nm = (NotificationManager) ctx().getSystemService(Context.NOTIFICATION_SERVICE);
            nm.notify(id, getObject());
        }
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
