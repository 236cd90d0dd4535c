/*
 * Hosts a web page in an AgentWebFragment added to container under the tag tag_web, built from the
 * url and isNeesToken extras. The fragment reports title changes through onTitleChanged, which
 * sets the toolbar title and shows the close action only while the page has history. Back first
 * steps through web history, and leaving the screen posts NoticeReadEvent on the default EventBus.
 * Refreshes in onResume and clearRefreshFlag use refreshCurrentUrl for a user with a non-zero id
 * and onProceed otherwise.
 */
package com.jalvotro.android.fund.ui.main;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkWebCompatActivity;
import com.jalvotro.android.fund.view.WebCallbacks;

import org.greenrobot.eventbus.EventBus;

import unnamed.NoticeReadEvent;
import unnamed.PreferenceStore;
import unnamed.ToolbarHelper;

/**
 * WebView浏览器公用Activity
 */
public class TrBrowerActivity extends BaseBkWebCompatActivity implements WebCallbacks.TitleChangeListener {


    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;

    public String logTag = "BrowerActivity";
	/**
	 * Read from the isNeesToken extra with a default of true. It is passed to the fragment and
	 * also gates the refresh for a logged-in user in onResume.
	 */
	public boolean needToken = true;
	private String cachedTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tr_brower;
    }

    @Override
    public void initView() {

        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        needToken = getIntent().getBooleanExtra("isNeesToken",true);

		AgentWebFragment fragment = AgentWebFragment.newInstanceWithToken(getIntent().getStringExtra("url"), needToken);
		fragment.setTitleListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.container,fragment,"tag_web").commit();

    }

    @Override
    public void onResume() {
        super.onResume();
        // With no url extra, or an empty one, the screen closes as soon as it resumes.
        if (getIntent().getStringExtra("url") != null && getIntent().getStringExtra("url").length() > 0) {
            // The refresh runs only when the base class flag is set, and the flag is cleared
            // afterwards so it runs once per request. A user id of 0 takes the onProceed path.
            if (isNeedRefresh()) {
                AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
                if (fragment != null) {
                    if (PreferenceStore.getUserId() != 0 && needToken) {
                        fragment.refreshCurrentUrl();
                    } else {
                        fragment.onProceed();
                    }
                }
                setNeedRefresh(false);
            }
        }else{
            finish();
        }
    }
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only logs the call.
        Log.i(logTag, "BrowerActivity onActivityResult");
    }


	@Override
	protected void onStop() {
		super.onStop();
		// Sets a fade for the transition when the screen stops.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

    @Override
    public void onTitleChanged(String title) {
        this.title.setText(title);
        // Title changes come with page navigation, so the close action's visibility is recomputed
        // here as well.
        updateMenuVisibility();
    }

    public void onUrlChanged(String url) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    /**
     * Close is visible only while the web view can go back. With no fragment, the menu is left
     * unchanged.
     */
    private void updateMenuVisibility(){
        AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
        if(fragment != null){
            if(fragment.canGoBack2()){
                toolbar.getMenu().findItem(R.id.action_close).setVisible(true);
            }else{
                toolbar.getMenu().findItem(R.id.action_close).setVisible(false);
            }
        }
    }

    @Override
    public void onBackPressed() {

        AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
        if(fragment != null){
            // Back moves through page history first. The activity closes only when there is no
            // history left, and NoticeReadEvent is posted on both closing paths.
            if(fragment.canGoBack2()){
                fragment.goBackInWebView();
                updateMenuVisibility();
            }else{
                super.onBackPressed();
                EventBus.getDefault().post(new NoticeReadEvent());
            }
        }else{
            super.onBackPressed();
            EventBus.getDefault().post(new NoticeReadEvent());
        }
    }

	@Override
	protected void clearRefreshFlag() {
		super.clearRefreshFlag();
		AgentWebFragment fragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
		if (fragment != null) {
		    // Unlike onResume, this path ignores needToken and calls refreshCurrentUrl whenever
		    // the user id is non-zero.
		    if(PreferenceStore.getUserId() != 0){
                fragment.refreshCurrentUrl();
            }else{
                fragment.onProceed();
            }
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_secure_web,menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	@SensorsDataInstrumented
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home acts like back and returns true after tracking. Close finishes the screen and then,
		// like any other item, falls through to super and tracking.
		switch (item.getItemId()){
			case android.R.id.home:
				onBackPressed();
				SensorsDataAutoTrackHelper.trackMenuItem(this, item);
				return true;
			case R.id.action_close:
			    finish();
				break;
		}
		boolean handled = super.onOptionsItemSelected(item);
		SensorsDataAutoTrackHelper.trackMenuItem(this, item);
		return handled;
	}
}
