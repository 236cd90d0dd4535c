/*
 * Declares the contracts for a screen built from one MainFundResp. The view has a separate method
 * for each section, such as ads, wallet, fund combinations, icons, recommended funds and bond
 * funds.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.BondFundVO;
import com.jalvotro.android.fund.vo.FundCombVO;
import com.jalvotro.android.fund.vo.NetIconVO;
import com.jalvotro.android.fund.vo.RecommandFundVO;
import com.jalvotro.android.fund.vo.YiLuQianBaoVo;
import com.jalvotro.android.fund.vo.resp.MainFundResp;

import java.util.List;

public interface HomeContract {
    interface HomeView extends ViewContract {

        void showAd(AdInfoVO advertisement);

        /**
         * The wallet section receives two extra strings, yluVersionName and yluVersionCode,
         * alongside the YiLuQianBaoVo.
         */
        void showWallet(YiLuQianBaoVo yiLuQianBaoVo, String yluVersionName, String yluVersionCode);

        void showFundComb(String layoutName, String layoutCode, FundCombVO fundCombVO);

        void showNetIcons(List<NetIconVO> netIconVOList);

        void showRecommendFunds(List<RecommandFundVO> recommandFundVOList, String layoutName, String layoutCode);

        /**
         * Left and right ads arrive as two separate lists in one call.
         */
        void showAdList(List<AdInfoVO> leftAdvertisementList, List<AdInfoVO> rightAdvertisementList);

        void showError(String errorMessage);

        void showBondFunds(List<BondFundVO> bondFundVOList, String layoutName, String layoutCode);
    }

    interface HomePresenter extends Cancellable {
        void onHomeRefresh();
    }

    interface HomeModel {
        /**
         * MainFundModel implements this by calling getPublicFundProducts.
         */
        void requestMainFund(ResponseSubscriber<MainFundResp> subscriber);
    }
}
