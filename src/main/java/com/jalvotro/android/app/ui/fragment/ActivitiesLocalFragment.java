/*
 * Shows a dialog that displays one activity image, loaded from the icon address of the NetIconVO
 * passed to newInstance. onCreate reads that icon back from the fragment arguments, and initViews
 * creates the date format and starts loading the image. Tapping close only dismisses the dialog.
 * Tapping the image dismisses it and then routes the click by the icon's fields. Every dismissal
 * goes through onDismiss, which saves today's date under "act_time".
 */
package com.jalvotro.android.app.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BaseBKDialogFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.NetIconVO;
import com.jalvotro.android.v42.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import unnamed.JumpPageEvent;
import com.nostra13.universalimageloader.core.ImageLoader;
import unnamed.PreferenceStore;

/**
 * 本地活动提示弹窗
 */
public class ActivitiesLocalFragment extends BaseBKDialogFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_act)
    ImageView ivAct;
    /**
     * Stays null until onCreate reads it from the arguments. initViews uses it without a check, so
     * the fragment must be built through newInstance with a non-null icon.
     */
    private NetIconVO netIcon;

    /**
     * Created in initViews and read in onDismiss, so a dismissal relies on initViews having run
     * first.
     */
    private SimpleDateFormat dateFormat;

    public ActivitiesLocalFragment() {
        // Required empty public constructor
    }

    public static ActivitiesLocalFragment newInstance(NetIconVO netIcon) {
        ActivitiesLocalFragment fragment = new ActivitiesLocalFragment();
        Bundle args = new Bundle();
        // Kept in the arguments Bundle, so onCreate can restore the icon even when the system
        // recreates the fragment.
        args.putSerializable(ARG_PARAM1, netIcon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            netIcon = (NetIconVO) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        //设置获取当前日期格式
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The image loader fills ivAct asynchronously, so the dialog can appear before the picture
        // does.
        ImageLoader.getInstance().displayImage(netIcon.getIcon(), ivAct);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_local;
    }

    @OnClick(R.id.iv_close)
    public void close(View view) {
        dismiss();
    }

    @OnClick(R.id.iv_act)
    public void act(View view) {
        // Dismisses before routing, so the date is saved on every image tap, including taps that
        // do nothing else.
        dismiss();
        if (netIcon != null){
            // When link2 is "1", a JumpPageEvent to the finance tab's fixed-income page is posted
            // instead of a link being opened.
            // Otherwise the click is passed on only if bgimglink or url is non-empty. An icon with
            // neither just closes the dialog.
            if ("1".equals(netIcon.getLink2())) {
                EventBus.getDefault().post(new JumpPageEvent(1,1));
            } else if (!TextUtils.isEmpty(netIcon.getBgimglink()) || !TextUtils.isEmpty(netIcon.getUrl())) {
                CommonUtils.handleNetIconClick(getActivity(),netIcon);
            }
        }
    }

    /**
     * dialog dismiss 时存值
     * @param dialog
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The date is written with the yyyy-MM-dd pattern, as four-digit year, month and day
        // joined by dashes. It is written before super runs, so the value is saved before the base
        // class finishes the dismissal.
        PreferenceStore.putSecureString("act_time",dateFormat.format(new Date()));
        super.onDismiss(dialog);
    }
}
