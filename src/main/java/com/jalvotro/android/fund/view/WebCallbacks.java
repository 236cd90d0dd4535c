package com.jalvotro.android.fund.view;

/**
 * What a web page tells its host: title and load end, first page shown, links to jump to.
 */
public interface WebCallbacks {

    interface TitleChangeListener {
        void onTitleChanged(String title);

        void onPageFinished(String url);
    }

    interface ActionListener {
        void showResult();
    }

    interface WebJumpListener {
        void onJump(String url);
    }
}
