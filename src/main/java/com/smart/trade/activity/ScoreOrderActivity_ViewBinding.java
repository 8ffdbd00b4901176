/*
 * Binds ScoreOrderActivity's layout views into its fields and routes clicks on the balance row,
 * WeChat row and commit button to the activity's single onClick, which tells them apart by view
 * id. Each lookup is required and typed, so a missing or mistyped view throws at bind time. The
 * three clicked views are also kept privately so unbind can clear their listeners after nulling
 * the activity's fields; unbind may run only once.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class ScoreOrderActivity_ViewBinding implements Unbinder {
  private ScoreOrderActivity target;

  private View llYueView;

  private View llWeiXinView;

  private View tvCommitView;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public ScoreOrderActivity_ViewBinding(ScoreOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreOrderActivity_ViewBinding(final ScoreOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tvScore2, "field 'tvScore2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
    target.tvUseScore = Utils.findRequiredViewAsType(source, R.id.tvUseScore, "field 'tvUseScore'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvMyMoney = Utils.findRequiredViewAsType(source, R.id.tvMyMoney, "field 'tvMyMoney'", TextView.class);
    target.tvMoneyTag = Utils.findRequiredViewAsType(source, R.id.tvMoneyTag, "field 'tvMoneyTag'", TextView.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rlMoney, "field 'rlMoney'", RelativeLayout.class);
    target.img_check1 = Utils.findRequiredViewAsType(source, R.id.img_check1, "field 'img_check1'", ImageView.class);
    target.img_check2 = Utils.findRequiredViewAsType(source, R.id.img_check2, "field 'img_check2'", ImageView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.llPay, "field 'llPay'", LinearLayout.class);
    // llYue is both a bound field and a click target, so the one found view is cast into the field
    // and also remembered in llYueView.
    view = Utils.findRequiredView(source, R.id.llYue, "field 'llYue' and method 'onClick'");
    target.llYue = Utils.castView(view, R.id.llYue, "field 'llYue'", LinearLayout.class);
    llYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as llYue: one lookup serves the field, the saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.llWeiXin, "field 'llWeiXin' and method 'onClick'");
    target.llWeiXin = Utils.castView(view, R.id.llWeiXin, "field 'llWeiXin'", LinearLayout.class);
    llWeiXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity has no field for tv_commit, so the view is only found and saved for unbind,
    // with no cast.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreOrderActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.img = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvPrice = null;
    target.tvScore2 = null;
    target.tvPrice2 = null;
    target.tvUseScore = null;
    target.tvMoney = null;
    target.tvMyMoney = null;
    target.tvMoneyTag = null;
    target.rlMoney = null;
    target.img_check1 = null;
    target.img_check2 = null;
    target.llPay = null;
    target.llYue = null;
    target.llWeiXin = null;

    // Listeners are cleared through the saved views because the activity fields were just nulled,
    // and tv_commit never had one.
    llYueView.setOnClickListener(null);
    llYueView = null;
    llWeiXinView.setOnClickListener(null);
    llWeiXinView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
