/*
 * Attaches the empty-state image and text of a NothingHolder to views in its layout by id, and
 * nulls them on unbind. A second unbind finds the target already cleared and throws.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class MySocreListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private MySocreListAdapter.NothingHolder target;

  @UiThread
  public MySocreListAdapter$NothingHolder_ViewBinding(MySocreListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both ids must exist under source, or the lookup throws and names the missing field.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySocreListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
