/*
 * Declares one operation that verifies a password, given a context.
 */
package unnamed;

import android.content.Context;

public interface PasswordPresenter {

    void verifyPassword(Context context, String password);
}
