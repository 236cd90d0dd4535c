/*
 * Colors a string in two parts. Characters before start get headColor and the rest get tailColor,
 * each a color resource id resolved through the context.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpanTextUtil {

    public static CharSequence highlightTail(Context context, String text, int start, int headColor, int tailColor) {
        SpannableString s = new SpannableString(text);
        // start must lie within 0..text.length(), otherwise setSpan throws. For example, "Total:
        // 100" with start 7 colors "Total: " with the head color and "100" with the tail color.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, headColor)), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, tailColor)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
