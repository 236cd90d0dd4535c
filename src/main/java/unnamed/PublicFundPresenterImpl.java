/*
 * Drives the public fund screen. loadPublicFund first renders any cached data stored under
 * "public_fund", or tells the view there is no cache, and then requests fresh data whose
 * successful result is cached and rendered again. Rendering turns a response into a flat list of
 * section headers followed by their funds, then pushes the raw response and up to two share ads.
 * The cache path and the network path share the model, view and request loader. execute clears the
 * model and view and disposes the loader, and the network callbacks check view for null, so a
 * response that arrives after that is ignored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jalvotro.android.comm.ContextAction;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.resp.MyFundListResp;
import com.jalvotro.android.fund.vo.resp.PublicFundResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PublicFundPresenterImpl implements PublicFundContract.PublicFundPresenter {

    /**
     * Fund-type tags written onto the synthetic header entries that buildFundList inserts, one tag
     * for each kind of header.
     */
    public static final String aipType = "dt";
    public static final String onTheWayType = "og";
    public static final String bolePortfolioType = "bl";
    public static final String walletType = "qb";
    public static final String otherType = "qt";

    private PublicFundContract.PublicFundModel model;
    private PublicFundContract.PublicFundView view;

    /**
     * Shared by the network request, the cache write and the cached-JSON load, and disposed in
     * execute.
     */
    private final RequestLoader requestManager;

    public PublicFundPresenterImpl(PublicFundContract.PublicFundView view) {
        this.view = view;
        this.model = new PublicFundModelImpl();
        this.requestManager = new RequestLoader();
    }

    @Override
    public void loadPublicFund(final Context context) {
        if (null != model) {

            if (null != view) {
                // The stored string is only checked for emptiness; fetchPublicFund loads the data
                // again by key and does not parse this json.
                String json = PreferenceStore.getSecureString("public_fund");
                if (TextUtils.isEmpty(json)) {
                    view.showNoCache();
                } else {
                    fetchPublicFund(context, json);
                }
            }

            // The request goes out whether or not a cache was found, and even when view is already
            // null, so a cached render can be followed by a second render of fresh data.
            model.requestPublicFund(new ResponseSubscriber<PublicFundResp>(requestManager) {

                @Override
                protected void onFailure(String error) {
                    if (null != view) {
                        view.onMessage(error);
                        view.hideLoading();
                    }
                }

                @Override
                protected void onSuccess(PublicFundResp resp) {
                    if (null != view) {
                        if (null != resp) {
                            if (resp.isSucceed()) {
                                if (null != model) {
                                    // Only successful responses are cached, and this happens
                                    // before rendering.
                                    model.cachePublicFund(requestManager, resp);
                                }
                                renderPublicFund(context, resp);
                            } else {
                                view.onMessage(resp.getMsg());
                            }
                        } else {
                            view.showToast(R.string.get_data_error);
                        }

                        // hideLoading runs after a success, a server message and a null-response
                        // toast alike, but never once view has been cleared.
                        view.hideLoading();
                    }
                }
            });
        }
    }

    /**
     * Pushes the built fund list first, then the whole response, then the share ads: index 0 goes
     * to showShareAd and index 1 to showSecondAd. A one-entry list therefore shows only the first
     * ad, and entries after the second are ignored.
     */
    private void renderPublicFund(Context context, PublicFundResp resp) {
        view.showFundBeans(buildFundList(context, resp));
        view.showPublicFund(resp);
        List<AdInfoVO> shareList = resp.getShareList();
        if (!CollectionUtils.isEmpty(shareList)) {
            int count = shareList.size();
            if (count > 0) view.showShareAd(shareList.get(0));
            if (count > 1) view.showSecondAd(shareList.get(1));
        }
    }

    /**
     * Builds the list in a fixed order: an in-progress header when goingCount is non-zero; a
     * wallet header followed by the Icaifu funds; an "other" header followed by the fund list; a
     * portfolio row when boleWealth is non-zero; and an auto-invest plan row when either
     * auto-invest value is non-zero. Null source lists count as empty. For example, goingCount
     * "2", two Icaifu funds, no fund list and zero bole and auto-invest values give four entries:
     * the in-progress header, the wallet header and the two funds.
     */
    private List<PublicFundResp.FundBean> buildFundList(Context context, PublicFundResp resp) {
        List<PublicFundResp.FundBean> list = new ArrayList<>();
        List<PublicFundResp.FundBean> listIcaifu = CollectionUtils.emptyIfNull(resp.getIcaifuList());
        List<PublicFundResp.FundBean> listFund = CollectionUtils.emptyIfNull(resp.getFundlist());

        String autoInvestTotal = resp.getAutoInvestTotalWealth();
        String autoInvestAmount = resp.getAutoInvestAmount();

        String iCaiFuTotal = resp.getIcaifuTotalWealth();
        String iCaiFuProfit = resp.getIcaifuTotalProfitPct();

        // Totals and profit percentages are normalised by trimTrailingZerosDefaultZero before they
        // are formatted into header info; the auto-invest and bole values are used as received.
        iCaiFuTotal = CommonUtils.trimTrailingZerosDefaultZero(iCaiFuTotal);
        iCaiFuProfit = CommonUtils.trimTrailingZerosDefaultZero(iCaiFuProfit);
        String otherTotal = resp.getOtherTotalWealth();
        String otherProfit = resp.getOtherTotalProfitPct();
        String boleWealth = resp.getBoleWealth();

        otherTotal = CommonUtils.trimTrailingZerosDefaultZero(otherTotal);
        otherProfit = CommonUtils.trimTrailingZerosDefaultZero(otherProfit);

        // A null or non-numeric goingCount means no in-progress header: the parse throws, the
        // exception is printed and goingPlan stays false.
        boolean goingPlan = false;
        try {
            goingPlan = 0D != Double.parseDouble(resp.getGoingCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (goingPlan) {
            PublicFundResp.FundBean on_the_way = new PublicFundResp.FundBean();
            on_the_way.setFundname(context.getString(R.string.on_the_way));
            // The raw goingCount string goes into the info text, not the parsed number, so "2.0"
            // is shown as "2.0".
            on_the_way.setInfo(String.format(context.getString(R.string.num_occupy), resp.getGoingCount()));
            on_the_way.setFund_type(onTheWayType);
            list.add(on_the_way);
        }

        /** build wallet list **/
        if (!CollectionUtils.isEmpty(listIcaifu)) {
            PublicFundResp.FundBean wallet = new PublicFundResp.FundBean();
            wallet.setFundname(context.getString(R.string.wallet));
            // The wallet header carries the trimmed profit as yestdPct, and both the trimmed total
            // and the trimmed profit in its info.
            wallet.setYestdPct(iCaiFuProfit);
            wallet.setInfo(String.format(context.getString(R.string.asset_profit_occupy), iCaiFuTotal, iCaiFuProfit));
            wallet.setFund_type(walletType);
            list.add(wallet);
            list.addAll(listIcaifu);
        }
        /** build other fund list **/
        if (!CollectionUtils.isEmpty(listFund)) {
            PublicFundResp.FundBean other = new PublicFundResp.FundBean();
            other.setFundname(context.getString(R.string.other));
            other.setYestdPct(otherProfit);
            other.setInfo(String.format(context.getString(R.string.asset_profit_occupy), otherTotal, otherProfit));
            other.setFund_type(otherType);
            list.add(other);
            list.addAll(listFund);
        }

        // As with goingPlan, a null or unparseable boleWealth means no portfolio row; here only
        // NumberFormatException and NullPointerException are caught.
        boolean hasBole = false;
        try {
            hasBole = 0D != Double.parseDouble(boleWealth);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        if (hasBole) {
            PublicFundResp.FundBean boleFund = new PublicFundResp.FundBean();
            boleFund.setFundname(context.getString(R.string.invest_potfolio));
            boleFund.setInfo(String.format(context.getString(R.string.wealth_occupy), resp.getBoleWealth()));
            // The portfolio row carries in buyincost the link that HttpClientProvider.resolveUrl
            // builds from the bl_link string resource.
            boleFund.setBuyincost(HttpClientProvider.resolveUrl(context.getString(R.string.bl_link)));
            boleFund.setFund_type(bolePortfolioType);
            list.add(boleFund);
        }

        boolean hasPlan = false;
        try {
            // Either non-zero value adds the plan row. If autoInvestTotal fails to parse, though,
            // the second value is never checked: total "abc" with amount "300" adds no row, while
            // total "0" with amount "300" adds one whose info shows 300.
            hasPlan = 0D != Double.parseDouble(autoInvestTotal) || 0D != Double.parseDouble(autoInvestAmount);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        if (hasPlan) {
            PublicFundResp.FundBean aipPlan = new PublicFundResp.FundBean();
            aipPlan.setFundname(context.getString(R.string.aip_plan));
            aipPlan.setInfo(String.format(context.getString(R.string.num_occupy), autoInvestAmount));
            aipPlan.setFund_type(aipType);
            list.add(aipPlan);
        }

        return list;
    }

    /**
     * Does nothing with the fund list result.
     */
    @Override
    public void onFundListResult(MyFundListResp resp) {
    }

    /**
     * Ignores json and loads the PublicFundResp stored under "public_fund" asynchronously through
     * CommonUtils, then renders it with the context that the callback supplies.
     */
    public void fetchPublicFund(Context context, String json) {
        CommonUtils.loadJsonAsync(context, requestManager, "public_fund", PublicFundResp.class, new ContextAction<PublicFundResp>() {
            @Override
            public void accept(Context context, PublicFundResp data) {
                renderPublicFund(context, data);
            }
        });
    }

    @Override
    public void execute() {
        // With model and view cleared, network callbacks that arrive later skip every view update.
        model = null;
        view = null;
        requestManager.dispose();
    }
}
