/*
 * Lists an order's line items inside an order row. Each item shows its name, subtotal, unit price
 * and weight, with a unit chosen from the order type, and a thumbnail loaded through GlideDisplay
 * with a default image. The bottom divider is hidden on the last item.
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

public class OrderSubListAdapter extends BaseQuickAdapter<OrderListResult.SubListBean, BaseViewHolder> {

    private int type;
    private String unit = "KG";
    public OrderSubListAdapter(Context mContext,int type) {
        super(R.layout.item_sub_order_list);
        this.type = type;
        this.mContext = mContext;
        // type 1 uses KG and any other value uses the per-piece unit. This overrides the field's
        // default, and both price and weight texts append the chosen unit.
        unit = type != 1?"件":"KG";
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResult.SubListBean item) {
        ImageView logoView = helper.getView(R.id.img_logo);
        View btmView = helper.getView(R.id.view_btm);
        // Compares the layout position with the data size to drop the divider under the final
        // item. Example: with 3 items, only position 2 hides it. The divider is set visible
        // otherwise because holders are reused.
        if (helper.getLayoutPosition() == getData().size()-1){
            btmView.setVisibility(View.GONE);
        }else{
            btmView.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_name, item.getSku_name())
                .setText(R.id.tv_price,"¥ "+ item.getSubtotal())
                .setText(R.id.tv_w1,item.getSku_amount()+"元/" + unit)
                .setText(R.id.tv_w2,item.getWeight()+ unit);

        GlideDisplay.display(mContext,logoView, item.getSku_img(), R.mipmap.default_image);

    }
}
