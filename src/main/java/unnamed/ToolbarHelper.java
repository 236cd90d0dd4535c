/*
 * Installs a Toolbar as an activity's support action bar in one of three ways: with a return icon
 * as the up indicator, with a new navigation icon, or with no back navigation. The title is hidden
 * in every case.
 */
package unnamed;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.jalvotro.android.fund.R;

/**
 * Toolbar helper.
 */
public class ToolbarHelper {

    public static void initToolbarWithReturnIcon(Toolbar mToolbar, AppCompatActivity lActivity) {
        lActivity.setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so these calls must come
        // after it.
        lActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        lActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        lActivity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_top_return);
    }


    public static void initToolbarWithNewIcon(Toolbar mToolbar, AppCompatActivity lActivity) {
        // Here the icon is set on the Toolbar itself before it becomes the action bar, instead of
        // through setHomeAsUpIndicator.
        mToolbar.setNavigationIcon(R.drawable.return_top_new);
        lActivity.setSupportActionBar(mToolbar);
        lActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        lActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }


    public static void initToolbarWithoutBack(Toolbar mToolbar, AppCompatActivity lActivity){
        lActivity.setSupportActionBar(mToolbar);
        lActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        lActivity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        lActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}
