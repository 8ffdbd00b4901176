/*
 * Shows score-exchange goods in a RecyclerView, with a single placeholder row when there is
 * nothing to list. updateListView replaces or extends the list, and getItemCount and
 * getItemViewType both read it: a null list gives one blank row, an empty list gives one "no
 * goods" row, and otherwise each item gets a content row. A content row shows name, score,
 * struck-through original price, stock state and the first image. Tapping it opens
 * ScoreGoodDetailActivity with the good's id plus the scoreTotal and balance last set on the
 * adapter.
 */
package com.smart.trade.adapter;

import android.app.Activity;
import android.graphics.Paint;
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
import com.smart.trade.activity.ScoreGoodDetailActivity;
import com.smart.trade.model.ScoreListResult;
import com.smart.trade.utils.GlideDisplay;
import com.smart.trade.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MySocreListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1; //内容
    private static final int TYPE_NOTHING = 2; //无数据
    private static final int TYPE_NULL = 3; //初始状态

    /**
     * Used to load resources and images and also passed to UIUtils.intentActivity to start the
     * detail screen.
     */
    Activity context;

    public void setScoreTotal(String scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    /**
     * Read inside the click lambda, so a tap sends the value current at tap time, not at bind
     * time.
     */
    private String scoreTotal;

    public void setBalance(String balance) {
        this.balance = balance;
    }

    private String balance;

    public void setOnItemClickActionListener(OnItemClickActionListener onItemClickActionListener) {
        this.onItemClickActionListener = onItemClickActionListener;
    }

    private OnItemClickActionListener onItemClickActionListener;

    public MySocreListAdapter(Activity context) {
        this.context = context;
    }

    private List<ScoreListResult.ListBean> listBeans;

    /**
     * When isLoadMore is true, items are appended to the current list, or to a new ArrayList if
     * there is none yet. Otherwise the given list object itself is kept, so null brings back the
     * blank row and an empty list shows the "no goods" row.
     */
    public void updateListView(List<ScoreListResult.ListBean> listBeans, boolean isLoadMore) {
        if (isLoadMore) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }
        // Refreshes all rows because both the item count and the view type may have changed.
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid index. Removing the only item leaves size 0, so getItemCount still
     * returns 1 and that row becomes the "no goods" row.
     */
    public void delPos(int pos) {
        if (listBeans != null) {
            listBeans.remove(pos);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams lp;
        View view;
        // Each type inflates its own layout without attaching it, then forces full width and
        // content height.
        switch (viewType) {
            case TYPE_CONTENT:
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recod_list, parent, false);
                view.setLayoutParams(lp);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(lp);
                return new NothingHolder(view);
            case TYPE_NULL:
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(lp);
                return new NullHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder holder1 = (MainJobListHolder) holder;
            holder1.tvTitle.setText(listBeans.get(position).getName());
            holder1.tvScore.setText(listBeans.get(position).getIntegral());
            holder1.tvPriceOld.setText("原价￥" + listBeans.get(position).getInit_price());
            // setFlags replaces every paint flag with strike-through only, which is why
            // anti-aliasing is switched back on in the next line.
            holder1.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder1.tvPriceOld.getPaint().setAntiAlias(true);//抗锯齿
            // Stock above 0 shows the exchange label and hides the stock label, while 0 or less
            // shows "缺货" and the stock label. Both branches set every property because recycled
            // holders keep the previous row's state.
            if (listBeans.get(position).getInventory() > 0) {
                holder1.tvStockNum.setVisibility(View.GONE);
                holder1.tvChange.setText("兑换");
                holder1.tvChange.setBackground(context.getResources().getDrawable(R.drawable.shape_login_bg50));
                holder1.tvChange.setTextColor(context.getResources().getColor(R.color.color_white));
            } else {
                holder1.tvStockNum.setVisibility(View.VISIBLE);
                holder1.tvChange.setText("缺货");
                holder1.tvChange.setBackground(context.getResources().getDrawable(R.drawable.shape_bf_all50));
                holder1.tvChange.setTextColor(context.getResources().getColor(R.color.color_white));
            }
            // Only the first image is shown. A null or empty list sets the default image directly
            // so a recycled row does not keep an old picture.
            if (listBeans.get(position).getImages() != null && listBeans.get(position).getImages().size() > 0) {
                GlideDisplay.display(context, holder1.img, listBeans.get(position).getImages().get(0), R.mipmap.default_image);
            } else {
                holder1.img.setImageResource(R.mipmap.default_image);
            }

            // The lambda captures position at bind time, and notifyDataSetChanged rebinds all rows
            // after a change, so the captured index stays current. The listener callback runs
            // before the detail screen is started.
            holder1.ll_parent.setOnClickListener(v -> {
                if (onItemClickActionListener != null) {
                    onItemClickActionListener.onItemClick();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("goodId", listBeans.get(position).getId());
                bundle.putString("scoreTotal", scoreTotal);
                bundle.putString("balance", balance);
                UIUtils.intentActivity(ScoreGoodDetailActivity.class, bundle, context);
            });

        } else if (holder instanceof NothingHolder) {
            NothingHolder holder1 = (NothingHolder) holder;
            // Forced visible on every bind so a recycled holder always shows the empty state.
            holder1.tv_nothing.setVisibility(View.VISIBLE);
            holder1.iv_nothing.setVisibility(View.VISIBLE);
            holder1.tv_nothing.setText("暂无商品信息");
            holder1.iv_nothing.setImageResource(R.mipmap.base_no_data);

        } else if (holder instanceof NullHolder) {
            // The blank row has no fields to fill, so null_layout is shown as inflated.
            NullHolder holder1 = (NullHolder) holder;

        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for both a null list and an empty list, which leaves room for the placeholder
        // row.
        if (listBeans == null || listBeans.size() == 0) {
            return 1;
        }
        return listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list state and not on position, so all rows share one type
        // at a time.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvPriceOld)
        TextView tvPriceOld;
        @BindView(R.id.tvChange)
        TextView tvChange;
        @BindView(R.id.tvStockNum)
        TextView tvStockNum;

        public MainJobListHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView by the ids given in
            // @BindView.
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

    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Called when a content row is tapped, before navigation starts.
     */
    public interface OnItemClickActionListener {
        void onItemClick();

    }
}
