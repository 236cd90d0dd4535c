/*
 * Shows a list of banks passed in by the caller and returns the tapped one. All the work happens
 * in initViews, which the base onCreate calls. There the extra is read, a missing list becomes
 * empty, each bank name fills a simple text row, and a tap puts the chosen object in the result
 * and closes the screen.
 */
package com.jalvotro.android.v42.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.view.ActionBarView;
import com.jalvotro.android.v42.vo.BankForCheckV42;

import java.util.ArrayList;

/**
 * Picks a bank from the "bankList" extra and returns it as "selected".
 */
public class CheckBankActivity42 extends BaseActivity42 {
    private ArrayList<BankForCheckV42> bankList;

    @Override
    @SuppressWarnings("unchecked")
    public void initViews() {
        setContentView(R.layout.activity_check_list_v42);
        ((ActionBarView) findViewById(R.id.actionBarView)).setContent(getString(R.string.title_activity_check_bank));
        bankList = (ArrayList<BankForCheckV42>) getIntent().getSerializableExtra("bankList");
        // A missing extra gives an empty list instead of a failure in the loop below.
        if (bankList == null) {
            bankList = new ArrayList<>();
        }
        ArrayList<String> names = new ArrayList<>();
        for (BankForCheckV42 bank : bankList) {
            names.add(bank.getBankname());
        }
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows follow bankList order, so the tapped position indexes the same bank; e.g.
                // row 2 returns bankList.get(2).
                setResult(RESULT_OK, new Intent().putExtra("selected", bankList.get(position)));
                finish();
            }
        });
    }
}
