// Stand-in for the outside option/time picker library: listener for the chosen date.
package unnamed;

import java.util.Date;

public interface OnDateSelectListener {
    void onDateSelect(Date date);
}
