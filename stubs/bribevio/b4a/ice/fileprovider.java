// Stand-in for the B4X class FileProvider that B4A compiles into the app's package (starter's
// _provider): files copied into _sharedfolder ("shared" under DirInternal, as
// res/xml/provider_paths.xml names it) are handed to other apps as content:// uris of
// androidx.core.content.FileProvider (authority <package>.provider, see AndroidManifest.xml).
// Written in the generated style of the app's classes.
package bribevio.b4a.ice;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "bribevio.b4a.ice.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _sharedfolder = "";

    public String _class_globals() throws Exception {
        _sharedfolder = "";
        return "";
    }

    /** Creates the shared folder. */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        _sharedfolder = File.Combine(File.getDirInternal(), "shared");
        new java.io.File(_sharedfolder).mkdirs();
        return "";
    }

    /** The content:// uri of a file in the shared folder. */
    public Object _getfileuri(String _filename) throws Exception {
        return FileProvider.getUriForFile(BA.applicationContext, BA.applicationContext.getPackageName() + ".provider",
                new java.io.File(_sharedfolder, _filename));
    }

    /** Sets the file's uri as the intent's data, readable by the app that receives it. */
    public String _setfileuriasintentdata(IntentWrapper _intent, String _filename) throws Exception {
        Intent i = _intent.getObject();
        i.setData((Uri) _getfileuri(_filename));
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
