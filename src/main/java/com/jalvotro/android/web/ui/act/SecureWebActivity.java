/*
 * Hosts an AgentWebFragment, created by newInstanceWithToken and added under the tag tag_web, that
 * shows the intent's url extra beneath a toolbar title from the title extra. Back navigation goes
 * through the web fragment's history while canGoBack2 is true, and the toolbar close item is shown
 * only then, rechecked after each title change and each in-page back step. When the base class
 * marks the page ready or resets that state, the page is refreshed for a logged-in user and
 * onProceed is called otherwise. A URL stored with setPendingUrl is loaded into the web fragment
 * when a ResetUrlEvent arrives.
 */
package com.jalvotro.android.web.ui.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.comm.BaseCompatWebActivity;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.WebCallbacks;

import org.greenrobot.eventbus.Subscribe;

import unnamed.LoginEvent;
import unnamed.PreferenceStore;
import unnamed.ResetUrlEvent;
import unnamed.TokenContract;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;
import unnamed.UpdateEvent;

public class SecureWebActivity extends BaseCompatWebActivity implements TokenContract.TokenView,
		View.OnClickListener, WebCallbacks.TitleChangeListener {

	private Toolbar toolbar;
	private TextView titleView;
	private View closeButton;
	private LinearLayout container;

	private String redirectUrl;
	private String originalTitle;
	private String currentUrl;

	private boolean firstLoad = true;

	@Override
	public void parseIntent(Bundle bundle) {
		// Uses the same layout as InsuranceWebActivity.
		setContentView(R.layout.activity_secure_web);
	}

	@Override
	public void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		titleView = (TextView) findViewById(android.support.v4.R.id.title);
		closeButton = findViewById(R.id.close);
		container = (LinearLayout) findViewById(R.id.container);
	}

	@Override
	public void initListeners() {
		ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
		String title = getIntent().getStringExtra("title");
		// A missing or empty title extra falls back to the default secure-web title.
		if (TextUtils.isEmpty(title)) {
			titleView.setText(R.string.title_activity_secure_web);
		} else {
			titleView.setText(title);
		}
		currentUrl = getIntent().getStringExtra("url");
		AgentWebFragment agentWebFragment = AgentWebFragment.newInstanceWithToken(currentUrl, true);
		// Only the title listener is registered; there is no back-state listener, so the menu
		// changes only through updateCloseVisibility.
		agentWebFragment.setTitleListener(this);
		getSupportFragmentManager().beginTransaction()
				.add(R.id.container, agentWebFragment, "tag_web")
				.commitAllowingStateLoss();
		// With an empty url the fragment is still added, and the screen then closes.
		if (TextUtils.isEmpty(currentUrl)) {
			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Acts only when the base class has marked the page ready and then clears the mark; a user
		// id of 0 counts as logged out, so the page proceeds instead of refreshing.
		if (isPageReady()) {
			AgentWebFragment agentWebFragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
			if (agentWebFragment != null) {
				if (PreferenceStore.getUserId() != 0) {
					agentWebFragment.refreshCurrentUrl();
				} else {
					agentWebFragment.onProceed();
				}
			}
			setPageReady(false);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void bindPresenter() {
		closeButton.setOnClickListener(this);
	}

	@Override
	public void onCountdownTick(Long result) {
	}

	@Override
	public void setUserToken(String result) {
		// An empty token leaves the previous redirectUrl in place.
		if (!TextUtils.isEmpty(result)) {
			redirectUrl = result;
		}
	}

	@Override
	public void onShareSuccess() {
	}

	@Override
	public void onMessage(String toast) {
	}

	@Override
	public void onTitleChanged(String title) {
		titleView.setText(title);
		updateCloseVisibility();
	}

	private void updateCloseVisibility() {
		// The close item appears once the web page has history and hides again after stepping back
		// to the first page. findItem's result is used without a null check, so the menu must
		// already be inflated and contain action_close.
		AgentWebFragment agentWebFragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
		if (agentWebFragment != null) {
			if (agentWebFragment.canGoBack2()) {
				toolbar.getMenu().findItem(R.id.action_close).setVisible(true);
			} else {
				toolbar.getMenu().findItem(R.id.action_close).setVisible(false);
			}
		}

	}

	public String getCurrentUrl() {
		AgentWebFragment agentWebFragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
		if (agentWebFragment != null) {
			return agentWebFragment.getCurrentUrl();
		}
		return null;
	}

	@Override
	@Subscribe
	public void onEvent(LoginEvent event) {
		// After the base class handles the event, currentUrl takes the URL the web fragment shows
		// now, or null if the fragment is gone.
		super.onEvent(event);
		currentUrl = getCurrentUrl();
	}

	@Override
	@Subscribe
	public void onEvent(UpdateEvent event) {
		super.onEvent(event);
		currentUrl = getCurrentUrl();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// The close button finishes the activity outright, skipping the web history.
		finish();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_secure_web, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	@SensorsDataInstrumented
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// home returns true at once, so the base handler never sees it; close falls through to
		// super and is tracked after it.
		switch (id) {
			case android.R.id.home:
				onBackPressed();
				SensorsDataAutoTrackHelper.trackMenuItem(this, item);
				return true;
			case R.id.action_close:
				finish();
				break;
		}
		boolean b = super.onOptionsItemSelected(item);
		SensorsDataAutoTrackHelper.trackMenuItem(this, item);
		return b;
	}

	@Override
	public void onBackPressed() {
		AgentWebFragment agentWebFragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
		// Back steps within the web history when possible and then rechecks the close item;
		// otherwise the activity itself goes back.
		if (agentWebFragment != null && agentWebFragment.canGoBack2()) {
			agentWebFragment.goBackInWebView();
			updateCloseVisibility();
		} else {

			super.onBackPressed();
		}
	}

	@Override
	protected void resetPageReady() {
		super.resetPageReady();
		AgentWebFragment agentWebFragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
		if (agentWebFragment != null) {
			// firstLoad lets only the first reset with a logged-in user refresh the page; later
			// resets, and any with user id 0, call onProceed.
			if (PreferenceStore.getUserId() != 0 && firstLoad) {
				agentWebFragment.refreshCurrentUrl();
				firstLoad = false;
			} else {
				agentWebFragment.onProceed();
			}
		}

	}

	@Override
	public void onCountdownFinish() {

	}

	@Override
	public void onProceed() {

	}

	@Override
	public void onPageFinished(String title) {

	}

	@Override
	public void onCountdownStart() {

	}

	@Override
	public void showToast(int errorCode) {
		onProceed();
	}

	private String pendingUrl;

	/**
	 * pendingUrl is not cleared after use, so every later ResetUrlEvent loads the same URL again
	 * until this is called with a new value.
	 */
	public void setPendingUrl(String pendingUrl) {
		this.pendingUrl = pendingUrl;
	}

	@Subscribe
	public void onEvent(ResetUrlEvent event) {
		// Without a pending URL the event is ignored.
		if (TextUtils.isEmpty(pendingUrl)) {
			return;
		}
		// Copied into a final local, so a setPendingUrl call made before the posted Runnable runs
		// does not change what this event loads.
		final String url = pendingUrl;
		// Posting to the title view's queue runs the work on the UI thread; the fragment is looked
		// up only when it runs, and if it is gone then nothing happens.
		titleView.post(new Runnable() {
			@Override
			public void run() {
				AgentWebFragment agentWebFragment = (AgentWebFragment) getSupportFragmentManager().findFragmentByTag("tag_web");
				if (agentWebFragment != null) {
					ToastUtil.show((Context) SecureWebActivity.this, (CharSequence) ("reset url:" + url));
					agentWebFragment.setCurrentUrl(url);
				}
			}
		});

	}
}
