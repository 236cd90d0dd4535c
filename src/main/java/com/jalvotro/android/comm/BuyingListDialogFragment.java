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

/**
 * Shows a list of strings in a RecyclerView. The list travels in the arguments Bundle under
 * ARG_PARAM1; newInstance is the only shown way to put it there.
 */
public class BuyingListDialogFragment extends BaseDialogFragment {

    private  static final String ARG_PARAM1 = "param1";

    private ArrayList<String> buyingList;
    @BindView(a = R.id.rv_buying)
    RecyclerView rvBuying;
    @BindView(a = R.id.tv_sure)
    TextView tvSure;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    public static BuyingListDialogFragment newInstance(ArrayList<String> buyingList) {
        BuyingListDialogFragment fragment = new BuyingListDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PARAM1, buyingList);
        fragment.g(args);
        return fragment;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        // Without arguments, buyingList stays null and is handed as null to BuyingListAdapter.
        if (n() != null)
            buyingList = n().getStringArrayList(ARG_PARAM1);
    }


    @Override
    protected void initViews() {
        rvBuying.setLayoutManager(new LinearLayoutManager(r()));
        rvBuying.setAdapter(new BuyingListAdapter(r(), buyingList));
    }

    @OnClick(a = R.id.tv_sure)
    public void setTvSure(View v) {
        b();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buying_list_dialog;
    }
}
