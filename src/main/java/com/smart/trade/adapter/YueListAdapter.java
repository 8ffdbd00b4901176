/*
 * Shows a list of balance changes in a RecyclerView, or a single placeholder row when there is
 * nothing to show. updateListView replaces or extends the list and redraws. getItemCount and
 * getItemViewType read the list's state, onCreateViewHolder inflates the layout for the chosen
 * type, and onBindViewHolder fills the row. A null list yields one blank row, an empty list yields
 * one no-data row with an image, and a non-empty list yields one row per entry.
 */
package com.smart.trade.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trade.R;
import com.smart.trade.model.LgYueResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额变动列表Adapter
 */
public class YueListAdapter extends RecyclerView.Adapter {
    /**
     * These view type values decide which layout and holder onCreateViewHolder builds.
     */
    private static final int TYPE_NULL = 3;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_CONTENT = 1;
    Activity context;
    private List<LgYueResult.ListBean> listBeans;

    public YueListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * On load-more, entries are appended to the held list, which is created first if none exists.
     * Otherwise the caller's list object itself is kept, so later removals made here, such as by
     * delPos, also change the caller's list.
     */
    public void updateListView(List<LgYueResult.ListBean> listBeans, boolean isLoadMore) {
        if (isLoadMore) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }
        notifyDataSetChanged();
    }

    /**
     * pos indexes the held list directly, and the whole list is redrawn afterwards; when no list
     * is held, nothing happens.
     */
    public void delPos(int pos) {
        if (listBeans != null) {
            listBeans.remove(pos);
            notifyDataSetChanged();
        }
    }

    /**
     * Each case inflates against the parent without attaching to it, then forces full width and
     * content height. The three types handled are the only values getItemViewType returns.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View convertView;
        LinearLayout.LayoutParams layoutParams;
        switch (viewType) {
            case TYPE_CONTENT:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yue_list, viewGroup, false);
                convertView.setLayoutParams(layoutParams);
                return new MainJobListHolder(convertView);
            case TYPE_NOTHING:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nothing_layout, viewGroup, false);
                convertView.setLayoutParams(layoutParams);
                return new NothingHolder(convertView);
            case TYPE_NULL:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.null_layout, viewGroup, false);
                convertView.setLayoutParams(layoutParams);
                return new NullHolder(convertView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MainJobListHolder) {
            MainJobListHolder holder = (MainJobListHolder) viewHolder;
            // Type 1 gets the order payment title, type 2 the withdrawal-success title, and every
            // other value the withdrawal-failure title.
            if (listBeans.get(i).getType() == 1) {
                holder.tv_title.setText("订单支付");
            } else if (listBeans.get(i).getType() == 2) {
                holder.tv_title.setText("商户提现成功");
            } else {
                holder.tv_title.setText("商户提现失败");
            }
            holder.tv_time.setText(listBeans.get(i).getCreate_time());
            holder.tv_price.setText(listBeans.get(i).getChange_balance());

        } else if (viewHolder instanceof NothingHolder) {
            NothingHolder holder = (NothingHolder) viewHolder;
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            holder.tv_nothing.setText("暂无相关信息");
            holder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (viewHolder instanceof NullHolder) {
            // The null row has nothing to fill, so its layout is shown as inflated.
            NullHolder holder = (NullHolder) viewHolder;

        }
    }

    @Override
    public int getItemCount() {
        // Each placeholder counts as one item: null gives 1, empty gives 1, and five entries give
        // 5, so this adapter never reports zero items.
        return listBeans == null || listBeans.size() == 0 ? 1 : listBeans.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The position is ignored and the list's state alone picks the type, so every row in one
        // pass has the same type.
        return listBeans == null ? TYPE_NULL : listBeans.size() == 0 ? TYPE_NOTHING : TYPE_CONTENT;
    }

    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Holder for the null-list row; it binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * 暂无数据
     */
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
}
