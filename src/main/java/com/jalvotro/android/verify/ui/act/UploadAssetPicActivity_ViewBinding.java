/*
 * Binds the views of an UploadAssetPicActivity to its fields and sends clicks on five of them to
 * its income, financial, relation, submit and upload methods. The constructor looks up each
 * required view under the source root and casts it to the field's type. For each clickable view it
 * also keeps the view in a private field, so that unbind can later remove the listener. unbind may
 * run only once after construction: it clears the activity's view fields and the listeners, and a
 * second call throws.
 */
package com.jalvotro.android.verify.ui.act;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class UploadAssetPicActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the binding as already cleared, and unbind checks
   * for it.
   */
  private UploadAssetPicActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four View fields play the
   * same role for their own views.
   */
  private View tvIncomeExampleView;

  private View tvFinancialExampleView;

  private View tvRelationExampleView;

  private View tvSubmitView;

  private View rlUploadPicView;

  @UiThread
  public UploadAssetPicActivity_ViewBinding(UploadAssetPicActivity target) {
    // Binds against the window's decor view, so every lookup searches the whole activity layout;
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadAssetPicActivity_ViewBinding(final UploadAssetPicActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing under source or the view is not of
    // the requested class, so a layout without one of these ids fails at bind time instead of
    // leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched untyped first and then cast, because the same instance is needed both
    // for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_income_example, "field 'tvIncomeExample' and method 'income'");
    target.tvIncomeExample = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_income_example, "field 'tvIncomeExample'", TextView.class);
    tvIncomeExampleView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession after
    // one is accepted, so a fast double tap calls income only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.income(v);
      }
    });
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_financial_example, "field 'tvFinancialExample' and method 'financial'");
    target.tvFinancialExample = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_financial_example, "field 'tvFinancialExample'", TextView.class);
    tvFinancialExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.financial(v);
      }
    });
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_relation_example, "field 'tvRelationExample' and method 'relation'");
    target.tvRelationExample = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_relation_example, "field 'tvRelationExample'", TextView.class);
    tvRelationExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relation(v);
      }
    });
    target.llUploadContainer = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.ll_upload_container, "field 'llUploadContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    target.ivContent = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, com.yalantis.ucrop.R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.rl_upload_pic, "field 'rlUploadPic' and method 'upload'");
    target.rlUploadPic = Utils.castView(view, com.jalvotro.android.fund.R.id.rl_upload_pic, "field 'rlUploadPic'", RelativeLayout.class);
    rlUploadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upload(v);
      }
    });
    target.llIncomeTipParent = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.ll_income_tip_parent, "field 'llIncomeTipParent'", LinearLayout.class);
    target.llFinancialTipParent = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.ll_financial_tip_parent, "field 'llFinancialTipParent'", LinearLayout.class);
    target.llRelationTipParent = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.ll_relation_tip_parent, "field 'llRelationTipParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadAssetPicActivity target = this.target;
    // A repeated unbind fails loudly instead of doing nothing; the target is nulled before the
    // fields are cleared, so the cleared state is recorded first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so that it stops referring to the bound views.
    target.title = null;
    target.toolbar = null;
    target.tvIncomeExample = null;
    target.tvFinancialExample = null;
    target.tvRelationExample = null;
    target.llUploadContainer = null;
    target.tvSubmit = null;
    target.ivContent = null;
    target.ivDelete = null;
    target.rlUploadPic = null;
    target.llIncomeTipParent = null;
    target.llFinancialTipParent = null;
    target.llRelationTipParent = null;

    // Clearing each listener drops the anonymous listener that captured target, so these views no
    // longer refer to the activity.
    tvIncomeExampleView.setOnClickListener(null);
    tvIncomeExampleView = null;
    tvFinancialExampleView.setOnClickListener(null);
    tvFinancialExampleView = null;
    tvRelationExampleView.setOnClickListener(null);
    tvRelationExampleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlUploadPicView.setOnClickListener(null);
    rlUploadPicView = null;
  }
}
