/*
 * Shows the app-update dialog for a VersionInfo and starts the update download through
 * DownloadHelper. The dialog's callback drives the flow: result 1 calls downloadUpdate, and any
 * other result exits the app when the update is forced. downloadUpdateByUrl runs the same download
 * with a URL and version passed in directly.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.lid.lib.R;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.ui.setting.util.DownloadHelper;
import com.jalvotro.android.fund.ui.setting.util.VersionInfo;
import com.jalvotro.android.fund.view.dialog.UpdateDialog;

public class UpdateHelper {
    private static UpdateDialog updateDialog;
    private static int DIALOG_ID = 3333;

    /**
     * Nothing is shown without a download URL; the dialog text is the upgrade description when it
     * is non-empty, else the default notice.
     */
    public static void showUpdateDialog(final Activity activity, final VersionInfo versionInfo, final boolean forceUpdate) {
        String url = versionInfo.getDownloadUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String content = "检测到新版本";
        try {
            String onlineUpgradeDesc = versionInfo.getUpGradeDesc();
            if (onlineUpgradeDesc != null && onlineUpgradeDesc.length() > 0) {
                content = onlineUpgradeDesc;
            }
        } catch (Exception e) {
        }

        updateDialog = new UpdateDialog(activity, "财主们，小安升级啦~", content, DIALOG_ID, new BuyEventHandler() {
            @Override
            public void dispatchEvent(int requstCode, Object... vals) {
                // Acts only on callbacks for DIALOG_ID whose first argument is an Integer; 1
                // starts the download, and any other value exits the process only when forceUpdate
                // is set.
                if (requstCode == DIALOG_ID && vals != null && vals[0] instanceof Integer) {
                    int ret = (Integer) vals[0];
                    if (ret == 1) {
                        downloadUpdate(activity, versionInfo);
                    } else {
                        if (forceUpdate) {
                            System.exit(0);
                        }
                    }
                }
            }
        });

        // The dialog cannot be dismissed by the back key or outside taps, so the choice must come
        // through the callback.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);


        // For a forced update the cancel label is "关闭应用", and View.GONE is passed to
        // setCancelVisibility.
        if (forceUpdate) {
            updateDialog.setCancelText("关闭应用");
            updateDialog.setCancelVisibility(View.GONE);
        }
        updateDialog.setConfirmText("立即升级");

        // Showing a dialog on a finishing activity can fail with a bad window token, so it is
        // skipped then.
        if (!activity.isFinishing()) {
            updateDialog.show();
        }
    }

    public static void downloadUpdate(final Activity activity, final VersionInfo versionInfo) {
        String url = versionInfo.getDownloadUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The notification text is this prefix plus LogUtil2's formatted version; the title is the
        // app_name string resource.
        String prefix = "正在更新版本";
        String noticeStr = prefix + LogUtil2.formatVersion(versionInfo.getVersion());
        // Any exception while starting the download is printed and shown as a "更新失败" toast instead
        // of propagating.
        try {
            DownloadHelper.startUpdateDownload(activity, url,
                    activity.getResources().getString(R.string.app_name), noticeStr);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil
                    .show(activity, "更新失败");
        }
    }

    public static void downloadUpdateByUrl(final Activity activity, final String url, final String version) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String prefix = "正在更新版本";
        String noticeStr = prefix + LogUtil2.formatVersion(version);
        try {
            DownloadHelper.startUpdateDownload(activity, url,
                    activity.getResources().getString(R.string.app_name), noticeStr);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil
                    .show(activity, "更新失败");
        }

    }
}
