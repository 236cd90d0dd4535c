/*
 * Requests a page of recommended products through a FundService created from HttpClientProvider's
 * Retrofit, always with "0" as the second argument.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.ProductsResp;

/**
 * 产品列表
 *
 */
public class ProductsModel implements ProductsContract.Model {

  @Override
  public void requestProducts(int pageIndex, ResponseSubscriber<ProductsResp> subscriber) {

    FundService fundService = HttpClientProvider.getRetrofit().create(FundService.class);
    subscriber.request(fundService.getRecommendedProducts(pageIndex, "0"));
  }
}
