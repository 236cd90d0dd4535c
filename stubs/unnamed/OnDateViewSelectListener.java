// Stand-in for the outside option/time picker library: listener for the chosen date and the view it was shown for.
package unnamed;

import android.view.View;
import java.util.Date;

public interface OnDateViewSelectListener {
    void onDateViewSelect(Date date, View v);
}
