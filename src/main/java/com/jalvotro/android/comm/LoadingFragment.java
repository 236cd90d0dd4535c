/*
 * A loading placeholder: a progress bar and a message view over a click area that starts disabled.
 * Callers switch to an error state with showNoData or showMessage. Both stop the progress bar and
 * enable the click area. A click then calls the OnRetryListener and returns the screen to loading.
 * The title, message and optional background colour arrive as arguments.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.main.ui.BaseBKFragment;

public class LoadingFragment extends BaseBKFragment {
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  private static final String ARG_PARAM3 = "param3";
  @BindView(R.id.progress)
  ContentLoadingProgressBar progress;
  @BindView(R.id.tv_msg)
  TextView tvMsg;
  @BindView(R.id.v_click)
  View vClick;

  private String title;
  private String message;

  private OnRetryListener retryListener;
  /**
   * 0 means no colour is applied. The colour value 0 itself therefore cannot be set through the
   * arguments.
   */
  private int backgroundColor;

  public LoadingFragment() {
    // Required empty public constructor
  }

  /**
   * @param title   Parameter 1.
   * @param message Parameter 2.
   * @return A new instance of fragment LoadingFragment.
   */
  public static LoadingFragment newInstance(String title, String message) {
    LoadingFragment fragment = new LoadingFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, title);
    args.putString(ARG_PARAM2, message);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * @param title           Parameter 1.
   * @param message         Parameter 2.
   * @param backgroundColor Parameter 3.
   * @return A new instance of fragment LoadingFragment.
   */
  public static LoadingFragment newInstance(String title, String message, int
          backgroundColor) {
    LoadingFragment fragment = new LoadingFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, title);
    args.putString(ARG_PARAM2, message);
    args.putInt(ARG_PARAM3, backgroundColor);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      title = getArguments().getString(ARG_PARAM1);
      message = getArguments().getString(ARG_PARAM2);
      // The two-argument factory never stores ARG_PARAM3, so getInt returns 0 and the background
      // is left as it is.
      backgroundColor = getArguments().getInt(ARG_PARAM3);
    }
  }

  @Override
  protected void initViews() {
    // Clicks are ignored until an error state enables the area.
    vClick.setEnabled(false);
    if (backgroundColor != 0)
      getView().setBackgroundColor(backgroundColor);
  }

  @Override
  protected void initData() {

  }

  /**
   * 指定没有数据；点击后刷新
   */
  public void showNoData() {
    tvMsg.setText(R.string.no_data);
    progress.hide();
    // hide() alone can defer hiding. Setting GONE hides the bar now and marks the error state that
    // msg checks.
    progress.setVisibility(View.GONE);
    vClick.setEnabled(true);
  }

  /**
   * 显示自定义信息；点击后刷新
   */
  public void showMessage(String msg) {
    tvMsg.setText(msg);
    progress.hide();
    progress.setVisibility(View.GONE);
    vClick.setEnabled(true);
  }

  @OnClick(R.id.v_click)
  public void msg(View view) {
    // A retry needs both a listener and the error state. A second click while loading finds the
    // bar VISIBLE and does nothing, so onRetry is not called twice.
    if (retryListener != null && progress.getVisibility() == View.GONE) {
      // onRetry runs before the loading state is restored. If the listener calls showMessage
      // synchronously, the lines below override it.
      retryListener.onRetry();
      progress.show();
      progress.setVisibility(View.VISIBLE);
      vClick.setEnabled(false);
    }
  }

  public void setOnRetryListener(OnRetryListener retryListener) {
    this.retryListener = retryListener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_loading;
  }

  @Override
  protected boolean useEventBus() {
    return false;
  }

  public interface OnRetryListener {
    void onRetry();
  }

}
