/*
 * Declares how home screen data is loaded: the modular layout and the user token come back through
 * a ResponseSubscriber, while getHomeModular returns a layout directly.
 */
package unnamed;

import com.jalvotro.android.fund.vo.TokenVO;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;

public interface HomeDataSource {
    void loadHomeModular(ResponseSubscriber<HomeModularResp> responseSubscriber);
    void loadToken(ResponseSubscriber<TokenVO> responseSubscriber);

    HomeModularResp getHomeModular();
}
