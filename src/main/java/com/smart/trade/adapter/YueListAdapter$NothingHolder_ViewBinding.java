/*
 * Connects the empty-list holder's image and text views to its row, and releases them on unbind.
 * Each lookup fails at once if its id is missing or has the wrong view type.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

/**
 * 没有数据
 */
public class YueListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private YueListAdapter.NothingHolder target;

  public YueListAdapter$NothingHolder_ViewBinding(YueListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    YueListAdapter.NothingHolder target = this.target;
    // target is nulled on the first unbind, so a second call reaches this check and throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
