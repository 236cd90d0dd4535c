/*
 * Binds UploadCardTermActivity's layout views to that activity's fields with ButterKnife and sends
 * clicks on six views to its handler methods. The constructor looks up each view by id in the
 * source view, casts it where the field needs a type, and puts a debouncing click listener on the
 * clickable ones. It also keeps its own reference to each clicked view. unbind must be called once
 * after binding: it clears the activity's fields and removes those listeners, and a second call
 * throws.
 */
package com.jalvotro.android.verify.ui.act;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class UploadCardTermActivity_ViewBinding implements Unbinder {
  /**
   * The target reference is the bound flag: it stays non-null from construction until unbind.
   */
  private UploadCardTermActivity target;

  /**
   * Clicked views are kept here as well as in the target's fields, so unbind can still detach
   * their listeners after it has nulled the target's fields.
   */
  private View llProfessionView;

  private View llFirmCharacterView;

  private View llCardTermView;

  private View llNationView;

  private View llSalaryView;

  private View tvSubmitView;

  /**
   * Views are looked up in the whole window, so the layout must already be set on the activity or
   * the required lookups below fail.
   */
  @UiThread
  public UploadCardTermActivity_ViewBinding(UploadCardTermActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCardTermActivity_ViewBinding(final UploadCardTermActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when its id is missing from the
    // source view, so binding stops at the first missing id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_profession, "field 'tvProfession'", TextView.class);
    // Clickable views are first found untyped so the same view can be cast into the field and also
    // given the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.ll_profession, "field 'llProfession' and method 'profession'");
    target.llProfession = Utils.castView(view, com.jalvotro.android.fund.R.id.ll_profession, "field 'llProfession'", LinearLayout.class);
    llProfessionView = view;
    // The debouncing listener ignores a second click that arrives before its reset runs, so a fast
    // double tap calls profession only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profession(v);
      }
    });
    target.tvFirmCharacter = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_firm_character, "field 'tvFirmCharacter'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.ll_firm_character, "field 'llFirmCharacter' and method 'character'");
    target.llFirmCharacter = Utils.castView(view, com.jalvotro.android.fund.R.id.ll_firm_character, "field 'llFirmCharacter'", LinearLayout.class);
    llFirmCharacterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.character(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvCardTerm = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_card_term, "field 'tvCardTerm'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.ll_card_term, "field 'llCardTerm' and method 'term'");
    target.llCardTerm = Utils.castView(view, com.jalvotro.android.fund.R.id.ll_card_term, "field 'llCardTerm'", LinearLayout.class);
    llCardTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.term(v);
      }
    });
    target.etBadRecord = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_bad_record, "field 'etBadRecord'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_person, "field 'etPerson'", EditText.class);
    target.etLinkWay = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.et_link_way, "field 'etLinkWay'", EditText.class);
    target.tvNation = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_nation, "field 'tvNation'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.ll_nation, "field 'llNation' and method 'nation'");
    // llNation and llSalary are stored without a cast, so any view type with these ids is
    // accepted.
    target.llNation = view;
    llNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nation(v);
      }
    });
    target.tvSalary = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.tv_salary, "field 'tvSalary'", TextView.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.ll_salary, "field 'llSalary' and method 'salary'");
    target.llSalary = view;
    llSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.salary(v);
      }
    });
    target.llBadRecord = Utils.findRequiredViewAsType(source, com.jalvotro.android.fund.R.id.ll_bad_record, "field 'llBadRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.jalvotro.android.fund.R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, com.jalvotro.android.fund.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before any other work, so a second
    // unbind sees null and throws instead of clearing again.
    UploadCardTermActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.title = null;
    target.toolbar = null;
    target.tvProfession = null;
    target.llProfession = null;
    target.tvFirmCharacter = null;
    target.llFirmCharacter = null;
    target.etAddress = null;
    target.tvCardTerm = null;
    target.llCardTerm = null;
    target.etBadRecord = null;
    target.etPerson = null;
    target.etLinkWay = null;
    target.tvNation = null;
    target.llNation = null;
    target.tvSalary = null;
    target.llSalary = null;
    target.llBadRecord = null;
    target.tvSubmit = null;

    // Each anonymous listener holds the activity as its target, so removing the listeners lets the
    // activity be released even if one of these views outlives it.
    llProfessionView.setOnClickListener(null);
    llProfessionView = null;
    llFirmCharacterView.setOnClickListener(null);
    llFirmCharacterView = null;
    llCardTermView.setOnClickListener(null);
    llCardTermView = null;
    llNationView.setOnClickListener(null);
    llNationView = null;
    llSalaryView.setOnClickListener(null);
    llSalaryView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
