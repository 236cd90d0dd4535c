/*
 * Base activity for web pages. It initializes analytics and subscribes to EventBus for its whole
 * lifetime, and it reaches its child web fragment through the tag "tag_web" to forward share
 * actions and activity results. Shares started here carry the page name, and share results
 * arriving as ShareBean events are handled only by the activity whose page name matches. A
 * pageReady flag starts true and is cleared by resetPageReady or setPageReady(false). Any of four
 * events sets it back to true, and isPageReady exposes it.
 */
package com.jalvotro.android.comm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalvotro.android.fund.ui.BaseCompatActivity;
import com.jalvotro.android.v42.vo.ShareBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AnalyticsHelper;
import unnamed.BuyFundEvent;
import unnamed.LoginEvent;
import unnamed.ReloadEvent;
import unnamed.ShareCallback;
import unnamed.ShareHelper;
import unnamed.UpdateEvent;

/**
 * webview 基页面，实现了页面统计和分享逻辑
 */
public abstract class BaseCompatWebActivity extends BaseCompatActivity implements ShareCallback {

	/**
	 * Set back to true by any ReloadEvent, BuyFundEvent, LoginEvent or UpdateEvent; the event
	 * contents are not read.
	 */
	private boolean pageReady = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnalyticsHelper.initAnalytics(this);
		// Registered from onCreate to onDestroy, so subclass @Subscribe methods also receive
		// events while the activity is in the background.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onBackPressed() {
		// Result is marked canceled before super finishes the activity, so the caller's
		// onActivityResult sees RESULT_CANCELED.
		setResult(Activity.RESULT_CANCELED);
		super.onBackPressed();
	}

	@Override
	public void onShareCancel() {

	}

	@Override
	public void onShareError() {

	}

	/**
	 * 在UI线程调用ShareHelper进行分享
	 *
	 * @see ShareHelper
	 */
	public void shareLink(final String title, final String content, final String url, final String icon) {
		// Posted to the UI thread so this method can be called from any thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ShareHelper.startShareActivity(BaseCompatWebActivity.this, title, content, icon, url, getPageName());
			}
		});
	}

	/**
	 * 将分享相关的数据转交给web fragment处理
	 */
	public void callWebFragment(String method, String title, String content, String img, String url, String
			platform) {
		AgentWebFragment webFragment = (AgentWebFragment) getSupportFragmentManager()
				.findFragmentByTag("tag_web");
		// When no fragment carries the tag, the share action is dropped.
		if (webFragment != null) {
			webFragment.postShareAction(method, title, content, img, url, platform);
		}
	}

	public String getPageName() {
		// Uses the fully qualified class name, which is passed with every share and compared
		// against ShareBean.getFrom().
		return this.getClass().getName();
	}

	@Subscribe
	public void onEvent(ShareBean shareBean) {
		// Every registered web activity receives each ShareBean; this match lets only the activity
		// class that started the share act on it.
		if (getPageName().equals(shareBean.getFrom())) {
			ShareHelper.shareByUmeng(this, shareBean, this);
		}
	}

	@Subscribe
	public void onEvent(ReloadEvent reloadEvent) {
		pageReady = true;
	}

	@Subscribe
	public void onEvent(BuyFundEvent buyFundEvent) {
		pageReady = true;
	}

	@Subscribe
	public void onEvent(LoginEvent loginEvent) {
		pageReady = true;
	}

	@Subscribe
	public void onEvent(UpdateEvent updateEvent) {
		pageReady = true;
	}

	public boolean isPageReady() {
		return pageReady;
	}

	public void setPageReady(boolean pageReady) {
		this.pageReady = pageReady;
	}

	protected void resetPageReady() {
		pageReady = false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded after the activity's own handling; nothing is forwarded when no tagged
		// fragment exists.
		AgentWebFragment webFragment = (AgentWebFragment) getSupportFragmentManager()
				.findFragmentByTag("tag_web");
		if (webFragment != null) {
			webFragment.handleActivityResult(requestCode, resultCode, data);
		}
	}
}
