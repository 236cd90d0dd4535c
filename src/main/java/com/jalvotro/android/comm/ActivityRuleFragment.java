/*
 * Shows a rules dialog with an optional title, a body text and a confirm button. newInstance puts
 * both strings into the arguments, and onCreate copies them into fields. initViews then fills the
 * views, hiding the title when it is empty. The confirm button only dismisses the dialog.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;

/**
 * 活动规则详情
 */
public class ActivityRuleFragment extends BaseDialogFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * This key carries the content string, and ARG_PARAM1 carries the title.
     */
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_rule_title)
    TextView tvRuleTitle;
    @BindView(R.id.tv_rule_content)
    TextView tvRuleContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * title and content stay null if the fragment was created without arguments.
     */
    private String title;
    private String content;

    public ActivityRuleFragment() {
        // Required empty public constructor
    }

    public static ActivityRuleFragment newInstance(String title, String content) {
        ActivityRuleFragment fragment = new ActivityRuleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title);
        args.putString(ARG_PARAM2, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
            content = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initViews() {
        // TextUtils.isEmpty treats both null and "" as empty. In either case the title view is
        // removed from the layout instead of being left blank.
        if (!TextUtils.isEmpty(title)) {
            tvRuleTitle.setText(title);
        } else {
            tvRuleTitle.setVisibility(View.GONE);
        }
        // The content is set unchecked. A null value shows an empty body.
        tvRuleContent.setText(content);
    }

    @OnClick(R.id.tv_sure)
    public void setTvSure(View view) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_rule;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
