/*
 * A password check dialog. Account, title and hint arrive as arguments, the dialog uses a
 * borderless no-title style, and the keyboard is toggled 300 ms after the views are set up.
 * Confirm checks the password format with CommonUtils. When the format is valid, it passes the
 * password to the login listener. Confirm never dismisses: the caller closes the dialog or calls
 * showWrongTip to report a rejection. A format error shows the ValidationException message in the
 * tip view.
 */
package com.jalvotro.android.comm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.ValidationException;

/**
 * 登陆校验
 */
public class LoginDialogFragment extends BaseBKDialogFragment {
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  private static final String ARG_PARAM3 = "param3";
  @BindView(R.id.et_pwd)
  EditText etPwd;
  @BindView(R.id.tv_wrong_tip)
  TextView tvWrongTip;
  @BindView(R.id.cancle)
  TextView cancle;
  @BindView(R.id.divider)
  View divider;
  @BindView(R.id.go_on)
  TextView goOn;
  private String account;
  private String title;
  private String hint;

  private OnLoginListener loginListener;
  private OnLoginListener dismissListener;
  Unbinder unbinder;

  public LoginDialogFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @return A new instance of fragment LoginDialogFragment.
   */
  public static LoginDialogFragment newInstance(String account, String param2, String param3) {
    LoginDialogFragment fragment = new LoginDialogFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, account);
    args.putString(ARG_PARAM2, param2);
    args.putString(ARG_PARAM3, param3);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      account = getArguments().getString(ARG_PARAM1);
      title = getArguments().getString(ARG_PARAM2);
      hint = getArguments().getString(ARG_PARAM3);
    }

    // The style is set in onCreate, before the dialog window is built, so the no-title borderless
    // theme takes effect.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_No_Border);
  }

  @OnClick(R.id.cancle)
  public void cancel(View view) {
    dismiss();
  }

  @OnClick(R.id.go_on)
  public void login(View view) {
    // Without a login listener the click does nothing, and no validation runs.
    if (loginListener != null) {
      final String pwd = etPwd.getText().toString();
      try {
        // A false result without an exception leaves the tip text unchanged and calls no listener.
        if (CommonUtils.validatePasswordFormat(pwd)) {
          loginListener.onLogin(etPwd.getText().toString());
        }
      } catch (ValidationException e) {
        tvWrongTip.setText(e.getMessage());
        e.printStackTrace();
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_login_dialog;
  }

  @Override
  protected void initViews() {
    // The runnable runs 300 ms later, after initViews has returned, and flips the current keyboard
    // state rather than forcing it open.
    etPwd.postDelayed(new Runnable() {
      @Override
      public void run() {
        ((InputMethodManager) etPwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }, 300);
  }

  @Override
  protected void initData() {

  }

  /**
   * The dialog stays open after onLogin, so the listener's owner can show an error here.
   */
  public void showWrongTip(String msg) {
    tvWrongTip.setText(msg);
  }

  public void setDismissListener(OnLoginListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  /**
   * Must be set before the user confirms. Until then, go_on clicks are ignored.
   */
  public void setLoginListener(OnLoginListener loginListener) {
    this.loginListener = loginListener;
  }

  /**
   * 回调
   */
  public interface OnLoginListener {
    /**
     * 登陆
     * @param password 密码
     */
    void onLogin(String password);
  }


}
