/*
 * Lists goods rows from listBeans and falls back to a single placeholder row when there is nothing
 * to show. getItemCount and getItemViewType read the same list state: a null list yields one blank
 * row, an empty list yields one "no goods" row, and otherwise there is one content row per item.
 * updateListView and delPos change the list and then refresh the whole adapter. Each content row
 * opens AddGoodsActivity to edit the item's id and passes delete taps to the registered
 * OnItemClickActionListener.
 */
package com.smart.trade.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trade.R;
import com.smart.trade.activity.AddGoodsActivity;
import com.smart.trade.constants.Constants;
import com.smart.trade.model.HomeListResult;
import com.smart.trade.utils.GlideDisplay;
import com.smart.trade.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter {
    /**
     * Used both for image loading and as the activity that starts the edit screen for a result.
     */
    Activity context;
    private static final int TYPE_CONTENT = 1;//有内容
    private static final int TYPE_NOTHING = 2;//无内容
    private static final int TYPE_NULL = 3;//不显示
    /**
     * Null until the first update; null and empty are shown as different placeholder rows.
     */
    private List<HomeListResult.ListBean> listBeans;

    /**
     * Optional; delete taps do nothing while it is unset.
     */
    private OnItemClickActionListener onItemClickActionListener;

    public void setOnItemClickActionListener(OnItemClickActionListener onItemClickActionListener) {
        this.onItemClickActionListener = onItemClickActionListener;
    }

    public HomeListAdapter(Activity context) {
        this.context = context;
    }

    public void updateListView(List<HomeListResult.ListBean> listBeans, boolean isLoadMore) {
        // Load-more appends to the current rows and creates a list if none exists yet. Otherwise
        // the passed list replaces the current one, and passing null brings back the blank row.
        if (isLoadMore) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }

        // A full refresh makes the adapter recompute row types, for example when moving from the
        // empty row to content rows.
        notifyDataSetChanged();
    }


    public void delPos(int pos) {
        if (listBeans != null) {
            // Removing the last item leaves an empty list, so the refresh then shows the "no
            // goods" row.
            this.listBeans.remove(pos);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch replaces the inflated params with LinearLayout params of full width and
        // wrapped height.
        LinearLayout.LayoutParams params;
        View convertView;
        switch (viewType) {
            case TYPE_CONTENT://内容区域
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list, parent, false);
                convertView.setLayoutParams(params);
                return new MainJobListHolder(convertView);
            case TYPE_NOTHING://无内容区域
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                convertView.setLayoutParams(params);
                return new NothingHolder(convertView);
            case TYPE_NULL://不显示区域
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                convertView.setLayoutParams(params);
                return new NullHolder(convertView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MainJobListHolder) {
            MainJobListHolder holder1 = (MainJobListHolder) holder;

            holder1.tv_no.setText("商品编码：" + listBeans.get(position).getSku_no());
            holder1.tv_price.setText(listBeans.get(position).getSku_price() + " 元/KG");
            holder1.tv_name.setText(listBeans.get(position).getSku_name());
            GlideDisplay.display(context, holder1.img, listBeans.get(position).getSku_img(), R.mipmap.default_image);

            holder1.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The edit screen receives the item's id under the key "id".
                    bundle.putInt("id", listBeans.get(position).getId());
                    // The request code marks the edit result that comes back to context.
                    UIUtils.intentActivityForResult(AddGoodsActivity.class, bundle, Constants.addCate, context);
                }
            });

            holder1.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickActionListener != null) {
                        // The listener gets both the row position, which suits delPos, and the
                        // item's id.
                        onItemClickActionListener.onDelClick(position, listBeans.get(position).getId());
                    }
                }
            });
            holder1.ll_parent.setOnClickListener(v -> {
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder holder1 = (NothingHolder) holder;
            holder1.tv_nothing.setVisibility(View.VISIBLE);
            holder1.iv_nothing.setVisibility(View.VISIBLE);
            holder1.tv_nothing.setText("暂无商品信息");
            holder1.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            NullHolder holder1 = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // Example: a null list or 0 items give 1 row, and 3 items give 3 rows.
        return ((listBeans == null || listBeans.size() == 0) ? 1 : listBeans.size());
    }


    @Override
    public int getItemViewType(int position) {
        // Null is checked before size, which also avoids calling size on a null list.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    /**
     * Row views for one goods item, filled in by ButterKnife.bind in the constructor.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_del)
        TextView tv_del;
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_no)
        TextView tv_no;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Blank row used for the null-list state; it binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * This adapter only ever calls onDelClick.
     */
    public interface OnItemClickActionListener {

        void onEditClick();

        void onDelClick(int pos, int id);
    }


}
