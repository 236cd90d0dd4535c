/*
 * Lists the calls a home screen receives to show loading, errors, toasts, notices, product lists,
 * ads, net icons, an anniversary item, fund sorting and text links. Each method names what to
 * display and leaves the rendering to the implementing view.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.AnniversaryVo;
import com.jalvotro.android.fund.vo.NetIconVO;
import com.jalvotro.android.fund.vo.NoticeVo;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;

import java.util.List;

public interface HomeView extends ViewContract {
    void hideLoading();

    void showNotice(NoticeVo noticeVo);

    void showProductList(List<HomeModularResp.ProductListBean> productList);

    void showAdInfoList(List<AdInfoVO> adInfoList);

    void showAdInfo(AdInfoVO adInfoVO);

    /**
     * The list and single-icon calls both take an isClosed flag alongside the icons, whose
     * handling is left to the implementer.
     */
    void showNetIconList(List<NetIconVO> netIconVOList, boolean isClosed);

    void showNetIcon(NetIconVO netIconVO);

    void showNetIconDetail(NetIconVO netIconVO);

    void showToast(String message);

    void showError(String errorMsg);

    void showLoading();

    void showData(Object data);

    void showNetIconStatus(NetIconVO netIconVO, boolean isClosed);

    void showAnniversary(AnniversaryVo anniversary);

    void showFundSort(HomeModularResp.FundSortVo fund);

    void showText(String text, String targetUrl);

    /**
     * Same as showText, with an extra description of the target.
     */
    void showTextWithExtra(String text, String targetUrl, String targetDesc);

}
