/*
 * Shows the mailbox-binding screen. It sets the layout, finds the toolbar and title, gives the
 * toolbar a return icon and sets the title text. Its options menu either closes the screen or
 * opens BindMailBoxActivity to add a mailbox.
 */
package com.jalvotro.android.v42.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseCompatActivity;

import unnamed.ToolbarHelper;

public class MailBoxBindingActivity extends BaseCompatActivity {

    Toolbar toolbar;
    TextView title;

    TextView mailAddressView;

    @Override
    public void parseIntent(Bundle intent) {
        // The layout is set here rather than in initViews, because initViews looks its views up
        // with findViewById, which finds nothing until a content view is set.
        setContentView(R.layout.activity_mail_box_binding);

    }

    @Override
    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title = (TextView) findViewById(R.id.title);
        mailAddressView = (TextView) findViewById(R.id.tv_mail_address);
    }

    @Override
    public void initListeners() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar ,this);
        title.setText(R.string.title_activity_mail_box_binding);

        loadData();
    }

    @Override
    public void bindPresenter() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mail_box_binding, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen and the add action opens BindMailBoxActivity. Every item, handled
        // or not, still goes to the superclass and is then reported to the analytics helper.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.action_add:
                Intent intent = new Intent(this, BindMailBoxActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    private void loadData() {
    }


}
