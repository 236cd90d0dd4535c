/*
 * Searches convertable funds by a key through the model and hands the results to the attached
 * view. A non-empty result list is shown with the key echoed by the response, and in that case
 * hideLoading is not called here. Every other response outcome ends with hideLoading after any
 * message or toast.
 */
package unnamed;

import android.text.TextUtils;

import com.android.jalvotro.core.R;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.v42.vo.SearchConvertableFundVo;
import com.jalvotro.android.v42.vo.resp.SearchConvertableFundResp;

import java.util.List;
import unnamed.SearchFundContract.SearchFundView;
import unnamed.SearchFundContract.SearchFundCallback;
import unnamed.SearchFundContract.SearchFundModel;

public class SearchConvertablePresenter extends BasePresenter<SearchFundView> implements SearchFundCallback {
    private SearchFundModel model = new SearchFundModelImpl();

    @Override
    public void showError(String key) {
        if (model != null) {
            model.queryConvertableFunds(key, new ResponseSubscriber<SearchConvertableFundResp>(getLoader()) {
                @Override protected void onFailure(String s) {
                    // With an empty failure text neither the message nor hideLoading is sent.
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            getView().onMessage(s);
                            getView().hideLoading();
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override protected void onSuccess(SearchConvertableFundResp resp) {
                    try {
                        if (resp != null) {
                            if (resp.isSucceed()) {
                                String k = resp.getKey();
                                List<SearchConvertableFundVo> list = resp.getSearchList();
                                // A succeeded response with an empty or null list skips both
                                // branches and only hides loading.
                                if (!CollectionUtils.isEmpty(list)) {
                                    getView().showConvertableFunds(k, list);
                                    return;
                                }
                            } else {
                                getView().onMessage(resp.getMsg());
                            }
                        } else {
                            // A null response counts as a failure to get data.
                            getView().showToast(R.string.get_data_failure);
                        }
                        getView().hideLoading();
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
