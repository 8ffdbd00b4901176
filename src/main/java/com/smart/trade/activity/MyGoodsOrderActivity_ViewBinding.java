/*
 * Connects MyGoodsOrderActivity's title, refresh layout and list fields to views in its layout,
 * and forwards taps on the tv_btn view to the activity's onClick. unbind reverses this by clearing
 * the fields and the listener, and it may be called only once.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.R;

public class MyGoodsOrderActivity_ViewBinding implements Unbinder {
  private MyGoodsOrderActivity target;

  /**
   * Held only so unbind can remove the listener, since this button has no matching field on the
   * activity.
   */
  private View tvBtnView;

  @UiThread
  public MyGoodsOrderActivity_ViewBinding(MyGoodsOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGoodsOrderActivity_ViewBinding(final MyGoodsOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // The field name differs from the view id, so the description string names the field. That
    // name appears in the error raised if the view is missing or of the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_worker, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onClick'");
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoodsOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srl = null;
    target.recyclerView = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
