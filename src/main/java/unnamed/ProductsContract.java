/*
 * Contract for the paged product list: the cancellable Presenter loads or refreshes, the Model
 * requests a page by index, and View2 shows products, an empty state or a loading state.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.fund.vo.resp.ProductsResp;

/**
 * 产品列表
 *
 */
public interface ProductsContract {

  interface View2 {

    void showProducts(ProductsResp resp);

    void showEmpty();

    void showLoading();

    void hideLoading();

  }

  interface Presenter extends Cancellable {

    void loadProducts();

    void refreshProducts();

  }

  interface Model {

    void requestProducts(int pageIndex, ResponseSubscriber<ProductsResp> subscriber);

  }
}
