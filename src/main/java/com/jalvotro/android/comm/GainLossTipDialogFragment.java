/*
 * Shows a dialog about gain/loss reminders, passed in as a parcelable list of RemindBean.
 * initViews picks one of two modes. A single reminder shows its own content and remembers its fund
 * code; any other non-null list shows a shared message and sets multipleReminds. Both buttons
 * branch on that flag. Cancel posts a RemindEvent, dismisses and records a click label. Sure
 * records a label, opens either the gain/loss list or the fund's holding detail, then posts
 * RemindEvent and dismisses.
 */
package com.jalvotro.android.comm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.act.GainLossListActivity;
import com.jalvotro.android.fund.ui.act.UserHoldingFundDetailActivity;
import com.jalvotro.android.fund.vo.MyWealthVO;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;

import unnamed.RemindEvent;

public class GainLossTipDialogFragment extends BaseBKDialogFragment {
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  @BindView(R.id.tv_tip_content)
  TextView tvTipContent;
  @BindView(R.id.tv_sure)
  TextView tvSure;
  @BindView(R.id.cancel)
  TextView cancel;

  /**
   * Read from the arguments in onCreate. It stays null when no arguments were set, and initViews
   * then leaves the layout's default text.
   */
  private ArrayList<MyWealthVO.RemindBean> remindBeans;
  private String fundCode;
  /**
   * Set to true only in initViews when the list size is not 1. Otherwise it stays false and the
   * single-reminder branches run.
   */
  boolean multipleReminds;

  public GainLossTipDialogFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @return A new instance of fragment GainLossTipDialogFragment.
   */
  public static GainLossTipDialogFragment newInstance(ArrayList<MyWealthVO.RemindBean> remindBeans) {
    GainLossTipDialogFragment fragment = new GainLossTipDialogFragment();
    Bundle args = new Bundle();
    // The list is stored in the arguments Bundle under ARG_PARAM1, so onCreate can read it back
    // after the fragment is recreated.
    args.putParcelableArrayList(ARG_PARAM1, remindBeans);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      remindBeans = getArguments().getParcelableArrayList(ARG_PARAM1);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_gain_loss_tip_dialog;
  }

  @Override
  protected void initViews() {
    if (remindBeans != null) {
      // An empty list also lands in the else branch, so zero reminders are shown with the
      // multiple-reminder text and the list screen.
      if (remindBeans.size() == 1) {
        // Any exception while reading the single reminder is printed and swallowed, which leaves
        // fundCode null.
        try {
          MyWealthVO.RemindBean remindBean = remindBeans.get(0);
          tvTipContent.setText(remindBean.getRemaindContent());
          this.fundCode = remindBean.getFundcode();
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        tvTipContent.setText(getString(R.string.multi_gl_tip));
        multipleReminds = true;
      }
    }
  }

  @Override
  protected void initData() {

  }

  @OnClick(R.id.cancel)
  public void cancel(View view) {
    org.greenrobot.eventbus.EventBus.getDefault().post(new RemindEvent());
    dismiss();

    String trackName;
    if (multipleReminds) {
      trackName = "我的_盈亏提醒弹窗_知道了";
    } else {
      // The fund code fills %1$s. A null fundCode appears in the label as the text "null".
      trackName = String.format("我的_盈亏提醒弹窗%1$s_知道了", fundCode);
    }
    CommonUtils.trackViewClickSafe(getContext(), view, trackName);
  }

  @OnClick(R.id.tv_sure)
  public void sure(View view) {
    String trackName;
    Intent intent;

    if (multipleReminds) {
      trackName = "我的_盈亏提醒弹窗_查看明细";
      intent = new Intent(getContext(), GainLossListActivity.class);
      // The whole reminder list goes to the list screen under the "glList" extra.
      intent.putParcelableArrayListExtra("glList", remindBeans);
    } else {
      trackName = String.format("我的_盈亏提醒弹窗%1$s_去查看", fundCode);
      intent = new Intent(getContext(), UserHoldingFundDetailActivity.class);
      // The detail screen receives the fund code under "id". It is null if initViews could not
      // read it.
      intent.putExtra("id", fundCode);
    }

    CommonUtils.trackViewClickSafe(getContext(), view, trackName);

    startActivity(intent);

    // The event and dismiss come after startActivity, so the next screen is launched while the
    // dialog is still attached.
    org.greenrobot.eventbus.EventBus.getDefault().post(new RemindEvent());
    dismiss();
  }

}
