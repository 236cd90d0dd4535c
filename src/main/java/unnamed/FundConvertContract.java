/*
 * Declares the conversion list roles. The cancellable presenter's loadData drives the model's
 * paged list request, and the view either replaces or extends its rows and shows loading state,
 * tips and a notice.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.FundConvertVo;
import com.jalvotro.android.fund.vo.resp.FundConvertResp;

import java.util.List;

/**
 * <p>Describe: 定义契约类，申请页面</p>
 */
public interface FundConvertContract {

    interface Model {
        /**
         * loadData passes no page number, so the presenter keeps or derives page itself.
         */
        void requestConvertList(String productCode, String transferInCode, int page, boolean isAskRefresh, ResponseSubscriber<FundConvertResp> subscriber);
    }

    interface FundConvertView extends ViewContract {

        /**
         * Both row callbacks receive the page number, so the view can tell which page it got.
         */
        void onDataRefresh(int page, List<FundConvertVo> contents);

        void onDataAppend(int page, List<FundConvertVo> contents);

        void showLoading();

        void hideLoading();

        void onLoadFinished();

        void showTip(String tipsFirst, String tipsSecond);

        void showNotice(String feeRate, String convertDate);

    }

    interface FundConvertPresenter extends Cancellable {

        void loadData(String productCode, String transferInCode, boolean isAppend);

    }
}
