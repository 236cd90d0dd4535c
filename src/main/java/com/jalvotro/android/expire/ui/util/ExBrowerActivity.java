/*
 * Displays a web page whose URL arrives in the launching Intent, inside an AgentWebFragment placed
 * in the container layout. initView uses the service-clause string as the title unless a non-empty
 * title extra is given. It finishes the activity when the url extra is absent.
 */
package com.jalvotro.android.expire.ui.util;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.fund.ui.BaseBkWebCompatActivity;

import unnamed.ToolbarHelper;

public class ExBrowerActivity extends BaseBkWebCompatActivity {
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    LinearLayout container;

    @Override
    public void onShareSuccess() {

    }

    @Override
    public void initView() {
        title.setText(com.jalvotro.android.fund.R.string.title_service_clause);
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String titleStr = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(titleStr)) {
            title.setText(titleStr);
        }
        if (url == null) {
            // Returning here keeps a fragment from being created with a null URL.
            finish();
            return;
        }
        AgentWebFragment agentWebFragment = AgentWebFragment.newInstanceWithToken(url, false);
        // commitAllowingStateLoss lets the add go through even after the activity's state was
        // saved, though the fragment may then be lost when that state is restored.
        getSupportFragmentManager().beginTransaction().add(R.id.container, agentWebFragment, "tag_web")
                .commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return com.jalvotro.android.fund.R.layout.activity_ex_brower;
    }


}
