/*
 * A trade password confirmation dialog. newInstance stores an int type in the arguments, onCreate
 * reads it back, and onCreateView inflates the layout, sends every clickable view to the single
 * onClick and raises the soft keyboard. When confirm is tapped with a non-empty password, the
 * confirm button is disabled, the password and type go to OnSubmitListener, and the dialog
 * switches to a loading state. From there the caller drives the dialog through showError,
 * hideLoading, setConfirmEnabled and clearInput. These public methods use views assigned in
 * onCreateView, so they only work once the view exists.
 */
package com.jalvotro.android.comm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.ui.ResetTradePswdActivity42;

import unnamed.ActivityTracker;
import unnamed.ToastUtil;

/**
 * 交易时，交易密码确认对话框
 */
public class TradeDialogFragment extends DialogFragment implements View.OnClickListener {
  private EditText pwdInput;
  private ContentLoadingProgressBar progressBar;
  private View confirmButton;
  private TextView tipView, sureView, retryView, forgetTextView;
  private int errorCode = -1;
  private View contentView, submitLayout, errLayout, forgetView, divider;
  private static final String ARG_PARAM1 = "param1";
  /**
   * The value from newInstance. It is passed unchanged to onSubmit alongside the password.
   */
  private int type;
  /**
   * While this is null, tapping confirm with a non-empty password has no effect except click
   * tracking: nothing is submitted and no loading state is shown.
   */
  private OnSubmitListener listener;

  public interface OnSubmitListener {
    /**
     * Receives the password exactly as typed, together with the fragment's type.
     */
    void onSubmit(String pwd, int type);
  }

  /**
   * param1 is stored in a Bundle under ARG_PARAM1 and handed to setArguments. onCreate(Bundle) reads the same key
   * back into type.
   */
  public static TradeDialogFragment newInstance(int param1) {
    TradeDialogFragment fragment = new TradeDialogFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PARAM1, param1);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the fragment was built without arguments, for example without newInstance, type keeps its
    // default of 0.
    if (getArguments() != null) {
      type = getArguments().getInt(ARG_PARAM1);
    }
    setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // attachToRoot is false because the dialog attaches the returned view itself.
    View view = inflater.inflate(R.layout.fragment_trade_pwd_dialog, container, false);
    pwdInput = (EditText) view.findViewById(R.id.et_pwd);

    progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.pb);

    tipView = (TextView) view.findViewById(R.id.tv_tip);
    sureView = (TextView) view.findViewById(R.id.tv_sure);
    retryView = (TextView) view.findViewById(R.id.tv_retry);
    forgetTextView = (TextView) view.findViewById(R.id.tv_forget);
    contentView = view.findViewById(R.id.content);
    submitLayout = view.findViewById(R.id.submit_layout);
    errLayout = view.findViewById(R.id.err_layout);
    forgetView = view.findViewById(R.id.forget);
    divider = view.findViewById(R.id.divider);

    // Every clickable view shares this fragment as its listener, and onClick tells them apart by
    // view id.
    forgetView.setOnClickListener(this);

    view.findViewById(R.id.cancle).setOnClickListener(this);
    confirmButton = view.findViewById(R.id.confirm);
    confirmButton.setOnClickListener(this);
    // The tip only becomes visible when showError is called.
    tipView.setVisibility(View.GONE);

    sureView.setOnClickListener(this);
    retryView.setOnClickListener(this);
    forgetTextView.setOnClickListener(this);

    // Tapping outside the dialog does not dismiss it.
    getDialog().setCanceledOnTouchOutside(false);
    // Called before the view is returned, so the keyboard request is posted with a delay rather
    // than made at once.
    showKeyboard();
    return view;
  }

  private void showKeyboard() {
    // Runs 300 ms later on the EditText's queue, after the view returned from onCreateView has
    // been placed in the dialog.
    pwdInput.postDelayed(new Runnable() {
      @Override public void run() {
        InputMethodManager imm = ((InputMethodManager) pwdInput.getContext().
            getSystemService(Context.INPUT_METHOD_SERVICE));
        // toggleSoftInput flips the keyboard state, so if the keyboard is already showing, this
        // call hides it.
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
      }
    }, 300);
  }

  @Override @SensorsDataInstrumented public void onClick(View v) {
    switch (v.getId()) {
      case R.id.cancle:
        dismiss();
        break;
      case R.id.confirm:
        // An empty password shows a toast and returns early. Because the return skips the tracking
        // call at the end of the method, the click is tracked here.
        if (TextUtils.isEmpty(pwdInput.getText().toString())) {
          ToastUtil.show(getContext(), (CharSequence) getContext().getString(R.string.please_input_trade_pwd));
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
        if (listener != null) {
          // Disabling confirm blocks a second onSubmit while a request is pending. Only
          // setConfirmEnabled turns it back on, and neither retry nor hideLoading does.
          confirmButton.setEnabled(false);
          // The listener is called first. The dialog then hides the forget link, shows the loading
          // state and closes the keyboard.
          listener.onSubmit(pwdInput.getText().toString(), type);
          forgetView.setVisibility(View.GONE);
          showLoading();
          ActivityTracker.hideSoftInput(getActivity(), pwdInput);
        }
        break;
      case R.id.tv_forget:
      // Both forget views open ResetTradePswdActivity42, and the dialog stays open behind it.
      case R.id.forget:
        startActivity(new Intent(getContext(), ResetTradePswdActivity42.class));
        break;
      case R.id.tv_retry:
        // Reverses what showError changed: the tip is hidden, the input returns, sure replaces
        // retry, the submit layout replaces the error layout, and the forget link reappears before
        // the keyboard is raised again.
        tipView.setVisibility(View.GONE);
        pwdInput.setVisibility(View.VISIBLE);

        retryView.setVisibility(View.GONE);
        sureView.setVisibility(View.VISIBLE);

        submitLayout.setVisibility(View.VISIBLE);
        errLayout.setVisibility(View.GONE);

        divider.setVisibility(View.GONE);

        forgetView.setVisibility(View.VISIBLE);

        showKeyboard();
        break;
      case R.id.tv_sure:
        // In the error state the sure button simply closes the dialog.
        dismiss();
        break;
      default:
        break;
    }
    // Every branch except the empty-password return reaches this line, so each click is tracked
    // exactly once.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * @param errorCode <0忽略
   *                  =0显示错误，sure按钮替代retry按钮
   *                  >0 显示错误，retry按钮替代sure按钮
   */
  public void showError(String errorMsg, int errorCode) {
    // Example: showError("x", -1) and showError("", 2) do nothing. showError("msg", 0) shows "msg"
    // with sure. showError("msg", 3) shows "msg" with retry.
    if (errorCode < 0 || TextUtils.isEmpty(errorMsg)) {
      return;
    }
    tipView.setVisibility(View.VISIBLE);
    tipView.setText(errorMsg);

    // The tip text takes the place of the hidden password field.
    pwdInput.setVisibility(View.GONE);

    this.errorCode = errorCode;
    if (errorCode > 0) {
      retryView.setVisibility(View.VISIBLE);
      sureView.setVisibility(View.GONE);
    } else {
      retryView.setVisibility(View.GONE);
      sureView.setVisibility(View.VISIBLE);
    }

    divider.setVisibility(View.VISIBLE);

    // The forget link stays hidden in the error state until retry or hideLoading shows it again.
    forgetView.setVisibility(View.GONE);

    submitLayout.setVisibility(View.GONE);
    errLayout.setVisibility(View.VISIBLE);
  }

  public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
    // INVISIBLE rather than GONE keeps the content's space, so the dialog does not shrink while
    // the progress bar is showing.
    contentView.setVisibility(View.INVISIBLE);
  }

  public void hideLoading() {
    progressBar.setVisibility(View.GONE);
    // hideLoading always shows the forget link, even after showError has hidden it. So calling
    // showError and then hideLoading leaves the link visible next to the error.
    forgetView.setVisibility(View.VISIBLE);
    contentView.setVisibility(View.VISIBLE);
  }

  public void setConfirmEnabled(boolean enabled) {
    confirmButton.setEnabled(enabled);
  }

  public void clearInput() {
    // Only the text is cleared; visibility and the confirm button's enabled state are left as they
    // are.
    pwdInput.setText("");
  }

  public void setListener(OnSubmitListener listener) {
    // The listener is kept only in this field and not in the arguments. A fragment recreated from
    // its arguments therefore has no listener until this is called again.
    this.listener = listener;
  }
}
