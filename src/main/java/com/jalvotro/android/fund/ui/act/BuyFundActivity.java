/*
 * Shows the buy screen for one fund, as a normal purchase or, when the intent's "aip" flag is
 * true, as an automatic investment plan. initViews reads the fund code, plan amount and plan
 * number and hands them to a BuyFundTabProvider. It then shows tab 0 in the container through
 * FragmentTabManager and asks the presenter for fund info. Tab 0 acts as a loading page: errors
 * and a false TitleFlag show a message or an empty state there if it is a LoadingFragment. Fund
 * info or a true TitleFlag switches to tab 2 in plan mode and tab 1 otherwise. A
 * BuyFundRefreshEvent reloads the info so that the next result updates the tab-1 fragment in
 * place.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.FragmentTabManager;
import com.jalvotro.android.comm.LoadingFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.BuyFundTabProvider;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.ui.frag.BuyFundNormalFragment;
import com.jalvotro.android.fund.vo.resp.BuyFundInfoResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.BuyFundInfoApi;
import unnamed.BuyFundInfoPresenterImpl;
import unnamed.BuyFundRefreshEvent;
import unnamed.ToolbarHelper;
import unnamed.TitleFlag;

public class BuyFundActivity extends BaseBkCompatActivity implements BuyFundInfoApi.BuyFundInfoView {

	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.container)
	FrameLayout container;

	private FragmentTabManager fragmentPager; //切换 R.id.container 中的页面
	private BuyFundTabProvider planAdapter;

	private String fundCode;
	private String autoAmount;
	private String savePlanNo;

	private boolean isAip;
	/**
	 * True from a refresh request until its result arrives; showFundInfo reads it to choose
	 * between the first display and an in-place update, then clears it.
	 */
	private boolean pendingRefresh;

	@Override
	protected ViewContract createView() {
		return getViewContract();
	}

	@Override
	protected BasePresenter createPresenter() {
		return createBuyFundPresenter();
	}

	protected BuyFundInfoPresenterImpl createBuyFundPresenter() {
		return new BuyFundInfoPresenterImpl();
	}

	@Override
	public void initViews() {
		ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);

		isAip = this.getIntent().getBooleanExtra("aip", false);

		if (isAip) {
			title.setText(R.string.aip_fund);
		}

		autoAmount = this.getIntent().getStringExtra("autoamount");
		savePlanNo = this.getIntent().getStringExtra("saveplanno");
		fundCode = this.getIntent().getStringExtra("fundcode");

		planAdapter = new BuyFundTabProvider(fundCode);
		planAdapter.setAipAmount(autoAmount);
		planAdapter.setAipPeriod(savePlanNo);
		fragmentPager = new FragmentTabManager(getSupportFragmentManager(), planAdapter, R.id.container);

		// Registered before tab 0 is shown and the load starts, so TitleFlag and refresh events
		// from then on reach this activity.
		EventBus.getDefault().register(this);
		fragmentPager.selectTab(0);

		try {
			((BuyFundInfoPresenterImpl) getPresenter()).loadBuyFundInfo(fundCode, isAip);
		} catch (ViewNotAttachedException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	// 显示购买页面，或在加载页显示错误信息
	@Subscribe
	public void onEvent(TitleFlag titleFlag) {

		if (titleFlag.getFlag()) {
			fragmentPager.selectTab(isAip ? 2 : 1);
		} else {
			// The lookup of tab 0 runs later on the main thread through the container's queue; if
			// that tab is null or not a LoadingFragment, nothing is shown.
			container.post(new Runnable() {
				@Override
				public void run() {
					Fragment fragment = fragmentPager.getFragment(0);

					if (fragment instanceof LoadingFragment) {
						LoadingFragment loadingFragment = (LoadingFragment) fragment;
						String message = titleFlag.getTitle();

						// A null or empty title shows the no-data state instead of a message.
						if (TextUtils.isEmpty(message)) {
							loadingFragment.showNoData();
						} else {
							loadingFragment.showMessage(message);
						}
					}
				}
			});
		}
	}

	@Override
	public void showError(String message) {
		// Uses the same rule as a false TitleFlag: an empty message shows no data, any other text
		// is shown as is.
		container.post(new Runnable() {
			@Override
			public void run() {
				Fragment fragment = fragmentPager.getFragment(0);

				if (fragment instanceof LoadingFragment) {
					LoadingFragment loadingFragment = (LoadingFragment) fragment;
					if (TextUtils.isEmpty(message)) {
						loadingFragment.showNoData();
					} else {
						loadingFragment.showMessage(message);
					}
				}
			}
		});
	}

	@Override
	public void showFundInfo(BuyFundInfoResp buyFundInfoResp, String gainLossFlag, String gainLossText) {

		if (!pendingRefresh) {
			// First result: the tab provider gets the data before the tab switch below, so the
			// shown fragment can use it.
			planAdapter.setBuyInfo(buyFundInfoResp, gainLossFlag, gainLossText);
			// Fund type "0" gives the confirm-buy title and any other value the apply-buy title;
			// plan mode keeps the title set in initViews.
			boolean confirm = "0".equals(buyFundInfoResp.getBuyInfo().getFund_type());
			if (!isAip) {
				title.setText(confirm ? R.string.confirm_buy_fund : R.string.apply_buy_fund);
			}
			//上面更新完数据，再显示
			fragmentPager.selectTab(isAip ? 2 : 1);
		} else {

			// The refresh updates the tab-1 fragment even in plan mode. If it is null, the update
			// is skipped but the flag is still cleared.
			BuyFundNormalFragment fragment = (BuyFundNormalFragment) fragmentPager.getFragment(1);
			if (fragment != null) {
				fragment.setGainLossFlag(gainLossFlag);
				fragment.setGainLossText(gainLossText);
				fragment.setFundInfoResp(buyFundInfoResp);
				fragment.showFundInfo(buyFundInfoResp.getBuyInfo(), gainLossFlag, gainLossText);
			}

			pendingRefresh = false;
		}

	}

	//刷新产品信息
	@Subscribe
	public void onEvent(BuyFundRefreshEvent event) {
		// Refreshes are ignored until initViews has built the pager.
		if (fragmentPager != null) {
			try {
				// Set before the load call, so a result delivered during loadBuyFundInfo already
				// takes the refresh path.
				pendingRefresh = true;
				((BuyFundInfoPresenterImpl) getPresenter()).loadBuyFundInfo(fundCode, isAip);
			} catch (ViewNotAttachedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Presenter messages and toasts are ignored on this screen.
	 */
	@Override
	public void onMessage(String msg) {
	}

	@Override
	public void showToast(int resId) {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_buy_fund;
	}

	protected BuyFundInfoApi.BuyFundInfoView getViewContract() {
		return this;
	}
}
