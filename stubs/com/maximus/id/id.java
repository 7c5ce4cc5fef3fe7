// Stand-in for the "id" input dialogs library (com.maximus.id): InputList1 shows the items in a
// modal list dialog and returns the index picked, or DialogResponse.CANCEL when it is cancelled
// (shown like the Dialogs library's Show: the main thread's messages run until it is answered).
package com.maximus.id;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.collections.List;

public class id {
    public int InputList1(List items, String title, BA ba) {
        CharSequence[] l = new CharSequence[items.getSize()];
        for (int i = 0; i < l.length; i++)
            l[i] = BA.ObjectToCharSequence(items.Get(i));
        InputDialog.Modal m = new InputDialog.Modal();
        return m.show(new AlertDialog.Builder(InputDialog.activity(ba)).setTitle(title).setItems(l, m).create());
    }
}
