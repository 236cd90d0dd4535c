/*
 * Bottom-sheet dialog with three linked wheel pickers for province, city and section, filled from
 * CityRepository. The constructor loads every province. onCreate calls initView, which fills the
 * wheels from the first province and its first city, then docks the window at the bottom of the
 * screen. When a higher wheel changes, its callback reloads the lower levels and resets their
 * indexes. The confirm button passes the chosen objects to a CitySelectListener and then dismisses
 * the dialog.
 */
package com.jalvotro.android.v42.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CityRepository;
import com.jalvotro.android.v42.vo.City;
import com.jalvotro.android.v42.vo.Province;
import com.jalvotro.android.v42.vo.Section;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialog extends Dialog implements DialogInterface, View.OnClickListener {

    private DialogInterface.OnShowListener showListener;
    /**
     * Defaults to true; initView reapplies it when the dialog is created, so a value set before
     * onCreate is kept.
     */
    private boolean cancelOnTouchOutside = true;
    private boolean selectionEnabled;
    private WheelCurvedPicker provincePicker;
    private WheelCurvedPicker cityPicker;
    private WheelCurvedPicker sectionPicker;
    /**
     * Each object list and its names list share one order, so wheel position i names the object at
     * index i; loadCities and loadSections replace the city and section lists outright.
     */
    private List<Province> provinces;
    private List<City> cities;
    private List<Section> sections;
    private List<String> provinceNames;
    private List<String> cityNames;
    private List<String> sectionNames;

    private final int pickerType;
    private CitySelectListener selectListener;
    /**
     * Positions last reported by the wheels' a(int, String) callbacks; all start at 0, and the
     * lower ones go back to 0 whenever a higher wheel changes, matching the delayed scroll to the
     * first item.
     */
    private int provinceIndex;
    private int cityIndex;
    private int sectionIndex;


    /**
     * Added only to sectionNames, never to sections, so confirming while it is shown passes a null
     * section.
     */
    private static final String EMPTY_PLACEHOLDER = "----";

    public CityPickerDialog(Context context, int pickerType) {
        super(context, R.style.BottomSheet_Dialog);
        this.pickerType = pickerType;
        // Uses the application context for the repository session; names are added in load order
        // so provinceNames stays parallel to provinces.
        provinces = CityRepository.getSession(context.getApplicationContext()).getProvinceDao().loadAll();
        provinceNames = new ArrayList<String>();
        for(Province p:provinces){
         provinceNames.add(p.getName());
        }
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        cancelOnTouchOutside = cancel;
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        // Stored rather than passed to super: initView registers its own show listener, which
        // forwards to whatever this field holds at show time.
        this.showListener = listener;
    }

    private void initView(Context context) {
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // 获取自定义布局文件bottom_sheet_dialog.xml的视图
        View customPickerDialogView = View.inflate(context,
                R.layout.bottom_sheet_dialog, null);

        final TextView sureButton = (TextView) customPickerDialogView.findViewById(R.id.tv_sure);
        sureButton.setOnClickListener(this);
        customPickerDialogView.findViewById(R.id.tv_cancel).setOnClickListener(this);

        provincePicker = (WheelCurvedPicker) customPickerDialogView.findViewById(R.id.lv_province);
        cityPicker = (WheelCurvedPicker) customPickerDialogView.findViewById(R.id.lv_city);
        sectionPicker = (WheelCurvedPicker) customPickerDialogView.findViewById(R.id.lv_section);

        this.provincePicker.setData(provinceNames);
        provincePicker.setItemIndex(0);
        // Needs at least one province, and at least one city in the first province; each wheel
        // starts on its first entry, matching the zero indexes.
        loadCities(provinces.get(0).getProID());

        this.cityPicker.setData(cityNames);
        loadSections(cities.get(0).getCityID());

        this.sectionPicker.setData(sectionNames);


        super.setContentView(customPickerDialogView);


        this.provincePicker.setOnWheelChangeListener(new AbstractWheelPicker.b() {
            @Override
            public void a(int position) {
                super.a(position);
                // In a(int), the confirm button is enabled only when the reported position is 0;
                // the other two wheels apply the same rule.
                if(position!=0){
                    sureButton.setEnabled(false);
                }else{
                    sureButton.setEnabled(true);
                }
            }

            @Override
            public void a(int position, String data) {
                super.a(position, data);

                provinceIndex = position;

                // Reloads the cities of the chosen province and puts the city wheel back on its
                // first item after a delay.
                loadCities(provinces.get(position).getProID());
                cityPicker.clearCache();
                cityPicker.setData(cityNames);
                if(cities.size()>0){
                    scrollToIndexDelayed(cityPicker, 0);
                    loadSections(cities.get(0).getCityID());
                }else{
                    // With no cities, both section lists become empty so the placeholder branch
                    // below runs; confirming then yields a null city and a null section.
                    sections = new ArrayList<Section>();
                    sectionNames = new ArrayList<String>();
                }

                if(sectionNames.size()>0) {
                    sectionPicker.clearCache();
                    sectionPicker.setData(sectionNames);
                    scrollToIndexDelayed(sectionPicker, 0);
                }else {
                    sectionNames.clear();
                    sectionNames.add(EMPTY_PLACEHOLDER);
                    sectionPicker.clearCache();
                    sectionPicker.setData(sectionNames);
                    scrollToIndexDelayed(sectionPicker, 0);
                }

                // With no cities, cityIndex 0 fails onClick's size check (0 > 0 is false), so the
                // city passed on is null.
                cityIndex = 0;
                sectionIndex = 0;
            }
        });

        this.cityPicker.setOnWheelChangeListener(new AbstractWheelPicker.b() {
            @Override
            public void a(int position) {
                super.a(position);
                if(position!=0){
                    sureButton.setEnabled(false);
                }else{
                    sureButton.setEnabled(true);
                }
            }

            @Override
            public void a(int position, String data) {
                super.a(position, data);
                // position must lie within cities; loadSections replaces sections and sectionNames
                // before the branch below tests sections.
                loadSections(cities.get(position).getCityID());
                cityIndex = position;

                // For a city with no sections the wheel shows only the placeholder while sections
                // stays empty, so onClick passes a null section.
                if(sections.size()>0) {
                    sectionPicker.clearCache();
                    sectionPicker.setData(sectionNames);
                    scrollToIndexDelayed(sectionPicker, 0);
                }else {
                    sectionNames.clear();
                    sectionNames.add(EMPTY_PLACEHOLDER);
                    sectionPicker.clearCache();
                    sectionPicker.setData(sectionNames);
                    scrollToIndexDelayed(sectionPicker, 0);
                }

                sectionIndex = 0;
            }
        });

        this.sectionPicker.setOnWheelChangeListener(new AbstractWheelPicker.b() {
            @Override
            public void a(int position) {
                super.a(position);
                if(position!=0){
                    sureButton.setEnabled(false);
                }else{
                    sureButton.setEnabled(true);
                }
            }

            @Override
            public void a(int position, String data) {
                super.a(position, data);
                sectionIndex = position;
            }
        });

        // Registered on the superclass so the overridden setOnShowListener cannot replace it; the
        // field is read when the dialog shows, so a listener set after onCreate still fires.
        super.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (showListener != null)
                    showListener.onShow(dialog);
            }
        });

        int[] local = new int[2];
        customPickerDialogView.getLocationOnScreen(local);
    }

    /**
     * Posts setItemIndex to the picker's queue 100 ms later instead of applying it at once, so it
     * runs after the current callback and the preceding setData.
     */
    private void scrollToIndexDelayed(final WheelCurvedPicker picker, final int position) {
        picker.postDelayed(new Runnable() {
            @Override
            public void run() {
                picker.setItemIndex(position);
            }
        }, 100);
    }

    /**
     * Replaces both section lists with fresh ones, names from getDisName in the same order;
     * callers must pass the new sectionNames to the section wheel themselves.
     */
    private void loadSections(Integer cityId) {
        sections = CityRepository.getSectionsByCityId(getContext().getApplicationContext(), cityId);
        sectionNames = new ArrayList<String>();
        for (Section c :
                sections) {
            sectionNames.add(c.getDisName());
        }
    }

    /**
     * Same pattern as loadSections: both city lists are replaced, and the caller hands cityNames
     * to the city wheel.
     */
    private void loadCities(Integer proID) {
        cities = CityRepository.getCitiesByProId(getContext().getApplicationContext(), proID);
        cityNames = new ArrayList<String>();
        for (City c :
                cities) {
            cityNames.add(c.getName());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are built here rather than in the constructor, so setters called before the dialog
        // is first shown are already in place when initView reads them.
        initView(getContext());

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // Width comes from the theme's android:layout_width, with MATCH_PARENT when unset; the
        // TypedArray is recycled in finally even if reading throws.
        final TypedArray styledAttributes = getContext().obtainStyledAttributes(new int[]{android.R.attr.layout_width});
        try {
            layoutParams.width = styledAttributes.getLayoutDimension(0, WindowManager.LayoutParams.MATCH_PARENT);
        } finally {
            styledAttributes.recycle();
        }

        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        window.setAttributes(layoutParams);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (selectListener != null) {
                    // The province is always looked up at provinceIndex; city and section are null
                    // when their index is not below their list size.
                    selectListener.onSelected(provinces.get(provinceIndex),cities.size()>cityIndex?cities.get(cityIndex):null,sections.size()>sectionIndex?sections.get(sectionIndex):null);
                }
                dismiss();
                break;

        }
        // Runs after the switch for every click, including ids that match neither case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Receives the confirmed choice; city and section are null when their wheel had no real entry.
     */
    public interface CitySelectListener {
        void onSelected(Province province, City city, Section section);
    }

    public void setOnSelectListener(CitySelectListener listener) {
        this.selectListener = listener;
    }
}
