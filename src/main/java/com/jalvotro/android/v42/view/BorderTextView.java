/*
 * An AppCompatTextView that strokes any of its four edges with a line whose color and width come
 * from the BorderTextView attribute set. Attributes are read once in the constructor. onDraw makes
 * a fresh Paint from those fields and draws the chosen lines before the text.
 */
package com.jalvotro.android.v42.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.jalvotro.android.fund.R;

public class BorderTextView extends AppCompatTextView {

    /**
     * All four edges default to shown; an attribute set to false hides one.
     */
    private boolean showTopBorder = true;
    private boolean showRightBorder = true;
    private boolean showLeftBorder = true;
    private boolean showBottomBorder = true;
    private int borderColor;
    private int borderWidth;

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The defStyleRes parameter is not passed on and 0 is used instead, so only defStyleAttr
        // and the theme can supply default styling.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.BorderTextView, defStyleAttr, 0);
        int length = typedArray.length();
        for (int i = 0; i < length; i++) {
            int key = typedArray.getIndex(i);
            switch (key) {
                case R.styleable.BorderTextView_btv_border_color:
                    borderColor = typedArray.getColor(key, 0);
                    break;
                case R.styleable.BorderTextView_btv_border_width:
                    // The dimension is rounded to whole pixels, e.g. 0.5dp on a 3x screen is 1.5px
                    // and becomes 2px.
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
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);
        if (showTopBorder) {
            // The lines sit on the edges, so half of each stroke falls outside the view; a 2px
            // width shows 1px.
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
        // super draws the text afterwards, so text that overlaps an edge paints over the border.
        super.onDraw(canvas);
    }
}
