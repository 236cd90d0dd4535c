/*
 * An SMS verification-code dialog. Builder collects a title and three click listeners. build()
 * puts the title in the arguments and passes the listeners straight to private setters. onCreate
 * reads the title back, and initViews shows or hides the title and creates an SmsCountdown that
 * reports back to this fragment. sendCode only notifies the send listener, so the caller starts
 * the timer with startCountDown. The countdown callbacks then disable tv_send_code, rewrite its
 * text on every tick and re-enable it at the end, and onDestroy stops and releases the countdown.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;

import unnamed.CountDownContract;
import unnamed.SmsCountdown;
import unnamed.ToastUtil;

public class ValidCodeDialogFragment extends BaseBKDialogFragment implements CountDownContract.ValidCodeView {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.et_code) EditText etCode;
  @BindView(R.id.tv_send_code) TextView tvSendCode;
  @BindView(R.id.cancle) TextView cancle;
  @BindView(R.id.confirm) TextView confirm;
  private String title;
  private View.OnClickListener cancelListener;
  private View.OnClickListener confirmListener;
  private View.OnClickListener sendListener;
  /**
   * Created in initViews and set back to null in onDestroy.
   */
  private SmsCountdown countDown;

  /**
   * Any listener left unset stays null, and its button then only runs the dialog's own checks.
   */
  public static class Builder {
    private String title;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private View.OnClickListener sendListener;

    public Builder setCancelListener(View.OnClickListener cancelListener) {
      this.cancelListener = cancelListener;
      return this;
    }

    public Builder setConfirmListener(View.OnClickListener confirmListener) {
      this.confirmListener = confirmListener;
      return this;
    }

    public Builder setSendListener(View.OnClickListener sendListener) {
      this.sendListener = sendListener;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public ValidCodeDialogFragment build() {
      ValidCodeDialogFragment fragment = new ValidCodeDialogFragment();
      Bundle bundle = new Bundle();
      // Only the title goes into the arguments. The listeners live in plain fields, so a fragment
      // recreated from its arguments has none.
      bundle.putString("title", title);
      fragment.setArguments(bundle);
      fragment.setCancelListener(cancelListener);
      fragment.setConfirmListener(confirmListener);
      fragment.setSendListener(sendListener);
      return fragment;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      title = bundle.getString("title");
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_valid_code_dialog;
  }

  @Override protected void initData() {
  }

  @Override protected void initViews() {
    // A null or empty title hides the title view completely instead of showing blank text.
    if (TextUtils.isEmpty(title)) {
      tvTitle.setVisibility(View.GONE);
    } else {
      tvTitle.setText(title);
    }
    // This fragment is passed in as the CountDownContract.ValidCodeView that receives the
    // countdown callbacks.
    countDown = new SmsCountdown(this);
  }

  @OnClick(R.id.confirm) public void confirm(View v) {
    // An empty code shows a toast and stops. Otherwise the listener receives etCode itself, not
    // its text, and this method never calls dismiss().
    if (TextUtils.isEmpty(etCode.getText().toString())) {
      ToastUtil.show(getContext(), (CharSequence) getString(R.string.please_input_valid_code));
      return;
    }
    if (confirmListener != null) {
      confirmListener.onClick(etCode);
    }
  }

  /**
   * dismiss() runs before cancelListener is called.
   */
  @OnClick(R.id.cancle) public void cancel(View v) {
    dismiss();
    if (cancelListener != null) {
      cancelListener.onClick(v);
    }
  }

  /**
   * Tapping send does not start the countdown itself. The caller must call startCountDown, so a
   * failed request can leave the button enabled.
   */
  @OnClick(R.id.tv_send_code) public void sendCode(View v) {
    if (sendListener != null) {
      sendListener.onClick(v);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (countDown != null) {
      // The countdown is stopped before it is destroyed. Setting the field to null makes a later
      // startCountDown do nothing.
      countDown.stop();
      countDown.destroy();
      countDown = null;
    }
  }

  /**
   * Empty, so error codes reported through this callback are not shown to the user.
   */
  @Override public void showToast(int errorCode) {
  }

  public void startCountDown() {
    if (countDown != null) {
      // Starts the countdown from 90. Does nothing before initViews or after onDestroy().
      countDown.start(90);
    }
  }

  @Override public void onCountdownStart() {
    // Disabled until onCountdownFinish, so the send button cannot be tapped during the countdown.
    tvSendCode.setEnabled(false);
  }

  @Override public void onCountdownTick(Long time) {
    // Example: a tick of 42 formats R.string.seconds_occupy with "42".
    tvSendCode.setText(String.format(getString(R.string.seconds_occupy), String.valueOf(time)));
  }

  /**
   * Empty, so messages reported through this callback are not shown.
   */
  @Override public void onMessage(String message) {
  }

  @Override public void onCountdownFinish() {
    // Puts the resend text back and enables the button so another code can be requested.
    tvSendCode.setText(R.string.send_again);
    tvSendCode.setEnabled(true);
  }

  /**
   * Only Builder.build() calls these setters.
   */
  private void setCancelListener(View.OnClickListener cancelListener) {
    this.cancelListener = cancelListener;
  }

  private void setConfirmListener(View.OnClickListener confirmListener) {
    this.confirmListener = confirmListener;
  }

  private void setSendListener(View.OnClickListener sendListener) {
    this.sendListener = sendListener;
  }
}
