/*
 * Looks up the four views of an income-score row in the holder's item view, stores them in the
 * holder's fields, and releases them again on unbind. The constructor does the binding, and unbind
 * can run only once.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class IncomeScoreDetailAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private IncomeScoreDetailAdapter.MainJobListHolder target;

  public IncomeScoreDetailAdapter$MainJobListHolder_ViewBinding(
      IncomeScoreDetailAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source, and the quoted field name goes
    // into that error message. The typed lookups also throw if the view is not of the requested
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.viewBtm = Utils.findRequiredView(source, R.id.viewBtm, "field 'viewBtm'");
  }

  @Override
  public void unbind() {
    IncomeScoreDetailAdapter.MainJobListHolder target = this.target;
    // The target is nulled first, so a second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvNum = null;
    target.viewBtm = null;
  }
}
