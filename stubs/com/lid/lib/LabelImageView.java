// Stand-in for LabelView's LabelImageView: an ImageView that draws its label text in a corner band.
package com.lid.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class LabelImageView extends android.widget.ImageView {
    private String label;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabelImageView(Context c) { this(c, null); }
    public LabelImageView(Context c, AttributeSet a) { super(c, a); paint.setTextSize(10 * c.getResources().getDisplayMetrics().density); }

    public void setLabelText(String text) { label = text; invalidate(); }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (label == null) return;
        float h = paint.getTextSize() * 1.5f;
        paint.setColor(0xFFE24B39);
        // A band across the whole top, not the slanted corner label that LabelView draws.
        c.drawRect(0, 0, getWidth(), h, paint);
        paint.setColor(0xFFFFFFFF);
        c.drawText(label, h / 4, paint.getTextSize(), paint);
    }
}
