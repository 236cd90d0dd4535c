/*
 * Shows one announcement received in the intent as a Parcelable under "announce": its title,
 * creation time, body text and an optional image. When the announcement has a link, the body is
 * wrapped in a format string whose last seven characters are colored red. Tapping the text then
 * opens BrowerActivity on the link with client version and device parameters appended. When an
 * image URL is present, the image is loaded through ImageLoader and resized to the screen width
 * minus 30dp, keeping its aspect ratio. No presenter or view contract is created.
 */
package com.jalvotro.android.app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.vo.AnnounceVo;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import unnamed.ToolbarHelper;

/**
 * 描述：公告的详情页面.
 */

public class AnnouncementDetailActivity extends BaseBkCompatActivity {
    /**
     * These fields are filled by AnnouncementDetailActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_detail;
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithNewIcon(toolbar, this);
        title.setText(R.string.title_activity_announcement_detail);
        // This screen requires the extra, as put by AnnouncementFragment.onPositionChanged;
        // getParcelableExtra returns null when the extra is absent, and the next line dereferences
        // it.
        AnnounceVo announce = getIntent().getParcelableExtra("announce");
        tvTitle.setText(announce.getTitle());
        tvDate.setText(announce.getCreatetime());
        final String link = announce.getLink();
        final String context = announce.getContext();
        // An empty or null link shows the body as plain text with no click handling.
        if (!TextUtils.isEmpty(link)) {
            //显示超链接
            String desc = String.format(getString(R.string.announcement_detail_desc_occupy), context);
            if (!TextUtils.isEmpty(desc)) {
                SpannableString spannableString = new SpannableString(desc);
                int start = desc.length() - 7; // 查看详情 and the word joiners that keep it on one line
                int end = desc.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red));
                spannableString.setSpan(colorSpan, start, end
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
                tvDesc.setText(spannableString);
                // The listener is on the whole TextView rather than on the red span, so a tap
                // anywhere in the text opens the page.
                tvDesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Intent brower = new Intent(AnnouncementDetailActivity.this,BrowerActivity.class);
                        // Parameters are joined with "&" when the link already contains "?", and
                        // start with "?" otherwise. A link with no query thus ends in
                        // ?clientVer=<version name>&device=android.
                        if (link.contains("?")){
                                StringBuilder builder = new StringBuilder();
                                builder.append("&clientVer=").append(AppUtils.getVersionName(AnnouncementDetailActivity.this));
                                builder.append("&device=").append("android");
                                brower.putExtra("url",link+builder.toString());
                        }else {
                            StringBuilder builder = new StringBuilder();
                            builder.append("?clientVer=").append(AppUtils.getVersionName(AnnouncementDetailActivity.this));
                            builder.append("&device=").append("android");
                            brower.putExtra("url",link+builder.toString());
                        }
                        brower.putExtra("isNeesToken",true);
                        startActivity(brower);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else {
            tvDesc.setText(context);
        }
        String url = announce.getContextImg();
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(url, ivPic, CommonUtils.roundedDisplayOptions(), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
                    super.onLoadingComplete(imageUri, view, loadedBitmap);
                    // Unbind sets ivPic to null, so a load that completes after that skips the
                    // resizing.
                    if (ivPic != null) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        // For example, on a 1080px-wide screen where 30dp is 90px, width is 990; a
                        // 495x300 bitmap then gets scale 2.0 and height 600.
                        int width = metrics.widthPixels - CommonUtils.dpToPx(30f);
                        final float scale = width/(float) loadedBitmap.getWidth();
                        float height = scale * loadedBitmap.getHeight();
                        ViewGroup.LayoutParams parames = ivPic.getLayoutParams();
                        parames.width = width;
                        // The fractional part of the height is dropped by the int cast.
                        parames.height = (int) height;
                        ivPic.setLayoutParams(parames);
                    }
                }
            });
        }
    }

    @Override
    protected int getStatusBarMode() {
        return 1;
    }
}
