/*
 * Shows the user's purchase-order list in pages of ten, loaded through GoodsOrderListPresenter,
 * which calls back into getGoodsOrderList and delGoodsOrder. Pull-to-refresh, load-more, the
 * error-page reload and the first load in onCreate each request a page. The callback then replaces
 * or appends the adapter's data and advances page. Deleting a row goes through a confirm dialog,
 * remembers the row in clickPos and removes it once the server reports success. An UpOrderRecEvent
 * triggers a refresh, and onDestroy unregisters and detaches what onCreate registered and
 * attached.
 */
package com.smart.trade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.adapter.GoodsOrderListAdapter;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.BaseResult;
import com.smart.trade.base.PageState;
import com.smart.trade.dialog.TwoButtonNotTitleDialog;
import com.smart.trade.event.UpOrderRecEvent;
import com.smart.trade.model.GoodsOrderListResult;
import com.smart.trade.presenter.GoodsOrderListPresenter;
import com.smart.trade.pview.GoodsOrderListView;
import com.smart.trade.utils.MyLog;
import com.smart.trade.utils.UIUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的进货单
 */
public class MyGoodsOrderActivity extends BaseActivity implements GoodsOrderListView {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rv_home_worker)
    RecyclerView recyclerView;

    @Inject
    GoodsOrderListPresenter orderListPresenter;
    private GoodsOrderListAdapter goodsOrderListAdapter;
    /**
     * page is the next page to request; it starts at 1 and is advanced only after a successful
     * response. SIZE is both the page size sent and the threshold for keeping load-more enabled.
     */
    private int page = 1, SIZE = 10;
    /**
     * Index of the row waiting for its delete result, or -1 when no delete is pending.
     */
    private int clickPos = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_goods_order);

        // Must run before attachView below, because orderListPresenter stays null until injection.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);

        tv_page_name.setText("我的进货单");

        orderListPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        goodsOrderListAdapter = new GoodsOrderListAdapter(this);
        recyclerView.setAdapter(goodsOrderListAdapter);

        goodsOrderListAdapter.setOnItemActionClick(new GoodsOrderListAdapter.OnItemActionClick() {
            @Override
            public void onDel(int pos, String id) {
                // Saved here because delGoodsOrder receives only a result and needs to know which
                // row to remove.
                clickPos = pos;
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(MyGoodsOrderActivity.this);
                dialog.setTitle("确认删除该进货单记录吗？");
                dialog.setContent("");
                dialog.setButton("删除", "取消");
                dialog.setButtonSureColor(getResources().getColor(R.color.color_red2));

                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        showProgressDialog();
                        orderListPresenter.delGoodsOrder(id);
                        MyLog.i("去删除");
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
            }

            @Override
            public void onEdit(int pos, String id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // Reads the row's date and image list straight from the adapter's data at pos and
                // passes them to the edit screen.
                bundle.putString("times", goodsOrderListAdapter.listBeans.get(pos).getDate());
                bundle.putStringArrayList("imgs", (ArrayList) goodsOrderListAdapter.listBeans.get(pos).getImage_str());
                UIUtils.intentActivity(AddGoodsOrderActivity.class, bundle, MyGoodsOrderActivity.this);
            }
        });

        setPageState(PageState.LOADING);
        srl.setOnRefreshListener(refreshLayout -> {
            // Reset before requesting so the response is treated as a first page and replaces the
            // list rather than appending to it.
            page = 1;
            orderListPresenter.getGoodsOrderList(1, SIZE);
        });
        // Sends the current page, which the previous success already advanced; for example, after
        // page 1 loads, this asks for page 2.
        srl.setOnLoadMoreListener(refreshLayout -> orderListPresenter.getGoodsOrderList(page,SIZE));
        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            orderListPresenter.getGoodsOrderList(page,SIZE);
        });
        orderListPresenter.getGoodsOrderList(page,SIZE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(UpOrderRecEvent event) {
        if (!isFinishing()) {
            srl.autoRefresh();
        }
    }

    @OnClick({R.id.tv_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_btn) {
            UIUtils.intentActivity(AddGoodsOrderActivity.class,null,this);
        }
    }

    @Override
    public void getGoodsOrderList(GoodsOrderListResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1) {
            // A full page (10 or more items) may mean more data exists, so load-more stays on. A
            // shorter or null list marks the end.
            if (result.getData().getList() != null && result.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else  {
                srl.finishLoadMoreWithNoMoreData();
            }

            if (page == 1) {
                srl.finishRefresh();
                goodsOrderListAdapter.updateListView(result.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                goodsOrderListAdapter.updateListView(result.getData().getList(), true);
            }
            // Advanced only on success, so a failed load-more retries the same page next time.
            page++;
        } else {
            srl.finishLoadMore();
            // Only a failed first page replaces the screen with the error state. A failed later
            // page keeps the rows already shown.
            if (page == 1) {
                setPageState(PageState.ERROR);
            }
        }
    }

    @Override
    public void delGoodsOrder(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            if (clickPos != -1) {
                goodsOrderListAdapter.delPos(clickPos);
                // Once the last visible row is deleted, the first page is fetched again in case
                // later pages still hold entries.
                if (goodsOrderListAdapter.listBeans.size() == 0) {
                    srl.autoRefresh();
                }
            }
        } else  {
            showMessage(result.getMsg());
        }
        // Reset whether or not the delete succeeded, so a later result cannot remove a stale row.
        clickPos = -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        orderListPresenter.detachView();
    }
}
