/*
 * Ties together the paged fund transaction-record screen: the Model requests one page into a
 * ResponseSubscriber, View2 adds record display to ResultView, and the Presenter loads from page 1
 * on refresh or the next page otherwise.
 */
package unnamed;

import com.jalvotro.android.comm.ResultView;
import com.jalvotro.android.fund.vo.resp.BrokerRecordResp;

import java.util.List;

//基金交易记录
public interface BrokerRecordContract {

  interface Model {

    void requestBrokerRecords(int pageIndex,
                              ResponseSubscriber<BrokerRecordResp> subscriber);
  }

  interface View2 extends ResultView {

    void showRecords(List<BrokerRecordResp.HitsoryListBean> list);
  }

  interface Presenter {

    void loadRecords(boolean isRefresh);

  }
}
