/*
 * Declares the fund detail collect roles. The model fetches the collection status and fund data
 * and sends collect and cancel requests. The presenter is initialised with a Context and product
 * code. Besides refresh, toggle, collect and remove, it exposes a collected flag, a loading flag,
 * a minimum amount and a fund code. The view receives many single-field display calls, including
 * overloaded showTitle and showLabel methods with and without a colour or background argument.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.FundIsCollectedVO;
import com.jalvotro.android.fund.vo.resp.FundResp;

/**
 * <p>Describe: 定义契约类，基金详情区间数据</p>
 */
public interface FundDetailCollectApi {

    interface FundDetailCollectModel {
        void requestCollectStatus(String productCode, ResponseSubscriber<FundIsCollectedVO> subscriber);

        /**
         * isAppend is the only paging input; there is no page number.
         */
        void requestFund(String productCode, boolean isAppend, ResponseSubscriber<FundResp> subscriber);

        void requestCollect(String productCode, ResponseSubscriber<ApiResult> subsriber);

        void requestCancel(String productCode, ResponseSubscriber<ApiResult> subscriber);
    }

    interface FundDetailCollectPresenter {
        void init(Context context, String productCode);

        void refresh();

        /**
         * toggle carries the current favourite state, while collect and remove each name one
         * direction.
         */
        void toggle(String productCode, boolean isFavor);

        void collect(String productCode);

        void remove(String productCode);

        void onCollect(String productCode);

        /**
         * Together with setLoading and isCollected below, this means callers read and write state
         * through the presenter.
         */
        void setCollected(boolean isCollected);

        void setLoading(boolean isLoading);

        boolean isCollected();

        /**
         * Returned as a float.
         */
        float getMinAmount();

        /**
         * Gives callers the product code after init, so they need not keep it themselves.
         */
        String getFundCode();
    }

    interface FundDetailCollectView extends ViewContract {
        void showStatus(String currentDate, int date);

        void showTitle(SpannableString title);

        /**
         * Overload of showTitle that adds a background resource int.
         */
        void showTitle(SpannableString name, int backgroundFav);

        void setFavorite(boolean isFavor);

        /**
         * Overload of showLabel that adds a colour int; the other overload takes only the date
         * string.
         */
        void showLabel(String dataDate, int color);

        void showLabel(String currentDate);

        void setIcon(int backgroundFav);

        void showValue(String value);

        void showDate(String dataDate);

        void showRate(String label);

        /**
         * Takes four strings at once, in the order precision, cost, value, extra.
         */
        void showSummary(String precision, String cost, String value, String extra);

        void setTextColor(int primaryColor);

        void showName(String name);

        void showCode(String code);

        void showAmount(String amount);

        void showProfit(String yield);

        void showYield(String yield);

        void showNav(String profit);

        void showStatusText(String value);

        void showHint(String hint);

        void showLoading();

    }


}
