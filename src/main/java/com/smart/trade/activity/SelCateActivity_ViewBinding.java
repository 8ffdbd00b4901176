/*
 * Binds SelCateActivity's layout views and its click handler, and later undoes both. The
 * constructor looks up the title, the search box and the list in the given root, and hooks the
 * "other category" row to target.onClick through a debouncing listener. unbind clears these fields
 * and the listener, and may run only once.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class SelCateActivity_ViewBinding implements Unbinder {
  private SelCateActivity target;

  private View view7f080134;

  @UiThread
  public SelCateActivity_ViewBinding(SelCateActivity target) {
    // When no root view is given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelCateActivity_ViewBinding(final SelCateActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.edit_key = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'edit_key'", EditText.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_sel_other, "method 'onClick'");
    // The row is kept in a field so that unbind can detach its listener.
    view7f080134 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelCateActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.edit_key = null;
    target.rcv = null;

    view7f080134.setOnClickListener(null);
    view7f080134 = null;
  }
}
