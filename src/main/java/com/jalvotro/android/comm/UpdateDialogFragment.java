/*
 * An app update prompt. newInstance packs a force flag, a download URL and a version name into the
 * arguments. initViews reads them back, makes the dialog impossible to cancel with back or an
 * outside tap, and shows a QR bitmap taken from the hosting activity. The update button starts the
 * download through UpdateHelper and then closes the dialog. The cancel button closes it and, when
 * the force flag is "1", also finishes the activity and exits the process.
 */
package com.jalvotro.android.comm;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;

import unnamed.ShareContract;
import unnamed.UpdateHelper;

public class UpdateDialogFragment extends BaseDialogFragment {
  /**
   * Argument keys written by newInstance and read back in initViews.
   */
  public static final String KEY_FORCE = "force";
  public static final String KEY_URL = "url";
  public static final String KEY_VERSION = "version";
  private String forceFlag;
  private String downloadUrl;
  private String versionName;
  @BindView(R.id.iv_content) ImageView ivContent;
  @BindView(R.id.tv_update) TextView tvUpdate;
  @BindView(R.id.tv_cancel) TextView tvCancel;

  public static UpdateDialogFragment newInstance(String forceFlag, String downUrl, String versionName) {
    UpdateDialogFragment fragment = new UpdateDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_FORCE, forceFlag);
    bundle.putString(KEY_URL, downUrl);
    bundle.putString(KEY_VERSION, versionName);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * This dialog does not use the event bus.
   */
  @Override protected boolean useEventBus() {
    return false;
  }

  @Override protected void initViews() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      forceFlag = bundle.getString(KEY_FORCE);
      downloadUrl = bundle.getString(KEY_URL);
      versionName = bundle.getString(KEY_VERSION);
    }
    // Called whatever forceFlag holds, so back presses never cancel this dialog and the two
    // buttons are the only way out.
    setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
    // The object from getActivity() must implement ShareContract.ShareView, or this cast throws
    // ClassCastException. A null bitmap leaves the layout's own image in place.
    Bitmap bitmap = ((ShareContract.ShareView) getActivity()).captureQrCode();
    if (bitmap != null) {
      ivContent.setImageBitmap(bitmap);
    }
    // The flag is compared with the literal "1". A null flag or any other value counts as not
    // forced.
    if ("1".equals(forceFlag)) {
      setCancelable(false);
    }
  }

  @OnClick(R.id.tv_cancel) public void cancel(View v) {
    dismiss();
    // When declining a forced update, the activity from getActivity() is finished and the process exits.
    if ("1".equals(forceFlag)) {
      getActivity().finish();
      System.exit(0);
    }
  }

  @OnClick(R.id.tv_update) public void update(View v) {
    // The download is started before dismiss() is called.
    UpdateHelper.downloadUpdateByUrl(getActivity(), downloadUrl, versionName);
    dismiss();
  }

  /**
   * The layout whose views ivContent, tvUpdate and tvCancel are bound from.
   */
  @Override public int getLayoutId() {
    return R.layout.fragment_update_dialog;
  }


}
