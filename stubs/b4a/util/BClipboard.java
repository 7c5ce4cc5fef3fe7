// Stand-in for the BClipboard library: puts text on and clears the system clipboard through
// ClipboardManager.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
    private static ClipboardManager cm(BA ba) {
        return (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void setText(BA ba, String text) {
        cm(ba).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void clrText(BA ba) {
        cm(ba).clearPrimaryClip();
    }
}
