/*
 * Fills the placeholder holder's image and text fields from its item view and clears them on
 * unbind. A second unbind throws because the target reference is nulled the first time.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class IncomeScoreDetailAdapter$NothingHolder_ViewBinding implements Unbinder {
  private IncomeScoreDetailAdapter.NothingHolder target;

  public IncomeScoreDetailAdapter$NothingHolder_ViewBinding(
      IncomeScoreDetailAdapter.NothingHolder target, View source) {
    this.target = target;

    // Both lookups throw if a view is missing, so the inflated placeholder layout must contain
    // both ids.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeScoreDetailAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
