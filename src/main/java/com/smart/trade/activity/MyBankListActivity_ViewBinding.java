/*
 * Connects MyBankListActivity's view fields to views found in its layout and routes taps on the
 * off and add-card views to the activity's onBankClick. The constructor looks up each view by id.
 * unbind later clears the same fields and listeners, so the activity holds no view references once
 * it is done.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class MyBankListActivity_ViewBinding implements Unbinder {
  private MyBankListActivity target;

  /**
   * Kept so unbind can detach the click listener from this view after the activity's tv_off field
   * has already been set to null.
   */
  private View tvOffView;

  private View tvAddCardView;

  @UiThread
  public MyBankListActivity_ViewBinding(MyBankListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankListActivity_ViewBinding(final MyBankListActivity target, View source) {
    this.target = target;

    View view;
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_bank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rl_bank'", RelativeLayout.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // Looked up once as a plain View so the same reference serves both the typed field and the
    // click listener. The description names both uses for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_off, "field 'tv_off' and method 'onBankClick'");
    target.tv_off = Utils.castView(view, R.id.tv_off, "field 'tv_off'", TextView.class);
    tvOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankClick(p0);
      }
    });
    // The add-card view has no field on the activity; only its listener is wired. It shares
    // onBankClick with the off view, so that handler must tell the two apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.tv_add_card, "method 'onBankClick'");
    tvAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankListActivity target = this.target;
    // After the first call target is null, so a second unbind throws; each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.rl_bank = null;
    target.tv_page_name = null;
    target.tv_name = null;
    target.tv_num = null;
    target.tv_off = null;

    tvOffView.setOnClickListener(null);
    tvOffView = null;
    tvAddCardView.setOnClickListener(null);
    tvAddCardView = null;
  }
}
