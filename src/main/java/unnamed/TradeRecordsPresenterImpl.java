/*
 * Pages through trade records. Each call requests the current page; a non-empty result is shown
 * and advances the page, while an empty one marks the end, and later calls then send nothing until
 * a reset. The filters are not stored, so callers pass the same ones on every call of a sequence
 * and use isReset to restart from page 1.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.fund.vo.TradeRecordsVo;
import com.jalvotro.android.fund.vo.resp.TradeRecordsResp;

import java.util.List;

public class TradeRecordsPresenterImpl extends BasePresenter<TradeRecordsContract.TradeRecordsView> implements TradeRecordsContract.TradeRecordsPresenter {

    /**
     * Set once an empty page arrives; it blocks further requests until loadTradeRecords is called
     * with isReset.
     */
    private boolean endReached;
    /**
     * 1-based page to request next. It advances only after a non-empty successful page, so a
     * failed page is retried on the next call, and two calls made before a response both ask for
     * the same page.
     */
    private int page = 1;

    private final TradeRecordsContract.TradeRecordsModel model;

    public TradeRecordsPresenterImpl() {
        model = new TradeRecordsModelImpl();
    }

    @Override
    public void loadTradeRecords(int style, String fundCode, String beginDate, String endDate, String businessType, String transBlockIds, boolean isReset) {

        if (isReset) {
            endReached = false;
            page = 1;
        }

        if (null != model && !endReached) {
            model.requestTradeRecords(style, fundCode, page, beginDate, endDate, businessType, transBlockIds, new ResponseSubscriber<TradeRecordsResp>(getLoader()) {
                @Override
                protected void onFailure(String error) throws Exception {
                    getView().showLoadMessage(error);
                }

                @Override
                protected void onSuccess(TradeRecordsResp tradeRecordsResp) throws Exception {
                    if (null != tradeRecordsResp) {
                        if (tradeRecordsResp.isSucceed()) {
                            List<TradeRecordsVo> dataList = tradeRecordsResp.getHitsoryList();
                            if (!CollectionUtils.isEmpty(dataList)) {
                                getView().showTradeRecords(dataList);
                                page++;
                            } else {
                                // endReached is set only here, so failures and unsuccessful
                                // responses leave paging open for a retry.
                                endReached = true;
                                getView().showLoadMessage(null); // 无数据可加载
                            }
                        } else {
                            getView().showLoadMessage(tradeRecordsResp.getMsg());
                        }
                    } else {
                        getView().showLoadMessage(null);
                    }
                }
            });
        }
    }
}
