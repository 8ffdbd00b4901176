/*
 * Wires AddGoodsActivity to its layout. Five form and title views are found in source and written
 * to the activity's fields. The tv_commit and ll_sel_cate views each get a debouncing listener
 * that forwards to the same onClick, which tells them apart by view id. Both clickable views are
 * held here only for unbind, which nulls the fields, drops the listeners and throws if called
 * twice.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trade.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  private AddGoodsActivity target;

  private View commitView;

  private View selCateView;

  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The field is edtPrice while the id is edt_price; the description uses the field name, so an
    // error for a missing view points to the Java field.
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_no = Utils.findRequiredViewAsType(source, R.id.edt_no, "field 'edt_no'", EditText.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_cate_name = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'tv_cate_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sel_cate, "method 'onClick'");
    selCateView = view;
    // Both listeners pass the clicked view p0 through unchanged, because the shared onClick
    // branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPrice = null;
    target.edt_name = null;
    target.edt_no = null;
    target.tv_page_name = null;
    target.tv_cate_name = null;

    commitView.setOnClickListener(null);
    commitView = null;
    selCateView.setOnClickListener(null);
    selCateView = null;
  }
}
