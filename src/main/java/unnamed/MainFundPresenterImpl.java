/*
 * Loads the fund home screen in one request and spreads the response over the view's sections:
 * icons, recommended funds, wallet, fixed-income funds, banners, fund combinations and a share ad.
 * Three sections depend on "1" flags in the response. When a flag has any other value, the view
 * gets nulls so it can clear that section. execute() clears the view, model and loader. After
 * that, callbacks that check view drop late responses, and onHomeRefresh sends nothing because
 * model is null.
 */
package unnamed;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.YiLuQianBaoVo;
import com.jalvotro.android.fund.vo.resp.MainFundResp;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.HomeContract.HomeModel;
import unnamed.HomeContract.HomePresenter;
import unnamed.HomeContract.HomeView;

import java.util.List;

public class MainFundPresenterImpl implements HomePresenter {
    private HomeView view;
    private HomeModel model;
    private RequestLoader requestManager;

    public MainFundPresenterImpl(HomeView view) {
        this.view = view;
        this.model = new MainFundModel();
        // Created with no arguments, then disposed and cleared in execute().
        requestManager = new RequestLoader();
    }

    @Override
    public void onHomeRefresh() {
        if (model != null) {
            model.requestMainFund(new ResponseSubscriber<MainFundResp>(requestManager) {
                @Override
                protected void onFailure(String message) {
                    if (view != null) {
                        view.showError(message);
                    }
                }

                @Override
                protected void onSuccess(MainFundResp resp) {
                    // checkApiResult receives the view, which is null once execute() has run.
                    if (CommonUtils.checkApiResult(resp, view)) {
                        /**  设置图标菜单*/
                        if (view != null) {
                            view.showNetIcons(resp.getIconList());

                            /**  推荐基金*/
                            view.showRecommendFunds(resp.getRecommendFundList(), resp.getRecommendFund(), resp.getRecommendFundDesc());

                            /**  钱包*/
                            if ("1".equals(resp.getIsShowYlqbMap())) {
                                view.showWallet(resp.getYlqbMap(), resp.getYlqbTitle(), resp.getYlqbDesc());
                            } else {
                                // The cast selects the showWallet overload whose first parameter
                                // is YiLuQianBaoVo.
                                view.showWallet((YiLuQianBaoVo) null, null, null);
                            }

                            // 稳健优选
                            if ("1".equals(resp.getIsShowFixedFund())) {
                                view.showBondFunds(resp.getFixedFundList(), resp.getFixedFund(), resp.getFixedFundDesc());
                            } else {
                                view.showBondFunds(null, null, null);
                            }

                            // Banners are shown whatever the section flags say.
                            view.showAdList(resp.getLstBannerTop(), resp.getLstBannerFloor());

                            // 基金组合
                            if ("1".equals(resp.getIsShowCombination())) {
                                view.showFundComb(resp.getCombinationTitle(), resp.getCombinationDesc(), resp.getBlztMap());
                            } else {
                                view.showFundComb(null, null, null);
                            }

                            /**  分享按钮*/
                            List<AdInfoVO> shareList = resp.getShareList();
                            // Only the first share ad is shown. A null or empty list leaves the
                            // share button untouched.
                            if (!CollectionUtils.isEmpty(shareList)) {
                                AdInfoVO adInfoVO = shareList.get(0);
                                if (view != null) {
                                    view.showAd(adInfoVO);
                                }
                            }
                        }
                    } else {
                        /**  其他错误 */
                        if (view != null) {
                            // A rejected response shows the error view with no message.
                            view.showError(null);
                        }
                    }
                }

            });
        }
    }

    @Override
    public void execute() {
        this.view = null;
        this.model = null;
        // Makes a second execute() call skip disposal, since the loader was set to null by the
        // first call.
        if (requestManager != null) {
            requestManager.dispose();
            requestManager = null;
        }
    }
}
