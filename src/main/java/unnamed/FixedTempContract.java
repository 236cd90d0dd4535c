/*
 * Contract for the fixed-deposit product screen: the Model fetches one FixedTempResp, the
 * cancellable Presenter loads it, and View2 receives banners, a flattened product list, a product
 * count, a scroll index and error state.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.resp.FixedTempResp;

import java.util.List;

/**
 * 定存
 *
 */
public interface FixedTempContract {

  interface View2 extends ViewContract {

    void showBanners(List<AdInfoVO> adInfoVOList);

    void showProducts(List<FixedTempResp.QSProductBean> qsProductBeen);

    /**
     * FixedTempPresenter passes the index of the last entry in the product list, and calls this
     * only when a private equity group is present.
     */
    void scrollToPrivateEquity(int index);

    /**
     * FixedTempPresenter passes the list size counted up to and including the private equity title
     * row.
     */
    void setProductCount(int count);

    void showError(String msg);

  }

  interface Presenter extends Cancellable {

    void load();

  }

  interface Model {

    void requestFixedTemp(ResponseSubscriber<FixedTempResp> subscriber);

  }
}
