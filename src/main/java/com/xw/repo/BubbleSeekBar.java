/*
 * Maps a float progress onto a horizontal track and back. xOf converts a value to an x position
 * between the padded ends, inset by the thumb radius. onDraw uses it for the track, the filled
 * part, the thumb and the texts, and onTouchEvent inverts it to turn a finger x into a clamped
 * value. setProgress and touches both notify the listener, but only touches report fromUser as
 * true. The lift callback fires only on ACTION_UP or ACTION_CANCEL. Section texts are filled by a
 * caller's customizer for the current section count.
 */
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the BubbleSeekBar library: a plain seek bar from min to max in sectionCount
 * sections, drawn as a track, a thumb and the section texts. Reads app:bsb_min, bsb_max,
 * bsb_progress and bsb_section_count when the layout sets them.
 */
public class BubbleSeekBar extends View {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private float min;
    private float max;
    private float progress;
    private int sectionCount;
    private b listener;
    private final SparseArray<String> sectionTexts = new SparseArray<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attrs the defaults are 0 to 100 in 10 sections. With attrs, each missing
        // attribute takes the same default, and progress defaults to min.
        min = attrs == null ? 0 : attrs.getAttributeFloatValue(NS, "bsb_min", 0);
        max = attrs == null ? 100 : attrs.getAttributeFloatValue(NS, "bsb_max", 100);
        progress = attrs == null ? min : attrs.getAttributeFloatValue(NS, "bsb_progress", min);
        sectionCount = attrs == null ? 10 : attrs.getAttributeIntValue(NS, "bsb_section_count", 10);
        paint.setTextSize(com.xw.repo.b.b(12));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(com.xw.repo.b.a(2));
    }

    /**
     * Takes min, max, progress and section count from the config.
     */
    void a(com.xw.repo.a config) {
        // min, max and progress are taken as given; unlike setProgress, this does not clamp
        // progress into the range.
        min = config.m();
        max = config.n();
        progress = config.o();
        // A section count of zero or less from the config is ignored and the previous count kept.
        if (config.E() > 0) {
            sectionCount = config.E();
        }
        requestLayout();
        invalidate();
    }

    public int getProgress() {
        // Rounds half up, e.g. 42.5 gives 43 and 42.4 gives 42.
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        // Clamps into [min, max] before the listener sees it; e.g. with 0 to 100, 120 becomes 100
        // and -5 becomes 0.
        this.progress = Math.max(min, Math.min(max, progress));
        if (listener != null) {
            // Programmatic changes call the change and final callbacks with fromUser false, but
            // not the lift callback.
            listener.a(this, getProgress(), this.progress, false);
            listener.b(this, getProgress(), this.progress, false);
        }
        invalidate();
    }

    public void setOnProgressChangedListener(b listener) {
        this.listener = listener;
    }

    public void setCustomSectionTextArray(a customizer) {
        sectionTexts.clear();
        // The customizer fills the cleared array in place and its return value is unused; entries
        // keyed outside 0 to sectionCount are never drawn.
        customizer.a(sectionCount, sectionTexts);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; height is fixed whatever spec is given.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), com.xw.repo.b.a(48));
    }

    private float thumbRadius() {
        return com.xw.repo.b.a(8);
    }

    private float xOf(float value) {
        float left = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - left;
        // Linear map: with min 0, max 100, left 20 and usable width 200, a value of 25 lands at 20
        // + 200 * 25 / 100 = 70. When max is not above min, every value sits at the left end.
        return max > min ? left + width * (value - min) / (max - min) : left;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = com.xw.repo.b.a(16);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        paint.setColor(Color.RED);
        canvas.drawLine(xOf(min), y, xOf(progress), y, paint);
        canvas.drawCircle(xOf(progress), y, thumbRadius(), paint);
        paint.setColor(Color.GRAY);
        // Marks run from 0 to sectionCount inclusive, so 10 sections give 11 possible labels. Mark
        // i sits at min + (max - min) * i / sectionCount; e.g. mark 3 of 10 on 0 to 100 is at
        // value 30.
        for (int i = 0; i <= sectionCount; i++) {
            String text = sectionTexts.get(i);
            if (text != null) {
                canvas.drawText(text, xOf(min + (max - min) * i / sectionCount), y + com.xw.repo.b.a(24), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float left = xOf(min);
        float right = xOf(max);
        // Inverse of xOf: a touch at x 70 with ends 20 and 220 on 0 to 100 gives 0 + 100 * 50 /
        // 200 = 25. Touches beyond the ends are clamped on the next line.
        float value = right > left ? min + (max - min) * (event.getX() - left) / (right - left) : min;
        progress = Math.max(min, Math.min(max, value));
        int action = event.getAction();
        if (listener != null) {
            // Every touch event, down and move included, reports a change with fromUser true.
            listener.a(this, getProgress(), progress, true);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                listener.a(this, getProgress(), progress);
                listener.b(this, getProgress(), progress, true);
            }
        }
        // Asks parents such as scroll containers not to intercept while the finger is down;
        // ACTION_UP releases that request.
        getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
        invalidate();
        // Consumes every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Gives the text of each section mark.
     */
    public interface a {
        SparseArray<String> a(int sectionCount, SparseArray<String> array);
    }

    /**
     * Progress changes, the progress when the finger lifts, and the final progress.
     */
    public interface b {
        void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
