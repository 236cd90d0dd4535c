/*
 * Shows the trade-record screen: a toolbar, a ViewPager of record pages behind a hidden tab bar,
 * and a drop-down filter panel opened and closed by screen(). Each opening rebuilds the panel in
 * showScreenPanel from cached name and code arrays and from the last confirmed choices in
 * selectedValues. Single-select check boxes and two date pickers edit the panel, and the confirm
 * button saves the choices and posts a ScreenFilterEvent on the default EventBus. Preset times and
 * a custom date range exclude each other, and closing the panel any other way drops unsaved edits.
 */
package com.jalvotro.android.wealth.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.TradeRecordTipDialogFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.wealth.adapter.TradeRecordsPagerAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import unnamed.OnDateSelectListener;
import unnamed.OnDateViewSelectListener;
import unnamed.ScreenFilterEvent;
import unnamed.TimePickerBuilder;
import unnamed.ToolbarHelper;

/**
 * 交易记录
 */

public class TradeRecordActivity extends BaseBkCompatActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.v_mask)
    View vMask;
    @BindView(R.id.tab_trad_record)
    TabLayout tabTradRecord;
    @BindView(R.id.vp_trade_record)
    ViewPager vpTradeRecord;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;

    /**
     * Confirmed filter choices keyed by pos * 10 + slot: slot 0 type code, 1 state code, 2 preset
     * time code, 3 start date text, 4 end date text; for position 1 the keys are 10 to 14.
     */
    SparseArray<String> selectedValues = new SparseArray<>(); // 选择key，值
    /**
     * Display-name arrays for the check boxes, keyed like selectedValues and filled on first use
     * by putScreenNames.
     */
    SparseArray<String[]> screenNames = new SparseArray<>();
    /**
     * Code arrays parallel to screenNames index for index; each box's code becomes its tag and is
     * the value saved on confirm.
     */
    SparseArray<String[]> screenCodes = new SparseArray<>();
    @BindView(R.id.activity_trade_record)
    LinearLayout activityTradeRecord;
    /**
     * Created on first use by getDateFormat and shared by date parsing and by the picker callback.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Opens or closes the filter panel on taps of the screen button or the mask; onBackPressed and
     * onTabSelected also call it with a null view to close the panel.
     */
    @OnClick({R.id.screen, R.id.v_mask})
    public void screen(View view) {
        // Only VISIBLE and GONE are handled; any other visibility leaves the panel as it is.
        switch (container.getVisibility()) {
            case View.VISIBLE:
                // Closing only hides the views; edits are not saved here, since only the confirm
                // button writes selectedValues.
                container.setVisibility(View.GONE);
                container.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_out));
                vMask.setVisibility(View.GONE);
                vMask.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_mask_out));
                tvScreen.setTextColor(ContextCompat.getColor(this, R.color.gray_ae));
                ivArrow.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
                ivArrow.setImageResource(R.drawable.down_icon);
                break;
            case View.GONE:
                // The panel is rebuilt before it becomes visible, always for position 1, so it
                // shows the last confirmed choices rather than leftover edits.
                showScreenPanel(container, 1);
                container.setVisibility(View.VISIBLE);
                container.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_in));
                vMask.setVisibility(View.VISIBLE);
                vMask.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_mask_in));
                tvScreen.setTextColor(ContextCompat.getColor(this, R.color.blue_2b87ed));
                ivArrow.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
                ivArrow.setImageResource(R.drawable.up_icon);
                break;
        }


    }

    /**
     * Builds the filter panel in container for one position: it loads the cached arrays, adds a
     * check box group for each slot, wires the start and end date pickers, restores the saved
     * dates and hooks up the confirm button. Position 0 shows only the time group, while other
     * positions show type, state and time.
     */
    private void showScreenPanel(LinearLayout container, final int pos) {

        // Removes the previous panel so repeated openings don't stack copies.
        container.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(this);
        final View rootView = inflater.inflate(R.layout.screen_view, container, false);

        final FlowLayout typeLayout = rootView.findViewById(R.id.fl_type);
        final FlowLayout stateLayout = rootView.findViewById(R.id.fl_state);
        final FlowLayout timeLayout = rootView.findViewById(R.id.fl_trade_time);
        final TextView startTime = rootView.findViewById(R.id.tv_start_time);
        View startLayout = rootView.findViewById(R.id.rl_start);
        final TextView endTime = rootView.findViewById(R.id.tv_end_time);
        View endLayout = rootView.findViewById(R.id.rl_end);
        TextView sure = rootView.findViewById(R.id.tv_sure);

        // The arrays must be loaded before the switch, because addCheckBoxes reads names.length
        // and indexes codes in parallel.
        putScreenNames(pos, screenNames);
        putScreenCodes(pos, screenCodes);

        switch (pos) {
            case 0: {
                stateLayout.setVisibility(View.GONE);
                typeLayout.setVisibility(View.GONE);
                // Passing true makes checking a preset time clear the custom start and end dates.
                addCheckBoxes(selectedValues.get(pos * 10 + 2), timeLayout,
                        screenNames.get(pos * 10 + 2), screenCodes.get(pos * 10 + 2),
                        inflater, true, startTime, endTime);
                rootView.findViewById(R.id.tv_type_title).setVisibility(View.GONE);
                rootView.findViewById(R.id.tv_state_title).setVisibility(View.GONE);
                break;
            }

            default: {
                addCheckBoxes(selectedValues.get(pos * 10), typeLayout,
                        screenNames.get(pos * 10), screenCodes.get(pos * 10),
                        inflater, false, startTime, endTime);
                addCheckBoxes(selectedValues.get(pos * 10 + 1), stateLayout,
                        screenNames.get(pos * 10 + 1), screenCodes.get(pos * 10 + 1),
                        inflater, false, startTime, endTime);
                addCheckBoxes(selectedValues.get(pos * 10 + 2), timeLayout,
                        screenNames.get(pos * 10 + 2), screenCodes.get(pos * 10 + 2),
                        inflater, true, startTime, endTime);
                break;
            }
        }

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                parseDate(endTime.getText().toString());
                // The start picker's upper bound is the current end date when it parses; with the
                // end field empty both bounds are null, so picking a start date unchecks the
                // preset time boxes.
                showDatePicker(startTime, null, parseDate(endTime.getText().toString()), timeLayout);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        endLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The end picker's lower bound is the start date; when the start field is empty,
                // picking an end date unchecks the preset time boxes.
                Calendar startDate = parseDate(startTime.getText().toString());
                Calendar endDate = null;
                showDatePicker(endTime, startDate, endDate, timeLayout);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The saved dates are set after the boxes are built, because restoring a checked time
        // preset fires its listener, which can clear these fields.
        startTime.setText(selectedValues.get(pos * 10 + 3));
        endTime.setText(selectedValues.get(pos * 10 + 4));

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                // Confirm stores the tag of each group's first checked box ("" when none is
                // checked) and both date texts in this position's five slots.
                selectedValues.put(pos * 10, getCheckedValue(typeLayout));
                selectedValues.put(pos * 10 + 1, getCheckedValue(stateLayout));
                selectedValues.put(pos * 10 + 2, getCheckedValue(timeLayout));
                selectedValues.put(pos * 10 + 3, startTime.getText().toString());
                selectedValues.put(pos * 10 + 4, endTime.getText().toString());

                // The constructor takes state before type, then the time code, start date, end
                // date and position.
                EventBus.getDefault().post(new ScreenFilterEvent(selectedValues.get(pos * 10 + 1),
                        selectedValues.get(pos * 10),
                        selectedValues.get(pos * 10 + 2),
                        selectedValues.get(pos * 10 + 3),
                        selectedValues.get(pos * 10 + 4),
                        pos));

                // The panel is still visible at this point, so onBackPressed closes it through
                // screen instead of leaving the activity.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        container.addView(rootView);
    }

    /**
     * Loads the code arrays for a position only once; a later call finds the slot filled and skips
     * the resource read. Only positions 0 to 3 have arrays, and position 0 has only its time slot
     * (key 2).
     */
    private void putScreenCodes(int pos, SparseArray<String[]> codes) {

        switch (pos) {

            case 0: {
                int key = pos * 10 + 2;
                if (codes.get(key) == null) {
                    codes.put(key, getResources().getStringArray(R.array.screen_trade_time_code));
                }
                break;
            }

            case 1: { // 基金
                int key = pos * 10;
                if (codes.get(key) == null) {
                    codes.put(key, getResources().getStringArray(R.array.fund_screen_type_code));
                    codes.put(key + 1, getResources().getStringArray(R.array.fund_screen_state_code));
                    codes.put(key + 2, getResources().getStringArray(R.array.screen_trade_time_code));
                }
                break;
            }

            case 2: { // 固定期限

                int key = pos * 10;
                if (codes.get(key) == null) {
                    codes.put(key, getResources().getStringArray(R.array.fix_screen_type_code));
                    codes.put(key + 1, getResources().getStringArray(R.array.fix_screen_state_code));
                    codes.put(key + 2, getResources().getStringArray(R.array.screen_trade_time_code));
                }
                break;
            }
            case 3: { // 优选理财

                int key = pos * 10;
                if (codes.get(key) == null) {
                    codes.put(key, getResources().getStringArray(R.array.good_screen_type_code));
                    // State codes are the same array that position 2 uses.
                    codes.put(key + 1, getResources().getStringArray(R.array.fix_screen_state_code));
                    codes.put(key + 2, getResources().getStringArray(R.array.screen_trade_time_code));
                }
                break;
            }

            default:
                break;
        }
    }

    private String getCheckedValue(FlowLayout container) {
        return findCheckedValue(container);
    }

    /**
     * Scans the group in child order and returns the tag of the first checked CheckBox. It returns
     * "" for a null or empty group or when nothing is checked, so the hidden, empty type and state
     * groups at position 0 save "".
     */
    private String findCheckedValue(FlowLayout container) {

        if (container != null) {
            int count = container.getChildCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    View view = container.getChildAt(i);
                    if (view instanceof CheckBox) {
                        boolean checked = ((CheckBox) view).isChecked();
                        if (checked) {
                            return (String) view.getTag();
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Parses yyyyMMdd text into a Calendar. It returns null for empty text or when parsing fails;
     * the exception is printed and not rethrown.
     */
    private Calendar parseDate(String text) {

        if (TextUtils.isEmpty(text)) {
            return null;
        }

        try {
            Date date = getDateFormat().parse(text);
            Calendar calendar = GregorianCalendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The pattern yields eight digits (year, month, day), which is the text the picker writes and
     * parseDate reads.
     */
    private SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        }

        return dateFormat;
    }

    /**
     * Opens a picker anchored on view, limited to the range startDate to endDate, and writes the
     * chosen date into view as yyyyMMdd text. A null start defaults to the first day of 2014 and a
     * null end to the current time.
     */
    private void showDatePicker(View view, Calendar startDate, Calendar endDate, final FlowLayout flowLayout) {

        // 如果开始时间和结束时间都为空，则选择任意时间后均清空已选时间
        final boolean clearChecks = startDate == null && endDate == null;

        // The default start keeps the current time of day; only year, month and day are replaced.
        if (startDate == null) {
            startDate = GregorianCalendar.getInstance();
            startDate.set(Calendar.YEAR, 2014);
            startDate.set(Calendar.MONTH, Calendar.JANUARY);
            startDate.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (endDate == null) {
            endDate = GregorianCalendar.getInstance();
        } else {
            // A given end date is moved forward until it is no longer before the start, so the
            // range is never inverted.
            endDate = alignCalendar(endDate, startDate);
        }

        TimePickerBuilder builder = new TimePickerBuilder(this, new OnDateViewSelectListener() {
            @Override
            public void onDateViewSelect(Date date, View v) {
                // The listener receives the view passed to show(view), which is the start or end
                // TextView.
                if (v instanceof TextView) {
                    String dateString = getDateFormat().format(date);
                    ((TextView) v).setText(dateString);
                }
                // When neither bound was set at opening, any pick unchecks the preset time boxes
                // so the custom date replaces the preset.
                if (clearChecks) {
                    if (flowLayout != null) {
                        int count = flowLayout.getChildCount();
                        for (int i = 0; i < count; i++) {
                            View view = flowLayout.getChildAt(i);
                            if (view instanceof CheckBox) {
                                CheckBox checkBox = ((CheckBox) view);
                                if (checkBox.isChecked()) {
                                    checkBox.setChecked(false);
                                }
                            }
                        }
                    }
                }
            }
        });

        // The plain date callback does nothing; only the view callback above updates the panel.
        // Only the first three picker fields are shown.
        builder.setOnDateSelectListener(new OnDateSelectListener() {
            @Override
            public void onDateSelect(Date date) {

            }
        }).setVisibleFields(new boolean[]{true, true, true, false, false, false}).
                setOptionEnabled(true).
                setRange(startDate, endDate).
                build().
                show(view);
    }

    /**
     * Moves endDate forward in 20-minute steps until it is no longer before startDate, changing
     * the Calendar that was passed in. For example, an end 50 minutes before the start takes three
     * steps and ends 10 minutes after it. A null argument yields the current time.
     */
    private Calendar alignCalendar(Calendar endDate, Calendar startDate) {
        if (endDate == null || startDate == null) {
            return GregorianCalendar.getInstance();
        }
        while (endDate.before(startDate)) {
            endDate.add(Calendar.MINUTE, 20);
        }
        return endDate;
    }

    /**
     * Loads display names the way putScreenCodes loads codes, with the same keys and one-time
     * loading, so names[i] and codes[i] describe the same box.
     */
    private void putScreenNames(int mPos, SparseArray<String[]> names) {

        switch (mPos) {

            case 0: {
                int key = mPos * 10 + 2;
                if (names.get(key) == null) {
                    names.put(key, getResources().getStringArray(R.array.screen_trade_time));
                }
                break;
            }

            case 1: { // 基金
                int key = mPos * 10;
                if (names.get(key) == null) {
                    names.put(key, getResources().getStringArray(R.array.fund_screen_type));
                    names.put(key + 1, getResources().getStringArray(R.array.fund_screen_state));
                    names.put(key + 2, getResources().getStringArray(R.array.screen_trade_time));
                }
                break;

            }

            case 2: { // 固定期限
                int key = mPos * 10;
                if (names.get(key) == null) {
                    names.put(key, getResources().getStringArray(R.array.fix_screen_type));
                    names.put(key + 1, getResources().getStringArray(R.array.fix_screen_state));
                    names.put(key + 2, getResources().getStringArray(R.array.screen_trade_time));
                }
                break;
            }
            case 3: { // 优选理财

                int key = mPos * 10;
                if (names.get(key) == null) {
                    names.put(key, getResources().getStringArray(R.array.good_screen_type));
                    names.put(key + 1, getResources().getStringArray(R.array.fix_screen_state));
                    names.put(key + 2, getResources().getStringArray(R.array.screen_trade_time));
                }
                break;
            }

            default:
                break;
        }

    }

    /**
     * Adds one CheckBox per name to container, tags it with the matching code, and checks the box
     * whose code equals selectedValue. codes must be at least as long as names. The listener makes
     * the group single-select.
     */
    private void addCheckBoxes(String selectedValue, final FlowLayout container, String[] names, String[] codes,
                               LayoutInflater inflater, final boolean clearOnCheck, final TextView startTime, final TextView endTime) {
        int count = names.length;
        for (int i = 0; i < count; i++) {
            String name = names[i];
            String code = codes[i];
            final CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.item_screen, container, false);
            checkBox.setText(name);
            checkBox.setTag(code);
            // When a box becomes checked, every other box in the group is unchecked; unchecking
            // does nothing else, so a group can end with no box checked.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int count = container.getChildCount();
                    for (int i = 0; i < count; i++) {
                        // Every child is cast to CheckBox, which holds because this method adds
                        // only check boxes to the group.
                        CheckBox box = (CheckBox) container.getChildAt(i);
                        if (isChecked) {
                            if (box != checkBox) {
                                box.setChecked(false);
                            }
                            // In the time group, checking a preset wipes the custom dates.
                            if (clearOnCheck) {
                                startTime.setText(null);
                                endTime.setText(null);
                            }
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            // The box is checked before addView, so the listener's loop sees only the boxes
            // already added.
            if (!TextUtils.isEmpty(selectedValue)) {
                if (selectedValue.equals(code)) {
                    checkBox.setChecked(true);
                }
            }
            container.addView(checkBox);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_record;
    }

    /**
     * This screen creates no view contract or presenter; both factory methods return null.
     */
    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_trade_record);
        String[] titles = getResources().getStringArray(R.array.trade_record_title_fund);
        vpTradeRecord.setAdapter(new TradeRecordsPagerAdapter(getSupportFragmentManager(), titles));
        // Keeps one page on each side of the current page alive.
        vpTradeRecord.setOffscreenPageLimit(1);
        tabTradRecord.setupWithViewPager(vpTradeRecord);
        tabTradRecord.addOnTabSelectedListener(this);
        // The tab bar is hidden but stays linked to the pager and to this listener.
        tabTradRecord.setVisibility(View.GONE);
    }

    /**
     * Back closes an open filter panel first, without saving; otherwise it falls back to the
     * default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (container.getVisibility() == View.VISIBLE) {
            screen(null);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {

        // Switching tabs while the panel is open closes it and drops the confirmed choices for
        // every position; with the panel closed, the choices are kept.
        if (container.getVisibility() == View.VISIBLE) {
            screen(null);
            selectedValues.clear();
        }

        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_trade_record, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.tip: {
                CommonUtils.trackMenuItemClick(this, item, 0, "交易记录_问号");
                // Any tip dialog already under this tag is removed before a new one is added, so
                // repeated taps don't stack dialogs; commitAllowingStateLoss lets both
                // transactions run even after state has been saved.
                FragmentManager fm = getSupportFragmentManager();
                Fragment fragment = fm.findFragmentByTag("tag_record_tip");
                if (fragment != null) {
                    fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }

                fm.beginTransaction().
                        add(TradeRecordTipDialogFragment.newInstance(), "tag_record_tip").
                        commitAllowingStateLoss();
            }
            break;
        }
        // Every item, the tip included, still goes to the superclass, and its result is returned.
        boolean ret = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return ret;
    }
}
