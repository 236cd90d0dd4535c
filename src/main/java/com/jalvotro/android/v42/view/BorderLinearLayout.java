/*
 * A LinearLayout that strokes selected edges with a line whose color and width come from the
 * BorderTextView attribute set. The constructors read the attributes once and enable drawing for
 * this container. onDraw then paints the lines from the stored fields.
 */
package com.jalvotro.android.v42.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jalvotro.android.fund.R;

public class BorderLinearLayout extends LinearLayout {

    /**
     * Each edge is drawn unless its btv_show_* attribute is false.
     */
    private boolean showTopBorder = true;
    private boolean showRightBorder = true;
    private boolean showLeftBorder = true;
    private boolean showBottomBorder = true;

    /**
     * Zero until set by attribute: color 0 is transparent, and width 0 gives a one-pixel hairline.
     */
    private int borderColor;
    private int borderWidth;

    public BorderLinearLayout(Context context) {
        this(context, null);
    }

    public BorderLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public BorderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.BorderTextView, defStyleAttr, defStyleRes);
        int length = typedArray.length();
        // Walks the indexes the TypedArray reports and applies only the keys this view knows.
        for (int i = 0; i < length; i++) {
            int key = typedArray.getIndex(i);
            switch (key) {
                case R.styleable.BorderTextView_btv_border_color:
                    borderColor = typedArray.getColor(key, 0);
                    break;
                case R.styleable.BorderTextView_btv_border_width:
                    borderWidth = typedArray.getDimensionPixelSize(key, 1);
                    break;
                case R.styleable.BorderTextView_btv_show_bottom_border:
                    showBottomBorder = typedArray.getBoolean(key, true);
                    break;
                case R.styleable.BorderTextView_btv_show_left_border:
                    showLeftBorder = typedArray.getBoolean(key, true);
                    break;
                case R.styleable.BorderTextView_btv_show_right_border:
                    showRightBorder = typedArray.getBoolean(key, true);
                    break;
                case R.styleable.BorderTextView_btv_show_top_border:
                    showTopBorder = typedArray.getBoolean(key, true);
                    break;
            }
        }
        typedArray.recycle();
        // A ViewGroup skips onDraw by default when it has nothing to draw; clearing this flag
        // makes the border code run even without a background.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);
        if (showTopBorder) {
            // The lines sit on the edges, so half of each stroke falls outside the view; a 2px
            // border shows 1px.
            canvas.drawLine(0, 0, getWidth(), 0, paint);
        }
        if (showLeftBorder) {
            canvas.drawLine(0, 0, 0, getHeight(), paint);
        }
        if (showRightBorder) {
            canvas.drawLine(getWidth(), 0, getWidth(), getHeight(), paint);
        }
        if (showBottomBorder) {
            canvas.drawLine(0, getHeight(), getWidth(), getHeight(), paint);
        }
        // Children are drawn after onDraw, in dispatchDraw, so any child that reaches an edge
        // covers that border line.
        super.onDraw(canvas);
    }
}
