/*
 * Attaches the eight view fields of a MainJobListHolder to the views in its row layout, and clears
 * them again on unbind. The constructor finds each field in the source view by its id and casts it
 * to the declared widget type. unbind drops the holder reference first and then nulls every field,
 * so one binding can be released only once.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class MySocreListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private MySocreListAdapter.MainJobListHolder target;

  @UiThread
  public MySocreListAdapter$MainJobListHolder_ViewBinding(MySocreListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the source view has no view with that id, so the
    // row layout must keep all eight ids.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tvPriceOld, "field 'tvPriceOld'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tvStockNum, "field 'tvStockNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySocreListAdapter.MainJobListHolder target = this.target;
    // A second call gets here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.img = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.tvChange = null;
    target.tvStockNum = null;
  }
}
