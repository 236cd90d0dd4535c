/*
 * Butter Knife binding for the section title holder: it finds the color block view and three
 * TextViews in the row and assigns them to the holder, and unbind clears them.
 */
package com.jalvotro.android.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class RecommondProAdapter$FundTitleHolder_ViewBinding implements Unbinder {
  private RecommondProAdapter.FundTitleHolder target;

  @UiThread
  public RecommondProAdapter$FundTitleHolder_ViewBinding(RecommondProAdapter.FundTitleHolder target, View source) {
    this.target = target;

    // vBlock is looked up as a plain View; the adapter only sets its background color.
    target.vBlock = Utils.findRequiredView(source, R.id.v_block, "field 'vBlock'");
    target.tvFixTitle = Utils.findRequiredViewAsType(source, R.id.tv_fix_title, "field 'tvFixTitle'", TextView.class);
    target.tvFixDesc = Utils.findRequiredViewAsType(source, R.id.tv_fix_desc, "field 'tvFixDesc'", TextView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommondProAdapter.FundTitleHolder target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBlock = null;
    target.tvFixTitle = null;
    target.tvFixDesc = null;
    target.tvLast = null;
  }
}
