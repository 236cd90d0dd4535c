/*
 * A title bar view that inflates its own layout with a back icon, a title and an optional confirm
 * text, set up from XML attributes. Both clickable parts share one inner listener class that
 * carries an action id, so a single OnActionListener can tell ACTION_BACK from ACTION_CONFIRM. A
 * back click may finish the hosting Activity before the listener is told.
 */
package com.jalvotro.android.v42.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

public class ActionBarView extends LinearLayout {

    public static final int ACTION_BACK = 111801;
    public static final int ACTION_CONFIRM = 111102;

    private boolean finishOnBack = true;
    private ImageView backIcon;
    private TextView titleView;
    private TextView confirmView;
    /**
     * Kept for inflation and for the cast to Activity on back clicks, so the view must be created
     * with an Activity context while finishOnBack is true.
     */
    private Context context;
    private OnActionListener actionListener = null;

    public ActionBarView(Context context) {
        this(context, null);
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs, defStyleAttr);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // returned view is this object and findViewById searches its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_actionbarview_42, this);
        backIcon = (ImageView) view.findViewById(R.id.iv_back);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);
        // Confirm stays hidden unless the abv_confirm attribute is present, which both sets its
        // text and shows it.
        confirmView.setVisibility(View.GONE);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ActionBarView, defStyleAttr, 0);
        int n = a.getIndexCount();
        // Only attributes actually set are visited; unset ones keep their field defaults, e.g.
        // finishOnBack stays true.
        for (int i = 0; i < n; ++i) {
            int key = a.getIndex(i);
            switch (key) {
                case R.styleable.ActionBarView_abv_finish_on_click_back:
                    finishOnBack = a.getBoolean(key, true);
                    break;
                case R.styleable.ActionBarView_abv_title:
                    titleView.setText(a.getString(key));
                    break;
                case R.styleable.ActionBarView_abv_confirm:
                    confirmView.setText(a.getString(key));
                    confirmView.setVisibility(View.VISIBLE);
                    break;
            }
        }
        a.recycle();

        backIcon.setOnClickListener(new ActionClickListener(ACTION_BACK));
        confirmView.setOnClickListener(new ActionClickListener(ACTION_CONFIRM));
    }

    public void setConfirmVisibility(int visibility) {
        confirmView.setVisibility(visibility);
    }

    public void setContent(String title) {
        titleView.setText(title);
    }

    /**
     * An overload, not an override: the parameter is OnActionListener, so
     * View.setOnClickListener(OnClickListener) still exists and sets a listener on the bar itself.
     */
    public void setOnClickListener(OnActionListener onClickListener) {
        this.actionListener = onClickListener;
    }

    public interface OnActionListener {

        void onAction(int actionNum, View target);
    }

    private class ActionClickListener implements OnClickListener {

        private int actionId = -1;

        private ActionClickListener(int actionId) {
            this.actionId = actionId;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // finish() is requested before the listener call, so the listener still receives
            // ACTION_BACK after that.
            if (actionId == ACTION_BACK && finishOnBack) {
                ((Activity) context).finish();
            }
            if (actionListener != null) {
                actionListener.onAction(actionId, v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

}
