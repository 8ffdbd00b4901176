/*
 * Binds the image and text views of OrderListAdapter.NothingHolder, the empty-list row, to views
 * under its root, and clears them on unbind. Construction throws if either ID is missing. unbind
 * throws if called twice, because it clears the target before nulling the fields.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class OrderListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.NothingHolder target;

  public OrderListAdapter$NothingHolder_ViewBinding(
      OrderListAdapter.NothingHolder target,
      View source
  ) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
