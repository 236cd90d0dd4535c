/*
 * Shows a notice as an overlay fragment with entry and exit animations, rather than as a dialog.
 * The notice arrives through the argument bundle and is read in onCreate(). The setup is split
 * across the overrides: bindViews() finds the views, initViews() fills them and starts the entry
 * animations, and initListeners() wires the confirm button. initViews() and initListeners() depend
 * on the fields bindViews() sets. On confirm, the fragment clears the notice_showing flag, records
 * a non-zero notice id and animates out, removing itself once the background fade ends.
 */
package com.jalvotro.android.main.ui;

import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.NoticeVo;

import unnamed.PreferenceStore;

public class NoticeFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_NOTICE = "param1";
    /**
     * Stays null if no arguments were set, in which case initViews() only runs the animations.
     */
    private NoticeVo notice;
    private TextView titleView;
    private TextView contentView;
    private TextView confirmButton;
    private View noticeCard;
    private View backgroundView;

    /**
     * The notice goes into arguments rather than a field, so it survives the fragment being
     * recreated.
     */
    public static NoticeFragment newInstance(NoticeVo notice) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_NOTICE, notice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            notice = getArguments().getParcelable(ARG_NOTICE);
        }
    }

    @Override
    protected void initViews() {
        if (notice != null) {
            confirmButton.setText(notice.getEnd());
            if (!TextUtils.isEmpty(notice.getContent())) {
                // "|" separates the lines of the notice text
                String content = notice.getContent().replace("|", "\n");
                contentView.setText(content);
            }

            titleView.setText(notice.getHead());
        }

        // The card slides up while the background fades in; both start together.
        noticeCard.startAnimation(getPushUpInAnimation());
        backgroundView.startAnimation(getAlphaInAnimation());
    }

    /**
     * Each call loads a fresh Animation, so the listener onClick() attaches to the fade-out
     * belongs to that instance only.
     */
    private Animation getAlphaInAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_in);
    }

    private Animation getAlphaOutAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_out);
    }

    public Animation getPushUpInAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in);
    }

    public Animation getSlideDownOutAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down_out);
    }

    @Override
    protected void initListeners() {
        confirmButton.setOnClickListener(this);
    }

    @Override
    protected boolean useEventBus() {
        // Returns false; nothing in this class subscribes to EventBus events.
        return false;
    }

    @Override
    protected void bindViews(View rootView) {
        noticeCard = rootView.findViewById(R.id.cv_notice);
        titleView = (TextView) rootView.findViewById(R.id.tv_notice_title);
        contentView = (TextView) rootView.findViewById(R.id.tv_notice_content);
        confirmButton = (TextView) rootView.findViewById(R.id.tv_i_know);
        // v_bg is the backdrop behind the card that fades in on show and out on confirm.
        backgroundView = rootView.findViewById(R.id.v_bg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The flag is cleared first, so the notice counts as no longer showing before the exit
        // animation finishes.
        PreferenceStore.putBoolean2("notice_showing", false);
        if (notice.getNoticeId() != 0) {
            Editor editor = PreferenceStore.getPreferences().edit();
            editor.putInt("notice_id", notice.getNoticeId());
            editor.commit();
        }

        noticeCard.startAnimation(getSlideDownOutAnimation());
        Animation alphaOutAnimation = getAlphaOutAnimation();
        // Removal waits for the background fade to end so both exit animations stay visible; the
        // card's slide-out has no listener of its own.
        alphaOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fragment may already be detached when the animation ends, so the manager is
                // checked for null.
                if (getFragmentManager() != null) {
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // state has been saved, where commit() would throw.
                    getFragmentManager().beginTransaction().remove(NoticeFragment.this).commitAllowingStateLoss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        backgroundView.startAnimation(alphaOutAnimation);

        // Reports the click to the Sensors analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
