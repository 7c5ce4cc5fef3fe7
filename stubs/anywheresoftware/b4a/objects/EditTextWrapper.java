// Stand-in for the B4A runtime's EditText: raises <eventname>_textchanged(old, new) and
// <eventname>_focuschanged(hasFocus) to the BA that initialized it.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper<T extends EditText> extends TextViewWrapper<T> {
    public static final int INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER, INPUT_TYPE_PHONE = InputType.TYPE_CLASS_PHONE;

    @SuppressWarnings("unchecked")
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject((T) new EditText(ba.context));
        super.innerInitialize(ba, eventName, true);
        addEvents(this, ba, eventName);
    }

    /** Text and focus events of an edit text (shared with the AppCompat and autocomplete ones). */
    public static void addEvents(final ViewWrapper<? extends EditText> w, final BA ba, final String eventName) {
        EditText et = w.getObject();
        if (ba.subExists(eventName + "_textchanged"))
            et.addTextChangedListener(new TextWatcher() {
                String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEventFromUI(w.getObject(), eventName + "_textchanged", old, s.toString());
                }
            });
        if (ba.subExists(eventName + "_focuschanged"))
            et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    ba.raiseEventFromUI(v, eventName + "_focuschanged", hasFocus);
                }
            });
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public String getHint() {
        return String.valueOf(getObject().getHint());
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setSelectionStart(int position) {
        getObject().setSelection(position);
    }
}
