/*
 * Connects the three text views of a balance-change row holder to the matching views in its row,
 * and releases them on unbind. The constructor fills target's fields straight away and fails if an
 * id is missing or is not a TextView. unbind clears the fields and may run only once.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class YueListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private YueListAdapter.MainJobListHolder target;

  public YueListAdapter$MainJobListHolder_ViewBinding(YueListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    YueListAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_price = null;
  }
}
