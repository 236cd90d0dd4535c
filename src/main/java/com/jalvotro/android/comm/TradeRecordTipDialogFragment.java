/*
 * Shows the string array trade_record_tips as a vertical list in a dialog, with a close icon that
 * dismisses it.
 */
package com.jalvotro.android.comm;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvotro.android.comm.adapter.TipRecordAdapter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

public class TradeRecordTipDialogFragment extends BaseBKDialogFragment {
  public static TradeRecordTipDialogFragment newInstance() {
    return new TradeRecordTipDialogFragment();
  }

  @Override protected void initData() {

  }

  @Override protected void initViews() {
    // The LinearLayoutManager lays items out vertically, and the decoration draws dividers sized
    // by R.dimen.x2_7dp between them.
    rvTips.setLayoutManager(new LinearLayoutManager(getContext()));
    rvTips.addItemDecoration(CommonUtils.createDividerWithSize(getContext(), R.dimen.x2_7dp));

    // The adapter receives the whole string array and an inflater from this fragment's context.
    TipRecordAdapter adapter = new TipRecordAdapter(getResources().getStringArray(R.array.trade_record_tips), LayoutInflater.
        from(getContext()));

    rvTips.setAdapter(adapter);
  }

  /**
   * Wired to iv_close through ButterKnife's OnClick. The view argument is not used.
   */
  @OnClick(R.id.iv_close) public void close(View v) {
    dismiss();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_trade_record_tip_dialog;
  }

  @BindView(R.id.iv_close) ImageView ivClose;

  @BindView(R.id.rv_tips) RecyclerView rvTips;
  Unbinder unbinder;
}
