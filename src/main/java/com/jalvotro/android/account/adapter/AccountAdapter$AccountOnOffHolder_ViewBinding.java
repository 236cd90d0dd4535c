/*
 * Butter Knife binding for AccountAdapter.AccountOnOffHolder: besides filling the name, switch and
 * icon fields, it routes the switch's checked-change events to the holder's setJpushCheckbox
 * method, and unbind removes that listener along with the field references.
 */
package com.jalvotro.android.account.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AccountAdapter$AccountOnOffHolder_ViewBinding implements Unbinder {
    private AccountAdapter.AccountOnOffHolder target;
    private View checkboxView;

    @UiThread
    public AccountAdapter$AccountOnOffHolder_ViewBinding(final AccountAdapter.AccountOnOffHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The switch view is also kept in the checkboxView field because unbind needs it to detach
        // the listener after the holder's own field is cleared.
        View checkboxView = Utils.findRequiredView(source, R.id.jpush_checkbox, "field 'jpushCheckbox' and method 'setJpushCheckbox'");
        target.jpushCheckbox = Utils.castView(checkboxView, R.id.jpush_checkbox, "field 'jpushCheckbox'", SwitchCompat.class);
        this.checkboxView = checkboxView;
        ((CompoundButton) checkboxView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // The holder's handler runs first, then the change is reported to the Sensors Data
                // auto-track helper as a click on the switch.
                target.setJpushCheckbox(button, isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(button);
            }
        });
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'ivLeft'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountAdapter.AccountOnOffHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.jpushCheckbox = null;
        target.ivLeft = null;

        ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
        // By this point the switch's listener has been removed, so later checked changes no longer
        // reach the cleared holder.
        checkboxView = null;
    }
}
