/*
 * Confirms a finished upload: the title extra becomes the toolbar title and the argument of the
 * formatted tip text. The confirm button only finishes the screen. onDestroy posts a CloseEvent on
 * the default EventBus each time the activity is destroyed, through that button or any other way.
 */
package com.jalvotro.android.verify.ui.act;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.CloseEvent;
import unnamed.ToolbarHelper;

/**
 * 上传成功
 */
public class UploadSuccessActivity extends BaseBkCompatActivity {


    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        String stringExtra = getIntent().getStringExtra("title");
        title.setText(stringExtra);
        // The upload_success_occupy string is a format pattern that receives the title as its one
        // argument.
        tvTip.setText(String.format(getString(R.string.upload_success_occupy),stringExtra));
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy, so subscribers hear of it once this screen is already
        // being torn down.
        EventBus.getDefault().post(new CloseEvent());
    }

    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_success;
    }
}
