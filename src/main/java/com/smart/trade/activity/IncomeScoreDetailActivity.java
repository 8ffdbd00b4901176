/*
 * Shows the points income and expense history as a paged list with pull-to-refresh and load-more.
 * The injected presenter fetches pages of count rows and answers through getHomeList, which fills
 * the adapter, sets the header total and advances page; refresh and reload reset page to 1 first.
 * The presenter is attached in onCreate before any request and detached in onDestroy.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.adapter.IncomeScoreDetailAdapter;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.PageState;
import com.smart.trade.model.IncomeScoreListResult;
import com.smart.trade.presenter.IncomeScorePresenter;
import com.smart.trade.pview.IncomeScoreView;

import javax.inject.Inject;

/**
 * 积分明细
 */

public class IncomeScoreDetailActivity extends BaseActivity implements IncomeScoreView {
    @Inject
    IncomeScorePresenter incomeScorePresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.rv_home)
    RecyclerView rcv;
    @BindView(R.id.tvTopScore)
    TextView tvTopScore;
    /**
     * Next page to request, starting at 1; advanced only after a successful response.
     */
    private int page = 1;
    private int count = 10;


    private IncomeScoreDetailAdapter scoreDetailAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_income_score_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("积分收支明细");

        incomeScorePresenter.attachView(this);

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                incomeScorePresenter.getIncomeScoreList(1,count);

            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Asks for page as it stands, which getHomeList has already moved past the last
                // loaded page.
                incomeScorePresenter.getIncomeScoreList(page,count);

            }
        });

        // The loading view stays until the first response; the reload callback re-enters it on
        // retry.
        setPageState(PageState.LOADING);

        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            incomeScorePresenter.getIncomeScoreList(page,count);
        });
        incomeScorePresenter.getIncomeScoreList(page,count);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(linearLayoutManager);
        scoreDetailAdapter = new IncomeScoreDetailAdapter(this);
        rcv.setAdapter(scoreDetailAdapter);

    }


    @Override
    public void getHomeList(IncomeScoreListResult data) {
        hideProgressDialog();
        srl.finishRefresh();

        // Code 1 takes the success path; any other code leaves page unchanged, so the next load
        // retries the same page.
        if (data.getCode() == 1) {
            // With count 10, a page of 7 rows or a null list stops load-more, while exactly 10
            // keeps it on, so a last page of exactly 10 rows needs one more empty fetch to end.
            if (data.getData().getList() == null || data.getData().getList().size() < count) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.setEnableLoadMore(true);
            }

            // page is still the number just requested, so 1 means a fresh list: rows are replaced
            // and the header total is set; later pages are appended.
            if (page == 1) {

                srl.finishRefresh();
                scoreDetailAdapter.updateListView(data.getData().getList(),false);

                tvTopScore.setText(data.getData().getIntegral());

            } else {
                srl.finishLoadMore();

                scoreDetailAdapter.updateListView(data.getData().getList(),true);
            }
            page++;

        } else {
            srl.finishLoadMore();
            // Only a failed first page shows the error view; a failed later page ends the spinner
            // and keeps the loaded rows.
            if (page==1){
                setPageState(PageState.ERROR);
            }

        }
    }

    @OnClick({R.id.llRule})
    public void onClick(View view) {
        if (view.getId() == R.id.llRule) {

            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url","wyk_xy/jfgz.html");
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        incomeScorePresenter.detachView();
    }
}
