/*
 * Binds the views of ScoreGoodDetailActivity's layout into the activity's fields and routes clicks
 * on the commit button to the activity's onClick. unbind undoes both steps. The constructor looks
 * up each view by id under the given root, and ButterKnife's Utils throws if a view is missing or
 * has the wrong type. unbind may run only once; afterwards the binding holds neither the activity
 * nor the listener.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trade.R;
import com.youth.banner.Banner;

public class ScoreGoodDetailActivity_ViewBinding implements Unbinder {
  private ScoreGoodDetailActivity target;

  private View tvCommitView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ScoreGoodDetailActivity_ViewBinding(ScoreGoodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreGoodDetailActivity_ViewBinding(final ScoreGoodDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", Banner.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tvPriceOld, "field 'tvPriceOld'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The commit view is found once and kept both in the activity field and in tvCommitView, so
    // unbind can still detach its listener after the activity field has been nulled.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens one dialog in the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tvStockNum, "field 'tvStockNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreGoodDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.bannerView = null;
    target.tvPosition = null;
    target.tvPriceOld = null;
    target.tvScore = null;
    target.tvPrice = null;
    target.tvSize = null;
    target.tvTitle = null;
    target.tv_commit = null;
    target.tvStockNum = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
