/*
 * Lists the areas passed in by the caller and returns the tapped one, with a title for cities or
 * for provinces. Everything runs in initViews. The title depends on typeTag, a missing list
 * becomes empty, each area name fills a text row, and a tap returns the area at that position with
 * RESULT_OK.
 */
package com.jalvotro.android.v42.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.view.ActionBarView;
import com.jalvotro.android.v42.vo.AreaV42;

import java.util.ArrayList;

/**
 * Picks a province or a city ("typeTag") from the "areaList" extra and returns it as "selected".
 */
public class CheckProvinceAndCityActivity42 extends BaseActivity42 {
    private ArrayList<AreaV42> areaList;

    @Override
    @SuppressWarnings("unchecked")
    public void initViews() {
        setContentView(R.layout.activity_check_list_v42);
        ((ActionBarView) findViewById(R.id.actionBarView)).setContent(getString("city".equals(getIntent().getStringExtra("typeTag"))
                ? R.string.title_activity_check_city : R.string.title_activity_check_province));
        areaList = (ArrayList<AreaV42>) getIntent().getSerializableExtra("areaList");
        if (areaList == null) {
            areaList = new ArrayList<>();
        }
        ArrayList<String> names = new ArrayList<>();
        for (AreaV42 area : areaList) {
            names.add(area.getAreaname());
        }
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions match areaList order, since the names were built from it in
                // sequence.
                setResult(RESULT_OK, new Intent().putExtra("selected", areaList.get(position)));
                finish();
            }
        });
    }
}
