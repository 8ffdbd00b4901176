/*
 * Shows the user's points-exchange history as a paged list with pull-to-refresh and load-more.
 * Every list request goes through ChangeScoreRecordPresenter with the current page and a size of
 * 10. getScoreChangeList either replaces the list (page 1) or appends to it, and advances page
 * only on success. A failed first page shows the error state, whose reload action restarts from
 * page 1. The rule row opens a web page in WebViewActivity.
 */
package com.smart.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.adapter.ChangeScoreRecordAdapter;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.PageState;
import com.smart.trade.model.ScoreChangeListResult;
import com.smart.trade.presenter.ChangeScoreRecordPresenter;
import com.smart.trade.pview.ScoreChangeRecordView;

import javax.inject.Inject;

/**
 * 积分兑换记录
 */
public class ChangeScoreRecordActivity extends BaseActivity implements ScoreChangeRecordView {
    @Inject
    ChangeScoreRecordPresenter changeScoreRecordPresenter;
    
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tvTopScore)
    TextView tvTopScore;
    @BindView(R.id.rv_home)
    RecyclerView rcv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Number of the next page to request; it starts at 1 and is advanced in getScoreChangeList.
     */
    private int page = 1;
    /**
     * Page size; a reply with fewer rows than this ends load-more.
     */
    private int count = 10;
    private ChangeScoreRecordAdapter recordAdapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_score_record);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("积分兑换记录");

        changeScoreRecordPresenter.attachView(this);
        // A refresh restarts from the first page, so getScoreChangeList replaces the list rather
        // than appending.
        srl.setOnRefreshListener(refreshlayout -> {
            page = 1;
            changeScoreRecordPresenter.getChangeScoreRecordList(page, count);
        });
        // Load-more reuses page, which the last successful reply already advanced.
        srl.setOnLoadMoreListener(refreshlayout ->
                changeScoreRecordPresenter.getChangeScoreRecordList(page, count));
        
        setPageState(PageState.LOADING);
        // The reload action resets to page 1 and shows loading again before requesting.
        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            changeScoreRecordPresenter.getChangeScoreRecordList(page, count);
        });
        changeScoreRecordPresenter.getChangeScoreRecordList(page, count);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(manager);
        recordAdapter = new ChangeScoreRecordAdapter(this);
        rcv.setAdapter(recordAdapter);
    }

    @OnClick({R.id.llRule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llRule://兑换规则
                Intent ruleIntent = new Intent(this, WebViewActivity.class);
                // Relative address handed to WebViewActivity under the "url" extra.
                ruleIntent.putExtra("url", "wyk_xy/jfgz.html");
                startActivity(ruleIntent);
                break;

        }
    }

    /**
     * 获取兑换记录
     */
    @Override
    public void getScoreChangeList(ScoreChangeListResult result) {
        hideProgressDialog();
        srl.finishRefresh();
        if (result.getCode() == 1) {
            //是否可以加载更多
            if (result.getData().getList() != null && result.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
            // The first page replaces the adapter contents and sets the header total from
            // consume_integral; later pages are appended.
            if (page == 1) {//加载第一页数据
                srl.finishRefresh();
                recordAdapter.updateListView(result.getData().getList(), false);
                tvTopScore.setText(result.getData().getConsume_integral());
            } else {//加载更多页数据
                srl.finishLoadMore();
                recordAdapter.updateListView(result.getData().getList(), true);
            }
            // Incremented only on success, so a failed page is requested again with the same
            // number.
            page++;
        } else {
            srl.finishLoadMore();
            // Only a failed first page switches to the error state; a failed later page keeps the
            // rows already shown.
            if (page == 1) {
                setPageState(PageState.ERROR);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter when the screen is destroyed so it stops delivering results to
        // it.
        changeScoreRecordPresenter.detachView();
    }
}
