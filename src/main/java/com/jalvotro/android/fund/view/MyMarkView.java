package com.jalvotro.android.fund.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.jalvotro.android.fund.R;

import java.util.List;

/**
 * A chart marker whose layout must contain a TextView with id tv_content.
 */
public class MyMarkView extends MarkerView {


    private List<String> xValues;
    private float maxValue, minValue;
    private final TextView contentView;
    private final String occupyText;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource that will be used for the MarkerView
     */
    public MyMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The cast fails if tv_content in layoutResource is not a TextView.
        contentView = (TextView) findViewById(R.id.tv_content);
        occupyText = getContext().getString(R.string.mark_occupy);
    }

    /**
     * These setters only store the values. refreshContent does not read them.
     */
    public void setXValues(List<String> xValues) {
        this.xValues = xValues;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
    }

    public void setMax(float max) {
        this.maxValue = max;
    }

    public void setMin(float min) {
        this.minValue = min;
    }

}
