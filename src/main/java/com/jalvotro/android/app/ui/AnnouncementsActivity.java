/*
 * Shows the announcements screen as swipeable pages with a tab strip above them. initViews adds a
 * return icon to the toolbar, sets the title, and gives the pager an adapter built from the
 * announcement_title string array. It then links the tab strip to that pager. Each tab selection
 * sends two analytics events, one of which uses a fixed label picked by the tab's position. The
 * screen supplies no view contract and no presenter, so all of its behaviour is in initViews.
 */
package com.jalvotro.android.app.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.R;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.app.adapter.AnnouncementPagerAdapter;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.ToolbarHelper;

/**
 * 公告列表
 */
public class AnnouncementsActivity extends BaseBkCompatActivity {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(com.jalvotro.android.fund.R.id.tl_announcement)
    TabLayout tlAnnouncement;
    @BindView(com.jalvotro.android.fund.R.id.vp_announcement)
    ViewPager vpAnnouncement;

    /**
     * The returned layout must contain every id bound above, because the binding class treats each
     * one as required.
     */
    @Override
    protected int getLayoutId() {
        return com.jalvotro.android.fund.R.layout.activity_announcements;
    }

    /**
     * init views here
     */
    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(com.jalvotro.android.fund.R.string.title_activity_announcements);
        //设置公告类型页面
        vpAnnouncement.setAdapter(new AnnouncementPagerAdapter(getSupportFragmentManager(),
                getResources().getStringArray(com.jalvotro.android.fund.R.array.announcement_title)));
        // Tabs are created from the pager adapter's page titles, so the number of tabs and their
        // text follow the announcement_title array.
        tlAnnouncement.setupWithViewPager(vpAnnouncement);
        // Labels are matched to tabs by index, so label i must describe tab i. There are six
        // labels, for positions 0 to 5.
        final String[] tabTitles = {"公告列表_全部","公告列表_平台公告","公告列表_产品公告","公告列表_活动公告","公告列表_投研报告","公告列表_其他"};

        tlAnnouncement.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position picks the label, so selecting the third tab (position 2)
                // reports 公告列表_产品公告.
                CommonUtils.trackMenuItemClick(AnnouncementsActivity.this,null,1,tabTitles[tab.getPosition()]);
                // Here this is the anonymous listener, not the activity, because the call sits
                // inside the listener.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected ViewContract createView() {
        // Returns null because this screen has no view contract.
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen has no presenter.
        return null;
    }
}
