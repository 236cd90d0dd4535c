// Stand-in for the outside option/time picker library: listener for the chosen option indexes.
package unnamed;

import android.view.View;

public interface QbPickerListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
