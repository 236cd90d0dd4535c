/*
 * Shows the result of a finished fund conversion as a timeline of up to four steps, filled
 * entirely from extras on the launching intent. initViews reads the fund names, the converted
 * volume, a type code and four time strings. It parses each time with a dotted year-month-day
 * pattern and writes it back into the tip views as month-day text. Type 2 hides the middle two
 * steps and skips their text, while type 3, the default, fills all four. The two buttons open the
 * wealth fund list or the main frame, and no presenter or view contract is created.
 */
package com.jalvotro.android.fund.ui.act;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.wealth.ui.MyWealthFundActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConvertSuccessActivity extends BaseBkCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.timeline2)
    RelativeLayout timeline2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_tip3)
    TextView tvTip3;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.timeline3)
    RelativeLayout timeline3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_tip4)
    TextView tvTip4;
    @BindView(R.id.tv_my_fund)
    TextView tvMyFund;
    @BindView(R.id.tv_back_to_main)
    TextView tvBackToMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convert_success;
    }

    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        setSupportActionBar(toolbar);
        // The toolbar is used only as the action bar container and shows no title, home icon or up
        // arrow.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        String convertOutName = getIntent().getStringExtra("convert_out_name");
        String convertInName = getIntent().getStringExtra("convert_in_name");
        String convertVol = getIntent().getStringExtra("convert_vol");
        // Defaults to 3, the full four-step timeline, when the extra is missing.
        int type = getIntent().getIntExtra("type",3);
        String strTime1 = getIntent().getStringExtra("time1");
        String strTime2 = getIntent().getStringExtra("time2");
        String strTime3 = getIntent().getStringExtra("time3");
        String strTime4 = getIntent().getStringExtra("time4");

        // Locale.CHINA fixes the format symbols whatever the device locale is. Input strings must
        // start with a four-digit year, month and day separated by dots, or parseDate returns null
        // for them.
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        SimpleDateFormat formatDayOnly = new SimpleDateFormat("MM-dd", Locale.CHINA);

        // Only type 2 hides steps. Any value other than 2 or 3 leaves all steps visible but fills
        // only the first and last tips.
        if (type == 2) {
            timeline2.setVisibility(View.GONE);
            timeline3.setVisibility(View.GONE);
        }

        Date time1 = parseDate(formatDate,strTime1);
        Date time2 = parseDate(formatDate,strTime2);
        Date time3 = parseDate(formatDate,strTime3);
        Date time4 = parseDate(formatDate,strTime4);

        // A missing or unparseable first time becomes an empty string inside the formatted message
        // rather than the text null.
        tvTip1.setText(String.format(getString(R.string.from_to_time_occupy),convertOutName,convertVol,convertInName,time1 == null ? "" : formatDayOnly.format(time1)));
        if (type == 3) {
            // Tips 2 and 3 are written only for type 3, because type 2 has already hidden their
            // rows.
            tvTip2.setText(time2 == null ? null : formatDayOnly.format(time2));
            tvTip3.setText(String.format(getString(R.string.convert_success_time3_occupy),time3 == null ? "" : formatDayOnly.format(time3)));
        }
        tvTip4.setText(time4 == null ? null : formatDayOnly.format(time4));
    }

    @OnClick(R.id.tv_my_fund)
    public void myFund(View view) {
        startActivity(new Intent(this, MyWealthFundActivity.class));
        // Finishing keeps the success screen off the back stack once the fund list opens. backMain
        // below only starts the main frame.
        finish();
    }

    @OnClick(R.id.tv_back_to_main)
    public void backMain(View view) {
        startActivity(new Intent(this, MainFrameActivity.class));
    }

    /**
     * Returns null for a null or non-matching string, because SimpleDateFormat.parse throws in
     * both cases and the exception is caught and logged. A matching leading part is enough, and
     * any trailing text is ignored.
     */
    private Date parseDate(SimpleDateFormat format, String strDate) {
        try {
            return format.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
