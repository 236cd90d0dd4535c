/*
 * Hosts an invite-friends web page in an embedded web fragment. initView reads the url and
 * needToken extras and adds the fragment under the tag "tag_web". onResume and clearRefreshFlag
 * look the fragment up again by that tag. They call refreshCurrentUrl when PreferenceStore reports
 * a nonzero user id, and onProceed otherwise. On resume the activity finishes if no url was
 * passed.
 */
package com.jalvotro.android.fund.ui.myWealth;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkWebCompatActivity;
import com.jalvotro.android.fund.vo.resp.InviteResp;

import org.greenrobot.eventbus.Subscribe;

import unnamed.PreferenceStore;
import unnamed.ShareCancelEvent;
import unnamed.ToolbarHelper;

/**
 * 分享
 */
public class ShareActivity extends BaseBkWebCompatActivity {

    private String url;
    private boolean needToken;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout)
    LinearLayout layout;
    private boolean active = true;
    private String loadedUrl;
    private String lastUrl;
    InviteResp invite;

    @Override
    public void onShareSuccess() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        url = getIntent().getStringExtra("url");
        // needToken defaults to false when the extra is absent.
        needToken = getIntent().getBooleanExtra("needToken", false);
        title.setText("邀请好友");
        AgentWebFragment fragment = AgentWebFragment.newInstanceWithToken(url, needToken);
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the change being lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().add(R.id.layout, fragment, "tag_web").commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadedUrl mirrors url, so an intent without a url extra leaves it null and the activity
        // closes below.
        loadedUrl = url;
        if (!TextUtils.isEmpty(loadedUrl)) {
            if (isNeedRefresh()) {
                AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
                if (null != fragment) {
                    if(PreferenceStore.getUserId() != 0) {
                        fragment.refreshCurrentUrl();
                    } else{
                        fragment.onProceed();
                    }
                }
                // Clearing the flag after handling makes the page reload once per request rather
                // than on every resume.
                setNeedRefresh(false);
            }
        } else {
            finish();
        }
    }

    @Override
    protected void clearRefreshFlag() {
        // Runs the base behaviour first, then reloads the page the same way onResume does, but
        // without checking isNeedRefresh.
        super.clearRefreshFlag();
        AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
        if (null != fragment) {
            if(PreferenceStore.getUserId() != 0) {
                fragment.refreshCurrentUrl();
            } else{
                fragment.onProceed();
            }
        }
    }

    /**
     * 处理分享取消事件
     */
    @Subscribe
    public void onEvent(ShareCancelEvent event) {
        // EventBus calls this only while the activity is registered with the bus.
        active = false;
    }

}
