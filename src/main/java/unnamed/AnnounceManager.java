/*
 * Declares a contract for announcements: attaching to and showing in a Context, fetching an
 * AnnounceVo (which may throw), showing dialogs and net icons, and start, resume, pause, stop and
 * release calls.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.fund.vo.AnnounceVo;
import com.jalvotro.android.fund.vo.NetIconVO;

public interface AnnounceManager {
    void attach(Context context);

    void show(Context context);

    AnnounceVo fetchAnnounce() throws Exception;

    void showDialog(Context context, Object object);

    void showNetIcon(Context context, NetIconVO netIcon, int size);

    void release();

    void start();

    void resume();

    void pause();

    void stop();
}
