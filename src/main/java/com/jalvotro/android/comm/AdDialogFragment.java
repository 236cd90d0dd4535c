/*
 * Shows a dialog of ads in a ViewPager. The ad list passed to newInstance is read back in onCreate
 * and handed to AdPagerAdapter in initViews. Closing the dialog, or tapping the update view, saves
 * "not_show_ad" as true if the checkbox is ticked, and both then dismiss. The update tap first
 * opens the current ad's bgimglink in SecureWebActivity, with the client version and device
 * appended.
 */
package com.jalvotro.android.comm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.web.ui.act.SecureWebActivity;

import java.util.ArrayList;

import unnamed.AdPagerAdapter;
import unnamed.AppUtils;
import unnamed.PreferenceStore;

/**
 * 自定义的广告
 */
public class AdDialogFragment extends BaseDialogFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Stays null until onCreate reads the arguments. initViews and update both use it without a
     * check.
     */
    private ArrayList<AdInfoVO> ads;

    @BindView(R.id.vp_ads)
    ViewPager vpAds;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.cb_not_show)
    CheckBox cbNotShow;

    public AdDialogFragment() {
        // Required empty public constructor
    }

    public static AdDialogFragment newInstance(ArrayList<AdInfoVO> ads) {
        AdDialogFragment fragment = new AdDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, ads);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast to a generic list is unchecked, so a wrong element type would only fail
            // later, when an element is used.
            ads = (ArrayList<AdInfoVO>) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    protected void initViews() {
        // Uses the child fragment manager because the ad pages are nested inside this dialog
        // fragment.
        AdPagerAdapter adapter = new AdPagerAdapter(getChildFragmentManager(), ads);
        vpAds.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ad_dialog;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @OnClick(R.id.iv_close)
    public void close(View view) {
        // Only a ticked box writes the flag. An unticked box leaves any earlier value as it was.
        if (cbNotShow.isChecked()){
            PreferenceStore.putBoolean2("not_show_ad",true);
        }
        dismiss();
    }

    @OnClick(R.id.tv_update_protect)
    public void update() {
        String buffer;
        // The current pager index selects the ad, so that ad's bgimglink must be non-null for the
        // contains call that follows.
        String url = ads.get(vpAds.getCurrentItem()).getBgimglink();
        //判断url是否带参数
        buffer = url.contains("?")
                ? url + "&clientVer=" + AppUtils.getVersionName(getContext()) + "&device=android"
                : url + "?clientVer=" + AppUtils.getVersionName(getContext()) + "&device=android";

        Intent intent = new Intent(getActivity(), SecureWebActivity.class);
        intent.putExtra("url", buffer);
        startActivity(intent);
        // The flag is saved after the web page is started and before the dialog dismisses, the
        // same way close does it.
        if (cbNotShow.isChecked()){
            PreferenceStore.putBoolean2("not_show_ad",true);
        }
        dismiss();
    }
}
