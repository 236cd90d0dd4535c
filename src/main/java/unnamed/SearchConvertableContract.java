/*
 * Declares the contracts for searching convertible funds. The model returns a search result and a
 * rank response, and the view shows search ranks, hot ranks, matching funds or an empty state.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.FundRankVO;
import com.jalvotro.android.fund.vo.resp.SearchResp;
import com.jalvotro.android.v42.vo.SearchConvertableFundVo;
import com.jalvotro.android.v42.vo.resp.SearchConvertableFundResp;

import java.util.List;

public interface SearchConvertableContract {
    interface SearchConvertableView extends ViewContract {

        void showSearchRank(List<FundRankVO> fundRankVOList);

        void showConvertableFunds(String appTypeNameDataLogCode, List<SearchConvertableFundVo> searchConvertableFundVoList);

        void showHotRank(List<FundRankVO> fundRankVOList);

        void showEmpty();

        void hideEmpty();
    }

    interface SearchConvertablePresenter {
        void searchFund(String shanghaiGoldSupport);

        void setSearchLoading(boolean cityId);
    }

    interface SearchConvertableModel {
        void requestSearchConvertable(String gDateEDate, ResponseSubscriber<SearchConvertableFundResp> subscriber);

        /**
         * Takes only a boolean and no query text, unlike requestSearchConvertable.
         */
        void requestSearchRank(boolean callPartner, ResponseSubscriber<SearchResp> subscriber);
    }
}
