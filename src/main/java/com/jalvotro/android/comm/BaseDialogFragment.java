/*
 * Base dialog fragment that shows an untitled, borderless dialog, inflates the subclass layout and
 * binds it with ButterKnife. When useEventBus() is true it stays registered with EventBus only
 * while its view exists. initViews and then afterViewCreated run after binding.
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

import org.greenrobot.eventbus.EventBus;

import android.support.annotation.NonNull;

/**
 * 基础dialog Fragment 增加了eventbus事件
 */

public abstract class BaseDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    /**
     * 设置无标题、无边框的样式
     */
    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, hence here rather
        // than in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_No_Border);
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @NonNull ViewGroup container, @NonNull Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);

        // Guarded so a repeated onCreateView does not register twice, which EventBus rejects.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, root);
        initViews();
        afterViewCreated();
        return root;
    }

    /**
     * 注销EventBus并解绑ButterKnife
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration is tied to the view, so a recreated view registers again in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    protected void afterViewCreated() {

    }

    protected abstract void initViews();

    public abstract int getLayoutId();

    protected abstract boolean useEventBus();
}
