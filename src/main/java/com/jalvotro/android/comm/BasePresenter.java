/*
 * Holds one attached view plus two lazily built RequestLoader instances for a presenter.
 * attachView must come before getView or getContext, which otherwise throw. detachView clears the
 * view and disposes both loaders, so the next getter call builds fresh ones. The context loader
 * needs a context resolved from the view, which must be an Activity or a support Fragment.
 */
package com.jalvotro.android.comm;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

public class BasePresenter<V extends ViewContract> {
    private V view;
    private RequestLoader loader;
    private RequestLoader contextLoader;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
        if (loader != null) {
            loader.dispose();
            loader = null;
        }
        if (contextLoader != null) {
            contextLoader.dispose();
            contextLoader = null;
        }
    }

    public Context getContext() throws Exception {
        if (view != null) {
            if (view instanceof Activity) {
                return (Context) view;
            } else if (view instanceof Fragment) {
                return ((Fragment) view).getContext();
            }
        }
        // Also reached when a view is attached but is neither an Activity nor a support Fragment.
        throw new Exception("Not Attach Context");
    }

    public V getView() throws ViewNotAttachedException {
        if (view == null) {
            throw new ViewNotAttachedException("View is null");
        }
        return view;
    }

    public RequestLoader getLoader() {
        if (loader == null) {
            loader = new RequestLoader();
        }
        return loader;
    }

    public RequestLoader getContextLoader() {
        try {
            if (contextLoader == null) {
                contextLoader = new RequestLoader(getContext());
            }
            return contextLoader;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
