/*
 * Contract for the top banner: the cancellable Presenter loads by type, the Model requests a
 * HeaderResp for that type, and View2 shows it.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.fund.vo.resp.HeaderResp;

/**
 * 头部广告banner
 *
 */
public interface HeaderContract {

  interface View2 {

    void showHeader(HeaderResp headerResp);

  }

  interface Presenter extends Cancellable {

    void loadHeader(int type);

  }

  interface Model {

    void requestHeader(int type, ResponseSubscriber<HeaderResp> subscriber);

  }
}
