/*
 * Binds the withdrawal screen's views into TakeCaheActivity's fields and routes three taps to its
 * single onClick method; unbind reverses both steps. The constructor must run after the activity's
 * layout is set, since every lookup is required, and unbind may run only once.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trade.R;

/**
 * ButterKnife binding for the withdrawal form and its three clicks.
 */
public class TakeCaheActivity_ViewBinding implements Unbinder {
  private TakeCaheActivity target;

  /**
   * The clickable views are kept so unbind() can remove their listeners.
   */
  private View viewCommit;

  private View viewAll;

  private View viewBackUser;

  public TakeCaheActivity_ViewBinding(TakeCaheActivity target) {
    // With no root given, views are searched from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public TakeCaheActivity_ViewBinding(final TakeCaheActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent or the view is of
    // another type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_bank_info = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    // tv_commit is both a field and a click source, so it is found once, cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewCommit = view;
    // The debouncing listener drops a repeat tap that comes before the main thread has run again,
    // which keeps a quick double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scv'", ScrollView.class);
    target.ll_ok = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'll_ok'", LinearLayout.class);
    // tv_all and tv_back_user get listeners but no field, so onClick must tell all three apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_user, "method 'onClick'");
    viewBackUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakeCaheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_yue = null;
    target.tv_bank_info = null;
    target.editMoney = null;
    target.tv_commit = null;
    target.scv = null;
    target.ll_ok = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewBackUser.setOnClickListener(null);
    viewBackUser = null;
  }
}
