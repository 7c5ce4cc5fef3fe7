// Stand-in for the B4A IME library: shows and hides the soft keyboard through InputMethodManager
// and limits what an EditText accepts through InputFilters.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Arrays;

public class IME {
    /** The event name is for the keyboard's height events, which the app does not handle: not kept. */
    public void Initialize(String eventName) {
    }

    private static InputMethodManager imm(Context c) {
        return (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the keyboard of the module's activity. */
    public void HideKeyboard(BA ba) {
        Activity a = ba.getActivity();
        if (a == null)
            return;
        View v = a.getCurrentFocus();
        if (v == null)
            v = a.getWindow().getDecorView();
        imm(a).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** Focuses the view and shows the keyboard for it. */
    public void ShowKeyboard(View view) {
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, 0);
    }

    /** Limits the text to length characters (replacing an earlier length limit). */
    public void SetLengthFilter(EditText editText, int length) {
        ArrayList<InputFilter> l = new ArrayList<InputFilter>();
        for (InputFilter f : editText.getFilters())
            if (!(f instanceof InputFilter.LengthFilter))
                l.add(f);
        l.add(new InputFilter.LengthFilter(length));
        editText.setFilters(l.toArray(new InputFilter[0]));
    }

    /** Sets the input type (keyboard) and accepts only the given characters, typed or set. */
    public void SetCustomFilter(EditText editText, final int inputType, String acceptedChars) {
        final char[] chars = acceptedChars.toCharArray();
        NumberKeyListener kl = new NumberKeyListener() {
            protected char[] getAcceptedChars() {
                return chars;
            }

            public int getInputType() {
                return inputType;
            }
        };
        editText.setKeyListener(kl);
        ArrayList<InputFilter> l = new ArrayList<InputFilter>(Arrays.asList(editText.getFilters()));
        for (int i = l.size() - 1; i >= 0; i--)
            if (l.get(i) instanceof NumberKeyListener)
                l.remove(i);
        l.add(0, kl);
        editText.setFilters(l.toArray(new InputFilter[0]));
    }
}
