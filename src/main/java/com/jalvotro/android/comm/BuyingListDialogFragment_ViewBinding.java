package com.jalvotro.android.comm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import unnamed.bb;
import unnamed.cc;
import unnamed.cg;

public class BuyingListDialogFragment_ViewBinding implements Unbinder {
  private BuyingListDialogFragment target;

  private View sureView;

  @bb
  public BuyingListDialogFragment_ViewBinding(final BuyingListDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rvBuying = cg.b(source, R.id.rv_buying, "field 'rvBuying'", RecyclerView.class);
    // tv_sure is both bound as a field and wired to setTvSure. sureView is kept so a() can remove
    // the listener.
    view = cg.a(source, R.id.tv_sure, "field 'tvSure' and method 'setTvSure'");
    target.tvSure = cg.c(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new cc() {
      @Override
      public void a(View p0) {
        target.setTvSure(p0);
      }
    });
  }

  @Override
  @unnamed.p
  public void a() {
    BuyingListDialogFragment target = this.target;
    // Unbinding twice throws. Clearing the listener means the view no longer holds the fragment
    // through the click callback.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuying = null;
    target.tvSure = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
