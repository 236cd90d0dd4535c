/*
 * An activity that shows a PicturePickerAdapter in a three-column grid. initViews sets up the
 * grid, its spacing and the adapter. The view contract and presenter factories both return null,
 * and onActivityResult only passes the result on to the superclass.
 */
package com.jalvotro.android.comm;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.adapter.PicturePickerAdapter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;

public class UploadPicActivity extends BaseBkCompatActivity {

  @BindView(R.id.tv_submit) TextView tvSubmit;
  /**
   * These two ids come from library resource classes rather than the app's R.
   */
  @BindView(android.support.v4.R.id.title) TextView title;
  @BindView(com.luck.picture.lib.R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.rv_pics) RecyclerView rvPics;
  private PicturePickerAdapter adapter;

  /**
   * 组件初始化
   */
  @Override public void initViews() {
    // Three columns. The override stops the grid itself from ever scrolling vertically.
    rvPics.setLayoutManager(new GridLayoutManager(this, 3){
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    int dimension = getResources().getDimensionPixelOffset(R.dimen.x2_5dp);
    // The same pixel offset is passed for both spacing values, and the span count 3 matches the
    // layout manager.
    rvPics.addItemDecoration(new GridSpacingDecoration(dimension,3,dimension));
    adapter = new PicturePickerAdapter();
    rvPics.setAdapter(adapter);
  }


  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results are only forwarded to the superclass.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * No view contract and no presenter are created for this screen.
   */
  @Override protected ViewContract createView() {
    return null;
  }

  @Override protected BasePresenter createPresenter() {
    return null;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_upload_pic;
  }
}
