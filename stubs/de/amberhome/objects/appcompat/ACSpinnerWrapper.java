// Stand-in for the AppCompat library's ACSpinner: an AppCompatSpinner over an ArrayAdapter of
// texts. Raises <eventname>_itemclick(position, value) when the user picks another item (not when
// the app sets SelectedIndex).
package de.amberhome.objects.appcompat;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class ACSpinnerWrapper extends ViewWrapper<AppCompatSpinner> {
    private ArrayAdapter<CharSequence> adapter;
    /** The selection as the app knows it: a selection event for it is not a user's pick. */
    private int known;

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new AppCompatSpinner(ba.context));
        super.innerInitialize(ba, eventName, true);
        adapter = new ArrayAdapter<CharSequence>(ba.context, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getObject().setAdapter(adapter);
        known = -1;
        getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == known)
                    return;
                known = position;
                if (ba.subExists(eventName + "_itemclick"))
                    ba.raiseEventFromUI(ACSpinnerWrapper.this, eventName + "_itemclick", position, adapter.getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
                known = -1;
            }
        });
    }

    public void Add(CharSequence item) {
        adapter.add(item);
        if (adapter.getCount() == 1)
            known = 0; // the first item is selected by the spinner itself
    }

    public void AddAll(List items) {
        for (int i = 0; i < items.getSize(); i++)
            Add(String.valueOf(items.Get(i)));
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        known = index;
        getObject().setSelection(index);
    }
}
