/*
 * Connects AddGoodsOrderActivity's annotated fields and click handler to its layout. It looks up
 * the title, list, date label and release button, and routes clicks on the release button and the
 * date row to onClick through debouncing listeners. unbind clears the fields and removes both
 * listeners.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class AddGoodsOrderActivity_ViewBinding implements Unbinder {
  private AddGoodsOrderActivity target;

  private View view7f080292;

  private View view7f080135;

  public AddGoodsOrderActivity_ViewBinding(AddGoodsOrderActivity target) {
    // Without an explicit root, lookups run against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsOrderActivity_ViewBinding(final AddGoodsOrderActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout or has a different view type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tv_release' and method 'onClick'");
    target.tv_release = Utils.castView(view, R.id.tv_release, "field 'tv_release'", TextView.class);
    // The view reference is kept only so unbind can remove its listener later.
    view7f080292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date row has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    view7f080135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodsOrderActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mRecyclerView = null;
    target.tv_time = null;
    target.tv_release = null;

    view7f080292.setOnClickListener(null);
    view7f080292 = null;
    view7f080135.setOnClickListener(null);
    view7f080135 = null;
  }
}
