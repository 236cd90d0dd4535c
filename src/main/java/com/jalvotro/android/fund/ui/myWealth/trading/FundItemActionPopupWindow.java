/*
 * Shows a small popup over a list item offering purchase and recall actions. The constructor
 * inflates the popup layout and wires clicks and the back key, then builds a PopupWindow as tall
 * as the anchor view. show places it over the anchor. Purchase and recall clicks go to the
 * ICallBack, and purchase passes along the item object. A click on the container or the back key
 * dismisses the popup.
 */
package com.jalvotro.android.fund.ui.myWealth.trading;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

public class FundItemActionPopupWindow implements View.OnClickListener, View.OnKeyListener {

    private Context context;
    private View rootView;
    private Object obj;
    private PopupWindow actionPopupwWindow;
    private View anchorView;
    private TextView purchaseTV;
    private TextView recallTV;
    private LinearLayout actionContainer;
    private int rightOffset = 40;
    private ICallBack callBack;

    public FundItemActionPopupWindow(Context context, Object obj, ICallBack callBack, View anchorView) {
        this.obj = obj;
        this.context = context;
        this.callBack = callBack;
        this.anchorView = anchorView;
        // 动态加载 pop 视图
        initial();
        // 加载窗体属性
        initPopupWindow();
    }

    public interface ICallBack {
        void applyPurchase(Object item);
        void recall();
    }

    private void initial() {
        // Inflated with no parent, so the popup's own layout params decide its width.
        rootView = LayoutInflater.from(context).inflate(R.layout.fund_item_action_popup, null);
        actionContainer = (LinearLayout) rootView.findViewById(R.id.action_container);
        purchaseTV = (TextView) rootView.findViewById(R.id.action_purchase_tv);
        recallTV = (TextView) rootView.findViewById(R.id.action_recall_tv);

        purchaseTV.setOnClickListener(this);
        recallTV.setOnClickListener(this);
        actionContainer.setOnClickListener(this);
        rootView.setOnKeyListener(this);
    }

    public void show() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Converts the dp value to pixels, e.g. 40 at density 2.0 becomes 80.
        rightOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightOffset, metrics);
        // A y offset of minus the anchor height moves the popup from below the anchor up to its
        // top edge, so it covers the item.
        actionPopupwWindow.showAsDropDown(anchorView, 0, -anchorView.getHeight());
    }

    public void dimiss() {
        // dimiss is safe to call when the popup is already closed; the isShowing check turns a
        // repeat into a no-op.
        if (context != null && actionPopupwWindow.isShowing()) {
            actionPopupwWindow.dismiss();
        }
    }

    private void initPopupWindow() {
        // The height is read once here, so the anchor must already be laid out; an unmeasured
        // anchor gives 0 and a popup with no height.
        int height = anchorView.getHeight();
        actionPopupwWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, height);
        actionPopupwWindow.setTouchable(true);
        // Focus lets the popup receive key events, so the back key reaches onKey. With a
        // background set, outside touches dismiss it.
        actionPopupwWindow.setFocusable(true);
        actionPopupwWindow.setOutsideTouchable(true);
        // The transparent background enables outside-touch dismissal without changing the layout's
        // own look.
        actionPopupwWindow.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Purchase and recall only notify the callback; this method does not dismiss the popup
        // after them.
        if (view == purchaseTV) {
            callBack.applyPurchase(obj);
        } else if (view == actionContainer) {
            dimiss();
        } else if (view == recallTV) {
            callBack.recall();
        }
        // Every click, whichever view it hit, is also reported to the Sensors Data click tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dimiss();
        }
        // Back fires on both key down and key up, and dimiss ignores the second call. Returning
        // false leaves the key unconsumed for other handlers.
        return false;
    }
}
