/*
 * Shows a redeem result screen filled from Intent extras: an amount, a date, a time, a rule text
 * and a fast flag. getLayoutId names the layout, and the view fields are filled by
 * FundRedeemSuccessActivity_ViewBinding. initViews then sets up the toolbar and writes the extras
 * into those views. The screen has no view contract or presenter. Its two buttons open
 * MainFrameActivity with a page extra of 1 or 0, and Back is ignored, so the user leaves only
 * through those buttons.
 */
package com.jalvotro.android;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;

public class FundRedeemSuccessActivity extends BaseBkCompatActivity {

  @BindView(com.luck.picture.lib.R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.iv1)
  ImageView iv1;
  @BindView(R.id.tv_title1)
  TextView tvTitle1;
  @BindView(R.id.line2)
  View line2;
  @BindView(R.id.iv2)
  ImageView iv2;
  @BindView(R.id.tv_title2)
  TextView tvTitle2;
  @BindView(android.support.v4.R.id.line3)
  View line3;
  @BindView(R.id.iv3)
  ImageView iv3;
  @BindView(R.id.tv_title3)
  TextView tvTitle3;
  @BindView(R.id.tv_look_up_more)
  TextView tvLookUpMore;
  @BindView(R.id.tv_back_to_main)
  TextView tvBackToMain;
  @BindView(android.support.v4.R.id.title)
  TextView title;
  @BindView(R.id.tv_tip2)
  TextView tvTip2;
  @BindView(R.id.tv_tip3)
  TextView tvTip3;
  @BindView(R.id.tv_tip)
  TextView tvTip;
  @BindView(R.id.fast_hide)
  View fastHide;


  /**
   * Returns null because this screen has no view contract; createPresenter below returns null for
   * the same reason.
   */
  @Override
  protected ViewContract createView() {
    return null;
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_fund_redeem_success;
  }

  @Override
  public void initViews() {
    // Once the toolbar is set as the support action bar, getSupportActionBar returns it, so the
    // three calls below do not get null. The home icon, up arrow and title are all hidden.
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    getSupportActionBar().setDisplayShowHomeEnabled(false);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    // A missing string extra comes back null, and is_broker defaults to false.
    String value = getIntent().getStringExtra("share");
    String date = getIntent().getStringExtra("date");
    String time = getIntent().getStringExtra("time");
    String rule = getIntent().getStringExtra("rule");
    String fast = getIntent().getStringExtra("fast");
    boolean isBroker = getIntent().getBooleanExtra("is_broker", false);

    // isBroker chooses which format string the amount is placed into.
    int formatId = isBroker ? R.string.redeem_value_occupy : R.string.redeem_share_occupy;
    SpannableString spanStr = new SpannableString(String.format(getString(formatId), value));
    // Colors the text from index 2 up to, but not including, the last character. For example, a
    // 10-character result colors indices 2 to 8. The formatted text must be at least 3 characters
    // long so that the span's end is not before its start.
    spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)), 2,
        spanStr.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    tvTitle1.setText(spanStr);
    tvTip2.setText(date);
    tvTip3.setText(time);
    tvTip.setText(rule);
    // Only the exact string "0" hides the fast section; null or any other value leaves it visible.
    if ("0".equals(fast)) {
      fastHide.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.tv_look_up_more)
  public void more(View view) {
    Intent intent = new Intent(this, MainFrameActivity.class);
    // MainFrameActivity reads page; this button sends 1, while tv_back_to_main sends 0.
    intent.putExtra("page", 1);
    startActivity(intent);
  }

  @OnClick(R.id.tv_back_to_main)
  public void main(View view) {
    Intent intent = new Intent(this, MainFrameActivity.class);
    intent.putExtra("page", 0);
    startActivity(intent);
  }

  /**
   * super is not called, so pressing Back neither finishes nor leaves this screen.
   */
  @Override
  public void onBackPressed() {
    //disable back
  }
}
