/*
 * Looks up the empty-state image, message and action button by id for the order list's no-data
 * row; unbind clears these references.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class GoodsOrderListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private GoodsOrderListAdapter.NothingHolder target;

  public GoodsOrderListAdapter$NothingHolder_ViewBinding(GoodsOrderListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
    // tv_btn is required here, so the layout inflated for this holder must contain that id or
    // binding fails.
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsOrderListAdapter.NothingHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
    target.tv_btn = null;
  }
}
