/*
 * Declares a single submit call taking a context, a date flag and a boolean switch.
 */
package unnamed;

import android.content.Context;

public interface FlaggedSubmitter {

    void submit(Context context, String dateFlag, boolean openTransferDate);
}
