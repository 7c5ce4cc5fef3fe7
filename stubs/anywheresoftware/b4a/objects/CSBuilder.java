// Stand-in for the B4A Core library's CSBuilder: builds a styled CharSequence on a
// SpannableStringBuilder. A style method opens a span that covers the text appended until Pop
// closes it (the last one opened) or PopAll closes all of them. Every method returns the builder.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    /** Open spans with the position where each started. */
    private final ArrayList<Object[]> open = new ArrayList<Object[]>();

    /** Starts a new, empty text (an earlier getObject keeps its own text). */
    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[] {span, getObject().length()});
        return this;
    }

    public CSBuilder Bold() {
        return push(new StyleSpan(Typeface.BOLD));
    }

    public CSBuilder Underline() {
        return push(new UnderlineSpan());
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    public CSBuilder BackgroundColor(int color) {
        return push(new BackgroundColorSpan(color));
    }

    /** Text size in dip, as TextSize. */
    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Typeface(Typeface typeface) {
        return push(new TypefaceSpan(typeface));
    }

    public CSBuilder Alignment(Layout.Alignment alignment) {
        return push(new AlignmentSpan.Standard(alignment));
    }

    /** Moves the text down by shift pixels (up when negative). */
    public CSBuilder VerticalAlign(final int shift) {
        return push(new MetricAffectingSpan() {
            public void updateMeasureState(TextPaint tp) {
                tp.baselineShift += shift;
            }

            public void updateDrawState(TextPaint tp) {
                tp.baselineShift += shift;
            }
        });
    }

    /** Appends the bitmap at the given size; alignment true aligns it on the baseline, else on the bottom. */
    public CSBuilder Image(Bitmap bitmap, int width, int height, boolean alignment) {
        BitmapDrawable d = new BitmapDrawable(BA.applicationContext.getResources(), bitmap);
        d.setBounds(0, 0, width, height);
        SpannableStringBuilder s = getObject();
        int start = s.length();
        s.append(".");
        s.setSpan(new ImageSpan(d, alignment ? ImageSpan.ALIGN_BASELINE : ImageSpan.ALIGN_BOTTOM), start, s.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** Closes the span opened last. */
    public CSBuilder Pop() {
        if (open.isEmpty())
            return this;
        Object[] o = open.remove(open.size() - 1);
        SpannableStringBuilder s = getObject();
        int start = (Integer) o[1];
        if (s.length() > start)
            s.setSpan(o[0], start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty())
            Pop();
        return this;
    }
}
