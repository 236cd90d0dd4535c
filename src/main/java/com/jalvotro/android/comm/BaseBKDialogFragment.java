package com.jalvotro.android.comm;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import unnamed.ao;

public abstract class BaseBKDialogFragment extends DialogFragment {
    private Unbinder unbinder;

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_No_Border);
    }

    @Override
    @ao
    public View onCreateView(LayoutInflater inflater, @ao ViewGroup container, @ao Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initData();
        return view;
    }

    @Override
    public void R() {
        super.R();
        if (unbinder != null) {
            unbinder.a();
            unbinder = null;
        }
    }

    protected abstract void initViews();

    protected abstract int getLayoutId();

    protected abstract void initData();
}
