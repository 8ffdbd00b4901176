/*
 * Shows the user's message notifications in pages of ten, using the same refresh, load-more and
 * error-reload flow as the purchase-order list. Each trigger asks MsgListPresenter for a page, and
 * getMsgList replaces or appends adapter data and then advances page. The response is read as a
 * GoodsOrderListResult, and the list offers no item actions.
 */
package com.smart.trade.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.adapter.MyMsgListAdapter;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.PageState;
import com.smart.trade.model.GoodsOrderListResult;
import com.smart.trade.presenter.MsgListPresenter;
import com.smart.trade.pview.MsgListView;

import javax.inject.Inject;

/**
 * 我的消息
 */
public class MyMsgListActivity extends BaseActivity implements MsgListView {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rv_home_worker)
    RecyclerView recyclerView;

    @Inject
    MsgListPresenter msgListPresenter;
    private MyMsgListAdapter myMsgListAdapter;
    /**
     * page holds the next page to fetch and moves forward only after a successful response. SIZE
     * is the request size and also the full-page threshold.
     */
    private int page = 1, SIZE = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_msg);

        // Must come before attachView below, since msgListPresenter is null until injected.
        BaseApplication.getInstance().getActivityComponent().inject(this);

        tv_page_name.setText("消息通知");

        msgListPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        myMsgListAdapter = new MyMsgListAdapter(this);
        recyclerView.setAdapter(myMsgListAdapter);

        setPageState(PageState.LOADING);
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            msgListPresenter.getMsgList(1, SIZE);
        });
        // Requests whatever page the last success advanced to, so a failed load-more retries the
        // same page.
        srl.setOnLoadMoreListener(refreshLayout -> msgListPresenter.getMsgList(page,SIZE));
        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            msgListPresenter.getMsgList(page,SIZE);
        });
        msgListPresenter.getMsgList(page,SIZE);
    }

    @Override
    public void getMsgList(GoodsOrderListResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1) {
            // Fewer than 10 items, or a null list, ends paging. Exactly 10 leaves load-more on.
            if (result.getData().getList() != null && result.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else  {
                srl.finishLoadMoreWithNoMoreData();
            }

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
            // Errors on later pages leave the loaded rows visible; only a first-page failure shows
            // the error state.
            if (page == 1) {
                setPageState(PageState.ERROR);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        msgListPresenter.detachView();
    }
}
