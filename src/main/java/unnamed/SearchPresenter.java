/*
 * Backs a search screen with two separate requests. setSearchLoading loads the recommended and hot
 * rank lists; searchFund looks up convertible funds for a keyword. Both subscribe through
 * getLoader(), and each list reaches the view only when it is non-empty. searchFund's callbacks
 * hide the empty state in every outcome except a non-empty result or a failure with no message.
 */
package unnamed;

import android.text.TextUtils;

import com.android.jalvotro.core.R;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.FundRankVO;
import com.jalvotro.android.fund.vo.resp.SearchResp;
import com.jalvotro.android.v42.vo.SearchConvertableFundVo;
import com.jalvotro.android.v42.vo.resp.SearchConvertableFundResp;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchConvertableContract.SearchConvertableView> implements SearchConvertableContract.SearchConvertablePresenter {

    private String keyword;
    int pageIndex = 1;
    private SearchConvertableContract.SearchConvertableModel model;

    public SearchPresenter() {
        model = new SearchModelImpl();
    }

    @Override
    public void setSearchLoading(boolean isRefresh) {
        if (model != null) {
            // Failures of the rank request are ignored entirely, and so are rejected responses.
            model.requestSearchRank(isRefresh, new ResponseSubscriber<SearchResp>(getLoader()) {
                @Override
                protected void onFailure(String msg) {

                }

                @Override
                protected void onSuccess(SearchResp searchResp) {
                    if (searchResp != null && searchResp.isSucceed()) {
                        try {
                            List<FundRankVO> recommandList = searchResp.getRecommandList();
                            // Each list is shown on its own; an empty or null list leaves that
                            // section of the view untouched.
                            if (!CollectionUtils.isEmpty(recommandList)) {
                                getView().showSearchRank(recommandList);
                            }
                            List<FundRankVO> rankList = searchResp.getRankList();
                            if (!CollectionUtils.isEmpty(rankList)) {
                                getView().showHotRank(rankList);
                            }
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }
    }

    @Override
    public void searchFund(String keyword) {
        if (model != null) {
            model.requestSearchConvertable(keyword, new ResponseSubscriber<SearchConvertableFundResp>(getLoader()) {
                @Override
                protected void onFailure(String msg) {
                    // A failure with an empty message changes nothing on the view, not even the
                    // empty state.
                    if (!TextUtils.isEmpty(msg)) {
                        try {
                            getView().onMessage(msg);
                            getView().hideEmpty();
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                protected void onSuccess(SearchConvertableFundResp response) {
                    try {
                        if (response != null) {
                            if (response.isSucceed()) {
                                String tipMsg = response.getKey();
                                List<SearchConvertableFundVo> list = response.getSearchList();
                                // A non-empty result is shown with the response's key text and
                                // returns early. A successful but empty result, a rejected
                                // response and a null response all end at hideEmpty below.
                                if (!CollectionUtils.isEmpty(list)) {
                                    getView().showConvertableFunds(tipMsg, list);
                                    return;
                                }
                            } else {
                                getView().onMessage(response.getMsg());
                            }
                        } else {
                            getView().showToast(R.string.get_data_failure);
                        }
                        getView().hideEmpty();
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
