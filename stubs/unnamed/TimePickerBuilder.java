// Stand-in for the outside option/time picker library: a plain date choice within a range, reported to the listeners.
package unnamed;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerBuilder {
    private final Activity activity;
    private final OnDateViewSelectListener viewListener;
    private OnDateSelectListener dateListener;
    private Calendar start, end;

    public TimePickerBuilder(Activity activity, OnDateViewSelectListener listener) {
        this.activity = activity;
        this.viewListener = listener;
    }

    public TimePickerBuilder setOnDateSelectListener(OnDateSelectListener listener) { dateListener = listener; return this; }
    // Only the date is chosen, so the visible fields and the option flag change nothing.
    public TimePickerBuilder setVisibleFields(boolean[] fields) { return this; }
    public TimePickerBuilder setOptionEnabled(boolean enabled) { return this; }
    public TimePickerBuilder setRange(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }
    public TimePickerBuilder build() { return this; }

    public void show(final View v) {
        Calendar c = end != null ? end : Calendar.getInstance();
        DatePickerDialog d = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker p, int y, int m, int day) {
                Date date = new GregorianCalendar(y, m, day).getTime();
                if (dateListener != null) dateListener.onDateSelect(date);
                viewListener.onDateViewSelect(date, v);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (start != null) d.getDatePicker().setMinDate(start.getTimeInMillis());
        if (end != null) d.getDatePicker().setMaxDate(end.getTimeInMillis());
        d.show();
    }
}
