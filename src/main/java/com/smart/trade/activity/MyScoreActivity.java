/*
 * Shows the user's points total and a two-column list of point records, paged ten at a time and
 * filtered by the tab held in type. Refresh, load-more, reload and the initial load each ask
 * ScoreListPresenter for the current page and type. getScoreList then updates the total, replaces
 * or appends adapter rows and advances page. Switching tabs changes type, scrolls to the top and
 * refreshes. An adapter item click sets getNewDate, so the list reloads from page 1 when the
 * activity resumes. The other taps open the rules page, the income detail screen or the exchange
 * record screen.
 */
package com.smart.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.adapter.MySocreListAdapter;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.PageState;
import com.smart.trade.model.ScoreListResult;
import com.smart.trade.presenter.ScoreListPresenter;
import com.smart.trade.pview.ScoreListView;
import com.smart.trade.utils.UIUtils;
import com.smart.trade.widget.StickyScrollView;

import javax.inject.Inject;

//获取积分数据
public class MyScoreActivity extends BaseActivity implements ScoreListView {

    @Inject
    ScoreListPresenter scoreListPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.sv_home)
    StickyScrollView sv_home;
    @BindView(R.id.rv_home)
    RecyclerView rcv;
    @BindView(R.id.tvTopScore)
    TextView tvTopScore;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.view_tab1)
    View view_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.view_tab2)
    View view_tab2;

    /**
     * Read from the launching intent's balance extra and handed to the adapter; it stays null if
     * the extra is absent.
     */
    private String balance;
    private String scoreTotal;
    private int page = 1, count = 10;
    private MySocreListAdapter socreListAdapter;
    private StaggeredGridLayoutManager manager;
    /**
     * Selected tab, 1 for the first and 2 for the second. It is sent with every request, so each
     * page comes from the chosen list.
     */
    private int type = 1;
    /**
     * Set by an adapter item click and cleared by the next successful response, so onResume
     * reloads only after such a click.
     */
    private boolean getNewDate = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_score);

        BaseApplication.getInstance().getActivityComponent().inject(this);

        tv_page_name.setText("我的积分");

        balance = getIntent().getStringExtra("balance");

        scoreListPresenter.attachView(this);
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            scoreListPresenter.getScoreList(1, count, type);
        });

        srl.setOnLoadMoreListener(refreshLayout -> scoreListPresenter.getScoreList(page, count, type));

        setPageState(PageState.LOADING);
        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            scoreListPresenter.getScoreList(page, count, type);
        });
        scoreListPresenter.getScoreList(page, count,type);

        // A two-column staggered grid, so items in a row may differ in height.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcv.setLayoutManager(manager);

        socreListAdapter = new MySocreListAdapter(this);
        socreListAdapter.setBalance(balance);
        rcv.setAdapter(socreListAdapter);

        socreListAdapter.setOnItemClickActionListener(new MySocreListAdapter.OnItemClickActionListener() {
            @Override
            public void onItemClick() {
                getNewDate = true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return only if an item was clicked. The flag stays set until a successful
        // response, so a failed reload is tried again on the next resume.
        if (getNewDate) {
            page = 1;
            scoreListPresenter.getScoreList(page,count,type);
        }
    }

    @OnClick({R.id.tvDetail, R.id.tvRecord, R.id.llRule, R.id.rl_tab1, R.id.rl_tab2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_tab1:
                // A new type makes the current rows invalid, so page resets and autoRefresh
                // fetches page 1 of the selected list.
                type = 1;
                tv_tab1.setTextColor(getResources().getColor(R.color.main_color));
                view_tab1.setVisibility(View.VISIBLE);
                tv_tab2.setTextColor(getResources().getColor(R.color.color_262626));
                view_tab2.setVisibility(View.GONE);

                // Scrolls the outer scroll view back to the top, where the refreshed first page
                // will appear.
                sv_home.smoothScrollTo(0, 0);
                page = 1;
                srl.autoRefresh();
                break;
            case R.id.rl_tab2:
                type = 2;
                tv_tab1.setTextColor(getResources().getColor(R.color.color_262626));
                view_tab1.setVisibility(View.GONE);
                tv_tab2.setTextColor(getResources().getColor(R.color.main_color));
                view_tab2.setVisibility(View.VISIBLE);
                sv_home.smoothScrollTo(0, 0);
                page = 1;
                srl.autoRefresh();
                break;
            case R.id.llRule:
                Intent intent = new Intent(this, WebViewActivity.class);
                // The rules page is opened by passing this relative path in the url extra.
                intent.putExtra("url", "wyk_xy/jfgz.html");
                startActivity(intent);
                break;
            case R.id.tvDetail:
                UIUtils.intentActivity(IncomeScoreDetailActivity.class,null,this);
                break;
            case R.id.tvRecord:
                UIUtils.intentActivity(ChangeScoreRecordActivity.class,null,this);
                break;
        }
    }

    @Override
    public void getScoreList(ScoreListResult result) {
        hideProgressDialog();
        srl.finishRefresh();

        if (result.getCode() == 1) {
            // The total is refreshed on every successful page, not only the first, so the header
            // and the adapter both hold the latest value.
            scoreTotal = result.getData().getIntegral();
            socreListAdapter.setScoreTotal(scoreTotal);
            tvTopScore.setText(result.getData().getIntegral() + "");

            getNewDate = false;

            // A page of at least count (10) items keeps load-more enabled; fewer items, or a null
            // list, marks the end.
            if (result.getData().getList() != null && result.getData().getList().size() >= count) {
                srl.setEnableLoadMore(true);
            } else  {
                srl.finishLoadMoreWithNoMoreData();
            }

            if (page == 1) {
                tvTopScore.setText(result.getData().getIntegral() + "");
                srl.finishRefresh();
                socreListAdapter.updateListView(result.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                socreListAdapter.updateListView(result.getData().getList(), true);
            }
            // Advanced only on success; for example, after page 1 loads, the next load-more asks
            // for page 2 with the same type.
            page++;
        } else {
            srl.finishLoadMore();
            // Only a failed first page switches to the error state. Its reload restarts at page 1
            // with the current type.
            if (page == 1) {
                setPageState(PageState.ERROR);
            }
        }
    }
}
