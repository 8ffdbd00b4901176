/*
 * Renders each sub-order line of an order into item_sub_order_list. Each row shows name, subtotal,
 * unit price, weight and image, with the unit picked from the item type and the bottom divider
 * hidden on the last row.
 */
package com.smart.trade.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.trade.R;
import com.smart.trade.model.OrderListResult;
import com.smart.trade.utils.GlideDisplay;

public class OrderDetailListAdapter extends BaseQuickAdapter<OrderListResult.SubListBean, BaseViewHolder> {

    public OrderDetailListAdapter(Context context) {
        super(R.layout.item_sub_order_list);
        // mContext belongs to BaseQuickAdapter. It is set here so convert can pass it to
        // GlideDisplay.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResult.SubListBean item) {
        ImageView img_logo = helper.getView(R.id.img_logo);
        View view_btm = helper.getView(R.id.view_btm);
        // Only the row at size minus one hides its divider. For example, with 3 items, position 2
        // hides it and positions 0 and 1 show it.
        if (helper.getLayoutPosition() == (getData().size() - 1)) {
            view_btm.setVisibility(View.GONE);
        } else {
            view_btm.setVisibility(View.VISIBLE);
        }
        String unit;
        // Type 1 gets "KG", and every other value gets "件". The same unit ends both the
        // price-per-unit text and the weight text.
        if (item.getType() == 1) {
            unit = "KG";
        } else {
            unit = "件";
        }

        helper.setText(R.id.tv_name, item.getSku_name())
                .setText(R.id.tv_price, "¥ " + item.getSubtotal())
                .setText(R.id.tv_w1, item.getSku_amount() + "元/" + unit)
                .setText(R.id.tv_w2, item.getWeight() + unit)
        ;
        GlideDisplay.display(mContext, img_logo, item.getSku_img(), R.mipmap.default_image);

    }
}
