/*
 * Connects the eleven view fields of OrderListAdapter.MainJobListHolder to the views under one
 * order row's root view, and later clears them. The constructor looks up each view by resource ID
 * and expected class through Butter Knife's Utils. unbind first drops its own reference to the
 * holder and then nulls every field, so it can succeed only once per binding.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class OrderListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private OrderListAdapter.MainJobListHolder target;

  public OrderListAdapter$MainJobListHolder_ViewBinding(
      OrderListAdapter.MainJobListHolder target,
      View source
  ) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, instead of returning null.
    // So a row layout that lacks any of these IDs, or has one with a different view class, makes
    // construction fail.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.sub_rcv = Utils.findRequiredViewAsType(source, R.id.sub_rcv, "field 'sub_rcv'", RecyclerView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.MainJobListHolder target = this.target;
    // A repeated call ends here because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_pay_status = null;
    target.tv_total = null;
    target.sub_rcv = null;
    target.rl_all = null;
    target.ll_all = null;
    target.tv_all = null;
    target.tv_detail = null;
    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_num3 = null;
  }
}
