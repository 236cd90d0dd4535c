/*
 * Shows a tax notice screen whose continue button opens SelectTaxStatusActivity, and finishes
 * itself when a CloseEvent is posted on the default EventBus. It registers with the bus in
 * initView and unregisters in onDestroy, so events reach it only between those two calls.
 */
package com.jalvotro.android.verify.ui.act;

import android.content.Intent;
import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CloseEvent;
import unnamed.ToolbarHelper;

public class TaxNoticeActivity extends BaseBkLoadingCompatActivity {

  @BindView(R.id.title)
  TextView title;
  @BindView(com.luck.picture.lib.R.id.toolbar)
  Toolbar toolbar;
  @BindView(com.jalvotro.android.fund.R.id.tv_go_on)
  TextView tvGoOn;

  @Override
  public void initView() {
    // The toolbar gets a return icon and the fixed notice title; nothing else on the screen is
    // filled in code.
    ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
    title.setText(com.jalvotro.android.fund.R.string.tax_notice_title);
    EventBus.getDefault().register(this);
  }

  @Override
  protected int getLayoutId() {
    return com.jalvotro.android.fund.R.layout.activity_tax_notice;
  }

  @Override
  protected BasePresenter createPresenter() {
    // The screen has no presenter and no view contract, so both factory methods return null.
    return null;
  }

  @Override
  protected ViewContract createView() {
    return null;
  }

  @OnClick(com.jalvotro.android.fund.R.id.tv_go_on)
  public void goon(View view) {
    // This screen stays on the back stack beneath the new one until a CloseEvent finishes it.
    Intent intent = new Intent(this, SelectTaxStatusActivity.class);
    startActivity(intent);
  }

  @Subscribe
  public void onEvent(CloseEvent event) {
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
