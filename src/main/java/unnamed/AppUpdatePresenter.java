/*
 * Checks the server for a newer app version and reacts according to two flags, manual and silent.
 * The current version code goes to the model. On a succeeded answer with version info, a manual or
 * silent check loads the upgrade image and passes it, the download URL, the force flag and the
 * version to the view, while a check that is neither dismisses the dialog. Errors and the
 * up-to-date case reach the user only when manual is true and silent is false. Each view call
 * catches ViewNotAttachedException, so a detached view only prints a stack trace.
 */
package unnamed;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.setting.util.VersionInfo;
import com.jalvotro.android.fund.ui.setting.util.VersionResponse;
import unnamed.ShareContract.ShareView;
import unnamed.ShareContract.ShareCallback;
import unnamed.ShareContract.ShareModel;

public class AppUpdatePresenter extends BasePresenter<ShareView> implements ShareCallback {
    private ShareModel model = new ShareModelImpl();

    @Override
    public void showShareChannels(Context context, final boolean manual, final boolean silent) {
        if (model != null) {
            int ver = AppUtils.getVersionCode(context);
            model.queryShareConfig(ver, new ResponseSubscriber<VersionResponse>(getLoader()) {
                @Override protected void onFailure(String s) {
                    // Example: manual=true with silent=false shows the failure text; each other
                    // pair of flags stays quiet.
                    if (!silent && manual) {
                        try {
                            getView().onMessage(s);
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override protected void onSuccess(final VersionResponse resp) {
                    if (resp != null) {
                        if (resp.isSucceed()) {
                            final VersionInfo info = resp.getData();

                            if (info != null) {
                                // Example: manual=false with silent=true still loads the image;
                                // only manual=false with silent=false takes the dismissDialog
                                // branch.
                                if (manual || silent) {
                                    String url = info.getUpGradeDescImg();
                                    // Without an image URL nothing is shown, even when a download
                                    // URL exists.
                                    if (!TextUtils.isEmpty(url)) {
                                        ImageLoader.getInstance().loadImage(url, new DisplayImageOptions.Builder().cacheOnDisc(true).cacheOnDisk(true).build(), new SimpleImageLoadingListener() {
                                            @Override
                                            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                                                super.onLoadingComplete(imageUri, view, bitmap);
                                                // Without a decoded bitmap the view gets nothing.
                                                if (bitmap == null) {
                                                    return;
                                                }
                                                String target = info.getDownloadUrl();
                                                // A missing download URL also drops the result, so
                                                // both the image and the URL must be present to
                                                // reach the view.
                                                if (!TextUtils.isEmpty(target)) {
                                                    try {
                                                        getView().shareImage(target, resp.getIsAndroidForceUpgrade(), info.getVersion(), bitmap);
                                                    } catch (ViewNotAttachedException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    try {
                                        getView().dismissDialog();
                                    } catch (ViewNotAttachedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (!silent && manual) {
                                // Null version info is treated as already having the newest
                                // version.
                                try {
                                    getView().showToast(R.string.current_most_new_version);
                                } catch (ViewNotAttachedException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (!silent && manual) {
                            try {
                                getView().onMessage(resp.getMsg());
                            } catch (ViewNotAttachedException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (!silent && manual) {
                        // A null response counts as a failure to get data.
                        try {
                            getView().showToast(com.android.jalvotro.core.R.string.get_data_failure);
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
