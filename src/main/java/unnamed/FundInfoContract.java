/*
 * Contract for a fund info page. The presenter loads the fund info and collected state, toggles
 * collection, holds discount and learning modes, exposes the code, unit net and active flag, and
 * shares. The model performs the requests through a ResponseSubscriber. The view gets each field
 * as text, styled text or a resource id.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.FundIsCollectedVO;
import com.jalvotro.android.fund.vo.resp.FundResp;

public interface FundInfoContract {

    interface FundInfoView extends ViewContract {

        void setAdCopy(String text);

        void setChangePct(String text);

        /**
         * The collect icon and day label are passed as resource ids; other fields are passed as
         * text.
         */
        void setCollectIcon(int resId);

        void setDayLabel(int resId);

        void setDiscountLabel(String text);

        void setFundCode(String text);

        void setFundName(String text);

        void setFundType(String text);

        void setIndexName(String text);

        void setLearningMultiple(SpannableString text);

        void setManagerName(String text);

        void setPrimaryValue(String text);

        void setPurchasable(boolean enabled);

        void setQuota(String text);

        /**
         * Overloaded: one form takes styled text with a visibility value, the other plain text
         * with an index.
         */
        void setRateText(SpannableString text, int visibility);

        void setRateText(String text, int idx);

        void setRateValue(String text, int visibility);

        void setRedeemDate(String text);

        void setSecondaryInfo(String text);

        void showAutoInvest();

        void showShare(String title, String content, String url, String imageUrl);
    }

    interface Presenter {

        void addCollection(String code);

        String getFundCode();

        float getUnitNet();

        boolean isFundActive();

        void loadCollectedState(String code);

        /**
         * The model's requestFundInfo takes the same code and clear flag.
         */
        void loadFundInfo(String code, boolean clear);

        void onCollectClick(Context context, String fundCode);

        void removeCollection(String code);

        void setDiscountMode(boolean isDiscountMode);

        void setLearningMode(boolean isLearningMode);

        void share();
    }

    interface Model {

        void addCollection(String code, ResponseSubscriber<ApiResult> subscriber);

        void removeCollection(String code, ResponseSubscriber<ApiResult> subscriber);

        void requestCollectedState(String code, ResponseSubscriber<FundIsCollectedVO> subscriber);

        void requestFundInfo(String code, boolean clear, ResponseSubscriber<FundResp> subscriber);
    }
}
