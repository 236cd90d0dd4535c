/*
 * Fragment showing a WheelCurvedPicker inside a bottom sheet that opens itself and cannot be
 * dragged shut. initViews starts the sheet hidden and expands it 50 ms later, and its callback
 * pushes any drag straight back to expanded. initData hooks the picker: the position-and-data
 * callback stores selectedIndex, and the single-position callback turns the tvSure button on or
 * off. onClick only reports the view to SensorsDataAutoTrackHelper.
 */
package com.jalvotro.android.v42.view;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.main.ui.BaseBKFragment;
import com.jalvotro.android.v42.vo.City;
import com.jalvotro.android.v42.vo.Section;

import java.util.List;

import android.support.annotation.NonNull;

public class DateBottomSheet extends BaseBKFragment implements View.OnClickListener {
    @BindView(R.id.lv_date)
    WheelCurvedPicker lvDate;
    @BindView(R.id.bs_main)
    LinearLayout bsMain;
    @BindView(R.id.sheet)
    View sheet;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Behavior of sheet, set in initViews; both callbacks rely on it being non-null.
     */
    private BottomSheetBehavior<View> bottomSheet;
    private static final String SEPARATOR = "----";
    private int selectedIndex;
    private List<Section> sections;
    private List<City> cities;
    private boolean selectable;
    private List<String> provinceNames;
    private List<String> sectionNames;
    private int minValue;
    private int maxValue;
    private boolean visible = true;
    private DialogInterface.OnShowListener onShowListener;

    public interface DateSelectListener {
        void onDateSelected(String startDate, String endDate);
    }

    public static DateBottomSheet newInstance() {
        return new DateBottomSheet();
    }

    @Override
    public int getLayoutId() {
        return R.layout.date_bottom_sheet_dialog;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initViews() {
        bottomSheet = BottomSheetBehavior.from(sheet);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Posting on sheet runs the expand on the UI thread after the hidden state is applied, so
        // the sheet opens from the hidden state.
        sheet.postDelayed(new Runnable() {

            @Override
            public void run() {
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }, 50);

        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Any drag is answered by forcing STATE_EXPANDED, so the user cannot swipe the
                    // sheet down. DateBottomSheet.this is needed because the parameter named
                    // bottomSheet hides the field.
                    DateBottomSheet.this.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    protected void initData() {
        lvDate.setOnWheelChangeListener(new AbstractWheelPicker.b() {
            @Override
            public void a(int position, String data) {
                super.a(position, data);
                // selectedIndex keeps the last position reported together with its data.
                selectedIndex = position;
            }

            @Override
            public void a(int position) {
                super.a(position);
                // tvSure is enabled only while the value passed here is 0; any other value
                // disables it.
                if (position != 0) {
                    tvSure.setEnabled(false);
                } else {
                    tvSure.setEnabled(true);
                }
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
        }
        // Every click is reported to SensorsDataAutoTrackHelper after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
