package com.jalvotro.android.verify.ui.act;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import unnamed.bb;
import unnamed.cc;
import unnamed.cg;
import unnamed.p;

/**
 * The binding keeps target until unbind; unbind clears the four view fields and the click
 * listener.
 */
public class UploadSuccessActivity_ViewBinding implements Unbinder {
  private UploadSuccessActivity target;

  private View sureView;

  @bb
  public UploadSuccessActivity_ViewBinding(UploadSuccessActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @bb
  public UploadSuccessActivity_ViewBinding(final UploadSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.title = cg.b(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = cg.b(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTip = cg.b(source, com.jalvotro.android.fund.R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = cg.a(source, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = cg.c(view, com.jalvotro.android.fund.R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Kept so unbind can detach the click listener, which holds a reference to target.
    sureView = view;
    view.setOnClickListener(new cc() {
      @Override
      public void a(View clicked) {
        target.sure(clicked);
      }
    });
  }

  @Override
  @p
  public void unbind() {
    UploadSuccessActivity target = this.target;
    // Unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvTip = null;
    target.tvSure = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
