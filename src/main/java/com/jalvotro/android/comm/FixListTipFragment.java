/*
 * Tip dialog built on BaseBKDialogFragment. newInstance puts a title and a content string into the
 * arguments under "param1" and "param2", and onCreate copies them into fields. Tapping tv_sure
 * dismisses the dialog. initData and initViews are empty, and the layout is fragment_fix_list_tip.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jalvotro.android.fund.R;

public class FixListTipFragment extends BaseBKDialogFragment {

    /**
     * Argument keys shared by newInstance and onCreate; both must use the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String title;
    private String content;


    /**
     * Either string may be null. onCreate(Bundle) reads them back only when arguments are present.
     */
    public static FixListTipFragment newInstance(String title, String content) {
        FixListTipFragment fragment = new FixListTipFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title);
        args.putString(ARG_PARAM2, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, title and content stay null.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
            content = getArguments().getString(ARG_PARAM2);
        }
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        // Dismissal is the only action of the confirm button.
        dismiss();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fix_list_tip;
    }

    @Override
    protected void initViews() {

    }
}
