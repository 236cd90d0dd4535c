/*
 * Collects display helpers: conversions between sp, dp and pixels using the screen metrics, span
 * builders that color or size parts of a string, two-digit number formatting, and setters that
 * show a change value in a TextView and turn it green when it parses as negative.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.jalvotro.android.fund.R;

import java.text.NumberFormat;

public class UiUtil {

    public static int spToPx(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to the nearest pixel: 14 sp at scaledDensity 1.5 is
        // 21.0 + 0.5, giving 21, and 15 sp is 22.5 + 0.5, giving 23.
        return (int) (sp * scaledDensity + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest dp: 100 px at density 3.0 is 33.33 + 0.5, giving 33.
        return (int) (px / density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Unlike dpToPx this truncates: 15 dp at density 1.5 gives 22.5, cast to 22, where dpToPx
     * gives 23.
     */
    public static int dpToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context
                .getResources().getDisplayMetrics());
    }

    public static Spannable createTwoColorSpannable(Context context, String s, int split) {
        Spannable spannable = new SpannableString(s);
        // Clamping keeps the split inside the string, so a split past the end colors all the text
        // red and leaves the gray span empty.
        split = Math.min(split, s.length());
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)),
                0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(
                new ForegroundColorSpan(context.getResources()
                        .getColor(com.android.jalvotro.core.R.color.gray)), split, s.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static void setColorSpan(SpannableString span, int start, int end, int color) {
        if (span != null) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            span.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static void setSizeSpan(SpannableString span, int start, int end, int size) {
        if (span != null) {
            // The true flag makes size a dip value that is scaled by screen density when drawn.
            AbsoluteSizeSpan foregroundColorSpan = new AbsoluteSizeSpan(size, true);
            span.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Pads with leading zeros to at least two digits, with no grouping: 5 gives 05 and 1234 gives
     * 1234, using the default locale's number format.
     */
    public static String formatTwoDigits(int value) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMinimumIntegerDigits(2);
        nf.setGroupingUsed(false);
        return nf.format(value);
    }

    public static void setChangeText(Context activity, TextView tv, String change) {
        AccountMaskUtils.toDisplayText(change);
        float temp = 0;
        // A change that fails to parse, including null, leaves temp at 0, so the color stays
        // unchanged.
        try {
            temp = Float.valueOf(change);
        } catch (Exception e) {
        }
        tv.setText(AccountMaskUtils.toDisplayText(change));
        // Only negative values change the color; zero and positive values keep whatever color the
        // view already has.
        if (temp < 0) {
            tv.setTextColor(activity.getResources().getColor(R.color.green));
        }
    }

    public static void setChangeColor(Context activity, TextView tv, String change) {
        AccountMaskUtils.toDisplayText(change);
        float temp = 0;
        try {
            temp = Float.valueOf(change);
        } catch (Exception e) {
        }
        // Same sign rule as setChangeText, but the view's text is not changed.
        if (temp < 0) {
            tv.setTextColor(activity.getResources().getColor(R.color.green));
        }
    }

    public static void setChangeTextWithSuffix(Context activity, TextView tv, String change,
            String suffix) {
        AccountMaskUtils.toDisplayText(change);
        float temp = 0;
        try {
            temp = Float.valueOf(change);
        } catch (Exception e) {
        }
        // The change and the suffix are each passed through toDisplayText and then joined, while
        // the sign test uses the raw change string.
        tv.setText(AccountMaskUtils.toDisplayText(change) + AccountMaskUtils.toDisplayText(suffix));
        if (temp < 0) {
            tv.setTextColor(activity.getResources().getColor(R.color.green));
        }
    }

    public static void setChangeTextWithAffixes(Context activity, TextView tv, String prefix, String change,
                                                String suffix) {
        AccountMaskUtils.toDisplayText(change);
        float temp = 0;
        try {
            temp = Float.valueOf(change);
        } catch (Exception e) {
        }
        // The prefix, change and suffix are each converted separately and joined in that order;
        // only the raw change decides the color.
        tv.setText(AccountMaskUtils.toDisplayText(prefix) + AccountMaskUtils.toDisplayText(change) + AccountMaskUtils.toDisplayText(suffix));
        if (temp < 0) {
            tv.setTextColor(activity.getResources().getColor(R.color.green));
        }
    }
}
