// Stand-in for the B4A Core library's AutoCompleteEditText: an AutoCompleteTextView whose
// suggestions come from SetItems; picking one raises <eventname>_itemclick(value) when that sub
// exists, besides the edit text events.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class AutoCompleteEditTextWrapper extends EditTextWrapper<AutoCompleteTextView> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new AutoCompleteTextView(ba.context));
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_itemclick"))
            getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEventFromUI(getObject(), eventName + "_itemclick", String.valueOf(parent.getItemAtPosition(position)));
                }
            });
    }

    /** The suggestions offered while typing. */
    public void SetItems(BA ba, List items) {
        ArrayList<String> l = new ArrayList<String>();
        for (Object o : items.getObject())
            l.add(BA.ObjectToString(o));
        AutoCompleteTextView v = getObject();
        v.setAdapter(new ArrayAdapter<String>(v.getContext(), android.R.layout.simple_dropdown_item_1line, l));
    }
}
