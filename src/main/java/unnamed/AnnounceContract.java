/*
 * Groups the three roles of the announcement list: the presenter takes a type and a paging flag,
 * the model turns a page number into a request, and the view receives first pages, appended pages
 * and an end signal.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.AnnounceVo;
import com.jalvotro.android.fund.vo.resp.AnnounceResp;

import java.util.List;

public interface AnnounceContract {

    interface AnnouncePresenter extends Cancellable {

        void loadAnnounce(String type, boolean loadMore);

    }

    interface AnnounceView extends ViewContract {

        void showAnnounce(List<AnnounceVo> data);

        void showLoadingMore();

        void appendAnnounce(List<AnnounceVo> data);

        void onLoadFinished();

    }

    interface AnnounceModel {

        void requestAnnounce(String type, int page, boolean loadMore, ResponseSubscriber<AnnounceResp> subscriber);

    }
}
