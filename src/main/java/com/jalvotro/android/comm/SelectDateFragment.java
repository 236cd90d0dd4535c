/*
 * Dialog with three linked wheels for year, month and day, limited to dates from 2014 up to today.
 * initViews() fills the wheels, and initData() adds listeners. A year change rebuilds the months,
 * cut at the current month in the current year, and then the days. A month change rebuilds the
 * days, cut at today in the current month. yearIndex and monthIndex are the shared state that
 * getMaxDayOfMonth reads, so each listener sets them before it builds the days.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.jalvotro.android.fund.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class SelectDateFragment extends BaseBKDialogFragment {

    @BindView(R.id.lv_year)
    WheelCurvedPicker lvYear;
    @BindView(R.id.lv_month)
    WheelCurvedPicker lvMonth;
    @BindView(R.id.lv_day)
    WheelCurvedPicker lvDay;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;
    /**
     * The labels now on the wheels. The listeners compare indexes with their sizes to tell whether
     * the last, current, year or month is chosen.
     */
    private List<String> years;
    private List<String> months;
    private List<String> days;
    /**
     * The year is yearIndex + 2014. monthIndex is 0-based like Calendar.MONTH.
     */
    private int yearIndex;
    private int monthIndex;
    private int currentMonth;
    private int currentDay;


    public static SelectDateFragment newInstance(String param1, String param2) {
        SelectDateFragment fragment = new SelectDateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    protected void initData() {
        lvYear.setOnWheelChangeListener(new AbstractWheelPicker.a() {
            @Override
            public void a(float velocityX, float velocityY) {

            }

            @Override
            public void a(int position, String data) {
                // Stored before any list is built, because getMaxDayOfMonth() reads yearIndex.
                yearIndex = position;

                boolean isCurrent = yearIndex == years.size() - 1;

                // For the current year, months run up to today's month, so Calendar.MONTH 4 gives
                // 1 to 5. Any other year gets 12.
                months = buildMonths(isCurrent, getMonthIndex(isCurrent));
                scrollToIndex(lvMonth, 0);
                lvMonth.setData(months);
                // The month wheel goes back to its first entry, so monthIndex is reset to 0 before
                // the days are built for that month.
                monthIndex = 0;

                // True only when the current year is chosen and its month list has one entry,
                // which means the current month is January.
                boolean ifCurrentDate = yearIndex == years.size() - 1 && monthIndex == months.size() - 1;
                days = buildDays(ifCurrentDate, getDayCount(ifCurrentDate), getMaxDayOfMonth());
                scrollToIndex(lvDay, 0);
                lvDay.setData(days);
            }

            @Override
            public void a(int state) {

            }
        });

        lvMonth.setOnWheelChangeListener(new AbstractWheelPicker.a() {
            @Override
            public void a(float velocityX, float velocityY) {

            }

            @Override
            public void a(int position, String data) {
                monthIndex = position;

                // True only for the last month of the current year, where the days stop at today's
                // date.
                boolean isCurrent = yearIndex == years.size() - 1 && position == months.size() - 1;
                days = buildDays(isCurrent, getDayCount(isCurrent), getMaxDayOfMonth());
                scrollToIndex(lvDay, 0);
                lvDay.setData(days);
            }

            @Override
            public void a(int state) {

            }
        });
    }

    private int getMaxDayOfMonth() {

        Calendar gc = GregorianCalendar.getInstance();
        // start from the 1st so today's day of month cannot roll the date into the next month
        gc.set(Calendar.DAY_OF_MONTH, 1);
        // yearIndex 0 maps to 2014, the first entry of buildYears.
        gc.set(Calendar.YEAR, yearIndex + 2014);
        gc.set(Calendar.MONTH, monthIndex);
        // getActualMaximum gives the month's real length. For example, yearIndex 2 with monthIndex
        // 1 sets February 2016 and yields 29.
        return (gc.getActualMaximum(Calendar.DAY_OF_MONTH));

    }

    private int getDayCount(boolean isCurrent) {
        if (isCurrent) {
            // Today's day of month, so 17 gives the days 1 to 17.
            return GregorianCalendar.getInstance().get(Calendar.DAY_OF_MONTH);
        } else {
            return getMaxDayOfMonth();

        }
    }

    private int getMonthIndex(boolean isCurrent) {
        int i;

        if (isCurrent) {
            i = GregorianCalendar.getInstance().get(Calendar.MONTH);
        } else {
            i = 11;
        }
        return i;
    }

    @Override
    protected void initViews() {
        Calendar calendar = GregorianCalendar.getInstance();
        years = buildYears(calendar.get(Calendar.YEAR));
        currentMonth = calendar.get(Calendar.MONTH);
        // With isCurrent false, currentMonth and currentDay are ignored. The wheels start with 12
        // months and the full length of the first month shown.
        months = buildMonths(false, currentMonth);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        days = buildDays(false, currentDay, getMaxDayOfMonth());
        lvYear.setData(years);
        lvMonth.setData(months);
        lvDay.setData(days);
    }

    /**
     * Labels run 1 to day as strings. When isCurrent is false, the day argument is replaced by
     * maxDay.
     */
    private List<String> buildDays(boolean isCurrent, int day, int maxDay) {
        if (!isCurrent) {
            day = maxDay;
        }
        List<String> days = new ArrayList<>();
        for (int i = 0; i < day; i++) {
            days.add(String.valueOf(i + 1));
        }
        return days;
    }

    /**
     * The bound is inclusive and 0-based, so a currentMonth of 11 gives twelve labels, 1 to 12.
     */
    private List<String> buildMonths(boolean isCurrent, int currentMonth) {
        if (!isCurrent) {
            currentMonth = 11;
        }
        List<String> months = new ArrayList<>();
        for (int i = 0; i <= currentMonth; i++) {
            months.add(String.valueOf(i + 1));
        }
        return months;
    }

    private List<String> buildYears(int currentYear) {

        List<String> years = new ArrayList<>();
        // Starts at 2014, the same base getMaxDayOfMonth adds to yearIndex. If the clock reports a
        // year before 2014, the list is empty.
        for (int i = 2014; i <= currentYear; i++) {
            years.add(String.valueOf(i));
        }
        return years;
    }

    private void scrollToIndex(final WheelCurvedPicker picker, final int index) {
        // The scroll runs 100 ms later, after the setData call that follows it in each listener,
        // so the index applies to the new list.
        picker.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (picker != null) {
                    picker.setItemIndex(index);
                }
            }
        }, 100);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_date;
    }
}
