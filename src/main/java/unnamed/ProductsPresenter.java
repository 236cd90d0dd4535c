package unnamed;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.vo.resp.ProductsResp;

/**
 * Pages through a product list with its own RequestLoader. page starts at 1 and advances only
 * after a successful response is shown, so the next loadProducts asks for the following page.
 * refreshProducts resets page and calls showEmpty without requesting anything. execute drops view
 * and model and disposes the loader, after which loadProducts sends nothing.
 */
public class ProductsPresenter implements ProductsContract.Presenter {

    /**
     * Package-private and not reset by execute. Example: two successful loads request pages 1 and
     * 2 and leave page at 3.
     */
    int page = 1;

    private ProductsContract.View2 view;
    private ProductsContract.Model model;

    private RequestLoader loader;

    public ProductsPresenter(ProductsContract.View2 view) {
        this.view = view;
        model = new ProductsModel();
        loader = new RequestLoader();
    }

    @Override
    public void loadProducts() {
        if (model != null) {
            if (view != null) {
                // Called before each request.
                view.hideLoading();
            }
            model.requestProducts(page, new ResponseSubscriber<ProductsResp>(loader) {
                @Override
                protected void onSuccess(ProductsResp resp) {
                    if (resp != null && resp.isSucceed() && view != null) {
                        view.showProducts(resp);
                        // Advances only when view is non-null as well, so a success after execute
                        // leaves page unchanged.
                        page++;
                    } else {
                        if (view != null) {
                            // A null, unsuccessful or failed response calls showLoading.
                            view.showLoading();
                        }
                    }
                }

                @Override
                protected void onFailure(String errorMessage) {
                    if (view != null) {
                        view.showLoading();
                    }
                }
            });
        }
    }

    @Override
    public void execute() {
        model = null;
        view = null;
        // The null check makes a second execute call do nothing to the loader.
        if (loader != null) {
            loader.dispose();
            loader = null;
        }
    }

    @Override
    public void refreshProducts() {
        // The next loadProducts starts again from page 1.
        page = 1;
        if (view != null) {
            view.showEmpty();
        }
    }
}
