/*
 * Shows the user's messages in a paged list: MsgListPresenter fetches pages of SIZE items and the
 * getMsgList callback fills MyMsgListAdapter. page holds the number of the next page to request;
 * pull-to-refresh and the reload button set it back to 1, and each successful reply increments it.
 * SmartRefreshLayout handles the refresh and load-more gestures and is told when each ends, and a
 * MsgRecEvent starts a new refresh.
 */
package com.smart.trade.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.adapter.MyMsgListAdapter;
import com.smart.trade.base.LazyLoadFragment;
import com.smart.trade.base.PageState;
import com.smart.trade.event.MsgRecEvent;
import com.smart.trade.model.GoodsOrderListResult;
import com.smart.trade.presenter.MsgListPresenter;
import com.smart.trade.pview.MsgListView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */

public class MsgFragment extends LazyLoadFragment implements MsgListView {
    @Inject
    MsgListPresenter msgListPresenter;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_home_worker)
    RecyclerView recyclerView;
    /**
     * After page 1 succeeds this becomes 2, so the next load-more asks for page 2.
     */
    private int page = 1;
    /**
     * A reply with fewer items than this is treated as the last page.
     */
    private int SIZE = 10;
    private MyMsgListAdapter myMsgListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_msg;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPageState(PageState.LOADING);
        msgListPresenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        myMsgListAdapter = new MyMsgListAdapter(getActivity());
        recyclerView.setAdapter(myMsgListAdapter);

        setPageState(PageState.LOADING);
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            msgListPresenter.getMsgList(page, SIZE);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // No increment here; getMsgList already moved page on after the previous success.
            msgListPresenter.getMsgList(page, SIZE);
        });
        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            msgListPresenter.getMsgList(page, SIZE);
        });
        // Asks for page 1 right away; lazyLoad can start a refresh of page 1 again later.
        msgListPresenter.getMsgList(page, SIZE);
    }

    @Override
    protected void lazyLoad() {
        srl.autoRefresh();
    }

    @Override
    public void getMsgList(final GoodsOrderListResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1) {
            // With 7 items, fewer than 10, load-more ends with no more data; with 10 it stays
            // enabled. A null list is handled the same way as a short one.
            if (result.getData().getList() == null || result.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.setEnableLoadMore(true);
            }
            // Page 1 replaces the adapter's list (false); later pages are appended (true).
            if (page == 1) {
                srl.finishRefresh();
                myMsgListAdapter.updateListView(result.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                myMsgListAdapter.updateListView(result.getData().getList(), true);
            }
            page++;
        } else {
            srl.finishLoadMore();
            // Only a failed first page switches to the error state; a failed load-more keeps what
            // is already shown.
            if (page == 1) {
                setPageState(PageState.ERROR);
            }
        }
    }

    /**
     * MAIN mode delivers on the UI thread, where autoRefresh can touch the layout; the checks skip
     * events while the fragment is detached or its views are not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(MsgRecEvent event) {
        if (getActivity() != null) {
            if (event != null) {
                if (srl != null) {
                    srl.autoRefresh();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        msgListPresenter.detachView();
    }
}
