/*
 * Feeds a RecyclerView with score exchange records, where each row shows the name, creation time,
 * a points-plus-cash price, an exchanged or pending tag and the first image. The list in listBeans
 * decides every row. getItemViewType and getItemCount turn a null list into a single error
 * placeholder row, an empty list into a single no-data row, and otherwise give one content row per
 * record. updateListView and delPos change that list and then call notifyDataSetChanged, so the
 * view rebinds from the new state.
 */
package com.smart.trade.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.smart.trade.model.ScoreChangeListResult;
import com.smart.trade.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

public class ChangeScoreRecordAdapter extends RecyclerView.Adapter {
    /**
     * getItemViewType returns only these three values, so the switch in onCreateViewHolder covers
     * every type it receives.
     */
    private static final int TYPE_CONTENT = 1; //有内容的item
    private static final int TYPE_NOTHING = 2; //无数据的item
    private static final int TYPE_NULL = 3; //异常状态的item
    /**
     * Null until the first updateListView call. A replacing update stores the caller's own list
     * object, not a copy.
     */
    private List<ScoreChangeListResult.ListBean> listBeans;
    Activity context;
    private OnItemClickActionListener onItemClickActionListener;

    //添加监听器的方法
    public void setOnItemClickActionListener(OnItemClickActionListener onItemClickActionListener) {
        this.onItemClickActionListener = onItemClickActionListener;
    }

    public ChangeScoreRecordAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With isLoadMore the page is appended, and the list is created first if none exists.
     * Otherwise the given list replaces the old one, so an empty list shows the no-data row and
     * null shows the error row.
     */
    public void updateListView(List<ScoreChangeListResult.ListBean> listBeans, boolean isLoadMore) {
        if (isLoadMore) {
            if (this.listBeans == null) this.listBeans = new ArrayList<>();
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }
        notifyDataSetChanged();
    }

    //删除数据的方法
    public void delPos(int pos) {
        if (listBeans != null) {
            // pos must be a valid index. The full refresh also rebinds rows whose positions
            // shifted, and it shows the no-data row once the last record is gone.
            listBeans.remove(pos);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LinearLayout.LayoutParams params;
        View view;
        switch (viewType) {
            case TYPE_CONTENT:
                // Every type replaces the inflated view's layout params with full-width,
                // wrap-content LinearLayout params.
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_score_record, viewGroup, false);
                view.setLayoutParams(params);
                viewHolder = new MainJobListHolder(view);
                break;
            case TYPE_NOTHING:
                //无数据
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nothing_layout, viewGroup, false);
                view.setLayoutParams(params);
                viewHolder = new NothingHolder(view);
                break;
            case TYPE_NULL:
                //异常状态
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.null_layout, viewGroup, false);
                view.setLayoutParams(params);
                viewHolder = new NullHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MainJobListHolder) {
            final MainJobListHolder holder = (MainJobListHolder) viewHolder;

            holder.tvTitle.setText(listBeans.get(position).getName());

            String priceStr = "";
            // The price is shown only when the amount is non-empty and is not written as zero. For
            // example, points 100 with amount "12.5" give "100积分+12.5元", while amount "0.00"
            // leaves the price blank.
            if (!TextUtils.isEmpty(listBeans.get(position).getAmount()) && !listBeans.get(position).getAmount().equals("0") && !listBeans.get(position).getAmount().equals("0.0") && !listBeans.get(position).getAmount().equals("0.00")) {
                priceStr = listBeans.get(position).getConsume_integral() + "积分" + "+" + listBeans.get(position).getAmount() + "元";
            }
            holder.tvPrice.setText(priceStr);
            holder.tvTime.setText(listBeans.get(position).getCreate_time());

            // Only is_exchange value 2 counts as exchanged; any other value gets the pending
            // label. Both branches set text and background, so a reused row never keeps the other
            // state.
            if (listBeans.get(position).getIs_exchange() == 2) {
                holder.tvTag.setText("已兑换");
                holder.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_item_change2));
            } else {
                holder.tvTag.setText("待兑换");
                holder.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_item_change1));
            }

            // Without images the default picture is set so a recycled row does not keep an
            // earlier image.
            if (listBeans.get(position).getImages() != null && listBeans.get(position).getImages().size() > 0) {
                // Only the record's first image URL is loaded.
                GlideDisplay.display(context, holder.img, listBeans.get(position).getImages().get(0), R.mipmap.default_image);
            } else {
                holder.img.setImageResource(R.mipmap.default_image);
            }

            // The divider is hidden on the last row but still keeps its space, because INVISIBLE
            // does not collapse it. Other rows set it back to visible because holders are reused.
            if (position == listBeans.size() - 1) {
                holder.viewBtm.setVisibility(View.INVISIBLE);
            } else {
                holder.viewBtm.setVisibility(View.VISIBLE);
            }


        } else if (viewHolder instanceof NothingHolder) {
            NothingHolder holder = (NothingHolder) viewHolder;
            // Visibility is set explicitly before the text and picture are filled, so the row does
            // not depend on the layout's default visibility.
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            holder.tv_nothing.setText("暂无商品信息");
            holder.iv_nothing.setImageResource(R.mipmap.base_no_data);

        } else if (viewHolder instanceof NullHolder) {
            // The error placeholder has no views to fill.
            final NullHolder holder = (NullHolder) viewHolder;
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty data reports one placeholder row, which matches getItemViewType. For
        // example, 0 records give 1 and 5 records give 5.
        return listBeans == null || listBeans.size() == 0 ? 1 : listBeans.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list state and never on position, so all rows share one
        // type at any time.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }


    /**
     * ButterKnife.bind fills these annotated fields from the row view, so every id must exist in
     * item_score_record.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.viewBtm)
        View viewBtm;
        @BindView(R.id.img)
        ImageView img;

        public MainJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holds the error layout without binding any child views.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickActionListener {
        void onEditClick();
        void onDelClick(int position, int id);
    }
}
