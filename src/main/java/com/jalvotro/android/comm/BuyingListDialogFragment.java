/*
 * Dialog that shows a list of strings in a vertical RecyclerView and has one confirm button that
 * dismisses it. newInstance stores the list in the arguments under "param1", onCreate reads it
 * back into buyingList, and initViews hands it to BuyingListAdapter.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.BuyingListAdapter;
import com.jalvotro.android.fund.R;

import java.util.ArrayList;

public class BuyingListDialogFragment extends BaseDialogFragment {

    private  static final String ARG_PARAM1 = "param1";

    private ArrayList<String> buyingList;
    @BindView(R.id.rv_buying)
    RecyclerView rvBuying;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Returns false to the base class's useEventBus hook, so this dialog does not use the event
     * bus.
     */
    @Override
    protected boolean useEventBus() {
        return false;
    }

    public static BuyingListDialogFragment newInstance(ArrayList<String> buyingList) {
        BuyingListDialogFragment fragment = new BuyingListDialogFragment();
        Bundle args = new Bundle();
        // Keeping the list in the arguments lets it be restored when the framework recreates the
        // fragment.
        args.putStringArrayList(ARG_PARAM1, buyingList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, buyingList stays null and is passed to the adapter as null.
        if (getArguments() != null)
            buyingList = getArguments().getStringArrayList(ARG_PARAM1);
    }


    @Override
    protected void initViews() {
        rvBuying.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBuying.setAdapter(new BuyingListAdapter(getContext(), buyingList));
    }

    @OnClick(R.id.tv_sure)
    public void setTvSure(View v) {
        // Dismissal is the only effect of the confirm button; no result is returned to the caller.
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buying_list_dialog;
    }
}
