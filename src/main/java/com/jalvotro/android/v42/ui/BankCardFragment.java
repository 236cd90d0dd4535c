/*
 * Shows the user's fund bank card inside a host activity, or an add-card prompt when there is no
 * card. Views are looked up in onCreateView with both panels hidden. The host then calls
 * showBankCard, which picks a panel, loads the bank logo through the shared ImageLoader and
 * derives changeSign. Clicks open the add-card, change-card and changing-card screens. The host
 * must implement OnFragmentInteractionListener, which onAttach enforces, and the lifecycle
 * overrides marked for tracking pass each event to the Sensors analytics helper.
 */
package com.jalvotro.android.v42.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.account.ui.ChangeBankCardPhoneActivity;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.BankAlreadyBindV42;

import unnamed.AccountMaskUtils;
import unnamed.CryptoUtil;
import unnamed.HttpClientProvider;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import unnamed.ScreenUtil;

public class BankCardFragment extends Fragment {

    /**
     * Key under which newInstance stores its argument; onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private String paramValue;
    private LinearLayout layoutFund;
    private View fundCardLayout;
    private View tvChangeCard;
    private View tvChanging;
    private TextView backName;
    private LinearLayout fundBindLayout;
    private View btnAddFundCard;
    private ImageView backIcon;
    private ListView listView;
    private DisplayImageOptions imageOptions;
    private ImageLoader imageLoader;
    /**
     * Set by showBankCard. A null or empty value makes the change-card click do nothing but
     * tracking.
     */
    private String changeSign;
    private BankAlreadyBindV42 bankCard;
    private OnFragmentInteractionListener listener;

    public BankCardFragment() {
        Log.i("银行卡","BankCardFragment ");
    }

    /**
     * Passing the value through arguments rather than a constructor keeps it available when the
     * framework recreates the fragment with the no-argument constructor.
     */
    public static BankCardFragment newInstance(String param1) {
        BankCardFragment fragment = new BankCardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paramValue = getArguments().getString(ARG_PARAM1);
            Log.i("银行卡","onCreate "+paramValue);
        }
        imageLoader = ImageLoader.getInstance();
        // Loading, empty and failed images all show the same spinner. RGB_565 and in-sample
        // scaling keep logo bitmaps small, and both memory and disk caching are on.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.spinner_16_inner_holo).showImageForEmptyUri(R.drawable.spinner_16_inner_holo).showImageOnFail(R.drawable.spinner_16_inner_holo)
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * Needs the views from onCreateView, so the host should call it only after the view exists. A
     * null card hides the card panel and shows the bind prompt.
     */
    public void showBankCard(BankAlreadyBindV42 bankCard){
        this.bankCard = bankCard;
        if (bankCard!=null){
            fundCardLayout.setVisibility(View.VISIBLE);
            fundBindLayout.setVisibility(View.GONE);
            // The label is the bank name followed, in parentheses, by what getTailNumber returns
            // for the card number.
            backName.setText(bankCard.getBankName()+ "("+AccountMaskUtils.getTailNumber(bankCard.getBankBook()) +")");
            imageLoader.displayImage(bankCard.getBankLogo(), backIcon, imageOptions);
            // bindBankCardState also receives both change views, and its return value gates the
            // change-card click.
            changeSign = CommonUtils.bindBankCardState(bankCard, tvChangeCard ,tvChanging);
        }else{
            fundCardLayout.setVisibility(View.GONE);
            fundBindLayout.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_card_v42, container, false);
        findViews(view);
        Log.i("银行卡","onCreateView "+paramValue);
        return view;
    }

    private void findViews(View view) {
        layoutFund = (LinearLayout) view.findViewById(R.id.layout_fund);
        fundCardLayout = view.findViewById(R.id.fundcardlayout);
        tvChangeCard= view.findViewById(R.id.tv_change_card);
        tvChanging= view.findViewById(R.id.tv_changing);
        backName = (TextView) view.findViewById(R.id.back_name);
        backIcon = (ImageView) view.findViewById(R.id.back_icon);
        fundBindLayout = (LinearLayout) view.findViewById(R.id.fund_bind_layout);
        btnAddFundCard = view.findViewById(R.id.btn_add_fund_card);
        // Both panels start hidden so that nothing shows until showBankCard decides which one
        // applies.
        fundCardLayout.setVisibility(View.GONE);
        fundBindLayout.setVisibility(View.GONE);
        listView = (ListView)view.findViewById(R.id.listview);
        layoutFund.setVisibility(View.VISIBLE);
        bindClickListeners();
    }

    private void bindClickListeners() {
        btnAddFundCard.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddBankCardActivity42.class);
                intent.putExtra("isFund",true);
                // Request code 2022 with isFund set; onActivityResult here adds nothing to the
                // default handling.
                startActivityForResult(intent,2022);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvChangeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!TextUtils.isEmpty(changeSign)){
                    CommonUtils.trackViewClickSafe((Context) getActivity(), v, "银行卡管理_基金专用银行卡_换卡");
                    // changeSign is encrypted with CHANGE_CARD_KEY, placed into the
                    // change_bankcard_url format string and resolved by HttpClientProvider before
                    // it is opened in the browser screen.
                    String url = HttpClientProvider.resolveUrl(String.format(getString(R.string.change_bankcard_url),
                            CryptoUtil.encrypt(ScreenUtil.CHANGE_CARD_KEY, changeSign)));
                    Intent intent = new Intent(getContext(), BrowerActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", getString(R.string.apply_change_yhk));
                    intent.putExtra("exitTip", true);
                    intent.putExtra("isNeesToken",true);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvChanging.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ChangeBankCardPhoneActivity.class);
                // Copies the current card's details into the intent for the changing-phone screen.
                CommonUtils.putBankExtras(bankCard, intent);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Does nothing when no listener is attached, which is the case before onAttach and after
     * onDetach.
     */
    public void forwardUri(Uri uri) {
        if (listener != null) {
            listener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails here with a ClassCastException
            // naming the activity.
            listener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the detached activity.
        listener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
