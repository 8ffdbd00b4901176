/*
 * Shows a list of message entries in a RecyclerView, where tapping a row opens a detail screen for
 * that entry. When the list is empty or null, it falls back to a single placeholder row. The state
 * of listBeans alone drives getItemCount and getItemViewType, which in turn pick the layout
 * inflated in onCreateViewHolder and the filling done in onBindViewHolder. updateListView and
 * delPos are the mutating calls, and both refresh the whole list afterwards.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trade.R;
import com.smart.trade.activity.MsgDetailActivity;
import com.smart.trade.model.GoodsOrderListResult;
import com.smart.trade.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MyMsgListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    /**
     * Public, so outside code can change it without going through updateListView, and in that case
     * no refresh is triggered here.
     */
    public List<GoodsOrderListResult.ListBean> listBeans;

    Activity context;
    public MyMsgListAdapter(Activity activity) {
        context = activity;
    }

    /**
     * Appends when isAdd is set, starting a fresh list if none exists. Otherwise it keeps the
     * passed list object itself, which may be null to show the null placeholder.
     */
    public void updateListView(List<GoodsOrderListResult.ListBean> list, boolean isAdd) {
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
     * Index-based removal. It throws for an index outside the list and does nothing while the list
     * is null.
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
        // Declared before the switch so every case can reuse it. Each case still sets full width
        // and content height, overriding the params from inflation.
        LinearLayout.LayoutParams itemPamas = null;
        switch (viewType) {
            case TYPE_CONTENT:
                itemPamas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_list, parent, false);
                view.setLayoutParams(itemPamas);
                holder = new MyMsgListAdapter.MainJobListHolder(view);
                break;
            case TYPE_NOTHING:
                itemPamas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(itemPamas);
                holder = new MyMsgListAdapter.NothingHolder(view);
                break;
            case TYPE_NULL:
                itemPamas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(itemPamas);
                holder = new MyMsgListAdapter.NullHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        if (holders instanceof MyMsgListAdapter.MainJobListHolder) {
            MyMsgListAdapter.MainJobListHolder holder = (MyMsgListAdapter.MainJobListHolder) holders;
            holder. tv_title.setText(listBeans.get(position).getTitle());
            holder. tv_content.setText(listBeans.get(position).getContent());
            holder. tv_time.setText(listBeans.get(position).getCreate_time());

            // A new listener replaces any earlier one on a recycled row. It reads the entry at the
            // position captured during this bind, which stays current because every change made
            // through this adapter rebinds all rows.
            holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives only this id, not the title or content shown in
                    // the row.
                    bundle.putString("id",listBeans.get(position).getId());

                    UIUtils.intentActivity(MsgDetailActivity.class,bundle,context);
                }
            });

        } else if (holders instanceof MyMsgListAdapter.NothingHolder) {
            MyMsgListAdapter.NothingHolder holder = (MyMsgListAdapter.NothingHolder) holders;
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            // Only visibility is set here; the text, image and button content come from the layout
            // as inflated.
            holder.tv_btn.setVisibility(View.VISIBLE);

        } else if (holders instanceof MyMsgListAdapter.NullHolder) {
            MyMsgListAdapter.NullHolder holder = (MyMsgListAdapter.NullHolder) holders;
        }
    }

    @Override
    public int getItemCount() {
        // Empty or null lists still report one row so the placeholder has a slot; five entries
        // report 5.
        return listBeans == null || listBeans.size() == 0 ? 1 : listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list's state, so position is ignored and all rows share one
        // type.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.view_msg)
        View view_msg;

        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;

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

        @BindView(R.id.tv_btn)
        TextView tv_btn;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);

        }

    }

}
