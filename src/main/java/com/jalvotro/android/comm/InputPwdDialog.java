/*
 * A password entry dialog whose host must be ChangeDividendsStyleActivity. Once the views are set
 * up, it toggles the soft keyboard after 300 ms. Confirm checks the typed password with
 * InputValidator. A valid password goes to the host's submitWithPassword and the dialog closes. A
 * ValidationException shows its message as a toast and keeps the dialog open. Cancel only
 * dismisses.
 */
package com.jalvotro.android.comm;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.act.ChangeDividendsStyleActivity;

import unnamed.InputValidator;
import unnamed.ToastUtil;
import unnamed.ValidationException;

public class InputPwdDialog extends BaseBKDialogFragment {
  @BindView(R.id.et_pwd)
  EditText etPwd;
  @BindView(R.id.tv_sure)
  TextView tvSure;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;

  public InputPwdDialog() {
    // Required empty public constructor
  }

  public static InputPwdDialog newInstance() {
    return new InputPwdDialog();
  }

  @Override
  protected void initViews() {
    showKeyboard();
  }

  @Override
  protected void initData() {

  }

  private void showKeyboard() {
    // toggleSoftInput flips the keyboard's current state rather than forcing it open. The call
    // runs 300 ms later, after initViews has returned, and is skipped if no InputMethodManager is
    // available.
    etPwd.postDelayed(new Runnable() {
      @Override
      public void run() {
        InputMethodManager inputManager =
                (InputMethodManager) etPwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
          inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
      }
    }, 300);
  }

  @OnClick(R.id.tv_cancel)
  public void cancel(View view) {
    dismiss();
  }

  @OnClick(R.id.tv_sure)
  public void sure(View view) {
    final String pwd = etPwd.getText().toString();
    try {
      // If validatePassword returns false without throwing, nothing happens and the dialog stays
      // open.
      if (InputValidator.validatePassword(pwd)) {
        // The host activity must be ChangeDividendsStyleActivity. Any other host throws
        // ClassCastException, which this catch does not handle.
        ChangeDividendsStyleActivity activity = (ChangeDividendsStyleActivity) getActivity();
        // getActivity is null once the fragment has detached. In that case the password is not
        // submitted and dismiss is not called.
        if (activity != null) {
          activity.submitWithPassword(pwd);
          dismiss();
        }
      }
    } catch (ValidationException e) {
      e.printStackTrace();
      ToastUtil.show(getContext(), (CharSequence) e.getMessage());
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public int getLayoutId() {
    return R.layout.input_pwd_dialog;
  }

}
