/*
 * Looks up a record row's title, time, price, tag, bottom divider and image views by id and stores
 * them in the holder's fields. unbind later drops those references and may run only once after the
 * constructor.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class ChangeScoreRecordAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private ChangeScoreRecordAdapter.MainJobListHolder target;

  public ChangeScoreRecordAdapter$MainJobListHolder_ViewBinding(ChangeScoreRecordAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the inflated row lacks that id or holds
    // a view of another type, so a layout mismatch surfaces as soon as the holder is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.viewBtm = Utils.findRequiredView(source, R.id.viewBtm, "field 'viewBtm'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChangeScoreRecordAdapter.MainJobListHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvTag = null;
    target.viewBtm = null;
    target.img = null;
  }
}
