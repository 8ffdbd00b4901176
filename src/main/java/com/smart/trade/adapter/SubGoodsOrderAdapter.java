/*
 * Shows a strip of goods images for an order. Each data item is an image path string passed
 * straight to GlideDisplay, with a default placeholder, and no text is bound.
 */
package com.smart.trade.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.trade.R;
import com.smart.trade.utils.GlideDisplay;

public class SubGoodsOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SubGoodsOrderAdapter(Context mContext) {
        super(R.layout.item_sub_goods_order);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView logoView = helper.getView(R.id.img_logo);

        GlideDisplay.display(mContext,logoView, item, R.mipmap.default_image);

    }
}
