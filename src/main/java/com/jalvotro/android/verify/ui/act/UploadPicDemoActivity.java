/*
 * Shows sample documents for one of three upload kinds, chosen by the type extra. A tab layout
 * sits over a pager whose adapter gets per-kind titles, tip titles, item groups and links, all
 * read from string-array resources. initViews reads the extra, builds the adapter from the four
 * lookup methods, ties the tabs to the pager and sets the title from the title extra.
 */
package com.jalvotro.android.verify.ui.act;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.FundTabAdapter;
import unnamed.ToolbarHelper;

/**
 * 上传图片-样例
 */
public class UploadPicDemoActivity extends BaseBkCompatActivity {


    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tl_demo)
    TabLayout tlDemo;
    @BindView(R.id.vp_demo)
    ViewPager vpDemo;

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        // A missing type extra makes the string switches below throw NullPointerException. An
        // unknown value makes three lookups return null and getDemoItems return an empty list.
        String type = getIntent().getStringExtra("type");
        vpDemo.setAdapter(new FundTabAdapter(getSupportFragmentManager(), getTitles(type),
                getTipTitles(type), getDemoItems(type), getLinks(type)));
        // Tabs are attached after the adapter is set, so they are built from its pages.
        tlDemo.setupWithViewPager(vpDemo);
        // Only type 3 gets scrollable tabs; it has five item groups, against three for type 1 and
        // four for type 2. The other types keep the layout's tab mode.
        if ("3".equals(type)) {
            tlDemo.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        title.setText(getIntent().getStringExtra("title"));
    }

    /**
     * Each lookup maps type 1 to income arrays, 2 to financial arrays and 3 to relation arrays, so
     * all four inputs to the adapter come from the same kind.
     */
    private String[] getLinks(String type) {
        switch (type) {
            case "1":
                /**
                 * 1 多流水上传
                 */
                return getResources().getStringArray(R.array.income_link);
            case "2":
                /**
                 * 2 资产证明上传
                 */
                return getResources().getStringArray(R.array.financial_link);
            case "3":
                /**
                 * 3 与联系人关系证明材料上传
                 */
                return getResources().getStringArray(R.array.relation_link);
        }
        return null;
    }

    private String[] getTipTitles(String type) {
        switch (type) {
            case "1":
                /**
                 * 1 多流水上传
                 */
                return getResources().getStringArray(R.array.income_tip_title);
            case "2":
                /**
                 * 2 资产证明上传
                 */
                return getResources().getStringArray(R.array.financial_tip_title);
            case "3":
                /**
                 * 3 与联系人关系证明材料上传
                 */
                return getResources().getStringArray(R.array.relation_tip_title);
        }
        return null;
    }

    /**
     * Adds one array per group in a fixed order, which is the order the groups reach the adapter.
     */
    private List<String[]> getDemoItems(String type) {
        List<String[]> data = new ArrayList<>();
        switch (type) {
            case "1":
                /**
                 * 1 多流水上传
                 */
                data.add(getResources().getStringArray(R.array.company_income));
                data.add(getResources().getStringArray(R.array.bank_flow));
                data.add(getResources().getStringArray(R.array.duty_paid_proof));
                break;
            case "2":
                /**
                 * 2 资产证明上传
                 */
                data.add(getResources().getStringArray(R.array.bank_deposit));
                data.add(getResources().getStringArray(R.array.stock_bond));
                data.add(getResources().getStringArray(R.array.financial_products));
                data.add(getResources().getStringArray(R.array.insurance_tip));
                break;
            // Type 3 adds five groups, the most of any type.
            case "3":
                data.add(getResources().getStringArray(R.array.relation_proof_tip));
                data.add(getResources().getStringArray(R.array.permanent_residence_booklet));
                data.add(getResources().getStringArray(R.array.marriage_certificate));
                data.add(getResources().getStringArray(R.array.notary_certificate_of_notary_office));
                data.add(getResources().getStringArray(R.array.birth_certificate));
                break;
        }
        return data;
    }

    private String[] getTitles(String type) {
        switch (type) {
            case "1":
                /**
                 * 1 多流水上传
                 */
                return getResources().getStringArray(R.array.income_title);
            case "2":
                /**
                 * 2 资产证明上传
                 */
                return getResources().getStringArray(R.array.financial_title);
            case "3":
                /**
                 * 3 与联系人关系证明材料上传
                 */
                return getResources().getStringArray(R.array.relation_title);
        }
        return null;
    }

    /**
     * Returns no view contract or presenter; this screen only displays resources.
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
    protected int getLayoutId() {
        return R.layout.activity_upload_pic_demo;
    }
}
