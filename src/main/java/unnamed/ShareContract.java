/*
 * Declares the share roles. The view shares a bitmap to a named channel and can capture a QR code
 * bitmap. The model queries config by version code, and the callback shows channels using WeChat
 * and QQ flags.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.ui.setting.util.VersionResponse;

public interface ShareContract {

    interface ShareView extends ViewContract {

        void shareImage(String channel, String title, String content, Bitmap bitmap);

        void dismissDialog();

        Bitmap captureQrCode();
    }

    interface ShareModel {

        void queryShareConfig(int vCode, ResponseSubscriber<VersionResponse> subscriber);

    }

    interface ShareCallback {

        void showShareChannels(Context context, boolean supportWechat, boolean supportQq);
    }
}
