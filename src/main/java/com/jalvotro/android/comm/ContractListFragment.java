package com.jalvotro.android.comm;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.R;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.vo.TitleValBean;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.an;
import unnamed.ao;

/**
 * 协议列表
 *
 */
public class ContractListFragment extends BottomSheetDialogFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private Unbinder unbinder;
    @BindView(a = R.id.container)
    LinearLayout container;
    @BindView(a = com.jalvotro.android.fund.R.id.sheet)
    LinearLayout sheet;
    @BindView(a = com.jalvotro.android.fund.R.id.sure)
    TextView sure;

    private ArrayList<TitleValBean> titleValList;
    private BottomSheetBehavior<LinearLayout> sheetBehavior;

    @Override
    public void b(@ao Bundle savedInstanceState) {
        super.b(savedInstanceState);
        a(1, com.jalvotro.android.fund.R.style.TransparentBottomSheetStyle);
        // Only newInstance sets arguments. The loop in a(...) iterates titleValList with no null
        // check, so the list must be supplied.
        if (n() != null)
            titleValList = n().getParcelableArrayList(ARG_PARAM1);

    }

    public static ContractListFragment newInstance(ArrayList<TitleValBean> titleValList) {
        ContractListFragment fragment = new ContractListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, titleValList);
        fragment.g(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.jalvotro.android.fund.R.layout.fragment_contract_list, parent, false);
        unbinder = ButterKnife.a(this, view);
        // Each entry becomes one TextView. Its title is shown, and its val, used as the url, is
        // stored in the view tag for the click.
        for (TitleValBean titleValBean : titleValList) {
            TextView tv = (TextView) inflater.inflate(com.jalvotro.android.fund.R.layout.item_contract, parent, false);
            tv.setText(titleValBean.getTitle());
            tv.setTag(titleValBean.getVal());
            container.addView(tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent(r(), BrowerActivity.class);
                    String url = (String) v.getTag();
                    // When r() is null the click is only tracked and no page opens.
                    if (r() == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Adds clientVer and device, joining with '&' when a query already exists. For
                    // example, "page?id=1" becomes "page?id=1&clientVer=V&device=android", and
                    // "page" becomes "page?clientVer=V&device=android".
                    if (url.contains("?")) {
                        url += "&clientVer=" + AppUtils.getClientVersion(r()) + "&device=android";
                    } else {
                        url += "?clientVer=" + AppUtils.getClientVersion(r()) + "&device=android";
                    }
                    intent.putExtra("url", url);
                    intent.putExtra("title", ((TextView) v).getText().toString());
                    // Contract pages open without a token. The key spelling must match what
                    // BrowerActivity reads.
                    intent.putExtra("isNeesToken", false);
                    a(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        c().setCanceledOnTouchOutside(true);

        return view;
    }

    @Override
    public void a(@an View view, @ao Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Expansion is requested now and again 150 ms later by expandRunnable, which checks
        // sheetBehavior for null before using it.
        sheetBehavior = BottomSheetBehavior.b((LinearLayout) sheet);
        container.postDelayed(expandRunnable, 150);
        sheetBehavior.b(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void j() {
        super.j();
        // unbinder is null if the view was never created.
        if (unbinder != null)
            unbinder.a();

    }

     Runnable expandRunnable = new Runnable() {
        @Override
        public void run() {
            if (sheetBehavior != null) {
                sheetBehavior.b(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    };

     Runnable collapseRunnable = new Runnable() {
        @Override
        public void run() {
            // Unlike expandRunnable this has no null check, so it must only be posted after
            // a(view, ...) has set sheetBehavior. It hides the sheet only from expanded or
            // settling.
            if (sheetBehavior.d() == BottomSheetBehavior.STATE_EXPANDED
                    || sheetBehavior.d() == BottomSheetBehavior.STATE_SETTLING)
                sheetBehavior.b(BottomSheetBehavior.STATE_HIDDEN);
        }
    };

    @OnClick(a = com.jalvotro.android.fund.R.id.sure)
    public void sure(View view) {

        container.post(collapseRunnable);
        b();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The base onDismiss is held back 200 ms, so the collapseRunnable posted by sure() runs
        // first.
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                ContractListFragment.super.onDismiss(dialog);
            }
        }, 200);
    }


}
