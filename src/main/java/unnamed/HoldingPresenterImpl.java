/*
 * Loads three paged lists for one fund, the hold profit, trade records and hold property lists,
 * and loadHoldProfit routes a tab selection to the matching request. All three requests share one
 * pageNo and the trade type last set by selectTradeType. Switching tabs without a refresh
 * therefore continues from the page count left by the previous list. Each request increments
 * pageNo only when its list in a succeeded response is non-empty; a failure, a rejected response
 * or an empty list leaves it unchanged. View calls go through getView(), and a detached view is
 * caught and printed.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.resp.HoldProfitResp;
import com.jalvotro.android.fund.vo.resp.HoldPropertyResp;
import com.jalvotro.android.fund.vo.resp.MyTradResp;

import unnamed.HoldProfitContract.HoldProfitModel;
import unnamed.HoldProfitContract.HoldProfitPresenter;
import unnamed.HoldProfitContract.HoldProfitView;

public class HoldingPresenterImpl extends BasePresenter<HoldProfitView> implements HoldProfitPresenter {
    /**
     * Package-private and shared by all three requests. Only a refresh in loadHoldProfit resets it
     * to 1.
     */
    int pageNo = 1;
    private HoldProfitModel model;
    /**
     * Null until selectTradeType is called, and passed to every request as it stands.
     */
    private Integer type;

    public HoldingPresenterImpl() {
        model = new HoldingModelImpl();
    }

    @Override
    public void loadTradeRecords(final String fundCode, int currentTab) {
        if (model != null) {
            // This method sends requestHoldProfit and passes currentTab on as received.
            model.requestHoldProfit(fundCode, currentTab, pageNo, type, new ResponseSubscriber<HoldProfitResp>(getLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        getView().showError(message);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(HoldProfitResp resp) {
                    try {
                        if (resp != null && resp.isSucceed()) {
                            getView().showHoldProfit(resp);

                            if (!CollectionUtils.isEmpty(resp.getSingleFundProfitList())) {
                                pageNo++;
                            }
                        } else {
                            // A null or rejected response calls showError with null, so the view
                            // gets no server message.
                            getView().showError(null);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void loadHoldProperty(final String fundCode) {
        if (model != null) {
            // This method sends requestTradeRecords and shows the result with showTradeRecords.
            model.requestTradeRecords(fundCode, pageNo, type, new ResponseSubscriber<MyTradResp>(getLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        getView().showError(message);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(MyTradResp musicBeen) {
                    try {
                        if (musicBeen != null && musicBeen.isSucceed()) {
                            getView().showTradeRecords(musicBeen);
                            if (!CollectionUtils.isEmpty(musicBeen.getSingleFundTransactionHis())) {
                                pageNo++;
                            }
                        } else {
                            getView().showError(null);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void showDetail(String fundCode) {
        if (model != null) {
            // This method sends requestHoldProperty and shows the result with showHoldProperty.
            model.requestHoldProperty(fundCode, pageNo, type, new ResponseSubscriber<HoldPropertyResp>(getLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        getView().showError(message);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(HoldPropertyResp musicBeen) {
                    try {
                        if (musicBeen != null && musicBeen.isSucceed()) {
                            getView().showHoldProperty(musicBeen);

                            if (!CollectionUtils.isEmpty(musicBeen.getMyPropertyList())) {
                                pageNo++;
                            }
                        } else {
                            getView().showError(null);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void selectTradeType(Integer type) {
        this.type = type;
    }

    @Override
    public void loadHoldProfit(int currentTab, int type, String fundCode, boolean refresh) {
        /**刷新*/
        if (refresh) {
            // A refresh restarts from page 1 before dispatching, whichever tab is requested.
            pageNo = 1;
        }
        /**刷新页面*/
        switch (currentTab) {
            // Tab 0 loads hold property, tab 1 loads hold profit, and tabs 2 and 3 load trade
            // records. A tab outside 0 to 3 sends nothing.
            case 0:
                showDetail(fundCode);
                break;

            case 1:
                // The int type argument fills the tab parameter of loadTradeRecords. It is
                // separate from the type field sent with the request.
                loadTradeRecords(fundCode, type);
                break;

            case 2:
                // Tabs 2 and 3 split on type. Type 6 or 11 loads only under tab 2, and any other
                // type loads only under tab 3. For example, tab 3 with type 6 sends no request.
                if (type == 6 || type == 11) {
                    loadHoldProperty(fundCode);
                }
                break;

            case 3:
                if (type != 6 && type != 11) {
                    loadHoldProperty(fundCode);
                }
                break;
        }
    }
}
