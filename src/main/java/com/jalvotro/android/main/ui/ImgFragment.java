/*
 * Fragment that shows one drawable resource, passed in through newInstance arguments so it
 * survives re-creation from the saved Bundle. onCreate reads the resource and a clickable flag.
 * bindViews treats the inflated root as the ImageView and sets the image, and initListeners adds
 * the click handler only when the fragment is clickable. A click opens SplashActivity with
 * "need_anim" set to false and finishes the host activity.
 */
package com.jalvotro.android.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.main.SplashActivity;

public class ImgFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument keys; newInstance writes them and onCreate() reads them back, so both must use the same
     * names.
     */
    private static final String ARG_IMAGE_RES = "param1";
    private static final String ARG_CLICKABLE = "param2";

    private ImageView imageView;

    private int imageRes;
    /**
     * Stays false when no arguments were set, so such an instance never reacts to clicks.
     */
    boolean clickable;

    /**
     * 创建显示单张图片的Fragment实例
     *
     * @param imageRes  图片资源
     * @param clickable 是否可以点击,点击后跳转到{@link SplashActivity}
     * @return 实例
     */
    public static ImgFragment newInstance(int imageRes, boolean clickable) {
        // Values go through setArguments instead of fields so they are restored when the system
        // re-creates the fragment.
        ImgFragment fragment = new ImgFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE_RES, imageRes);
        args.putBoolean(ARG_CLICKABLE, clickable);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, so no image resource is set in that case.
            imageRes = getArguments().getInt(ARG_IMAGE_RES);
            clickable = getArguments().getBoolean(ARG_CLICKABLE);
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        // BaseFragment calls bindViews before initListeners, so imageView is already set here.
        if (clickable) {
            imageView.setOnClickListener(this);
        }
    }

    @Override
    protected void bindViews(View view) {
        // The root view of fragment_img must itself be an ImageView, or this cast throws
        // ClassCastException.
        imageView = (ImageView) view;
        // imageRes is available here because onCreate runs before onCreateView.
        imageView.setImageResource(imageRes);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        Intent intent = new Intent(getContext(), SplashActivity.class);
        // The key is a string literal, so it must match the extra name SplashActivity reads.
        intent.putExtra("need_anim", false);
        startActivity(intent);

        // Finishing right after starting SplashActivity takes the host off the back stack, so Back
        // does not return to this image.
        getActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_img;
    }

}
