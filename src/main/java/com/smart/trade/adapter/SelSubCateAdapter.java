/*
 * Renders one SKU of a category as its name and an image, loaded through GlideDisplay from the
 * full path of the SKU's image object with a default image as fallback.
 */
package com.smart.trade.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.trade.R;
import com.smart.trade.model.CateListResult;
import com.smart.trade.utils.GlideDisplay;

public class SelSubCateAdapter extends BaseQuickAdapter<CateListResult.SubListBean, BaseViewHolder> {

    public SelSubCateAdapter(Context mContext) {
        super(R.layout.item_sub_cate_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateListResult.SubListBean item) {
        ImageView logoView = helper.getView(R.id.img_logo);
        helper.setText(R.id.tv_name, item.getSku_name());

        // getSku_img() is dereferenced directly, so every SKU in the list must carry an image
        // object.
        GlideDisplay.display(mContext,logoView, item.getSku_img().getAll_path(), R.mipmap.default_image);

    }
}
