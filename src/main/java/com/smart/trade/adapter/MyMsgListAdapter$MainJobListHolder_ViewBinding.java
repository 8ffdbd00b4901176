/*
 * Binds a message row's title, content, time, marker view and parent layout into the holder from
 * its item view, and clears all five fields on unbind. The target field is nulled first, so
 * calling unbind twice throws.
 */
package com.smart.trade.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class MyMsgListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private MyMsgListAdapter.MainJobListHolder target;

  public MyMsgListAdapter$MainJobListHolder_ViewBinding(MyMsgListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view is not of the given class, and the
    // quoted field name appears in that error. The view_msg lookup checks presence only.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.view_msg = Utils.findRequiredView(source, R.id.view_msg, "field 'view_msg'");
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyMsgListAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_time = null;
    target.view_msg = null;
    target.ll_parent = null;
  }
}
