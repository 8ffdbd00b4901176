/*
 * Shows categories, each with its own nested list of SKUs rendered by SelSubCateAdapter. Tapping a
 * SKU reports its id and name through the OnSelCateClickListener that the owner sets. The nested
 * list is hidden for categories whose sel flag is true.
 */
package com.smart.trade.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.trade.R;
import com.smart.trade.model.CateListResult;

public class SelCateAdapter extends BaseQuickAdapter<CateListResult.ListBean, BaseViewHolder> {

    public void setOnSelCateClickListener(OnSelCateClickListener onSelCateClickListener) {
        this.onSelCateClickListener = onSelCateClickListener;
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnSelCateClickListener onSelCateClickListener;

    public SelCateAdapter(Context mContext) {
        super(R.layout.item_cate_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateListResult.ListBean item) {
        helper.setText(R.id.tv_cate_name,item.getCate_name());

        // A new manager and a new sub-adapter are made on each bind, so a recycled row shows only
        // this category's SKUs.
        RecyclerView recyclerView = helper.getView(R.id.sub_rcv);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        final SelSubCateAdapter adapter = new SelSubCateAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getSku_list());
        // position is within the nested adapter, so it indexes this category's sku_list, the same
        // list passed to setNewData.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onSelCateClickListener!=null)
                    onSelCateClickListener.onSelClick(item.getSku_list().get(position).getId(),item.getSku_list().get(position).getSku_name());
            }
        });
        // sel true hides the SKU list and false shows it. Both branches are set because rows are
        // reused.
        if (item.isSel()){
            recyclerView.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);

        }
    }

    public interface OnSelCateClickListener {
        /**
         * pos receives the SKU's id, not a list position.
         */
        void onSelClick(int pos,String title);
    }
}
