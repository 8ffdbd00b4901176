/*
 * Looks up seven views of an OrderListFragment by id in a root view, checks each view's type, and
 * stores it in the matching fragment field. unbind nulls the same fields and drops the target, so
 * the fragment no longer holds the views.
 */
package com.smart.trade.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view has a different
    // type. The quoted field name appears in that error message.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_worker, "field 'recyclerView'", RecyclerView.class);
    target.edit_key = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'edit_key'", EditText.class);
    target.tv_top_reflsuh = Utils.findRequiredViewAsType(source, R.id.tv_top_reflsuh, "field 'tv_top_reflsuh'", TextView.class);
    target.tv_order_top = Utils.findRequiredViewAsType(source, R.id.tv_order_top, "field 'tv_order_top'", TextView.class);
    target.tv_sel_date = Utils.findRequiredViewAsType(source, R.id.tv_sel_date, "field 'tv_sel_date'", TextView.class);
    target.ll_change = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'll_change'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.recyclerView = null;
    target.edit_key = null;
    target.tv_top_reflsuh = null;
    target.tv_order_top = null;
    target.tv_sel_date = null;
    target.ll_change = null;
  }
}
