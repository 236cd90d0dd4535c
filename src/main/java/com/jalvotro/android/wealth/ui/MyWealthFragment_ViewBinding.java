/*
 * Connects a MyWealthFragment to the views under a root view and later disconnects it. The
 * constructor finds each id under source and stores most of the views in the fragment's fields. It
 * also gives ten views click listeners that call the fragment's handler methods, and keeps those
 * views in this object's own fields. unbind undoes both steps. It must follow the constructor and
 * run only once, because a second call finds target already cleared and throws.
 */
package com.jalvotro.android.wealth.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class MyWealthFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as released.
   */
  private MyWealthFragment target;

  /**
   * Views that received a click listener, kept so unbind can remove each listener. This includes
   * broker_wealth and bank_wealth, which have no matching field on the fragment.
   */
  private View tvLoginView;
  private View tvRegisterView;
  private View tvTipView;
  private View tvProfitLabelView;
  private View topView;
  private View fundWealthView;
  private View tradeRecordView;
  private View myCollectionView;
  private View brokerWealthView;
  private View bankWealthView;

  /**
   * Runs on the main thread after source is inflated. Each required lookup or cast fails with an
   * exception naming the quoted field or method when its id is missing or the view has the wrong
   * type.
   */
  @UiThread
  public MyWealthFragment_ViewBinding(final MyWealthFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view, because the same View is both cast into a
    // fragment field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'login'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches login only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.login(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'register'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.register(clickedView);
      }
    });
    // login is stored as a plain LinearLayout field with no listener; the fragment method of the
    // same name is called only through tv_login.
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", LinearLayout.class);
    // The tip text uses the same register handler, so tapping either tv_register or tv_tip calls
    // register.
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'register'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.register(clickedView);
      }
    });
    // Both the profit label and the top block open holdDetail.
    view = Utils.findRequiredView(source, R.id.tv_profit_label, "field 'tvProfitLabel' and method 'holdDetail'");
    target.tvProfitLabel = Utils.castView(view, R.id.tv_profit_label, "field 'tvProfitLabel'", TextView.class);
    tvProfitLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.holdDetail(clickedView);
      }
    });
    target.cbVisible = Utils.findRequiredViewAsType(source, R.id.cb_visible, "field 'cbVisible'", CheckBox.class);
    target.topProfit = Utils.findRequiredViewAsType(source, R.id.top_profit, "field 'topProfit'", TextView.class);
    target.tvProfitsRate = Utils.findRequiredViewAsType(source, R.id.tv_profits_rate, "field 'tvProfitsRate'", TextView.class);
    // This id comes from the support library's R class rather than the app's, so the layout must
    // use that shared top id.
    view = Utils.findRequiredView(source, android.support.v4.R.id.top, "field 'top' and method 'holdDetail'");
    target.top = Utils.castView(view, android.support.v4.R.id.top, "field 'top'", LinearLayout.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.holdDetail(clickedView);
      }
    });
    // The display-only text fields below are stored without listeners, so unbind only has to null
    // them.
    target.tvYestodayProfits = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_profits, "field 'tvYestodayProfits'", TextView.class);
    target.tvYestodayProfitsRate = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_profits_rate, "field 'tvYestodayProfitsRate'", TextView.class);
    target.tvTotalProfits = Utils.findRequiredViewAsType(source, R.id.tv_total_profits, "field 'tvTotalProfits'", TextView.class);
    target.tvTotalProfitsRate = Utils.findRequiredViewAsType(source, R.id.tv_total_profits_rate, "field 'tvTotalProfitsRate'", TextView.class);
    target.tvBrokerWealth = Utils.findRequiredViewAsType(source, R.id.tv_broker_wealth, "field 'tvBrokerWealth'", TextView.class);
    target.tvFundWealth = Utils.findRequiredViewAsType(source, R.id.tv_fund_wealth, "field 'tvFundWealth'", TextView.class);
    // fundWealth, tradeRecord and myCollection each call the fragment method with the same name as
    // the field.
    view = Utils.findRequiredView(source, R.id.fund_wealth, "field 'fundWealth' and method 'fundWealth'");
    target.fundWealth = Utils.castView(view, R.id.fund_wealth, "field 'fundWealth'", LinearLayout.class);
    fundWealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fundWealth(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_record, "field 'tradeRecord' and method 'tradeRecord'");
    target.tradeRecord = Utils.castView(view, R.id.trade_record, "field 'tradeRecord'", LinearLayout.class);
    tradeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tradeRecord(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection, "field 'myCollection' and method 'myCollection'");
    target.myCollection = Utils.castView(view, R.id.my_collection, "field 'myCollection'", LinearLayout.class);
    myCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myCollection(clickedView);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    // broker_wealth and bank_wealth are only wired to handlers. The fragment gets no field for
    // them, which is why the description names just a method.
    view = Utils.findRequiredView(source, R.id.broker_wealth, "method 'brokerWealth'");
    brokerWealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.brokerWealth(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_wealth, "method 'bank'");
    bankWealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bank(clickedView);
      }
    });
  }

  /**
   * Order of release: copy target, clear the stored reference so a repeated call throws, null the
   * fragment fields, then detach the listeners from the saved views. Views that were only looked
   * up, such as cbVisible or swipe, need no listener cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyWealthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.tvRegister = null;
    target.login = null;
    target.tvTip = null;
    target.tvProfitLabel = null;
    target.cbVisible = null;
    target.topProfit = null;
    target.tvProfitsRate = null;
    target.top = null;
    target.tvYestodayProfits = null;
    target.tvYestodayProfitsRate = null;
    target.tvTotalProfits = null;
    target.tvTotalProfitsRate = null;
    target.tvBrokerWealth = null;
    target.tvFundWealth = null;
    target.fundWealth = null;
    target.tradeRecord = null;
    target.myCollection = null;
    target.swipe = null;

    // Setting the listener to null drops the anonymous listener that holds the fragment, so a view
    // that outlives the fragment no longer keeps it reachable.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    tvProfitLabelView.setOnClickListener(null);
    tvProfitLabelView = null;
    topView.setOnClickListener(null);
    topView = null;
    fundWealthView.setOnClickListener(null);
    fundWealthView = null;
    tradeRecordView.setOnClickListener(null);
    tradeRecordView = null;
    myCollectionView.setOnClickListener(null);
    myCollectionView = null;
    brokerWealthView.setOnClickListener(null);
    brokerWealthView = null;
    bankWealthView.setOnClickListener(null);
    bankWealthView = null;
  }
}
