/*
 * A dialog that asks the user to type one value. A title and a hint arrive as string arguments;
 * the title is formatted into a prompt, and the keyboard is requested shortly after the views are
 * set up. Confirm passes non-empty text to the registered OnSureListener, then hides the keyboard
 * and dismisses. Cancel only hides the keyboard and dismisses. setOnSureListener must be called
 * before confirm, or the value goes nowhere.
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
import com.jalvotro.android.v42.util.CommonUtils;

public class InputDialogFragment extends BaseDialogFragment {
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private String title;
  private String hint;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.et_value)
  EditText etValue;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;
  @BindView(R.id.tv_sure)
  TextView tvSure;

  private OnSureListener listener;

  public InputDialogFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @return A new instance of fragment InputDialogFragment.
   */
  public static InputDialogFragment newInstance(String param1, String param2) {
    InputDialogFragment fragment = new InputDialogFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      title = getArguments().getString(ARG_PARAM1);
      // The hint may be null when the caller passed null, and setHint then leaves the field
      // without a hint.
      hint = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_input_dialog;
  }

  @Override
  protected boolean useEventBus() {
    return false;
  }

  @Override
  protected void initViews() {
    // The please_input_occupy resource is used as a format string that receives the title.
    tvTitle.setText(String.format(getString(R.string.please_input_occupy), title));
    etValue.setHint(hint);
    showKeyboard(etValue, true);
  }

  private void showKeyboard(final View view, final boolean show) {
    // The request runs 150 ms later on etValue's message queue, after initViews has returned. Any
    // exception from showSoftInput at that point, for example after the fragment has detached, is
    // printed rather than thrown.
    etValue.postDelayed(new Runnable() {
      @Override
      public void run() {
        try {
          if (show) {
            CommonUtils.showSoftInput(getActivity(), view);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, 150);
  }

  @OnClick(R.id.tv_sure)
  public void sure(View view) {
    // With no listener, or with empty input, the callback is skipped, but the dialog still closes
    // below.
    if (listener != null) {
      final String value = etValue.getText().toString();
      if (!TextUtils.isEmpty(value)) {
        listener.onSure(value);
      }
    }


    try {
      CommonUtils.hideSoftInputFromView(getActivity(), view);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The keyboard is hidden before dismiss, and a failure to hide it does not stop the dismiss.
    dismiss();
  }

  @OnClick(R.id.tv_cancel)
  public void cancel(View view) {
    try {
      CommonUtils.hideSoftInputFromView(getActivity(), view);
    } catch (Exception e) {
      e.printStackTrace();
    }
    dismiss();
  }

  /**
   * 设置监听回调
   */
  public void setOnSureListener(OnSureListener listener) {
    this.listener = listener;
  }

  /**
   * 回调接口，用于确认输入数据
   */
  public interface OnSureListener {
    /**
     * @param data 校验后的数据
     */
    void onSure(String data);
  }
}
