/*
 * Contract for a password login followed by an account prefetch.
 */
package unnamed;

import android.content.Context;

public interface LoginCallback {
    void login2(Context context, String username, String password, String retcode);

    void prefetchAccount(Context context);

}
