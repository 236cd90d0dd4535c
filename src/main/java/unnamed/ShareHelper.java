/*
 * Opens the share screen or shares directly through the Umeng social SDK. shareByUmeng builds
 * content for the chosen platform, records a share event with the title and channel, then attaches
 * a listener and shares. Exceptions from tracking and from sharing are caught and printed, so
 * neither reaches the caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.jalvotro.android.comm.DefaultShareListener;
import com.jalvotro.android.comm.ShowShareActivity;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.ShareBean;

import org.json.JSONObject;

/**
 * 负责处理所有的分享相关工作
 */
public class ShareHelper {
    public static final int SHARE_REQUEST_CODE = 12;
    public static final String SHARE_DATA_KEY = "share_data";

    /**
     * Each null argument becomes an empty string before it goes into the intent. context must be
     * an Activity, because it is cast so the launch can run without a transition animation.
     */
    public static void startShareActivity(Context context, String title, String date, String description, String imageUrl, String shareUrl) {
        String shareDate = date == null ? "" : date;
        String shareUrl1 = shareUrl == null ? "" : shareUrl;
        String shareDescription = description == null ? "" : description;
        String shareImageUrl = imageUrl == null ? "" : imageUrl;
        String shareTitle = title == null ? "" : title;
        Intent intent = new Intent(context, ShowShareActivity.class);
        CommonUtils.putShareExtras(intent, shareTitle, shareDate, shareDescription, shareImageUrl, shareUrl1);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * 使用友盟进行分享
     */
    public static void shareByUmeng(Context context, ShareBean shareBean, final ShareCallback callback) {
        // A null bean returns without sharing, tracking or calling the callback.
        if (shareBean == null) {
            return;
        }
        String icon = shareBean.getIcon();
        // A null or empty icon falls back to a fixed logo address, so the share always carries an
        // image.
        if (TextUtils.isEmpty(icon)) {
            icon = "http://a.example/public/home/images/LOGO.jpg";
        }
        ShareAction oks = new ShareAction((Activity) context);
        // Platform 3 shares an image on SINA with the URL appended to the description as plain
        // text. Other values share a web link with a thumbnail.
        if (shareBean.getPlatform() == 3) {
            oks.withMedia(new UMImage(context, icon))
                    .withText(shareBean.getDesc() + shareBean.getUrl())
                    .withSubject(shareBean.getTitle())
                    .setPlatform(SHARE_MEDIA.SINA);
        } else {
            UMImage image = new UMImage(context, icon);
            UMWeb web = new UMWeb(shareBean.getUrl());
            web.setThumb(image);
            web.setDescription(shareBean.getDesc());
            web.setTitle(shareBean.getTitle());
            // SINA is the default: platform 1 maps to WEIXIN, 2 to WEIXIN_CIRCLE, and any other
            // value, such as 0, to SINA.
            SHARE_MEDIA media = SHARE_MEDIA.SINA;
            if (shareBean.getPlatform() == 1) {
                media = SHARE_MEDIA.WEIXIN;
            } else if (shareBean.getPlatform() == 2) {
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
            }
            oks.withMedia(web)
                    .withText(shareBean.getDesc())
                    .withSubject(shareBean.getTitle())
                    .setPlatform(media);
        }

        try {
            JSONObject json = new JSONObject();
            json.put("$title", shareBean.getTitle());
            // The channel label follows the same mapping: 1 and 2 get their own labels, and every
            // other value, including 3, keeps the default.
            String type = "微博";
            if (shareBean.getPlatform() == 1) {
                type = "微信";
            } else if (shareBean.getPlatform() == 2) {
                type = "朋友圈";
            }
            json.put("share_qudao", type);
            CommonUtils.trackEvent("share", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            oks.setCallback(new DefaultShareListener(context) {
                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // super.onResult runs first, then callback.onShareSuccess when a callback was
                    // given. Cancel and error are not forwarded from this listener.
                    super.onResult(share_media);
                    if (callback != null) {
                        callback.onShareSuccess();
                    }
                }
            }).share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
