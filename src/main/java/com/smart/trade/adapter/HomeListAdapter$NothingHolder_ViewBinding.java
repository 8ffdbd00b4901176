/*
 * Binds the empty-state image and text of a HomeListAdapter.NothingHolder from its row view and
 * clears them in unbind, which throws if called a second time.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class HomeListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private HomeListAdapter.NothingHolder target;

  public HomeListAdapter$NothingHolder_ViewBinding(HomeListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the null check.
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
