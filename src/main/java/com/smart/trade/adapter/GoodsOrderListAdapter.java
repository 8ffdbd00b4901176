/*
 * Feeds a RecyclerView with goods orders, where each row shows the purchase date, the upload time,
 * a three-column grid of the order's images, and edit and delete buttons. Tapping an image opens
 * SeeImageActivity with all of that order's images and the tapped index. Edit and delete report
 * the row position and order id to the registered OnItemActionClick. The list in listBeans decides
 * the rows: null gives one error placeholder, empty gives one no-data row whose button opens
 * AddGoodsOrderActivity, and otherwise there is one row per order.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smart.trade.R;
import com.smart.trade.activity.AddGoodsOrderActivity;
import com.smart.trade.activity.SeeImageActivity;
import com.smart.trade.model.GoodsOrderListResult;
import com.smart.trade.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1; //有内容的item
    private static final int TYPE_NOTHING = 2; //无数据的item
    private static final int TYPE_NULL = 3; //异常状态的item
    /**
     * Null until the first updateListView call. The field is public, so outside code can change
     * the rows directly, but such changes appear only after a notify call.
     */
    public List<GoodsOrderListResult.ListBean> listBeans;
    Activity context;
    private OnItemActionClick onItemActionClick;

    //添加监听器的方法
    public void setOnItemActionClick(OnItemActionClick onItemActionClick) {
        this.onItemActionClick = onItemActionClick;
    }

    public GoodsOrderListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * isLoadMore appends the page to the current list and creates the list if it is absent.
     * Otherwise the given list itself becomes the data, so null leads to the error row and an
     * empty list to the no-data row.
     */
    public void updateListView(List<GoodsOrderListResult.ListBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            if (listBeans == null) listBeans = new ArrayList<>();
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    //删除数据的方法
    public void delPos(int pos) {
        if (listBeans != null) {
            // pos must be a valid index. The full refresh rebinds every row, which also renews the
            // positions captured by the click listeners in onBindViewHolder.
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
                // All three types swap the inflated params for full-width, wrap-content
                // LinearLayout params.
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods_order_list, viewGroup, false);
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

            // A new three-column grid manager and image adapter are attached on every bind, so a
            // reused row never keeps the previous order's images.
            holder.sub_rcv.setLayoutManager(new GridLayoutManager(context, 3));
            holder.tv_time1.setText("进货日期：" + listBeans.get(position).getDate());
            holder.tv_time2.setText(listBeans.get(position).getCreate_time() + "  上传");
            SubGoodsOrderAdapter adapter = new SubGoodsOrderAdapter(context);
            holder.sub_rcv.setAdapter(adapter);
            adapter.setNewData(listBeans.get(position).getImage_str());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int imagePosition) {
                    Bundle bundle = new Bundle();
                    // imagePosition is the tapped image's index within this order. getImage_str
                    // must return an ArrayList, or the cast throws.
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) listBeans.get(position).getImage_str());
                    bundle.putInt("position", imagePosition);
                    UIUtils.intentActivity(SeeImageActivity.class, bundle);
                }
            });

            // The listeners capture this bind's position. They stay correct because updateListView
            // and delPos both call notifyDataSetChanged, which rebinds the rows. Without a
            // registered listener a tap does nothing.
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemActionClick != null) {
                        onItemActionClick.onEdit(position, listBeans.get(position).getId());
                    }
                }
            });

            holder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemActionClick != null) {
                        // This only reports the position and id; the row stays in the list until
                        // delPos is called.
                        onItemActionClick.onDel(position, listBeans.get(position).getId());
                    }
                }
            });


        } else if (viewHolder instanceof NothingHolder) {
            NothingHolder holder = (NothingHolder) viewHolder;
            // All three empty-state views are forced visible before use. The button opens the
            // add-order screen through UIUtils with no extras and this adapter's activity.
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            holder.tv_btn.setVisibility(View.VISIBLE);
            holder.tv_nothing.setText("您暂未上传进货单");
            holder.iv_nothing.setImageResource(R.mipmap.base_no_data);
            holder.tv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIUtils.intentActivity(AddGoodsOrderActivity.class, null, context);
                }
            });

        } else if (viewHolder instanceof NullHolder) {
            final NullHolder holder = (NullHolder) viewHolder;
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty data still reports one row so that the placeholder can show. For example,
        // 3 orders give 3.
        return listBeans == null || listBeans.size() == 0 ? 1 : listBeans.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Depends only on the list state and never on position.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * ButterKnife.bind fills these fields from the row view, so every bound id must exist in
     * item_goods_order_list.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time1)
        TextView tv_time1;
        @BindView(R.id.tv_time2)
        TextView tv_time2;
        @BindView(R.id.sub_rcv)
        RecyclerView sub_rcv;
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.tv_del)
        TextView tv_del;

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
        @BindView(R.id.tv_btn)
        TextView tv_btn;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Binds no child views, so null_layout needs no particular ids.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives edit and delete taps with the row's adapter position and the order's id string.
     */
    public interface OnItemActionClick {
        void onEdit(int position, String id);

        void onDel(int position, String id);
    }


}
