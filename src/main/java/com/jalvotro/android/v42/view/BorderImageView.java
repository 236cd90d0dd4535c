/*
 * An ImageView that draws up to four straight border lines along its edges, each switchable, with
 * color and width read from the BorderTextView attribute set. Attributes are read once in the
 * constructor into fields. onDraw builds a Paint from those fields and draws the chosen lines
 * before the image.
 */
package com.jalvotro.android.v42.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jalvotro.android.fund.R;

public class BorderImageView extends ImageView {

    /**
     * All four borders show unless an attribute turns one off.
     */
    private boolean showTopBorder = true;
    private boolean showRightBorder = true;
    private boolean showLeftBorder = true;
    private boolean showBottomBorder = true;

    /**
     * Stays 0, a fully transparent color, when btv_border_color is not set, so borders are
     * invisible by default.
     */
    private int borderColor;
    private int borderWidth;

    public BorderImageView(Context context) {
        this(context, null);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public BorderImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.BorderTextView, defStyleAttr, defStyleRes);
        int length = typedArray.length();
        for (int i = 0; i < length; i++) {
            int key = typedArray.getIndex(i);
            switch (key) {
                case R.styleable.BorderTextView_btv_border_color:
                    borderColor = typedArray.getColor(key, 0);
                    break;
                case R.styleable.BorderTextView_btv_border_width:
                    // If the attribute is absent this case is not reached and the field stays 0,
                    // which Paint treats as a one-pixel hairline.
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
            // The stroke is centered on the line, so on every edge only half of it lies inside the
            // view; a 4px width shows 2px at y = 0, and the same holds at x = 0, getWidth() and
            // getHeight().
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
        // super runs after the lines, so the image is painted over them where they overlap.
        super.onDraw(canvas);
    }
}
