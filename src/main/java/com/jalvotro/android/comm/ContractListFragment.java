/*
 * Bottom-sheet dialog that lists titled links. Each TitleValBean becomes a TextView whose tag
 * holds a URL, and a tap opens BrowerActivity on that URL with client-version and device query
 * parameters added. Views are bound in onCreateView and unbound in onDestroy. The sheet is set to
 * expanded at once and again 150 ms later through expandRunnable. The confirm button posts
 * collapseRunnable and dismisses, and onDismiss holds back the base dismissal for 200 ms.
 */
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 协议列表
 *
 */
public class ContractListFragment extends BottomSheetDialogFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private Unbinder unbinder;
    /**
     * container takes its id from the design library's R imported at the top; sheet and sure use
     * the app's R.
     */
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(com.jalvotro.android.fund.R.id.sheet)
    LinearLayout sheet;
    @BindView(com.jalvotro.android.fund.R.id.sure)
    TextView sure;

    private ArrayList<TitleValBean> titleValList;
    /**
     * Set in onViewCreated(view, ...) and null before that, which is why expandRunnable checks it.
     */
    private BottomSheetBehavior<LinearLayout> sheetBehavior;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the transparent bottom-sheet theme is in place before the dialog
        // is built.
        setStyle(STYLE_NO_TITLE, com.jalvotro.android.fund.R.style.TransparentBottomSheetStyle);
        // Only newInstance sets arguments. The loop in onCreateView(...) iterates titleValList with no null
        // check, so the list must be supplied.
        if (getArguments() != null)
            titleValList = getArguments().getParcelableArrayList(ARG_PARAM1);

    }

    public static ContractListFragment newInstance(ArrayList<TitleValBean> titleValList) {
        ContractListFragment fragment = new ContractListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, titleValList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.jalvotro.android.fund.R.layout.fragment_contract_list, parent, false);
        unbinder = ButterKnife.bind(this, view);
        // Adds one row per bean. The root of the item_contract layout must be a TextView, or the
        // cast throws.
        for (TitleValBean titleValBean : titleValList) {
            TextView tv = (TextView) inflater.inflate(com.jalvotro.android.fund.R.layout.item_contract, parent, false);
            tv.setText(titleValBean.getTitle());
            // The bean's value, a URL string, travels in the tag and is read back in the click
            // listener.
            tv.setTag(titleValBean.getVal());
            container.addView(tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), BrowerActivity.class);
                    String url = (String) v.getTag();
                    // When getContext() is null the click is only tracked and no page opens.
                    if (getContext() == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Example: "page?a=1" becomes "page?a=1&clientVer=<version>&device=android",
                    // while "page" becomes "page?clientVer=<version>&device=android".
                    if (url.contains("?")) {
                        url += "&clientVer=" + AppUtils.getVersionName(getContext()) + "&device=android";
                    } else {
                        url += "?clientVer=" + AppUtils.getVersionName(getContext()) + "&device=android";
                    }
                    intent.putExtra("url", url);
                    intent.putExtra("title", ((TextView) v).getText().toString());
                    // With no token, BrowerActivity builds its fragment through
                    // newInstanceWithToken(url, false) and reloads through onProceed.
                    intent.putExtra("isNeesToken", false);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Lets a tap outside the sheet cancel the dialog.
        getDialog().setCanceledOnTouchOutside(true);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sheetBehavior = BottomSheetBehavior.from(sheet);
        // Expanded is requested immediately and then requested again 150 ms later through
        // expandRunnable.
        container.postDelayed(expandRunnable, 150);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are unbound in onDestroy, not onDestroyView, so the bound fields stay set for as
        // long as the fragment lives.
        if (unbinder != null)
            unbinder.unbind();

    }

     /**
      * Declared as a field so the same instance is posted in onViewCreated(view, ...).
      */
     Runnable expandRunnable = new Runnable() {
        @Override
        public void run() {
            if (sheetBehavior != null) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    };

     Runnable collapseRunnable = new Runnable() {
        @Override
        public void run() {
            // Unlike expandRunnable this has no null check, so it must only be posted after
            // onViewCreated(view, ...) has set sheetBehavior. It hides the sheet only from expanded or
            // settling.
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                    || sheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING)
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    };

    @OnClick(com.jalvotro.android.fund.R.id.sure)
    public void sure(View view) {

        // The hide is posted, not run, and dismiss() follows at once. onDismiss delays the real
        // dismissal by 200 ms, which leaves time for the posted hide to run.
        container.post(collapseRunnable);
        dismiss();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The base class's onDismiss runs only after the delay, through container, so container
        // must still be attached when this is posted.
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                ContractListFragment.super.onDismiss(dialog);
            }
        }, 200);
    }


}
