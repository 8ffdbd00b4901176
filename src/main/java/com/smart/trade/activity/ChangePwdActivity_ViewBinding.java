/*
 * Links ChangePwdActivity's annotated fields to views in the layout and routes taps on the commit
 * button to onClick with a debouncing listener. unbind nulls the fields and detaches that
 * listener.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View view7f080258;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.edt_pwd_old = Utils.findRequiredViewAsType(source, R.id.edt_pwd_old, "field 'edt_pwd_old'", EditText.class);
    target.edt_new_pwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edt_new_pwd'", EditText.class);
    target.edt_new_pwd2 = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd2, "field 'edt_new_pwd2'", EditText.class);
    // The commit button has no field of its own; the lookup exists only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view7f080258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind fail with IllegalStateException instead of acting
    // twice.
    this.target = null;

    target.tv_page_name = null;
    target.edt_pwd_old = null;
    target.edt_new_pwd = null;
    target.edt_new_pwd2 = null;

    view7f080258.setOnClickListener(null);
    view7f080258 = null;
  }
}
