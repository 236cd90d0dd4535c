/*
 * Checks the server for a patch and, when it matches this install, starts DownloadPatchService to
 * fetch it. loadHot asks the model for a HotResp through a subscriber bound to the shared
 * RequestLoader. The success callback runs a chain of checks, and only the innermost one starts
 * the service. execute clears the model and disposes the loader, after which loadHot does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalvotro.android.app.service.DownloadPatchService;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.v42.vo.resp.HotResp;

public class AppUpdatePresenter2 implements HotContract.HotPresenter {

    private HotContract.HotModel model;
    private final RequestLoader requestManager;

    public AppUpdatePresenter2() {

        this.model = new HotModelImpl();
        this.requestManager = new RequestLoader();
    }

    /**
     * Ends the presenter: with model null, later loadHot calls return at once. requestManager is
     * final, so it is disposed but the reference is kept.
     */
    @Override
    public void execute() {

        this.model = null;
        this.requestManager.dispose();
    }

    @Override
    public void loadHot(final Context context) {

        if (model != null) {

            model.requestHot(new ResponseSubscriber<HotResp>(requestManager) {
                @Override
                protected void onSuccess(HotResp hotResp) {

                    if (hotResp.isSucceed()) {

                        HotResp.AppVersionPatchBean patchBean = hotResp.getAppVersionPatch();

                        if (patchBean != null) {

                            String downloadPath = patchBean.getDownload_path();
                            String patchName = patchBean.getPatchName();

                            if (!TextUtils.isEmpty(downloadPath) && !TextUtils.isEmpty(patchName)) {

                                // A usable patch name needs at least four underscore-separated
                                // parts; for "a_b_c_d", names is [a, b, c, d] and names[2] is "c".
                                String[] names = patchName.split("_");


                                if (names.length >= 4) {

                                    if (context != null) {

                                        // The download starts only if this metadata value is
                                        // non-empty and equals the third part of the patch name.
                                        String channelCode = AppInfoUtil.getMetaData(context, "UMENG_CHANNEL");

                                        if (!TextUtils.isEmpty(channelCode)) {

                                            if (channelCode.equals(names[2])) {
                                                context.startService(new Intent(context, DownloadPatchService.class)
                                                        .putExtra("path", downloadPath).putExtra("name", patchName));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Failures are ignored, with no retry and no message.
                @Override
                protected void onFailure(String errorMessage) {
                }
            });
        }
    }
}
