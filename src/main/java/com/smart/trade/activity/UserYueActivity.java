/*
 * Shows the balance passed in the "balance" extra above a paged list of balance changes loaded
 * through the injected presenter. The first load, pull-to-refresh, load-more and
 * reload-after-error all call getList with the shared page counter. getYueResult handles each
 * reply: it sets whether more pages may load, hands the rows to the adapter and advances page only
 * on success. The presenter is attached in onCreate before the first request and detached in
 * onDestroy.
 */
package com.smart.trade.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.adapter.YueListAdapter;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.PageState;
import com.smart.trade.model.LgYueResult;
import com.smart.trade.presenter.LgYueListPresenter;
import com.smart.trade.pview.LgYueListView;

import javax.inject.Inject;

/**
 * 我的余额：当前余额和余额变动记录
 */
public class UserYueActivity extends BaseActivity implements LgYueListView {

    @Inject
    LgYueListPresenter yueListPresenter;
    private SmartRefreshLayout srl;
    private YueListAdapter yueListAdapter;
    /**
     * page is the next page to request. SIZE is the page size and also the full-page threshold for
     * load-more. The month filter is not used, so month is sent empty.
     */
    private int page = 1, SIZE = 10;
    private String month = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_yue);

        // Must run before attachView, since yueListPresenter is null until injected.
        BaseApplication.getInstance().getActivityComponent().inject(this);

        TextView tv_page_name = findViewById(R.id.tv_page_name);
        tv_page_name.setText("我的余额");
        TextView tv_yue = findViewById(R.id.tv_yue);
        tv_yue.setText("当前余额：" + getIntent().getStringExtra("balance"));
        srl = findViewById(R.id.srl);

        yueListPresenter.attachView(this);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        yueListAdapter = new YueListAdapter(this);
        recyclerView.setAdapter(yueListAdapter);

        setPageState(PageState.LOADING);
        // Resetting page to 1 makes the reply count as a first page, so getYueResult passes false
        // to the adapter and ends no load-more.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            yueListPresenter.getList(page, SIZE, month);
        });
        // Sends the page that the last successful reply advanced to. A failed reply leaves page
        // unchanged, so the next scroll asks for the same page again.
        srl.setOnLoadMoreListener(refreshLayout -> yueListPresenter.getList(page, SIZE, month));
        // Used after the error state: starts again from page 1 behind the loading state.
        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            yueListPresenter.getList(page, SIZE, month);
        });
        yueListPresenter.getList(page, SIZE, month);
    }

    @Override
    public void getYueResult(LgYueResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1) {
            // A full page keeps load-more on; fewer items, or a null list, end paging.
            if (result.getData().getList() != null && result.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
            // page above 1 means this reply answers a load-more, which is ended here.
            if (page > 1) {
                srl.finishLoadMore();
            }
            // The first reply arrives with page 1 and passes false; page then becomes 2, so each
            // later reply passes true until a refresh resets page.
            yueListAdapter.updateListView(result.getData().getList(), page > 1);
            page++;
        } else {
            // A failed first page shows the error state. A failed later page keeps the rows
            // already shown and only ends the load-more.
            srl.finishLoadMore();
            if (page == 1) {
                setPageState(PageState.ERROR);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        yueListPresenter.detachView();
    }
}
