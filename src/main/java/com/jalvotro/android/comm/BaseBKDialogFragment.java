/*
 * Base dialog fragment that gives subclasses an untitled, borderless style. It inflates the layout
 * from getLayoutId, binds the views with ButterKnife, then calls initViews and initData in that
 * order before returning the view. The binding is released in onDestroyView.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.Nullable;

public abstract class BaseBKDialogFragment extends DialogFragment {
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_No_Border);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before initViews, which uses the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView harmless, since unbind throws on
        // a second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract void initViews();

    protected abstract int getLayoutId();

    protected abstract void initData();
}
