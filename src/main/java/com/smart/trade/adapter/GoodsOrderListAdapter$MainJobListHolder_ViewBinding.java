/*
 * Looks up an order row's nested image list, both date texts and the edit and delete buttons by
 * id, assigns them to the holder, and lets unbind release them. unbind throws if it runs after an
 * earlier unbind.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class GoodsOrderListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private GoodsOrderListAdapter.MainJobListHolder target;

  public GoodsOrderListAdapter$MainJobListHolder_ViewBinding(GoodsOrderListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // sub_rcv must be a RecyclerView in the row layout. A missing id or a different view type
    // makes the lookup fail with the field name in the error.
    target.sub_rcv = Utils.findRequiredViewAsType(source, R.id.sub_rcv, "field 'sub_rcv'", RecyclerView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsOrderListAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sub_rcv = null;
    target.tv_time1 = null;
    target.tv_time2 = null;
    target.tv_edit = null;
    target.tv_del = null;
  }
}
