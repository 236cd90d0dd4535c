/*
 * Pages through a fund's history records and shows the dividend style carried by each successful
 * response. The presenter holds the view directly and builds its RequestLoader from the view cast
 * to Context, so the view passed in must be a Context. Two flags guard loadFundHistory: loading
 * blocks a second request while one is in flight, and loadingDone stops all further requests once
 * a successful page comes back empty. Nothing in this class resets loadingDone or pageNo. After
 * execute() clears view and model and disposes the loader, loadFundHistory sends nothing, and
 * callbacks that still arrive skip the view calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp.AutoInvestHistoryVO;
import com.jalvotro.android.fund.vo.resp.DividendsStyleResp;
import com.jalvotro.android.fund.vo.resp.FundHistoryResp;

import unnamed.FundHistoryContract.FundHistoryModel;
import unnamed.FundHistoryContract.FundHistoryPresenter;
import unnamed.FundHistoryContract.FundHistoryView;

import java.util.ArrayList;

public class FundHistoryPresenterImpl implements FundHistoryPresenter {
    private final RequestLoader requestManager;
    private FundHistoryView view;
    private FundHistoryModel model;

    private int pageNo = 1;
    private boolean loading;
    private boolean loadingDone;

    public FundHistoryPresenterImpl(FundHistoryView view) {
        this.view = view;
        this.model = new FundHistoryModelImpl();
        requestManager = new RequestLoader((Context) view);
    }

    /**
     * Teardown. Because the callbacks check view for null, responses that arrive after this are
     * dropped instead of dereferencing a null view.
     */
    @Override
    public void execute() {
        this.view = null;
        this.model = null;
        requestManager.dispose();
    }

    @Override
    public void loadFundHistory(String fundCode) {
        // At most one request is in flight. A call made while loading, or after the end was
        // reached, does nothing.
        if (!loadingDone && !loading && model != null) {
            loading = true;
            model.requestFundHistory(fundCode, pageNo, new ResponseSubscriber<FundHistoryResp>(requestManager) {
                @Override
                protected void onFailure(String message) {
                    // An empty failure message leaves the view untouched. loading is cleared in
                    // either case, so the next call retries the same page.
                    if (!TextUtils.isEmpty(message) && view != null) {
                        view.onMessage(message);
                        view.showEmpty();
                        view.hideEmpty();
                    }
                    loading = false;
                }

                @Override
                protected void onSuccess(FundHistoryResp resp) {
                    if (view != null) {
                        if (resp != null) {
                            if (resp.isSucceed()) {
                                ArrayList<AutoInvestHistoryVO> fundHistoryList = resp.getFundHistoryList();
                                // 分红信息
                                showDividendInfo(resp);

                                if (!CollectionUtils.isEmpty(fundHistoryList)) {
                                    view.showHistoryList(fundHistoryList);
                                    // 去下一页
                                    pageNo++;

                                    // Cleared here because the early return skips the shared reset
                                    // at the end of the method.
                                    loading = false;
                                    return;
                                } else {
                                    view.showEmpty();
                                    // A succeeded empty page ends paging for the lifetime of this
                                    // presenter. For example, pages 1 and 2 with rows followed by
                                    // an empty page 3 leave pageNo at 3 and block every further
                                    // call.
                                    loadingDone = true;
                                }
                            } else {
                                view.onMessage(resp.getMsg());
                                view.hideEmpty();
                                view.showEmpty();
                            }
                        } else {
                            view.showToast(R.string.get_data_error);
                            view.hideEmpty();
                            view.showEmpty();
                        }
                    }

                    // 请求结束
                    loading = false;
                }
            });
        }
    }

    /**
     * 分红信息
     */
    private void showDividendInfo(FundHistoryResp resp) {
        // Copies the dividend fields from the response into a DividendsStyleResp, so the view
        // receives them as one object.
        DividendsStyleResp info = new DividendsStyleResp();
        info.setAlterInfo(resp.getAlterInfo());
        info.setApplyDate(resp.getApplyDate());
        info.setApplyWeekDay(resp.getApplyWeekDay());
        info.setCrmDate(resp.getCrmDate());
        info.setCrmWeekDay(resp.getCrmWeekDay());
        info.setDiviType(resp.getDiviType());
        info.setTranType(resp.getTranType());

        String diviType = info.getDiviType();
        String tranType = info.getTranType();

        // The alter info is passed to setDividendsTip unconditionally, even when it is null.
        view.setDividendsTip(info.getAlterInfo());

        // A diviType of "-1" only hides the empty view. "1" and "0" show the style with different
        // label strings. Any other value, including null, shows nothing beyond the tip.
        if ("-1".equals(diviType)) {
            view.hideEmpty();
        } else if ("1".equals(diviType)) {
            // 分红方式为现金派息
            view.showDividendsStyleText(R.string.cash_dividends);
            view.showDividendStyle(info);
            setDividendReinvest(tranType);
        } else if ("0".equals(diviType)) {
            // 分红方式为分红再投资
            view.showDividendStyle(info);
            setDividendReinvest(tranType);
            view.showDividendsStyleText(R.string.cash_dividends_reinvest);
        }
    }

    /**
     * Only a tranType of exactly "1" marks the view as having a dividend style. Null or any other
     * value clears the mark.
     */
    private void setDividendReinvest(String tranType) {
        if ("1".equals(tranType)) {
            view.setHasDividendsStyle(true);
        } else {
            view.setHasDividendsStyle(false);
        }
    }
}
