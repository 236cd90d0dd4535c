/*
 * Shows a web page in an AgentWebFragment added under the tag "tag_web", using the url, title and
 * needToken extras from the launching intent. initView builds the fragment; onResume and
 * clearRefreshFlag later look it up by the same tag to reload it, choosing refreshCurrentUrl for a
 * nonzero stored user id on a token page and onProceed otherwise. Back presses and the toolbar's
 * close item walk the web history first, and the close item is shown only while history remains.
 */
package com.jalvotro.android.v42.view;

import android.support.design.R;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.fund.ui.BaseBkWebCompatActivity;
import com.jalvotro.android.fund.view.WebCallbacks.TitleChangeListener;

import unnamed.PreferenceStore;
import unnamed.ToolbarHelper;

public class MyBrowerActivityV42 extends BaseBkWebCompatActivity implements TitleChangeListener {

    @BindView(android.support.v4.R.id.title) TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar) Toolbar toolbar;

    private String url;
    private String pageTitle;
    @BindView(R.id.container) LinearLayout container;

    /**
     * Whether the page needs the user's token; it also decides how a refresh reloads the page.
     */
    private boolean needToken;

    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        // A missing or empty title extra falls back to a fixed default title.
        if(getIntent().getStringExtra("title")!=null&&getIntent().getStringExtra("title").length()>0){
            title.setText(getIntent().getStringExtra("title"));
        }else{
            title.setText("详情");
        }
        url = getIntent().getStringExtra("url");
        needToken = getIntent().getBooleanExtra("needToken", false);
        initStatusBar();
        AgentWebFragment webFragment = AgentWebFragment.newInstanceWithToken(url, needToken);
        webFragment.setTitleListener(this);
        // commitAllowingStateLoss does not throw if the activity state was already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.container, webFragment, "tag_web").commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a url there is nothing to show, so the activity closes on any resume.
        if(url!=null&&url.length()>0){
            if (isNeedRefresh()) {
                AgentWebFragment webFragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
                if (webFragment != null) {
                    // A nonzero user id together with needToken picks refreshCurrentUrl; every
                    // other case picks onProceed.
                    if (PreferenceStore.getUserId() != 0 && needToken) {
                        webFragment.refreshCurrentUrl();
                    } else {
                        webFragment.onProceed();
                    }
                }
                // Cleared after handling so the next resume does not reload again.
                setNeedRefresh(false);
            }
        }else{
            finish();
        }


    }

    @Override
    protected void clearRefreshFlag() {
        super.clearRefreshFlag();
        AgentWebFragment webFragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
        if (webFragment != null) {
            if (PreferenceStore.getUserId() != 0 && needToken) {
                webFragment.refreshCurrentUrl();
            } else {
                webFragment.onProceed();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return com.jalvotro.android.fund.R.layout.activity_my_brower;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.jalvotro.android.fund.R.menu.menu_secure_web, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The close item finishes the activity but still passes through super and the analytics
        // tracking; home goes to onBackPressed so web history is walked first.
        if (id != android.R.id.home) {
            if (id == com.jalvotro.android.fund.R.id.action_close) {
                finish();
            }
            boolean result = super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return result;
        }
        onBackPressed();
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return true;
    }

    @Override
    public void onBackPressed() {
        AgentWebFragment webFragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
        if (webFragment != null) {
            // Steps back in web history instead of leaving, then updates the close item.
            if (webFragment.canGoBack2()) {
                webFragment.goBackInWebView();
                updateCloseButton();
                return;
            }
        }
        super.onBackPressed();

    }

    /**
     * The close item is visible only while the web view can go back.
     */
    private void updateCloseButton() {
        AgentWebFragment agentWebFragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
        if (agentWebFragment != null) {
            if (agentWebFragment.canGoBack2()) {
                toolbar.getMenu().findItem(com.jalvotro.android.fund.R.id.action_close).setVisible(true);
            } else {
                toolbar.getMenu().findItem(com.jalvotro.android.fund.R.id.action_close).setVisible(false);
            }
        }
    }

    /**
     * Page title and load events are ignored, so the toolbar title keeps the intent value.
     */
    @Override
    public void onTitleChanged(String text) {
    }

    @Override
    public void onPageFinished(String text) {
    }

    public void onTitleReset() {

    }
}
