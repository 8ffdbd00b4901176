/*
 * Shows a list of orders, with two placeholder states chosen from the data itself. No list yet
 * gives one blank row, an empty list gives one "no orders" row, and otherwise there is one row per
 * order. updateListView replaces or appends the data and refreshes. getItemCount and
 * getItemViewType both derive from listBeans, and onCreateViewHolder inflates the layout for the
 * returned type. Each order row builds its own nested OrderSubListAdapter for line items,
 * collapses more than three items behind an expand bar, and opens OrderDetailActivity with the
 * order id when its detail text is tapped.
 */
package com.smart.trade.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trade.R;
import com.smart.trade.activity.OrderDetailActivity;
import com.smart.trade.model.OrderListResult;
import com.smart.trade.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {
    /**
     * Null and empty are distinct states here (TYPE_NULL and TYPE_NOTHING). When not loading more,
     * the caller's list is kept by reference, so later appends and delPos modify that same list.
     */
    private List<OrderListResult.ListBean> listBeans;

    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    /**
     * Used for colors, as context for the nested adapters, and to start the detail screen.
     */
    Activity context;

    public OrderListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * 设置数据源
     *
     * @param listBeans
     */
    public void updateListView(List<OrderListResult.ListBean> listBeans, boolean isLoadMore) {
        // With isLoadMore true the given page is appended to the current list, which is created
        // first if none was set. With isLoadMore false the given list replaces it, so passing null
        // returns to the TYPE_NULL placeholder.
        if (isLoadMore) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            // The incoming page must be non-null here, since List.addAll rejects null.
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }

        // A full refresh rather than range notifications, so moving between null, empty and filled
        // lists also switches the row type of every row.
        notifyDataSetChanged();
    }

    public void delPos(int position){
        if (listBeans != null) {
            // position must be a valid index, or List.remove throws. A null list is ignored.
            // Removing the last order leaves an empty list, which then shows the "no orders" row.
            listBeans.remove(position);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View itemView;
        LinearLayout.LayoutParams params;
        switch (viewType) {
            case TYPE_CONTENT:
                // Each branch forces full width and wrapped height on the inflated root, replacing
                // the params taken from the parent.
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
                itemView.setLayoutParams(params);
                holder = new MainJobListHolder(itemView);
                break;
            case TYPE_NOTHING:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                itemView.setLayoutParams(params);
                holder = new NothingHolder(itemView);
                break;
            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                itemView.setLayoutParams(params);
                holder = new NullHolder(itemView);
                break;
        }

        // viewType only ever comes from getItemViewType, which returns one of the three cases, so
        // holder is always set.
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            final MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;
            // is_static 1 selects the first label and any other value the second. The label is
            // appended to the creation time in parentheses.
            String tag = listBeans.get(position).getIs_static() == 1?"静态码":"动态码";
            mainJobListHolder.tv_time.setText(listBeans.get(position).getCreate_time() + "（" + tag + ')');
            // is_pay 0 selects the unpaid text and the orange color; any other value selects the
            // paid text and the main color.
            mainJobListHolder.tv_pay_status.setText(listBeans.get(position).getIs_pay() == 0 ? "待支付" : "已支付");
            if (listBeans.get(position).getIs_pay() == 0) {
                mainJobListHolder.tv_pay_status.setTextColor(context.getResources().getColor(R.color.color_ff9c31));
            } else {
                mainJobListHolder.tv_pay_status.setTextColor(context.getResources().getColor(R.color.main_color));
            }
            mainJobListHolder.tv_total.setText("合计：￥" + listBeans.get(position).getAmount());

            // A new layout manager and a new OrderSubListAdapter are attached on every bind, so a
            // recycled row never keeps the previous order's items. The order's type decides the
            // unit the sub-adapter shows.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mainJobListHolder.sub_rcv.setLayoutManager(manager);

            final OrderSubListAdapter adapter = new OrderSubListAdapter(context,listBeans.get(position).getType());
            mainJobListHolder.sub_rcv.setAdapter(adapter);

            mainJobListHolder.tv_num1.setText("累计下单：" + listBeans.get(position).getTotal_num() + "次");
            mainJobListHolder.tv_num2.setText("累计金额：" + listBeans.get(position).getTotal_amount() + "元");
            mainJobListHolder.tv_num3.setText("平均消费：" + listBeans.get(position).getAvg_amount() + "元");

            // A null or empty item list hides both the nested list and the expand bar. Up to three
            // items shows them all with no bar. More than three shows everything only once showAll
            // is set, and otherwise shows the first three plus a bar counting the rest. Example: 5
            // items with showAll false shows subList(0,3), and the bar reports 2.
            if (listBeans.get(position).getDetail()!=null){
                mainJobListHolder.sub_rcv.setVisibility(View.VISIBLE);
                mainJobListHolder.rl_all.setVisibility(View.VISIBLE);
                if (listBeans.get(position).getDetail().size()!=0){
                    if (listBeans.get(position).getDetail().size()>3) {
                        if (listBeans.get(position).isShowAll()){
                            mainJobListHolder.rl_all.setVisibility(View.GONE);
                            adapter.setNewData(listBeans.get(position).getDetail());
                        }else{
                            mainJobListHolder.rl_all.setVisibility(View.VISIBLE);
                            int num = listBeans.get(position).getDetail().size() - 3;
                            mainJobListHolder.tv_all.setText("展开（共"+num+"件）");
                            adapter.setNewData(listBeans.get(position).getDetail().subList(0,3));
                            // The click marks the flag on this order's bean and refreshes the
                            // list, so the next bind takes the showAll branch. Because the flag
                            // lives on the bean, the expanded state survives scrolling and
                            // recycling.
                            mainJobListHolder.ll_all.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listBeans.get(position).setShowAll(true);
                                    notifyDataSetChanged();
                                }
                            });
                        }

                    }else {
                        mainJobListHolder.rl_all.setVisibility(View.GONE);
                        adapter.setNewData(listBeans.get(position).getDetail());
                    }
                }else{
                    mainJobListHolder.sub_rcv.setVisibility(View.GONE);
                    mainJobListHolder.rl_all.setVisibility(View.GONE);
                }
            }else{
                mainJobListHolder.sub_rcv.setVisibility(View.GONE);
                mainJobListHolder.rl_all.setVisibility(View.GONE);
            }

            // The detail screen receives the order through the "order_id" bundle key.
            mainJobListHolder.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id",listBeans.get(position).getOrder_id());
                    UIUtils.intentActivity(OrderDetailActivity.class,bundle,context);
                }
            });
        } else if (holder instanceof NothingHolder) {
            // Visibility is set on every bind so that the placeholder's views are shown.
            final NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无订单信息");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            // The blank row has nothing to bind.
            final NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {

        // One row stands in for the placeholder when the list is null or empty. Examples: null
        // gives 1, an empty list gives 1, four orders give 4.
        return listBeans == null ? 1 : (listBeans.size() == 0 ? 1 : listBeans.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list, not on position, so all rows share one type at any
        // moment.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Row for one order. ButterKnife.bind fills its fields through
     * OrderListAdapter$MainJobListHolder_ViewBinding, which requires every listed ID in
     * item_order_list.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_pay_status)
        TextView tv_pay_status;
        @BindView(R.id.tv_total)
        TextView tv_total;
        @BindView(R.id.sub_rcv)
        RecyclerView sub_rcv;

        @BindView(R.id.rl_all)
        RelativeLayout rl_all;
        @BindView(R.id.ll_all)
        LinearLayout ll_all;
        @BindView(R.id.tv_all)
        TextView tv_all;

        @BindView(R.id.tv_detail)
        TextView tv_detail;

        @BindView(R.id.tv_num1)
        TextView tv_num1;
        @BindView(R.id.tv_num2)
        TextView tv_num2;
        @BindView(R.id.tv_num3)
        TextView tv_num3;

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
     * Holder for the blank row shown before any data is set. It binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

}
