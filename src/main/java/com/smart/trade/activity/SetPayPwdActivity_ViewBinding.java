/*
 * Binds the @BindView fields of SetPayPwdActivity to views found by id under a root view, and
 * clears them again. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup goes through ButterKnife's findRequiredViewAsType, which fails with a message
 * naming the field when the view is missing or of the wrong type.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;
import com.smart.trade.widget.PayPwdEditText;

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
    target.ll_reset = Utils.findRequiredViewAsType(source, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    target.payPwdEditText = Utils.findRequiredViewAsType(source, R.id.ppe_pwd, "field 'payPwdEditText'", PayPwdEditText.class);
    target.payPwdEditText2 = Utils.findRequiredViewAsType(source, R.id.ppe_pwd2, "field 'payPwdEditText2'", PayPwdEditText.class);
  }

  @Override
  public void unbind() {
    SetPayPwdActivity target = this.target;
    // unbind works only once: target is set to null before the fields are cleared, so a second
    // call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_tag = null;
    target.tv_next = null;
    target.ll_next = null;
    target.ll_reset = null;
    target.payPwdEditText = null;
    target.payPwdEditText2 = null;
  }
}
