/*
 * Base for the v43 screens that turns the inherited showLoading and hideLoading into no-ops, so
 * subclasses show no loading indicator.
 */
package com.jalvotro.android.v43;

import android.os.Bundle;

import com.jalvotro.android.v42.ui.BaseActivity42;

public abstract class BaseActivityV43 extends BaseActivity42 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
