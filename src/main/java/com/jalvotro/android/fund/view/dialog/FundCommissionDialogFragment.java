/*
 * Dialog fragment that lists a fund's redemption fee rates under the fund name and closes from a
 * single confirm label. newInstance packs the name and the RedeemRateVo list into the argument
 * Bundle, onCreate reads them back into fields, and initViews hands them to the RecyclerView
 * adapter and the name label. Passing data through arguments rather than constructor parameters
 * lets it survive the framework re-creating the fragment.
 */
package com.jalvotro.android.fund.view.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BaseDialogFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.FundFeeRateAdapter;
import com.jalvotro.android.fund.vo.RedeemRateVo;

import java.util.ArrayList;

/**
 * @description: 基金费率弹出层
 */
public class FundCommissionDialogFragment extends BaseDialogFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; changing the key on one side only leaves the
     * matching field null.
     */
    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";

    /*基金名称*/
    @BindView(R.id.tv_fund_name)
    TextView tvFundName;

    /*手续费率列表*/
    @BindView(R.id.rv_fee_rate)
    RecyclerView rvFeeRate;

    /*确定标签*/
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /*费率基金名称*/
    private String fundName;

    /*费率内容*/
    private ArrayList<RedeemRateVo> redeemRates;

    /**
     * The framework re-creates fragments through this no-argument constructor, so all data must
     * arrive via setArguments.
     */
    public FundCommissionDialogFragment() {
        //Required empty public constructor
    }

    /**
     * @param fundName 基金名称
     * @return A new instance of fragment FundCommissionDialogFragment.
     */
    public static FundCommissionDialogFragment newInstance(String fundName, ArrayList<RedeemRateVo> redeemRates) {
        FundCommissionDialogFragment fragment = new FundCommissionDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, fundName);
        args.putParcelableArrayList(ARG_PARAM2, redeemRates);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fund_commission_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and initViews then passes a null list straight
        // to FundFeeRateAdapter.
        if (getArguments() != null) {
            fundName = getArguments().getString(ARG_PARAM1);
            redeemRates = getArguments().getParcelableArrayList(ARG_PARAM2);
        }
    }

    @Override
    protected void initViews() {
        /*基金费率列表*/
        rvFeeRate.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list goes to the adapter exactly as read from the Bundle, with no copying or sorting
        // here.
        rvFeeRate.setAdapter(new FundFeeRateAdapter(getActivity(), redeemRates));

        /*基金名称*/
        tvFundName.setText(fundName);
    }

    /**
     * Wired to tv_sure by FundCommissionDialogFragment_ViewBinding, whose
     * DebouncingOnClickListener drops rapid repeat taps.
     */
    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        /*关闭dialog*/
        dismiss();
    }
}
