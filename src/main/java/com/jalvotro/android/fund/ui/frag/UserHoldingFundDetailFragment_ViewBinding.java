/*
 * Connects a holding-detail fragment to its layout. The constructor looks up each view by id under
 * the given root and stores it in a field of the fragment. For six of those views it also keeps
 * the raw view and attaches a click listener that calls back into the fragment. unbind undoes all
 * of this: it nulls every fragment field, removes the six listeners and drops the kept views.
 * unbind may run only once after construction, and a second call throws.
 */
package com.jalvotro.android.fund.ui.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.SegmentTabLayout;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.widget.StickyScrollView;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class UserHoldingFundDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind, which uses that
   * null to detect a repeated call.
   */
  private UserHoldingFundDetailFragment target;

  /**
   * Untyped handles to the six clickable views, this and the five below, kept here so unbind can
   * still reach them to clear their listeners after the fragment's fields are nulled.
   */
  private View llDividendView;

  private View tvLoadMoreView;

  private View tvApplyBuyView;

  private View tvAipView;

  private View tvRedeemView;

  private View tvConvertView;

  /**
   * Must run on the UI thread. Each lookup throws if the id is absent from source, or if the view
   * is of another class than requested, so a layout missing any of these views fails here rather
   * than later with a null field.
   */
  @UiThread
  public UserHoldingFundDetailFragment_ViewBinding(final UserHoldingFundDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvNameCode = Utils.findRequiredViewAsType(source, R.id.tv_name_code, "field 'tvNameCode'", TextView.class);
    target.dataContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'dataContainer'", LinearLayout.class);
    // The description string names both the field and the click method and only feeds the error
    // text. The view is found once untyped and then cast, so one instance serves the field, the
    // listener and llDividendView.
    view = Utils.findRequiredView(source, R.id.ll_dividend, "field 'llDividend' and method 'changeDividendsStyle'");
    target.llDividend = Utils.castView(view, R.id.ll_dividend, "field 'llDividend'", LinearLayout.class);
    llDividendView = view;
    // The anonymous listener captures target, so the view holds the fragment until unbind removes
    // it. Debouncing keeps rapid repeated taps from all reaching changeDividendsStyle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeDividendsStyle(v);
      }
    });
    target.llFinance = Utils.findRequiredViewAsType(source, R.id.ll_finance, "field 'llFinance'", LinearLayout.class);
    target.tvAvailableShare = Utils.findRequiredViewAsType(source, R.id.tv_available_share, "field 'tvAvailableShare'", TextView.class);
    target.tvBuying = Utils.findRequiredViewAsType(source, R.id.tv_buying, "field 'tvBuying'", TextView.class);
    target.tvFreezing = Utils.findRequiredViewAsType(source, R.id.tv_freezing, "field 'tvFreezing'", TextView.class);
    target.tvDividendsStyle = Utils.findRequiredViewAsType(source, R.id.tv_dividends_style, "field 'tvDividendsStyle'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SegmentTabLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llBuying = Utils.findRequiredViewAsType(source, R.id.ll_buying, "field 'llBuying'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_load_more, "field 'tvLoadMore' and method 'loadMore'");
    target.tvLoadMore = Utils.castView(view, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    tvLoadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadMore(v);
      }
    });
    target.sticky = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'sticky'", StickyScrollView.class);
    // tvLoadMore above and tvApplyBuy, tvAip, tvRedeem and tvConvert here follow the same steps as
    // llDividend, each wired to the fragment method named in its description string.
    view = Utils.findRequiredView(source, R.id.tv_apply_buy, "field 'tvApplyBuy' and method 'buy'");
    target.tvApplyBuy = Utils.castView(view, R.id.tv_apply_buy, "field 'tvApplyBuy'", TextView.class);
    tvApplyBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buy(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aip, "field 'tvAip' and method 'aip'");
    target.tvAip = Utils.castView(view, R.id.tv_aip, "field 'tvAip'", TextView.class);
    tvAipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aip(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redeem, "field 'tvRedeem' and method 'redeem'");
    target.tvRedeem = Utils.castView(view, R.id.tv_redeem, "field 'tvRedeem'", TextView.class);
    tvRedeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redeem(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_convert, "field 'tvConvert' and method 'convert'");
    target.tvConvert = Utils.castView(view, R.id.tv_convert, "field 'tvConvert'", TextView.class);
    tvConvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.convert(v);
      }
    });
    target.tvFinanceLeftDay = Utils.findRequiredViewAsType(source, R.id.tv_finance_left_day, "field 'tvFinanceLeftDay'", TextView.class);
    target.tvLeftAmount = Utils.findRequiredViewAsType(source, R.id.tv_left_amount, "field 'tvLeftAmount'", TextView.class);
    target.tvFinanceTip = Utils.findRequiredViewAsType(source, R.id.tv_finance_tip, "field 'tvFinanceTip'", TextView.class);
    target.flWebContainer = Utils.findRequiredViewAsType(source, R.id.fl_web_container, "field 'flWebContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so a second unbind hits the check below
    // while this call can still reach the fragment.
    UserHoldingFundDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the views; the fragment must not use
    // them after this.
    target.tvNameCode = null;
    target.dataContainer = null;
    target.llDividend = null;
    target.llFinance = null;
    target.tvAvailableShare = null;
    target.tvBuying = null;
    target.tvFreezing = null;
    target.tvDividendsStyle = null;
    target.tab = null;
    target.rvData = null;
    target.llBuying = null;
    target.tvLoadMore = null;
    target.sticky = null;
    target.tvApplyBuy = null;
    target.tvAip = null;
    target.tvRedeem = null;
    target.tvConvert = null;
    target.tvFinanceLeftDay = null;
    target.tvLeftAmount = null;
    target.tvFinanceTip = null;
    target.flWebContainer = null;

    // Removing each listener breaks the view-to-fragment reference the anonymous listeners
    // captured. All six handles are non-null here because the constructor set each one.
    llDividendView.setOnClickListener(null);
    llDividendView = null;
    tvLoadMoreView.setOnClickListener(null);
    tvLoadMoreView = null;
    tvApplyBuyView.setOnClickListener(null);
    tvApplyBuyView = null;
    tvAipView.setOnClickListener(null);
    tvAipView = null;
    tvRedeemView.setOnClickListener(null);
    tvRedeemView = null;
    tvConvertView.setOnClickListener(null);
    tvConvertView = null;
  }
}
