/*
 * Binds MsgDetailActivity's views from a source view, failing if any required view is missing. It
 * routes apply-button clicks to the activity's onClick through a debouncing listener. unbind
 * clears every bound field and detaches the click listener so the views no longer point at the
 * activity.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
  private MsgDetailActivity target;

  /**
   * Holds the apply button so unbind can remove its listener.
   */
  private View view7f080230;

  public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgDetailActivity_ViewBinding(final MsgDetailActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view7f080230 = Utils.findRequiredView(source, R.id.tvApply, "method 'onClick'");
    // The debouncing listener drops extra clicks that arrive in quick succession, which limits
    // duplicate apply dialogs.
    view7f080230.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgDetailActivity target = this.target;
    // The target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tvTitle = null;
    target.img = null;

    // The listener closes over the activity, so clearing it prevents the view from keeping the
    // activity reachable.
    view7f080230.setOnClickListener(null);
    view7f080230 = null;
  }
}
