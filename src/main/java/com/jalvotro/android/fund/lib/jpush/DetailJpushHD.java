/*
 * Shows a web page opened from a push notification. The screen has a toolbar with a return icon, a
 * title, and an AgentWebFragment placed in the container. It reads the "title" and "url" intent
 * extras, and the page has no presenter or view contract.
 */
package com.jalvotro.android.fund.lib.jpush;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;

import unnamed.ToolbarHelper;

public class DetailJpushHD extends BaseBkCompatActivity {

    @BindView(R.id.title)
    TextView titleTV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    LinearLayout container;

    String title;
    String url;

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        // Both extras are set by JPushRecevier.openDetailPage. Either one may be null if the
        // activity is started another way.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        AgentWebFragment activityFragment = AgentWebFragment.newInstanceWithToken(url, false);
        // commitAllowingStateLoss lets the fragment be added even when the activity state has
        // already been saved, where commit would throw. The fragment is tagged "tag_web".
        getSupportFragmentManager().beginTransaction().add(R.id.container, activityFragment, "tag_web").commitAllowingStateLoss();
        // A missing title or one of five or more characters is replaced by the fixed text, so a
        // 4-character title is kept and a 5-character one is not.
        if (title == null || title.length() >= 5) {
            title = "详情";
        }
        titleTV.setText(title);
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
        return R.layout.detail_jpush_hd;
    }
}
