/*
 * Looks up the empty-state image and text views by id and stores them in the holder; unbind clears
 * both references again.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class ChangeScoreRecordAdapter$NothingHolder_ViewBinding implements Unbinder {
  private ChangeScoreRecordAdapter.NothingHolder target;

  public ChangeScoreRecordAdapter$NothingHolder_ViewBinding(ChangeScoreRecordAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the inflated layout, or the lookup fails with the missing field's
    // name.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeScoreRecordAdapter.NothingHolder target = this.target;
    // A repeated unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
