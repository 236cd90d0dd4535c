/*
 * Shows a tip title and one row per tip string, all passed in through newInstance. The values are
 * stored as fragment arguments, read back into fields in onCreate, and applied to the bound views
 * in initListeners, after the base class has bound them. createView and createPresenter both
 * return null, so the fragment has no view contract or presenter.
 */
package com.jalvotro.android.verify.ui.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.BaseBkFragment;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.PreferenceStore;

public class UploadPicDemoFragment extends BaseBkFragment {

  /**
   * Bundle keys for the title, tips array and note. newInstance writes them and onCreate reads
   * them back.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  private static final String ARG_PARAM3 = "param3";

  @Override protected ViewContract createView() {
    return null;
  }

  @Override protected BasePresenter createPresenter() {
    return null;
  }

  private String title;
  private String[] tips;
  private String note;

  @BindView(R.id.tv_tip_title) TextView tvTipTitle;
  @BindView(R.id.tip_container) LinearLayout tipContainer;
  @BindView(R.id.iv_demo) ImageView ivDemo;

  /**
   * Putting the values in the arguments bundle, rather than in fields, lets Android restore them
   * when it recreates the fragment.
   */
  public static UploadPicDemoFragment newInstance(String title, String[] tips, String note) {
    UploadPicDemoFragment fragment = new UploadPicDemoFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, title);
    args.putStringArray(ARG_PARAM2, tips);
    args.putString(ARG_PARAM3, note);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If getArguments() is null, title, tips and note keep their null defaults.
    if (getArguments() != null) {
      title = getArguments().getString(ARG_PARAM1);
      tips = getArguments().getStringArray(ARG_PARAM2);
      note = getArguments().getString(ARG_PARAM3);
    }
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_upload_pic_demo;
  }

  /**
   * Inflates one tip row per string, sets its text and appends it to the container in array order,
   * so three tips give three rows. tips must not be null, since tips.length is read directly.
   */
  private void addTipViews(LinearLayout container, String[] tips) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    for (int i = 0; i < tips.length; i++) {
      // Passing false gives the row the container's layout params without attaching it, because
      // addView attaches it below. Attaching here as well would try to add it twice.
      View v = inflater.inflate(R.layout.item_upload_asset_tip, container, false);
      TextView tipText = (TextView) v.findViewById(R.id.tv_tip_content);
      tipText.setText(tips[i]);
      container.addView(v);
    }
  }

  @Override protected void initViews() {
  }

  @Override protected void initListeners() {
    // Runs on the fields filled in onCreate. If no arguments were given, the title is set to null
    // and addTipViews receives a null array.
    tvTipTitle.setText(title);
    addTipViews(tipContainer, tips);

    PreferenceStore.getPreferences().getInt("screen_width", 0);
    CommonUtils.dpToPx(40.0F);

  }



  @Override protected boolean useEventBus() {
    return false;
  }
}
