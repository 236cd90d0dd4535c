/*
 * Hosts the main screen: a bottom TabLayout with four tabs whose fragments a FragmentTabManager
 * swaps into one container, and a toolbar whose widgets, colors and status-bar mode are reset for
 * each tab. Tab changes come from taps, EventBus events, new intents and two broadcast actions;
 * the broadcasts only set flags, which onResumeFragments acts on. Every route ends in selecting a
 * bottom tab, and the tab listener calls switchPage. switchPage updates the toolbar and then
 * shifts currentPage into previousPage, which logout and back-to-previous events use to return.
 * Startup registers receivers and presenters, uploads a pending crash log and may start a gesture
 * or fingerprint check; onDestroy releases them.
 */
package com.jalvotro.android.fund.ui.main;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.ylcf.core.receiver.ConnectionChangeReceiver;
import com.android.ylcf.core.receiver.SDStateMonitorReceiver;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.account.ui.FingerIdentifyActivity;
import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.FragmentTabManager;
import com.jalvotro.android.comm.UpdateDialogFragment;
import com.jalvotro.android.finance.ui.FinanceFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.MainTabProvider;
import com.jalvotro.android.fund.ui.BaseCompatActivity;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.ui.setting.GestureActivity;
import com.jalvotro.android.fund.ui.setting.util.DownloadCompletedReceiver;
import com.jalvotro.android.fund.ui.setting.util.DownloadHelper;
import com.jalvotro.android.fund.view.WebCallbacks.ActionListener;
import com.jalvotro.android.fund.view.WebCallbacks.TitleChangeListener;
import com.jalvotro.android.main.ui.MainFragment;
import com.jalvotro.android.v42.receiver.ScreenActionReceiver;
import com.jalvotro.android.v42.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AccountInfoPresenter;
import unnamed.ActivityLauncher;
import unnamed.AnalyticsHelper;
import unnamed.AppUpdatePresenter;
import unnamed.AppUpdatePresenter2;
import unnamed.BackToPreviousEvent;
import unnamed.CodeHolder;
import unnamed.HideTabsEvent;
import unnamed.HotContract;
import unnamed.IndexHolder;
import unnamed.IntPairCallback;
import unnamed.JumpPageEvent;
import unnamed.LogHelper;
import unnamed.LoginEvent;
import unnamed.LogoutEvent;
import unnamed.MessageHolder;
import unnamed.NoticeReadEvent;
import io.reactivex.Observer;
import unnamed.PreferenceStore;
import unnamed.RefreshEvent;
import unnamed.ResetCodePresenter;
import unnamed.SelectTabEvent;
import unnamed.ShareContract;
import unnamed.ShowMemberEvent;
import unnamed.SimpleQueryContract;
import unnamed.StorageUtil;
import unnamed.ToastUtil;
import unnamed.UpdateEvent;
import unnamed.VersionContract;
import io.reactivex.disposables.Disposable;
import unnamed.AccountInfoContract;

/**
 * The TAB_ constants are both bottom tab positions and FragmentTabManager indices, so they hold
 * only while addTabs adds the tabs in the same order.
 */
public class MainFrameActivity extends BaseCompatActivity implements IntPairCallback,
		TabLayout.OnTabSelectedListener, View.OnClickListener, ActionListener, TitleChangeListener,
		VersionContract.View, ShareContract.ShareView, SimpleQueryContract.SimpleQueryView, AccountInfoContract.AccountInfoView {

	/**
	 * 首页
	 */
	public static final int TAB_HOME = 0;

	/**
	 * 理财
	 */
	public static final int TAB_FINANCE = 1;

	/**
	 * 会员
	 */
	public static final int TAB_MEMBER = 2;

	/**
	 * 我的财富
	 */
	public static final int TAB_MY_WEALTH = 3;

	/**
	 * Passed as the third argument of trackMenuItemClick in onTabSelected.
	 */
	private static final int UNUSED_FLAG = 1;

	/**
	 * Set to true by HideTabsEvent and back to false by NoticeReadEvent.
	 */
	private boolean mHideTabs;

	/**
	 * Created at the end of initListeners, which calls loadHot on it; onDestroy calls execute on
	 * it and drops it.
	 */
	private HotContract.HotPresenter mPresenter;

	private View mAppBarView;

	private int mWhiteColor;

	private int mBlackColor;

	private int mLightColor;

	private MainTabProvider mFragmentAdapter;

	private AccountInfoPresenter mDataPresenter;

	private AppUpdatePresenter mVersionChecker;

	/**
	 * When true, the home tab uses status-bar mode 1, the same mode as the wealth tab; see
	 * updateTitleMode.
	 */
	private boolean mShowHomeAsFund;

	/**
	 * Set in shareImage only after the storage permission is granted, and returned by
	 * captureQrCode, so it is null until then.
	 */
	private Bitmap mCachedBitmap;

	/**
	 * Holds the message of the latest MessageHolder event and is read through getStoredUrl.
	 */
	private String mStoredUrl;

	private TextView mMainTitleView;

	private ImageView mLogoView;

	public Toolbar toolbar;

	public TextView titleView;

	public SlidingTabLayout slidingTabLayout;

	public TabLayout bottomTabLayout;

	public TextView otherTitleView;

	public LinearLayout topLayout;

	/**
	 * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
	 * exit toast.
	 */
	long mLastBackPressTime = 0;

	/**
	 * Both pages start at 0, which is TAB_HOME, and only switchPage changes them.
	 */
	int previousPage;

	int currentPage;

	private ConnectionChangeReceiver connectionReceiver;

	private SDStateMonitorReceiver sdStateReceiver;

	private ScreenActionReceiver screenReceiver;

	private DownloadCompletedReceiver downloadReceiver;

	private FragmentTabManager fragmentSwitcher;

	private View mDividerLine;

	/**
	 * Set to 1 when the toolbar home button is pressed while logged out and login is started.
	 */
	private int mPendingAction;

	/**
	 * Keeps its default of 0 in this class, so initListeners sets the title's right margin to 0.
	 */
	private int toolbarMargin;

	/**
	 * Both jump flags are set by JumpReceiver and cleared in onResumeFragments after the jump is
	 * done.
	 */
	private boolean mPendingTabJump;

	private boolean mPendingFundJump;

	private JumpReceiver jumpReceiver = null;

	/**
	 * Starts as the red color resource and is replaced by IndexHolder events; only the wealth tab
	 * paints the toolbar with it.
	 */
	private int mToolbarColor;

	@Override
	public void parseIntent(Bundle readFrom) {
		// The layout is set here; initViews looks up its views with findViewById, which finds
		// nothing without it.
		setContentView(R.layout.activity_frame);
	}

	@Override
	public void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		topLayout = (LinearLayout) findViewById(R.id.ll_main_top);
		mLogoView = (ImageView) findViewById(R.id.iv_logo);
		titleView = (TextView) findViewById(R.id.tv_title);
		mMainTitleView = (TextView) findViewById(R.id.tv_main_title);
		otherTitleView = (TextView) findViewById(R.id.tv_other_title);
		bottomTabLayout = (TabLayout) findViewById(R.id.tab_bottom);
		mDividerLine = findViewById(R.id.line);
		mAppBarView = findViewById(R.id.appbar);
		slidingTabLayout = (SlidingTabLayout) findViewById(R.id.tab_main_finance);
	}

	@Override
	public void initListeners() {

		// The toolbar must become the support action bar first; the getSupportActionBar calls
		// below would otherwise have no bar to act on.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		mFragmentAdapter = new MainTabProvider();
		// The switcher has to exist before addTabs and switchTabPage, which go through it to show
		// the home fragment.
		fragmentSwitcher = new FragmentTabManager(getSupportFragmentManager(), mFragmentAdapter,
				R.id.main_frame);
		// Paired with the isRegistered check and unregister in onDestroy.
		EventBus.getDefault().register(this);
		initReceivers();
		addTabs();
		// Called directly, because the tab listener is only attached later in bindPresenter.
		switchTabPage(TAB_HOME);
		mVersionChecker = new AppUpdatePresenter();
		mVersionChecker.attachView(this);
		mVersionChecker.showShareChannels(this, false, true);
		// 在有新的crash日志的情况下，上传日志，成功后清除
		cleanCrashLog();
		mDataPresenter = new AccountInfoPresenter();
		mDataPresenter.attachView(this);
		mDataPresenter.refreshAccountInfo();
		mToolbarColor = ContextCompat.getColor(this, R.color.red);
		mWhiteColor = ContextCompat.getColor(this, R.color.white);
		mBlackColor = ContextCompat.getColor(this, R.color.black);
		mLightColor = ContextCompat.getColor(this, R.color.white);
		Toolbar.LayoutParams lp_titleView = (Toolbar.LayoutParams) titleView.getLayoutParams();
		lp_titleView.rightMargin = toolbarMargin;
		boolean isShowGesture = PreferenceStore.getPreferences().getBoolean(
				PreferenceStore.isShowGesture, false);
		// The gesture check runs only with the gesture preference on and a saved non-zero user id.
		// The fingerprint check below also requires the gesture preference to be off, so at most
		// one of the two is started.
		if (isShowGesture && PreferenceStore.getUserId() != 0) {
			Intent intent = new Intent(this, GestureActivity.class);
			intent.putExtra("gesture_action", GestureActivity.GestureMode.CHECK.ordinal());
			intent.putExtra("isFromSplash", true);
			startActivity(intent);
		}

		boolean isShowFinger = PreferenceStore.getBoolean2(PreferenceStore.isShowFinger);
		if (!isShowGesture && isShowFinger && PreferenceStore.getUserId() != 0) {
			// Started from a Runnable posted on the toolbar with a 30 ms delay rather than at
			// once.
			toolbar.postDelayed(new Runnable() {
				@Override
				public void run() {
					Intent intent = new Intent(MainFrameActivity.this, FingerIdentifyActivity.class);
					startActivity(intent);
				}
			}, 30);
		}

		registerJumpReceiver();

		mPresenter = new AppUpdatePresenter2();
		mPresenter.loadHot(this);

	}

	/**
	 * The order of these calls fixes the positions 0 to 3 that the TAB_ constants refer to; only
	 * the home tab is added as selected.
	 */
	private void addTabs() {
		addTab(R.string.first_page, R.drawable.selector_first_page, true);
		addTab(R.string.financing, R.drawable.selector_fixed, false);
		addTab(R.string.member, R.drawable.selector_fund, false);
		addTab(R.string.mine, R.drawable.selector_my_wealth, false);
	}

	private void addTab(int titleResId, int iconResId, boolean isSelected) {
		// Inflated with attachToRoot false, since setCustomView hands the view to the tab instead.
		View tabView = getLayoutInflater().inflate(R.layout.item_main_tab, bottomTabLayout, false);
		TextView titleView = (TextView) tabView.findViewById(R.id.tv_title);
		ImageView iconView = (ImageView) tabView.findViewById(R.id.icon);
		titleView.setText(titleResId);
		iconView.setImageResource(iconResId);
		bottomTabLayout.addTab(bottomTabLayout.newTab().setCustomView(tabView), isSelected);
	}

	/**
	 * Registered here and unregistered in onDestroy through unregisterJumpReceiver; the action
	 * strings must match the broadcast senders exactly.
	 */
	private void registerJumpReceiver() {
		jumpReceiver = new JumpReceiver();
		IntentFilter time_filter = new IntentFilter();
		time_filter.addAction("JUMP_TO_NOMEPAGE");
		time_filter.addAction("JUMP_TO_LICAILIST_FUND");
		registerReceiver(jumpReceiver, time_filter);
	}

	/**
	 * 显示Fragment的时候，显示以下纲要，例如标题，Homeuped图标的可用性。
	 */
	@Override
	@SensorsDataInstrumented
	public void onTabSelected(TabLayout.Tab tab) {
		// The page switch happens before tracking, so a tracking failure, which is caught and
		// printed, cannot stop the switch. The label is "主页_" plus the tab title, and any position
		// above TAB_MEMBER gets the mine title.
		int position = tab.getPosition();
		switchTabPage(position);
		try {
			CommonUtils.trackMenuItemClick(
					this,
					null,
					UNUSED_FLAG,
					"主页_"
							+ getString(position == TAB_HOME ? R.string.first_page
									: position == TAB_FINANCE ? R.string.financing
											: position == TAB_MEMBER ? R.string.member
													: R.string.mine));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
		// Reselecting the member tab reloads the member index page in its web fragment;
		// reselecting any other tab does nothing.
		if (currentPage == TAB_MEMBER) {
			// 刷新当前页面
			AgentWebFragment agentWebFragment = (AgentWebFragment) fragmentSwitcher
					.getCurrentFragment();
			if (agentWebFragment != null) {
				agentWebFragment.setCurrentUrl("https://open.finance.example/vip/member/index.html");
			}
		}

	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		// do nothing
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Only the search view's click is handled here, but every click is reported to the
		// auto-track helper.
		if (v.getId() == R.id.tv_search) {
			CommonUtils.trackEvent(getString(R.string.click_event), CommonUtils
					.buildElementProperties(getString(R.string.sc_fund_channel_search),
							getString(R.string.sc_fund_channel), getString(R.string.sc_search)));
			CommonUtils.startSearchActivity(this);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void onMessage(String message) {
		ToastUtil.show(this, message);
	}

	@Override
	public void dismissDialog() {

	}

	@Override
	public void showToast(int resId) {
		onMessage(getString(resId));
	}

	@Override
	public void onLoginRequested() {
		ActivityLauncher.startLogin(this);
	}

	@Override
	public Bitmap captureQrCode() {
		return mCachedBitmap;
	}

	@Override
	public void shareImage(final String fileUrl, final String description, final String imageUrl,
			final Bitmap bitmap) {
		// RxPermissions delivers the result to onNext as a Boolean. When it is denied, nothing
		// happens. When it is granted, any dialog already tagged "tag_update" is dismissed first,
		// so only one is shown, and the bitmap is cached for captureQrCode.
		// commitAllowingStateLoss lets the add go through even if the result arrives after the
		// activity state was saved.
		new com.tbruyelle.rxpermissions2.RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
				new Observer() {
					@Override
					public void onNext(Object o) {
						handlePermission((Boolean) o);
					}

					public void handlePermission(Boolean granted) {
						if (granted) {
							final UpdateDialogFragment fragment = UpdateDialogFragment
									.newInstance(description, fileUrl, imageUrl);
							FragmentManager fm = getSupportFragmentManager();
							UpdateDialogFragment old = (UpdateDialogFragment) fm
									.findFragmentByTag("tag_update");
							if (old != null) {
								old.dismiss();
							}
							mCachedBitmap = bitmap;
							fm.beginTransaction().add(fragment, "tag_update").commitAllowingStateLoss();
						}
					}

					@Override
					public void onComplete() {
					}

					@Override
					public void onError(Throwable throwable) {
					}

					@Override
					public void onSubscribe(Disposable disposable) {
					}
				});
	}

	@Override
	public void showResult() {
		// The log sent by cleanCrashLog reached the server: clears both crash log preferences and
		// deletes the whole crashlog directory.
		PreferenceStore.getPreferences().edit().putString(PreferenceStore.crashLogName, "")
				.commit();
		PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isCrashLog, false)
				.commit();
		StorageUtil.deleteDir(StorageUtil.getRootPath(YLCFApplicationLike.getInstance()) + "/crashlog/");
	}

	/**
	 * The toolbar is refreshed at once only while home is shown; otherwise the flag takes effect
	 * the next time switchPage shows home. updateTitleMode is also called directly, because
	 * updateToolbarForPage returns before reaching it when the menu has no help item.
	 */
	public void setShowHomeAsFund(boolean iShow) {
		mShowHomeAsFund = iShow;
		if (fragmentSwitcher.getCurrentPosition() == TAB_HOME) {
			updateToolbarForPage(TAB_HOME);
			updateTitleMode(TAB_HOME);
		}
	}

	/**
	 * Both send methods forward to the member tab's web fragment and do nothing when getFragment
	 * returns null for it; note the short form takes shareImg before url.
	 */
	public void sendFormToWeb(String title, String content, String url, String shareImg,String from,String fromContent) {
		AgentWebFragment agentWebFragment = (AgentWebFragment) fragmentSwitcher
				.getFragment(TAB_MEMBER);
		if (agentWebFragment != null) {
			agentWebFragment.postShareAction(title, content, url, shareImg,from,fromContent);
		}
	}
	
	public void sendFormToWebShort(String title, String content, String shareImg, String url) {
		AgentWebFragment agentWebFragment = (AgentWebFragment) fragmentSwitcher
				.getFragment(TAB_MEMBER);
		if (agentWebFragment != null) {
			agentWebFragment.postShare(title, content, shareImg, url);
		}
	}

	@Override
	public void setOtherTitle(String title) {
		if (otherTitleView != null) {
			otherTitleView.setText(title);
		}
	}

	/**
	 * 在WebView的标题更改的时候，可以更改导航栏的Homeup等图标的显示
	 */
	@Override
	public void onTitleChanged(String title) {
		updateWebActionBar();
	}

	@Override
	public void onPageFinished(String url) {
	}

	/**
	 * 按下返回键的时候调用此方法
	 */
	@Override
	public void onBackAction(String backUrl) {
		// backUrl is not read. The web view steps back only when the member tab is current and has
		// history; otherwise nothing happens.
		if (TAB_MEMBER == fragmentSwitcher.getCurrentPosition()) {
			AgentWebFragment agentWebFragment = (AgentWebFragment) fragmentSwitcher
					.getFragment(TAB_MEMBER);
			if (agentWebFragment != null && agentWebFragment.canGoBack2()) {
				agentWebFragment.goBackInWebView();
			}
		}
	}

	/**
	 * The up button and return icon are shown only while the member tab is current and its web
	 * view can go back. On other tabs the action bar is left as updateToolbarForPage set it.
	 */
	public void updateWebActionBar() {
		if (TAB_MEMBER == fragmentSwitcher.getCurrentPosition()) {
			AgentWebFragment agentWebFragment = (AgentWebFragment) fragmentSwitcher
					.getFragment(TAB_MEMBER);
			if (agentWebFragment != null) {
				if (agentWebFragment.canGoBack2()) {
					if (getSupportActionBar() != null) {
						getSupportActionBar().setDisplayShowHomeEnabled(true);
						getSupportActionBar().setDisplayHomeAsUpEnabled(true);
						toolbar.setNavigationIcon(R.drawable.ic_top_return);
					}
				} else {
					if (getSupportActionBar() != null) {
						getSupportActionBar().setDisplayShowHomeEnabled(false);
						getSupportActionBar().setDisplayHomeAsUpEnabled(false);
					}
				}
			}
		}
	}

	/**
	 * The whole log file is read as UTF-8 and passed to ResetCodePresenter.query.
	 * try-with-resources closes the source. On IOException the error is printed and the log stays,
	 * because only showResult clears the preferences and the directory.
	 */
	private void cleanCrashLog() {
		boolean isCrashLog = PreferenceStore.getPreferences().getBoolean(
				PreferenceStore.isCrashLog, false);
		String crashName = PreferenceStore.getPreferences().getString(
				PreferenceStore.crashLogName, "");
		String logDirPath = StorageUtil.getRootPath(YLCFApplicationLike.getInstance())
				+ "/crashlog/";
		// Names shorter than 2 characters, including the default "", send nothing. The log is
		// deleted in showResult once the server has it.
		if (isCrashLog && crashName.length() > 1) {
			if (StorageUtil.exists(logDirPath)) {
				String logPathName = logDirPath + crashName;
				if (StorageUtil.exists(logPathName)) {
					try (okio.BufferedSource log = okio.Okio.buffer(okio.Okio.source(new java.io.File(logPathName)))) {
						new ResetCodePresenter(this).query(log.readUtf8());
					} catch (java.io.IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Both extras default to 0, so an intent without "page" opens home with sub tab 0.
		int page = intent.getIntExtra("page", 0);
		int subpage = intent.getIntExtra("child_page", 0);
		jumpToPage(page, subpage);
	}

	/**
	 * The bottom tab is selected first. Only if that leaves finance current is the sub tab chosen,
	 * in a Runnable posted 150 ms later that re-reads and null-checks the current fragment.
	 * Example: page 1 and subpage 2 select the finance tab, and 150 ms later
	 * FinanceFragment.selectTab(2) runs. This also works when finance was already shown, because
	 * the current position is still finance.
	 */
	private void jumpToPage(int page, final int subpage) {
		onValuesChanged(page, 0);
		if(TAB_FINANCE == fragmentSwitcher.getCurrentPosition()){
			toolbar.postDelayed(new Runnable() {

				@Override
				public void run() {
					FinanceFragment financeFragment = (FinanceFragment) fragmentSwitcher
							.getCurrentFragment();
					if (financeFragment != null) {
						financeFragment.selectTab(subpage);
					}
				}
			}, 150);
		}
		
	}

	@Override
	protected void onDestroy() {
		// Presenters are released before super.onDestroy and receivers after it. The null checks
		// skip any receiver that was never created.
		if (mPresenter != null) {
			mPresenter.execute();
			mPresenter = null;
		}
		if (mVersionChecker != null) {
			mVersionChecker.detachView();
			mVersionChecker = null;
		}
		if (mDataPresenter != null) {
			mDataPresenter.detachView();
			mDataPresenter = null;
		}
		super.onDestroy();
		if (downloadReceiver != null) {
			unregisterReceiver(downloadReceiver);
		}
		if (sdStateReceiver != null) {
			unregisterReceiver(sdStateReceiver);
		}
		if (connectionReceiver != null) {
			unregisterReceiver(connectionReceiver);
		}
		if (screenReceiver != null) {
			unregisterReceiver(screenReceiver);
		}
		unregisterJumpReceiver();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		DownloadHelper.setCacheFile(null);
	}

	private void unregisterJumpReceiver() {
		if (jumpReceiver != null) {
			unregisterReceiver(jumpReceiver);
			jumpReceiver = null;
		}
	}

	private void initReceivers() {
		registerSystemReceivers();
	}

	@Override
	public void bindPresenter() {
		bottomTabLayout.addOnTabSelectedListener(this);
	}

	@Override
	public void onValuesChanged(int key1, int key2) {
		selectTab(key1, key2);
	}

	private void switchTabPage(int position) {
		switchPage(position, 0);
	}

	/**
	 * subpos is not read. Any pos outside 0 to 3 shows home and is reset to 0, so currentPage
	 * stays a valid tab; for example, pos 7 leaves currentPage at 0. The wealth tab shows its
	 * fragment even when logged out and starts login on top with "watch_cancel" set.
	 */
	private void switchPage(int pos, int subpos) {
		switch (pos) {
		case TAB_HOME:
			fragmentSwitcher.selectTab(TAB_HOME);
			AnalyticsHelper.recordEvent(this, "btn_toolbar_home");
			CommonUtils.trackEvent(
					getString(R.string.click_event),
					CommonUtils.buildElementProperties(getString(R.string.sc_main_main),
							getString(R.string.sc_main), getString(R.string.sc_main)));

			break;
		case TAB_FINANCE:
			fragmentSwitcher.selectTab(TAB_FINANCE);
			break;
		case TAB_MEMBER:
			fragmentSwitcher.selectTabAnimated(TAB_MEMBER, true);
			break;
		case TAB_MY_WEALTH:
			CommonUtils.trackEvent(
					getString(R.string.click_event),
					CommonUtils.buildElementProperties(getString(R.string.sc_main_my_wealth),
							getString(R.string.sc_main),
							getString(R.string.sc_my_wealth_channel)));
			fragmentSwitcher.selectTab(TAB_MY_WEALTH);
			if (!CommonUtils.isLogin()) {
				Intent intent = new Intent(this, LoginActivity.class);
				intent.putExtra("watch_cancel", true);
				startActivity(intent);
			}
			AnalyticsHelper.recordEvent(this, "btn_toolbar_mywealth");
			break;
		default:
			pos = 0;
			fragmentSwitcher.selectTab(TAB_HOME);
			break;
		}
		// Runs before currentPage is updated.
		updateToolbarForPage(pos);
		// previousPage records the page being left; for example, going from home to finance leaves
		// previousPage 0 and currentPage 1.
		previousPage = currentPage;
		currentPage = pos;
	}

	/**
	 * Nothing changes, not even the status-bar mode, while the toolbar menu has no help item. In
	 * each case the title widgets are shown or hidden and the toolbar color is set; only the
	 * wealth tab shows the help item and uses mToolbarColor.
	 */
	private void updateToolbarForPage(int position) {
		MenuItem menuItem = toolbar.getMenu().findItem(R.id.action_help);
		if(menuItem == null){
			return;
		}
		updateTitleMode(position);
		switch (position) {
		case TAB_HOME:
			menuItem.setVisible(false);
			titleView.setVisibility(View.GONE);
			topLayout.setVisibility(View.VISIBLE);
			otherTitleView.setVisibility(View.GONE);
			slidingTabLayout.setVisibility(View.GONE);
			getSupportActionBar().setDisplayShowHomeEnabled(false);
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			toolbar.setBackgroundColor(mWhiteColor);
			break;
		case TAB_FINANCE:
			menuItem.setVisible(false);
			getSupportActionBar().setDisplayShowHomeEnabled(false);
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			titleView.setVisibility(View.GONE);
			topLayout.setVisibility(View.GONE);
			toolbar.setBackgroundColor(mWhiteColor);
			slidingTabLayout.setVisibility(View.GONE);
			otherTitleView.setVisibility(View.GONE);
			slidingTabLayout.setVisibility(View.VISIBLE);
			break;
		case TAB_MEMBER:
			menuItem.setVisible(false);
			otherTitleView.setVisibility(View.VISIBLE);
			titleView.setVisibility(View.GONE);
			topLayout.setVisibility(View.GONE);
			otherTitleView.setText(R.string.member_center);
			otherTitleView.setTextColor(mBlackColor);
			slidingTabLayout.setVisibility(View.GONE);
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			// Up-button visibility on the member tab depends on the web history, which
			// updateWebActionBar checks.
			updateWebActionBar();
			toolbar.setBackgroundColor(mWhiteColor);
			break;
		case TAB_MY_WEALTH:

			menuItem.setVisible(true);
			titleView.setText(R.string.my_wealth);
			titleView.setVisibility(View.VISIBLE);
			topLayout.setVisibility(View.GONE);
			slidingTabLayout.setVisibility(View.GONE);
			titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			otherTitleView.setVisibility(View.GONE);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			// On the wealth tab the navigation icon serves as the account button; a tap on it
			// arrives as android.R.id.home in onOptionsItemSelected.
			toolbar.setNavigationIcon(R.drawable.account_my_wealth);
			titleView.setTextColor(mWhiteColor);
			toolbar.setBackgroundColor(mToolbarColor);
			break;
		}
	}
	

	private void updateTitleMode(int page) {
		// Mode 1 is used for the wealth tab, and for home when mShowHomeAsFund is set. Mode 0 is
		// restored for any other page; initStatusBar is skipped when the mode is already 0.
		if (page == TAB_MY_WEALTH || (page == TAB_HOME && mShowHomeAsFund)) {
			mTitleMode = 1;
			initStatusBar();
		} else if (mTitleMode != 0) {
			mTitleMode = 0;
			initStatusBar();
		}
	}
	
	/**
	 * 用于控制标题图标和背景的颜色
	 */
	private int mTitleMode = 0;
	
	@Override
	protected int getStatusBarMode() {
		return mTitleMode;
	}

	/**
	 * Returns the child FragmentManager of the fragment at TAB_HOME, or null when getFragment
	 * returns no fragment for that tab.
	 */
	public FragmentManager getFinanceFragmentManager() {
		Fragment fragment = fragmentSwitcher.getFragment(TAB_HOME);
		if (fragment != null) {
			return fragment.getChildFragmentManager();
		}
		return null;

	}

	@Override
	public void onBackPressed() {
		// On the member tab, web history is used up before the exit logic runs. After that, a
		// press more than 2000 ms after the last toast shows the toast again and restarts the
		// window, and a press within 2000 ms ends the process. Example: presses at 10000 and 11500
		// ms exit, while a second press at 13000 ms only toasts.
		boolean isGoback = false;
		if (TAB_MEMBER == fragmentSwitcher.getCurrentPosition()) {
			AgentWebFragment agentWebFragment = (AgentWebFragment) fragmentSwitcher
					.getFragment(TAB_MEMBER);
			if (agentWebFragment != null && agentWebFragment.canGoBack2()) {
				agentWebFragment.goBackInWebView();
				isGoback = true;
			}
		}
		if (!isGoback) {
			if ((System.currentTimeMillis() - mLastBackPressTime) > 2000) {
				ToastUtil.show(this, "再按一次退出");
				mLastBackPressTime = System.currentTimeMillis();
			} else {

				super.onBackPressed();
				System.exit(0);
			}
		}
	}

	/**
	 * The count check keeps the index within the added tabs: with 4 tabs, index 4 fails 4 >= 5 and
	 * nothing happens. Selecting the tab that is already selected reaches onTabReselected rather
	 * than onTabSelected.
	 */
	private void selectTab(int tabIndex, int pageIndex) {
		if (bottomTabLayout != null && bottomTabLayout.getTabCount() >= tabIndex + 1
				&& bottomTabLayout.getTabAt(tabIndex) != null) {
			bottomTabLayout.getTabAt(tabIndex).select();
		}
	}

	/**
	 * Each receiver is unregistered in onDestroy. The media-eject filter needs the "file" data
	 * scheme because those broadcasts carry a file URI, and screen on and off broadcasts are only
	 * delivered to receivers registered in code like this one. The download receiver is replaced
	 * on every call, unlike the other three.
	 */
	private void registerSystemReceivers() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		if (connectionReceiver == null) {
			connectionReceiver = new ConnectionChangeReceiver();
		}
		registerReceiver(connectionReceiver, intentFilter);

		IntentFilter sdFilter = new IntentFilter();
		sdFilter.addAction(Intent.ACTION_MEDIA_EJECT);
		sdFilter.addDataScheme("file");
		if (sdStateReceiver == null) {
			sdStateReceiver = new SDStateMonitorReceiver();
		}
		registerReceiver(sdStateReceiver, sdFilter);

		IntentFilter screenFilter = new IntentFilter();
		if (screenReceiver == null) {
			screenReceiver = new ScreenActionReceiver();
		}
		screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
		screenFilter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(screenReceiver, screenFilter);

		downloadReceiver = new DownloadCompletedReceiver();
		IntentFilter intentFilter1 = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		registerReceiver(downloadReceiver, intentFilter1);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the menu shown.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	@SensorsDataInstrumented
	public boolean onOptionsItemSelected(MenuItem item) {
		// The help item acts only on the wealth page. The home button works as web back on the
		// member tab; anywhere else it opens account management, or starts login with
		// mPendingAction set to 1. The home branch returns true itself, and every other item goes
		// to super.
		int id = item.getItemId();
		if (id == R.id.action_help) {
			if (currentPage == TAB_MY_WEALTH) {
				Intent intent = new Intent(this, BrowerActivity.class);
				intent.putExtra("url", "http://open.finance.example/activity/help.html");
				intent.putExtra("title", getString(R.string.title_activity_help_center));
				startActivity(intent);
				CommonUtils.trackMenuItemClick(this, item, 0, "我的_帮助中心");
			}

		} else if (id == android.R.id.home) {
			if (currentPage == TAB_MEMBER) {
				onBackAction(null);
			} else {
				CommonUtils.trackMenuItemClick(this, item, 0, "我的_账户管理");
				if (CommonUtils.isLogin()) {
					ActivityLauncher.startAccountManager(this);
				} else {
					mPendingAction = 1;
					ActivityLauncher.startLogin(this);
				}
			}
			SensorsDataAutoTrackHelper.trackMenuItem(this, item);
			return true;
		}
		boolean startLogin = super.onOptionsItemSelected(item);
		SensorsDataAutoTrackHelper.trackMenuItem(this, item);
		return startLogin;
	}

	/**
	 * 需要刷新首页的我的财富和WebView
	 */
	@Subscribe
	public void onEvent(LoginEvent ignore) {
		// Refreshes the home data and marks the member web fragment to refresh when it resumes;
		// each fragment is skipped if getFragment returns null.
		MainFragment mainFragment = (MainFragment) fragmentSwitcher.getFragment(TAB_HOME);
		if (mainFragment != null) {
			mainFragment.refreshData();
		}
		AgentWebFragment agentWebFragment = (AgentWebFragment) fragmentSwitcher
				.getFragment(TAB_MEMBER);
		if (agentWebFragment != null) {
			agentWebFragment.markResumeRefresh();
		}
		// Own fragments are refreshed here; nothing subscribes to the RefreshEvent posted below now.
		postRefreshEvent();
	}

	private void postRefreshEvent(){
		EventBus.getDefault().post(new RefreshEvent());
	}
	
	@Subscribe
	public void onEvent(LogoutEvent ignore) {
		// The web token is cleared before the refresh event is posted, and then the page that was
		// shown before the current one is selected again. Example: after finance (1) and then
		// wealth (3), previousPage is 1, so finance is selected.
		AgentWebFragment agentWebFragment = (AgentWebFragment) fragmentSwitcher
				.getFragment(TAB_MEMBER);
		if (agentWebFragment != null) {
			agentWebFragment.clearUserToken();
		}
		postRefreshEvent();
		onValuesChanged(previousPage, 0);
	}

	@Subscribe
	public void onEvent(UpdateEvent ignore) {
		// Handled the same way as LoginEvent.
		MainFragment mainFragment = (MainFragment) fragmentSwitcher.getFragment(TAB_HOME);
		if (mainFragment != null) {
			mainFragment.refreshData();
		}
		AgentWebFragment agentWebFragment = (AgentWebFragment) fragmentSwitcher
				.getFragment(TAB_MEMBER);
		if (agentWebFragment != null) {
			agentWebFragment.markResumeRefresh();
		}
		postRefreshEvent();
	}

	@Subscribe
	public void onEvent(HideTabsEvent ignore) {
		mHideTabs = true;
	}

	@Subscribe
	public void onEvent(CodeHolder holder) {
		// The code is parsed with parseIntOrZero and used as a page number: "3" gives mode 1,
		// while "0" gives mode 1 only when mShowHomeAsFund is set.
		updateTitleMode(CommonUtils.parseIntOrZero(holder.getCode()));
	}

	@Subscribe
	public void onEvent(NoticeReadEvent ignore) {
		mHideTabs = false;
	}

	@Subscribe
	public void onEvent(IndexHolder holder) {
		// The index is used as a color value. It is painted at once only on the wealth tab;
		// otherwise updateToolbarForPage applies it the next time that tab is shown.
		mToolbarColor = holder.getIndex();
		if(currentPage == TAB_MY_WEALTH){
			toolbar.setBackgroundColor(mToolbarColor);
		}
		
	}

	@Subscribe
	public void onEvent(SelectTabEvent event) {
		onValuesChanged(event.getTab(), event.getSubTab());
	}

	@Subscribe
	public void onEvent(ShowMemberEvent event) {
		// Shows the member tab with sub tab 0 through the same path as a tab tap.
		onValuesChanged(TAB_MEMBER, 0);
	}

	@Subscribe
	public void onEvent(MessageHolder mesHolder) {
		mStoredUrl = mesHolder.getMessage();
	}
	
	@Subscribe
	public void onEvent(BackToPreviousEvent event) {
		// Goes back to the page stored by the last switchPage.
		onValuesChanged(previousPage, 0);
	}
	
	@Subscribe
	public void onEvent(JumpPageEvent event) {
		jumpToPage(event.getPage(), event.getChildPage());
	}
	
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// The fund jump takes priority over the home jump; each is cleared once done.
		if (mPendingFundJump) {
			jumpToPage(TAB_FINANCE, 0);
			mPendingFundJump = false;
		} else if (mPendingTabJump) {
			selectTab(TAB_HOME, 0);
			mPendingTabJump = false;
		}
	}
	
	private void onEventMessage(String message){
		
	}
	
	/**
	 * Only sets a pending flag, and only when the target tab exists: the home jump needs more than
	 * 1 tab and the fund jump more than 2 tabs.
	 */
	private class JumpReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			LogHelper.logTagged("MainFrameActivity", "onReceive action:" + action);
			if (action.equals("JUMP_TO_NOMEPAGE")) {
				if (bottomTabLayout == null || bottomTabLayout.getTabCount() <= 1
						|| bottomTabLayout.getTabAt(TAB_HOME) == null) {
					return;
				}
				mPendingTabJump = true;
			} else if (action.equals("JUMP_TO_LICAILIST_FUND")) {
				if (bottomTabLayout == null || bottomTabLayout.getTabCount() <= 2
						|| bottomTabLayout.getTabAt(TAB_FINANCE) == null) {
					return;
				}
				mPendingFundJump = true;
			}
		}
	}


	/**
	 * Null until a MessageHolder event has arrived.
	 */
	public String getStoredUrl() {
		return mStoredUrl;
	}

	@Override
	public void showLoading() {
		
		
	}
}
