/*
 * Shows one ad's background image in a fragment. newInstance stores the AdInfoVO in the arguments
 * bundle, onCreate reads it back into adInfo, and onCreateView passes its image address to the
 * shared ImageLoader. If the fragment is built with the no-argument constructor alone, adInfo
 * stays null.
 */
package com.jalvotro.android.secure.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.v42.util.CommonUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ShowPicFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private AdInfoVO adInfo;
    
    public ShowPicFragment() {
    }
    
    /**
     * The ad goes into the arguments rather than a field, because arguments survive the system
     * recreating the fragment; this is why AdInfoVO must be Serializable.
     */
    public static ShowPicFragment newInstance(AdInfoVO adInfo) {
        ShowPicFragment fragment = new ShowPicFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, adInfo);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            adInfo = (AdInfoVO) getArguments().getSerializable(ARG_PARAM1);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ImageView view = (ImageView) inflater.inflate(R.layout.fragment_show_pic, container, false);
        // The layout's root must itself be an ImageView for the cast above to work. Loading is
        // asynchronous, so the returned view may be empty at first.
        ImageLoader.getInstance().displayImage(adInfo.getBgimg(), view, CommonUtils.plainDisplayOptions());
        return view;
    }
    
}
