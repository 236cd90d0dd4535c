/*
 * Declares a cancellable presenter that loads with a Context, an empty view role, and a model
 * issuing one request.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.v42.vo.resp.HotResp;

public interface HotContract {

    interface HotPresenter extends Cancellable {

        void loadHot(Context context);

    }

    interface HotView {

    }

    interface HotModel {

        void requestHot(ResponseSubscriber<HotResp> subscriber);

    }
}
