/*
 * Binds HomeFragment's annotated fields to views found under the given root view and sends clicks
 * on the ll_add view to onClick. The constructor performs every lookup, and each one fails if the
 * id is missing or the view has the wrong type. unbind nulls every bound field, removes the click
 * listener and may be called only once.
 */
package com.smart.trade.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View llAddView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.edit_sku = Utils.findRequiredViewAsType(source, R.id.edit_sku, "field 'edit_sku'", EditText.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_worker, "field 'recyclerView'", RecyclerView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_order_total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tv_order_total'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
    llAddView = view;
    // A debounced listener, so rapid repeated taps on ll_add are not all passed to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_order_price = null;
    target.tv_search = null;
    target.edit_sku = null;
    target.srl = null;
    target.recyclerView = null;
    target.tv_total = null;
    target.tv_order_total = null;

    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
