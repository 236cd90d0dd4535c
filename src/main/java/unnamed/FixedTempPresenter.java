/*
 * Loads the fixed-deposit page and flattens its three product groups into one list for the view.
 * load sends one request through requestHolder, and the success callback checks the result with
 * CommonUtils before building the list, with a title bean ahead of each non-empty group. execute
 * releases view, model and requestHolder; after that, load does nothing, and callbacks that still
 * arrive skip all view calls because view is null.
 */
package unnamed;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.FixedTempResp;
import com.jalvotro.android.fund.vo.resp.FixedTempResp.QSProductBean;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 定期
 *
 */
public class FixedTempPresenter implements FixedTempContract.Presenter {

  private FixedTempContract.View2 view;
  private FixedTempContract.Model model;
  private RequestLoader requestHolder;

  public FixedTempPresenter(FixedTempContract.View2 view) {
    this.view = view;
    this.model = new FixedTempModel();
    this.requestHolder = new RequestLoader();
  }

  @Override
  public void load() {

    if (model != null) {
      model.requestFixedTemp(new ResponseSubscriber<FixedTempResp>(requestHolder) {
        @Override
        protected void onSuccess(FixedTempResp rspObj) {

          // checkApiResult also receives the view, and only when it passes are banners and
          // products shown.
          if (CommonUtils.checkApiResult(rspObj, view)) {

            if (view != null) {
              view.showBanners(rspObj.getLstBanner());

              List<QSProductBean> products =
                  new ArrayList<>();

              List<QSProductBean> actives = rspObj.getLsthuo();
              if (!CollectionUtils.isEmpty(actives)) {
                // Title rows are plain QSProductBean objects that carry a section name and a color
                // resource id, mixed into the same list as real products.
                QSProductBean activeTitleBean = new QSProductBean();
                activeTitleBean.setName("活期");
                activeTitleBean.setColor(R.color.orange_f5a623);
                products.add(activeTitleBean);
                products.addAll(actives);
              }

              List<QSProductBean> fixes = rspObj.getQSProductBean();
              if (!CollectionUtils.isEmpty(fixes)) {
                QSProductBean fixesTitleBean = new QSProductBean();
                fixesTitleBean.setName("定期");
                fixesTitleBean.setDeadlineDesc(rspObj.getFixedTitleDes());
                fixesTitleBean.setColor(R.color.blue_2b87ed);
                products.add(fixesTitleBean);
                products.addAll(fixes);
              }

              List<QSProductBean> privates = rspObj.getPrivateEquityList();
              if (!CollectionUtils.isEmpty(privates)) {
                QSProductBean privateTitleBean = new QSProductBean();
                privateTitleBean.setName("券商公募");
                privateTitleBean.setDeadlineDesc(rspObj.getBrokerFixedTitleDes());
                privateTitleBean.setColor(R.color.red_e24b39);
                products.add(privateTitleBean);
                // The count and the scroll index follow list order. Example: 2 active and 3 fixed
                // items give 7 entries; the private title makes 8, which goes to setProductCount;
                // adding 4 private items gives 12, so scrollToPrivateEquity gets 11.
                view.setProductCount(products.size());
                products.addAll(privates);
                view.scrollToPrivateEquity(products.size() - 1);
              }
              // Runs even when all three groups are empty, which gives the view an empty list.
              view.showProducts(products);
            }
          }

          // showError(null) runs after every success callback while a view is attached, including
          // when checkApiResult failed.
          if (view != null) {
            view.showError(null);
          }
        }

        @Override
        protected void onFailure(String msg) {
          if (view != null) {
            view.showError(msg);
          }
        }
      });
    }
  }

  @Override
  public void execute() {
    // Nulling the references turns later load calls into no-ops, and requestHolder is nulled right
    // after dispose, so a second execute does not dispose it again.
    view = null;
    model = null;
    if (requestHolder != null) {
      requestHolder.dispose();
      requestHolder = null;
    }
  }
}
