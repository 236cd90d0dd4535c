package com.zenbevio.secure.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the pay SDK's return screen: the bank app comes back here; the query of the
 * returning link is kept in a for the pay service to read.
 */
public class PayReturnActivity extends Activity {
    public static String a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = getIntent().getData() == null ? null : getIntent().getData().getQuery();
        finish();
    }
}
