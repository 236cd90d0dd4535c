/*
 * Connects every @BindView field of FundDetailActivity to its view and later disconnects them. The
 * constructor looks up each id in the source view, the window's decor view by default, and assigns
 * the result straight into the activity's package-visible fields. A missing view or a view of the
 * wrong type makes the lookup throw, and the quoted field description goes into the error message.
 * unbind sets every field back to null and drops the activity reference. The activity's null
 * checks on buttonLayout, chart, detailCurRoteLim and toolbar guard calls that come in after
 * unbind.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jalvotro.android.finance.view.BlockLineChart;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.DetailButtomButtonLayout;

public class FundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to detect a second call.
   */
  private FundDetailActivity target;

  @UiThread
  public FundDetailActivity_ViewBinding(FundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundDetailActivity_ViewBinding(FundDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.detailCurType = Utils.findRequiredViewAsType(source, R.id.detail_cur_type, "field 'detailCurType'", TextView.class);
    target.detailCurFundcode = Utils.findRequiredViewAsType(source, R.id.detail_cur_fundcode, "field 'detailCurFundcode'", TextView.class);
    target.detailCurTime = Utils.findRequiredViewAsType(source, R.id.detail_cur_time, "field 'detailCurTime'", TextView.class);
    target.detailCurSevenName = Utils.findRequiredViewAsType(source, R.id.detail_cur_seven_name, "field 'detailCurSevenName'", TextView.class);
    target.detailCurWanName = Utils.findRequiredViewAsType(source, R.id.detail_cur_wan_name, "field 'detailCurWanName'", TextView.class);
    target.detailCurSeven = Utils.findRequiredViewAsType(source, R.id.detail_cur_seven, "field 'detailCurSeven'", TextView.class);
    target.detailCurWan = Utils.findRequiredViewAsType(source, R.id.detail_cur_wan, "field 'detailCurWan'", TextView.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'baseLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.tabLayoutNot1 = Utils.findRequiredViewAsType(source, R.id.tab_layout_not_1, "field 'tabLayoutNot1'", CommonTabLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BlockLineChart.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNetWorth = Utils.findRequiredViewAsType(source, R.id.tv_net_worth, "field 'tvNetWorth'", TextView.class);
    target.dateValue = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'dateValue'", LinearLayout.class);
    target.ddetailCurNewDes = Utils.findRequiredViewAsType(source, R.id.ddetail_cur_new_des, "field 'ddetailCurNewDes'", TextView.class);
    target.detailCurNewBaseLayout = Utils.findRequiredViewAsType(source, R.id.detail_cur_new_base_layout, "field 'detailCurNewBaseLayout'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.detailCurQigou = Utils.findRequiredViewAsType(source, R.id.detail_cur_qigou, "field 'detailCurQigou'", TextView.class);
    target.ac = Utils.findRequiredViewAsType(source, R.id.ac, "field 'ac'", LinearLayout.class);
    target.detailCurCharge = Utils.findRequiredViewAsType(source, R.id.detail_cur_charge, "field 'detailCurCharge'", TextView.class);
    target.detailCurBei = Utils.findRequiredViewAsType(source, R.id.detail_cur_bei, "field 'detailCurBei'", TextView.class);
    target.detailCurRote = Utils.findRequiredViewAsType(source, R.id.detail_cur_rote, "field 'detailCurRote'", TextView.class);
    target.detailCurRoteLim = Utils.findRequiredViewAsType(source, R.id.detail_cur_rote_lim, "field 'detailCurRoteLim'", TextView.class);
    target.detailCurDanger = Utils.findRequiredViewAsType(source, R.id.detail_cur_danger, "field 'detailCurDanger'", TextView.class);
    target.tvSureTitle = Utils.findRequiredViewAsType(source, R.id.tv_sure_title, "field 'tvSureTitle'", TextView.class);
    target.detailCurCheck = Utils.findRequiredViewAsType(source, R.id.detail_cur_check, "field 'detailCurCheck'", TextView.class);
    target.tvArriveTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrive_title, "field 'tvArriveTitle'", TextView.class);
    target.detailCurRedeem = Utils.findRequiredViewAsType(source, R.id.detail_cur_redeem, "field 'detailCurRedeem'", TextView.class);
    target.detailCurCompany = Utils.findRequiredViewAsType(source, R.id.detail_cur_company, "field 'detailCurCompany'", TextView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", DetailButtomButtonLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundDetailActivity target = this.target;
    // A second call fails with IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the activity is no longer held even while its
    // views are being released.
    this.target = null;

    // Nulling each field releases the activity's references to its views; any later access to a
    // field that is not null-checked throws NullPointerException.
    target.title = null;
    target.toolbar = null;
    target.detailCurType = null;
    target.detailCurFundcode = null;
    target.detailCurTime = null;
    target.detailCurSevenName = null;
    target.detailCurWanName = null;
    target.detailCurSeven = null;
    target.detailCurWan = null;
    target.baseLayout = null;
    target.tabLayout = null;
    target.tabLayoutNot1 = null;
    target.chart = null;
    target.tvDate = null;
    target.tvNetWorth = null;
    target.dateValue = null;
    target.ddetailCurNewDes = null;
    target.detailCurNewBaseLayout = null;
    target.line = null;
    target.detailCurQigou = null;
    target.ac = null;
    target.detailCurCharge = null;
    target.detailCurBei = null;
    target.detailCurRote = null;
    target.detailCurRoteLim = null;
    target.detailCurDanger = null;
    target.tvSureTitle = null;
    target.detailCurCheck = null;
    target.tvArriveTitle = null;
    target.detailCurRedeem = null;
    target.detailCurCompany = null;
    target.buttonLayout = null;
  }
}
