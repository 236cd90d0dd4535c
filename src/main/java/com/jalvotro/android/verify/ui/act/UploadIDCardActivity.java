/*
 * Lets the user pick or shoot a front and a back identity card photo, crops each to a 19:12 frame,
 * shows it, and uploads it through an UploadImagePresenterImpl. Tapping either image opens the
 * picture selector with its own request code. onActivityResult sends the compressed file to
 * uploadImage with type 1 for the front or 2 for the back, and shows that side's progress view.
 * The presenter answers through onImageUploaded with the same type, which stores the URL and hides
 * the progress. sure submits only when both URLs are set, and onImagesSubmitted moves on to the
 * success screen.
 */
package com.jalvotro.android.verify.ui.act;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.ui.setting.util.DownloadHelper;

import java.io.File;
import java.util.List;

import unnamed.PreferenceStore;
import unnamed.ToolbarHelper;
import unnamed.UploadImageContract;
import unnamed.UploadImagePresenterImpl;

/**
 * 上传身份证
 */
public class UploadIDCardActivity
        extends BaseBkLoadingCompatActivity
        implements UploadImageContract.UploadImageView {

    /**
     * Request codes passed to the picker and matched in onActivityResult to tell which side a
     * result belongs to.
     */
    private static final int REQUEST_ID_FRONT = 1;
    private static final int REQUEST_ID_BACK = 2;

    @BindView(R.id.tv_id_back)
    ImageView tvIdBack;
    @BindView(R.id.tv_id_front)
    ImageView tvIdFront;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * 身份证的正面
     */
    private String frontImagePath;
    /**
     * 身份证的反面
     */
    private String backImagePath;
    /**
     * Display size of both card images, computed once in initView and reused as the picker's
     * thumbnail override.
     */
    private int imageWidth;
    private int imageHeight;


    /**
     * The presenter comes from newPresenter so a subclass can supply another
     * UploadImagePresenterImpl; getPresenter results are cast back to that type below.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The view handed to the presenter is this activity, through getView, which is how the upload
     * callbacks below reach it.
     */
    @Override
    protected ViewContract createView() {
        return getView();
    }

    protected UploadImagePresenterImpl newPresenter() {
        return new UploadImagePresenterImpl();
    }

    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.upload_id_pic);
        // Width is two thirds of the stored screen width, and height keeps 19:12 by integer
        // division: 1080 gives 720 wide and 8640 / 19 = 454 high. If the screen_width preference
        // is absent, both sizes are 0.
        imageWidth = PreferenceStore.getPreferences().getInt("screen_width", 0) * 2 / 3;
        imageHeight = imageWidth * 12 / 19;
        fitImageView(tvIdBack, imageWidth, imageHeight, R.drawable.id_back, getString(R.string.id_back_tip));
        fitImageView(tvIdFront, imageWidth, imageHeight, R.drawable.id_front, getString(R.string.id_front_tip));
    }

    /**
     * Sets a fixed size and a placeholder drawable on an image view. The cast requires the image
     * view's parent to be a RelativeLayout.
     */
    private void fitImageView(ImageView imageView, int width, int height, int resId, String text) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(resId);
    }

    @OnClick(R.id.tv_id_front)
    public void front(View view) {
        // Opens the gallery for one image with the camera allowed, forces a fixed 19:12 crop and
        // compresses into the cache directory, so the result carries the compressed path that
        // onActivityResult reads.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(1)
                .previewImage(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(true)
                .compress(true)
                .glideOverride(imageWidth, imageHeight)
                .withAspectRatio(19, 12)
                .hideBottomControls(true)
                .isGif(false)
                .compressSavePath(DownloadHelper.getCacheDirPath(this))
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(true)
                .forResult(REQUEST_ID_FRONT);//结果回调onActivityResult code
    }

    @OnClick(R.id.tv_id_back)
    public void back(View view) {
        // Same picker setup as front, with only the request code changed, so both calls must be
        // edited together to keep the two sides alike.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(1)
                .previewImage(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(true)
                .compress(true)
                .glideOverride(imageWidth, imageHeight)
                .withAspectRatio(19, 12)
                .hideBottomControls(true)
                .isGif(false)
                .compressSavePath(DownloadHelper.getCacheDirPath(this))
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(true)
                .forResult(REQUEST_ID_BACK);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving the previous image and any stored URL as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ID_FRONT:
                    // 图片、视频、音频选择结果回调
                    final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    LocalMedia media = selectList.get(0);
                    // Only the first item is read, matching the single-item limit set when the
                    // picker was opened; here both the preview and the upload use the compressed
                    // path.
                    tvIdFront.setImageBitmap(BitmapFactory.decodeFile(media.getCompressPath()));
                    try {
                        // The upload is tagged type 1, which the presenter echoes back to
                        // onImageUploaded to fill frontImagePath.
                        File file = new File(media.getCompressPath());
                        ((UploadImagePresenterImpl) getPresenter()).uploadImage(file.getPath(), file.getName(), "idCard", 1);
                        // The progress view appears only after uploadImage returns; if it throws
                        // ViewNotAttachedException, the progress stays hidden and the side gets no
                        // URL.
                        pbFront.setVisibility(View.VISIBLE);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_ID_BACK:
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    LocalMedia media2 = selectList2.get(0);
                    // The back preview is decoded from the cropped path, while the upload below
                    // uses the compressed path.
                    tvIdBack.setImageBitmap(BitmapFactory.decodeFile(media2.getCutPath()));
                    try {
                        // Type 2 sends the presenter's callback to backImagePath.
                        File file = new File(media2.getCompressPath());
                        ((UploadImagePresenterImpl) getPresenter()).uploadImage(file.getPath(), file.getName(), "idCard", 2);
                        pbBack.setVisibility(View.VISIBLE);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        try {
            // The checks run in order, so with neither side uploaded only the front prompt shows.
            // The fields hold URLs from onImageUploaded, so a picked image whose upload has not
            // completed still counts as missing.
            if (frontImagePath == null) {
                showToast(R.string.please_select_take_id_front);
                return;
            }
            if (backImagePath == null) {
                showToast(R.string.please_select_take_id_back);
                return;
            }
            ((UploadImagePresenterImpl) getPresenter()).submitImageUrls(new String[]{frontImagePath, backImagePath});
        } catch (Exception e) {
            // Any exception, including one from the presenter, is printed and the tap has no
            // further effect.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picture selector's cache directory once the activity is destroyed.
        PictureFileUtils.deleteCacheDirFile(this);
    }

    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Progress views over each image, shown while that side uploads and hidden by hideProgress.
     */
    @BindView(R.id.pb_back)
    View pbBack;
    @BindView(R.id.pb_front)
    View pbFront;

    @Override
    public void onImageUploaded(int type, String url) {
        // Type 1 is the front; any other value, 2 from this class, is treated as the back.
        if (type == 1) {
            frontImagePath = url;
        } else {
            backImagePath = url;
        }
        hideProgress(type);
    }

    private void hideProgress(int type) {
        if (type == 1) {
            pbFront.setVisibility(View.GONE);
        } else {
            pbBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onImageFinished(int type) {
        hideProgress(type);
    }

    @Override
    public void onImagesSubmitted() {
        // The success screen shows this extra both as its title and inside its tip text; finish
        // removes this screen so going back does not return to it.
        Intent intent = new Intent(this, UploadSuccessActivity.class);
        intent.putExtra("title", getString(R.string.upload_id_card_success));
        startActivity(intent);
        finish();
    }

    /**
     * Protected, so a subclass can give the presenter a different view implementation.
     */
    protected UploadImageContract.UploadImageView getView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_idcard;
    }
}
