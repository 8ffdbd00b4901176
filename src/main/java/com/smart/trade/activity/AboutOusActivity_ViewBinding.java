/*
 * Connects AboutOusActivity to its layout. The constructor finds each bound view in source and
 * stores it on the activity's fields. It also gives the three rows a debouncing click listener
 * that calls the activity's onClick. The row views are kept here as well, so unbind can detach
 * their listeners; unbind clears everything and may run only once.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class AboutOusActivity_ViewBinding implements Unbinder {
  private AboutOusActivity target;

  private View xieyiView;

  private View yinsiView;

  private View kefuView;

  public AboutOusActivity_ViewBinding(AboutOusActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AboutOusActivity_ViewBinding(final AboutOusActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has the wrong type, findRequiredViewAsType throws, and the
    // description string names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_jsz_version = Utils.findRequiredViewAsType(source, R.id.tv_jsz_version, "field 'tv_jsz_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xieyi, "field 'layout_xieyi' and method 'onClick'");
    target.layout_xieyi = Utils.castView(view, R.id.layout_xieyi, "field 'layout_xieyi'", RelativeLayout.class);
    xieyiView = view;
    // The debouncing listener drops a quick repeat click, so a double tap on a row does not open
    // two dialogs or pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yinsi, "field 'layout_yinsi' and method 'onClick'");
    target.layout_yinsi = Utils.castView(view, R.id.layout_yinsi, "field 'layout_yinsi'", RelativeLayout.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_kefu, "field 'layout_kefu' and method 'onClick'");
    target.layout_kefu = Utils.castView(view, R.id.layout_kefu, "field 'layout_kefu'", RelativeLayout.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutOusActivity target = this.target;
    // A second unbind fails at once and does not touch the views it has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_jsz_version = null;
    target.layout_xieyi = null;
    target.layout_yinsi = null;
    target.layout_kefu = null;
    target.tv_year = null;

    // Removing the listeners breaks the link from the views back to the activity, which each
    // anonymous listener holds through the final target.
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
  }
}
