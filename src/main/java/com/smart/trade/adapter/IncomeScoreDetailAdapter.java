/*
 * Feeds a RecyclerView with income-score records, or with a single placeholder row when there are
 * none. The adapter's record list decides everything: getItemCount and getItemViewType read it to
 * choose between content rows, an empty-list row and a null-list row, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it. Callers change the list through
 * updateListView and delPos, and each of these ends with a full refresh so that every visible row
 * is rebound.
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
import com.smart.trade.model.IncomeScoreListResult;

import java.util.ArrayList;
import java.util.List;

public class IncomeScoreDetailAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    /**
     * Null until it is first set. Null and empty are distinct states that show different
     * placeholders.
     */
    private List<IncomeScoreListResult.ListBean> listBeans;

    private OnItemClickActionListener onItemClickActionListener;
    Activity context;

    public void setOnItemClickActionListener(OnItemClickActionListener onItemClickActionListener) {
        this.onItemClickActionListener = onItemClickActionListener;
    }

    public IncomeScoreDetailAdapter(Activity activity) {
        context = activity;
    }

    /**
     * With isAdd, the new records are appended, and a list is created on first use. Otherwise the
     * caller's list object itself is kept without a copy, so later appends change that same list.
     * Passing null with isAdd false returns the view to its null placeholder.
     */
    public void updateListView(List<IncomeScoreListResult.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            this.listBeans = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Removes by position, not by value. An index outside the list throws, and nothing happens
     * while the list is null.
     */
    public void delPos(int index) {
        if (listBeans != null) {
            listBeans.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_CONTENT:
                // The inflated view's own layout params are replaced with full width and content
                // height. Inflate is told not to attach because RecyclerView adds the view itself.
                LinearLayout.LayoutParams itemPamas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_detail, parent, false);
                view.setLayoutParams(itemPamas);
                holder = new MainJobListHolder(view);
                break;
            case TYPE_NOTHING:
                itemPamas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(itemPamas);
                holder = new NothingHolder(view);
                break;
            case TYPE_NULL:
                itemPamas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(itemPamas);
                holder = new NullHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        if (holders instanceof MainJobListHolder) {
            MainJobListHolder holder = (MainJobListHolder) holders;
            holder.tvTime.setText(listBeans.get(position).getDate());
            // Type 1 entries show the day's amount in the title and a plus-signed score. Every
            // other type gets a fixed title and the score text as given.
            if (listBeans.get(position).getType() == 1){
                holder.tvTitle.setText("当天总交易额 "+ listBeans.get(position).getAmount()+"元");
                holder.tvNum.setText("+" +listBeans.get(position).getChange_integral());
            }else {
                holder.tvTitle.setText("兑换商品 ");
                holder.tvNum.setText(listBeans.get(position).getChange_integral());
            }

            // The bottom view is hidden on the last row but keeps its space. It must be made
            // visible again on other rows because holders are recycled, and a holder that was once
            // last would otherwise stay hidden. With four records, only position 3 hides it.
            if (position == (listBeans.size() -1)){
                holder.viewBtm.setVisibility(View.INVISIBLE);
            }else {
                holder.viewBtm.setVisibility(View.VISIBLE);
            }

        } else if (holders instanceof NothingHolder) {
            NothingHolder holder = (NothingHolder) holders;
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            holder.tv_nothing.setText("暂无商品信息");
            holder.iv_nothing.setImageResource(R.mipmap.base_no_data);

        } else if (holders instanceof NullHolder) {
            NullHolder holder = (NullHolder) holders;

        }
    }

    @Override
    public int getItemCount() {
        // Empty and null both yield one row, so the placeholder always has a slot. For example,
        // three records give 3 and zero records give 1.
        return listBeans == null || listBeans.size() == 0 ? 1 : listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list's state, not on position, so all rows share one type
        // at any time.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvTime)
        TextView tvTime;

        @BindView(R.id.tvNum)
        TextView tvNum;

        @BindView(R.id.viewBtm)
        View viewBtm;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Has no bound views; the null layout is shown exactly as inflated.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);

        }

    }


    public interface OnItemClickActionListener {
        void onDelClick(int type, int position);

        void onEditClick();


    }
}
