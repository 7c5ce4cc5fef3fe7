// Stand-in for the B4A XmlLayoutBuilder library: looks up the app's resources by name; GetDrawable
// returns the drawable resource of that name (res/drawable).
package anywheresoftware.b4a.object;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    public Drawable GetDrawable(String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        if (id == 0)
            throw new Resources.NotFoundException("drawable " + name);
        return c.getResources().getDrawable(id, c.getTheme());
    }
}
