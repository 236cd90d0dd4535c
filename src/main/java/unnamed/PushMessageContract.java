/*
 * Defines the push message inbox roles: the presenter deletes, marks read and pages messages for a
 * registration ID; the model turns these into requests; the view shows a first page with a count,
 * appends later pages with a total, and shows empty, loading and progress states.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.lib.jpush.PushHistoryResp;
import com.jalvotro.android.fund.lib.jpush.PushMessage;

import java.util.ArrayList;

public interface PushMessageContract {

    interface PushMessagePresenter extends Cancellable {

        void deleteMessage(PushMessage message);

        void readMessage(String registerId);

        void loadMessages(final String registerId, final boolean loadMore);

    }

    interface PushMessageView extends ViewContract {

        void showMessages(int count, ArrayList<PushMessage> data);

        void appendMessages(int total, ArrayList<PushMessage> data);

        void showEmpty();

        void hideProgress();

        void showLoading();

    }

    interface PushMessageModel {

        void requestMessages(String registerId, int page, boolean loadMore, ResponseSubscriber<PushHistoryResp> subscriber);

        void requestRead(String registerId, ResponseSubscriber<ApiResult> subscriber);

        /**
         * A single message is addressed by integer ID, while read and list calls use the
         * registration ID.
         */
        void requestDelete(int messageId, ResponseSubscriber<ApiResult> subscriber);

    }
}
