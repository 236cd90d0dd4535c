/*
 * Lets the user pick up to 15 asset-proof pictures, uploads each as soon as it is chosen, and
 * submits the returned image ids. Each picture becomes a row in llUploadContainer, inserted before
 * the container's last child; a row's child index minus 2 is its slot in selectedMedia and its key
 * in uploadedPaths. assetUploader reports back through onImageUploaded and onImageFinished with a
 * token that uploadingViews maps to the row, so a result still finds its row after rows move.
 * submit needs an id for every slot, then passes the ids to the base presenter's deleteImages, and
 * onImagesSubmitted opens the success screen.
 */
package com.jalvotro.android.verify.ui.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.ui.setting.util.DownloadHelper;
import com.jalvotro.android.v42.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ImageDeleteContract;
import unnamed.ImageDeletePresenterImpl;
import unnamed.PreferenceStore;
import unnamed.ToolbarHelper;
import unnamed.UploadImageContract;
import unnamed.UploadImagePresenterImpl;

public class UploadAssetPicActivity extends BaseBkLoadingCompatActivity implements
    UploadImageContract.UploadImageView, ImageDeleteContract.ImageDeleteView {
  @BindView(R.id.iv_content)
  ImageView ivContent;
  @BindView(com.yalantis.ucrop.R.id.iv_delete)
  ImageView ivDelete;
  @BindView(R.id.tv_income_example)
  TextView tvIncomeExample;
  @BindView(R.id.tv_financial_example)
  TextView tvFinancialExample;
  @BindView(R.id.tv_relation_example)
  TextView tvRelationExample;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  @BindView(android.support.v4.R.id.title)
  TextView title;
  @BindView(com.luck.picture.lib.R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.ll_upload_container)
  LinearLayout llUploadContainer;
  @BindView(R.id.rl_upload_pic)
  RelativeLayout rlUploadPic;
  @BindView(R.id.ll_income_tip_parent)
  LinearLayout llIncomeTipParent;
  @BindView(R.id.ll_financial_tip_parent)
  LinearLayout llFinancialTipParent;
  @BindView(R.id.ll_relation_tip_parent)
  LinearLayout llRelationTipParent;
  /**
   * Ordered by slot; its size also sets the request code for adding pictures.
   */
  List<LocalMedia> selectedMedia = new ArrayList<>(15);
  /**
   * Keyed by slot, not by upload token, and an entry appears only when an upload returns an id, so
   * submit compares its size with selectedMedia.
   */
  SparseArray<String> uploadedPaths = new SparseArray<>(15);

  private UploadImagePresenterImpl assetUploader;
  /**
   * Only ever increases, so no token is handed to two uploads, even after rows are deleted or
   * replaced.
   */
  private int uploadSeq = 0;
  private SparseArray<View> uploadingViews = new SparseArray<>(15);

  @Override
  protected int getLayoutId() {
    return R.layout.activity_upload_asset_pic;
  }

  @Override
  protected BasePresenter createPresenter() {
    // The base class's presenter is the image-delete one; the upload presenter is created and
    // attached separately in initView.
    return createDeletePresenter();
  }

  @Override
  protected ViewContract createView() {
    return getUploadCallback();
  }

  protected ImageDeletePresenterImpl createDeletePresenter() {
    return new ImageDeletePresenterImpl();
  }

  @Override
  public void initView() {
    ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
    title.setText(R.string.title_activity_upload_asset_pic);
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlUploadPic.getLayoutParams();
    // Sizes the upload tile to a third of the stored screen width minus 40dp; for example, a width
    // of 1080 with dpToPx(40) giving 120 yields (1080 − 120) / 3 = 320.
    params.height = (PreferenceStore.getInt2("screen_width") -
        CommonUtils.dpToPx(40.0F))/3;
    rlUploadPic.setLayoutParams(params);
    appendTips(llIncomeTipParent, getResources().getStringArray(R.array.income_tip));
    appendTips(llFinancialTipParent, getResources().getStringArray(R.array.financial_tip));
    appendTips(llRelationTipParent, getResources().getStringArray(R.array.relation_tip));
    addTipsToTop(llUploadContainer, getResources().getStringArray(R.array.upload_tip));
    // Uploads in onActivityResult are skipped while assetUploader is null, so it must be attached
    // here before any picture is picked.
    assetUploader = new UploadImagePresenterImpl();
    assetUploader.attachView(this);
  }

  private void addTipsToTop(LinearLayout parent, String[] strings) {
    LayoutInflater inflater = LayoutInflater.from(this);
    // Walks backwards and inserts each tip at index 0, so the tips end up at the top in array
    // order: for [a, b], b goes in first and a is then placed above it.
    for (int i = strings.length - 1; i >= 0 ;i --) {
      View view = inflater.inflate(R.layout.item_upload_asset_tip, parent, false);
      TextView tvContent = (TextView) view.findViewById(R.id.tv_tip_content);
      tvContent.setText(strings[i]);
      parent.addView(view, 0);
    }
  }

  private void appendTips(LinearLayout parent, String[] strings) {
    LayoutInflater inflater = LayoutInflater.from(this);
    // These tips are appended after any existing children, in array order.
    int length = strings.length;
    for (int i = 0; i < length ;i ++) {
      View view = inflater.inflate(R.layout.item_upload_asset_tip, parent, false);
      TextView tvContent = (TextView) view.findViewById(R.id.tv_tip_content);
      tvContent.setText(strings[i]);
      parent.addView(view);
    }
  }

  @OnClick(R.id.tv_income_example)
  public void income(View view) {
    // Each example link opens the sample picture for its proof type, chosen by the code passed to
    // openUploadPicDemo.
    CommonUtils.openUploadPicDemo(this, "1", getString(R.string.income_proof_title));
  }

  @OnClick(R.id.tv_financial_example)
  public void financial(View view) {
    CommonUtils.openUploadPicDemo(this, "2", getString(R.string.financial_asset_title));
  }

  @OnClick(R.id.tv_relation_example)
  public void relation(View view) {
    CommonUtils.openUploadPicDemo(this, "3", getString(R.string.relation_proof_title));
  }

  @OnClick(R.id.rl_upload_pic)
  public void upload(View view) {
    // Opens a multi-select gallery with the camera allowed and compression into the cache dir; the
    // request code selectedMedia.size() + 2 is at most 17, which is below 99, the mark
    // onActivityResult uses to tell new picks from replacements.
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .maxSelectNum(15)
        .imageSpanCount(3)
        .selectionMode(2)// 多选
        .previewImage(true)
        .isCamera(true)
        .imageFormat(".png")
        .isZoomAnim(true)
        .sizeMultiplier(0.5f)
        .setOutputCameraPath("/CustomPath")
        .enableCrop(false)// 是否裁剪
        .compress(true)// 是否压缩
        .isGif(false)
        .compressSavePath(DownloadHelper.getCacheDirPath(this))//压缩图片保存地址
        .freeStyleCropEnabled(false)
        .circleDimmedLayer(false)
        .showCropFrame(false)
        .showCropGrid(false)
        .openClickSound(false)
        .previewEggs(true)
        .minimumCompressSize(100)// 小于100kb的图片不压缩
        .synOrAsy(false)//同步true或异步false 压缩
        .rotateEnabled(false)
        .scaleEnabled(false)
        .isDragFrame(false)
        .forResult(selectedMedia.size() + 2);//结果回调onActivityResult code
  }

  @OnClick(R.id.tv_submit)
  public void submit(View view) {
    // Nothing picked yet.
    if (CollectionUtils.isEmpty(selectedMedia)) {
      showToast(R.string.please_upload_pic);
      return;
    }
    int size = uploadedPaths.size();
    // A picture that is still uploading, or that never got an id, leaves its slot empty, so the
    // sizes differ and the user is asked to wait.
    if (size != selectedMedia.size()) {
      showToast(R.string.please_wait);
      return;
    }
    String[] paths = new String[size];
    // Reads the ids by slot key, so they are sent in the order the pictures appear.
    for (int i = 0; i < size; i++) {
      paths[i] = uploadedPaths.get(i);
    }
    try {
      ((ImageDeletePresenterImpl) getPresenter()).deleteImages(paths);
    } catch (ViewNotAttachedException e) {
      // If the view is detached, the error is only printed and the submit is dropped.
      e.printStackTrace();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks are ignored.
    if (resultCode == RESULT_OK) {
      // 图片选择结果回调
      List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
      // Codes below 99 come from the add tile; codes of 100 and up come from tapping an existing
      // row and carry its child index plus 100.
      if (requestCode < 99) {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (final LocalMedia media : selectList) {
          View view = inflater.inflate(R.layout.item_upload_pic, llUploadContainer, false);
          ImageView mImageView = (ImageView) view.findViewById(R.id.iv_pic);
          ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_del_pic);
          final View pbFront = view.findViewById(R.id.pb_front);
          Bitmap bm = BitmapFactory.decodeFile(media.getCompressPath());
          mImageView.setImageBitmap(bm);
          final File file = new File(media.getCompressPath());
          selectedMedia.add(media);
          // Read before the row is added at the end of the loop, so each new row goes just before
          // the container's last child, after earlier rows.
          final int position = llUploadContainer.getChildCount() - 1;
          if (assetUploader != null) {
            // Each upload gets a fresh token that maps to this row's view, so the callbacks can
            // find the row by identity rather than by position.
            int token = uploadSeq++;
            uploadingViews.put(token, view);
            assetUploader.uploadImage(file.getPath(), file.getName(), "assetsProof", token);
            pbFront.setVisibility(View.VISIBLE);
          }
          ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
              // The index is read at click time because earlier deletes shift the rows that
              // follow.
              int position = llUploadContainer.indexOfChild(view); // where the picture is now, after earlier deletes
              llUploadContainer.removeViewAt(position);
              // Drops the row's slot from both collections; e.g. deleting child 3 (slot 1) with
              // ids under keys 0, 1 and 2 leaves keys 0 and 2, and the loop renumbers them to 0
              // and 1 to match the rows that moved up.
              uploadedPaths.remove(position - 2);
              selectedMedia.remove(position - 2);
              SparseArray<String> moved = new SparseArray<>(15); // the uploaded ids behind it move up one place with their pictures
              for (int i = 0; i < uploadedPaths.size(); i++) {
                moved.put(uploadedPaths.keyAt(i) - (uploadedPaths.keyAt(i) > position - 2 ? 1 : 0), uploadedPaths.valueAt(i));
              }
              uploadedPaths = moved;
              // After a delete there are fewer than 15 pictures, so the add tile is shown again if
              // the limit had hidden it.
              if (rlUploadPic.getVisibility() == View.GONE) {
                rlUploadPic.setVisibility(View.VISIBLE);
              }
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
          });
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
              // Opens a single-pick gallery to replace this row's picture; the request code is the
              // row's current child index plus 100, e.g. 104 for child 4.
              PictureSelector.create(UploadAssetPicActivity.this)
                  .openGallery(PictureMimeType.ofImage())
                  .maxSelectNum(1)
                  .imageSpanCount(3)
                  .selectionMode(1)// 单选
                  .previewImage(true)
                  .isCamera(true)
                  .imageFormat(".png")
                  .isZoomAnim(true)
                  .sizeMultiplier(0.5f)
                  .setOutputCameraPath("/CustomPath")
                  .enableCrop(false)// 是否裁剪
                  .compress(true)// 是否压缩
                  .isGif(false)
                  .compressSavePath(DownloadHelper.getCacheDirPath(UploadAssetPicActivity.this))//压缩图片保存地址
                  .freeStyleCropEnabled(false)
                  .circleDimmedLayer(false)
                  .showCropFrame(false)
                  .showCropGrid(false)
                  .openClickSound(false)
                  .previewEggs(true)
                  .minimumCompressSize(100)// 小于100kb的图片不压缩
                  .synOrAsy(false)//同步true或异步false 压缩
                  .rotateEnabled(false)
                  .scaleEnabled(false)
                  .isDragFrame(false)
                  .forResult(llUploadContainer.indexOfChild(v) + 100);//结果回调onActivityResult code
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
          });
          llUploadContainer.addView(view, position);
          // At 15 pictures the add tile is hidden and the loop stops, so any further picks in this
          // result are not added.
          if (selectedMedia.size() >= 15) {
            rlUploadPic.setVisibility(View.GONE);
            break;
          }
        }
      } else {
        // The replacement row is child requestCode − 100 and its slot is requestCode − 102; e.g.
        // 104 gives child 4 and slot 2, and the old id stays under that key until the new upload
        // replaces it.
        View view = llUploadContainer.getChildAt(requestCode - 100);
        ImageView mImageView = (ImageView) view.findViewById(R.id.iv_pic);
        final View pbFront = view.findViewById(R.id.pb_front);
        final LocalMedia media = selectList.get(0);
        Bitmap bm = BitmapFactory.decodeFile(media.getCompressPath());
        mImageView.setImageBitmap(bm);
        final File file = new File(media.getCompressPath());
        selectedMedia.set(requestCode - 102, media);
        if (assetUploader != null) {
          // The new upload gets its own token, which also maps to this row.
          int token = uploadSeq++;
          uploadingViews.put(token, view);
          assetUploader.uploadImage(file.getPath(), file.getName(), "assetsProof", token);
          pbFront.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  @Override
  public void onImageUploaded(int position, String imageId) {
    // The token leads to the row; if the row was deleted meanwhile, indexOfChild gives −1 and the
    // id is discarded.
    int index = llUploadContainer.indexOfChild(uploadingViews.get(position));
    if (index < 0) {
      return;
    }
    hideItemLoading(index);
    // Stores the id under the row's current slot, not the one it had when the upload started, so
    // moves from deletes are accounted for.
    uploadedPaths.put(index - 2, imageId);
  }

  private void hideItemLoading(int position) {
    llUploadContainer.getChildAt(position).findViewById(R.id.pb_front).setVisibility(View.GONE);
  }

  @Override
  public void onImageFinished(int position) {
    // Hides the row's spinner only if the row is still in the container.
    int index = llUploadContainer.indexOfChild(uploadingViews.get(position));
    if (index >= 0) {
      hideItemLoading(index);
    }
  }

  protected ImageDeleteContract.ImageDeleteView getUploadCallback() {
    return this;
  }

  @Override
  public void onImagesSubmitted() {
    Intent intent = new Intent(this, UploadSuccessActivity.class);
    // The success screen gets its title as an extra.
    intent.putExtra("title", getString(R.string.upload_asset_pic_success));
    startActivity(intent);
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (assetUploader != null) {
      // Detaching and clearing the upload presenter here makes onActivityResult skip uploads if it
      // runs after destroy.
      assetUploader.detachView();
      assetUploader = null;
    }
    // Clears the picture selector's cache directory, where the compressed copies were saved.
    PictureFileUtils.deleteCacheDirFile(this);
  }
}
