// Stand-in for the B4A StringUtils library: measures the height that a text needs when wrapped in a
// TextView (its paint, width and padding) with a StaticLayout.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
    public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
        int w = textView.getWidth();
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        if (w <= 0 && lp != null && lp.width > 0)
            w = lp.width;
        w = Math.max(1, w - textView.getPaddingLeft() - textView.getPaddingRight());
        StaticLayout sl = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), w)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding()).build();
        return sl.getHeight();
    }
}
