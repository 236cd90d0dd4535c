/*
 * Declares the roles for searching convertible funds: a view that shows results for a keyword, a
 * model that queries by keyword, and a callback that shows error text.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.v42.vo.SearchConvertableFundVo;
import com.jalvotro.android.v42.vo.resp.SearchConvertableFundResp;

import java.util.List;

// 基金转换
public interface SearchFundContract {
    interface SearchFundView extends ViewContract {

        void hideLoading();

        void showConvertableFunds(String keyword, List<SearchConvertableFundVo> certableFunds);
    }

    interface SearchFundModel {

        void queryConvertableFunds(String keyWord, ResponseSubscriber<SearchConvertableFundResp> subscriber);

    }

    interface SearchFundCallback {

        void showError(String tip);
    }
}
