/*
 * Shows one push message's title and content. The message arrives as the Serializable "msg" extra,
 * and both texts go through AccountMaskUtils.toDisplayText before display. The screen has no
 * presenter or view contract.
 */
package com.jalvotro.android.fund.lib.jpush;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;

import unnamed.AccountMaskUtils;
import unnamed.ToolbarHelper;

public class MsgDetailUI extends BaseBkCompatActivity{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.msg_detail_content_tv)
    TextView contentTV;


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
        return R.layout.msg_details;
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        PushMessage msg = (PushMessage) getIntent().getSerializableExtra("msg");
        // Without the extra, the title and content views keep whatever the layout gives them.
        if(msg!=null){
            title.setText(AccountMaskUtils.toDisplayText(msg.getTitle()));
            contentTV.setText(AccountMaskUtils.toDisplayText(msg.getContent()));
        }
    }
}
