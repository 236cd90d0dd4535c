/*
 * Activity where the user picks a day of the month, from 1 to 28, on a wheel inside a bottom
 * sheet, and gets it back as a result. initViews() hides the sheet, expands it 300 ms later, keeps
 * it from being dragged and fills the wheel. Confirming or pressing back hides the sheet first,
 * then runs the normal back handling 300 ms later.
 */
package com.jalvotro.android.comm;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class SelectAIPDayActivity extends BaseBkCompatActivity {
    private String dayFormat;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_title)
    WheelCurvedPicker lvTitle;

    @BindView(R.id.lv_detail)
    WheelCurvedPicker lvDetail;

    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.sheet)
    LinearLayout sheet;

    /**
     * Created in initViews() and used by onBackPressed(), so initViews() must have run before any
     * back press.
     */
    private Handler handler;

    /**
     * 0-based wheel position. sure() adds 1 to report the day, so index 4 returns date 5.
     */
    private int selectedIndex;
    private String selectedDate;


    private BottomSheetBehavior<LinearLayout> sheetBehavior;
    private com.gyf.barlibrary.ImmersionBar barConfig;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_aipday;
    }

    @Override
    protected int getStatusBarMode() {
        return 2;
    }

    @Override
    public void initViews() {
        sheetBehavior = BottomSheetBehavior.from(sheet);
        // Starting hidden and expanding after 300 ms makes the sheet slide up instead of appearing
        // already open.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        handler = new Handler();

        dayFormat = getString(R.string.every_month_occupy);

        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                }
                            },
                300);

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag is answered by forcing the state back to expanded, so the sheet cannot
                // be swiped away.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });


        List<String> days = new ArrayList<>();
        fillDayList(days);
        // There are 28 labels, days 1 to 28, so every choice exists in every month.
        lvTitle.setData(days);

        lvTitle.setOnWheelChangeListener(new AbstractWheelPicker.a() {
            @Override
            public void a(float velocityX, float velocityY) {

            }

            @Override
            public void a(int position, String data) {
                selectedIndex = position;
                selectedDate = data;
            }

            @Override
            public void a(int state) {
                // Any state other than 0 disables the confirm button, so a click cannot confirm
                // while the selection may still change.
                if (state != 0) {
                    tvSure.setEnabled(false);
                } else {
                    tvSure.setEnabled(true);
                }
            }
        });

        // The defaults match the wheel's first item, so confirming without scrolling returns day
        // 1.
        selectedIndex = 0;
        selectedDate = String.format(dayFormat, 1);
    }

    private void fillDayList(List<String> days) {
        for (int i = 0; i < 28; i++) {
            days.add(String.format(dayFormat, i + 1));
        }
    }

    @OnClick(R.id.iv_back)
    public void back(View v) {
        onBackPressed();
    }

    @OnClick(R.id.tv_sure)
    public void sure(View v) {
        Intent data = new Intent();
        // "date" carries the day number, and "dates" carries the label shown on the wheel.
        data.putExtra("date", selectedIndex + 1);
        data.putExtra("dates", selectedDate);

        // The result is set before onBackPressed(), whose delayed finish then delivers it.
        setResult(RESULT_OK, data);
        onBackPressed();
    }


    public void collapseSheet() {
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                || sheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 turns off the window close animation, so the sheet's own slide is the only
        // transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        collapseSheet();
        // Finishing waits 300 ms, so the hide animation started by collapseSheet() can play first.
        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SelectAIPDayActivity.super.onBackPressed();
                                }
                            },
                300);
    }
}
