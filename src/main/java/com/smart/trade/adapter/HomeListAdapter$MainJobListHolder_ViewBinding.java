/*
 * Fills the view fields of a HomeListAdapter.MainJobListHolder by looking up each id in the row
 * view and checking that it has the expected type. unbind sets the same fields back to null. All
 * binding happens in the constructor. unbind may run only once; after that target is null, and a
 * second call throws.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class HomeListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private HomeListAdapter.MainJobListHolder target;

  public HomeListAdapter$MainJobListHolder_ViewBinding(HomeListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // A view that is missing or has another type makes this lookup throw, and the quoted field
    // name appears in the message.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeListAdapter.MainJobListHolder target = this.target;
    // A repeated unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.tv_price = null;
    target.tv_del = null;
    target.tv_edit = null;
    target.tv_name = null;
    target.img = null;
    target.tv_no = null;
  }
}
