/*
 * Shows a paged, searchable list of goods with totals, backed by HomeFragmentPresenter, which
 * answers through getHomeList and getDelList. Pull-to-refresh, the search button, clearing the
 * search box, the reload action and an OK return from the add screen all restart at page 1, while
 * load-more asks for the current page. The page counter moves forward only after a successful list
 * result, and the filter in sku_name goes with every list request. The presenter is injected in
 * onCreate, attached in onActivityCreated and detached in onDestroy.
 */
package com.smart.trade.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.activity.AddGoodsActivity;
import com.smart.trade.adapter.HomeListAdapter;
import com.smart.trade.base.BaseResult;
import com.smart.trade.base.LazyLoadFragment;
import com.smart.trade.base.PageState;
import com.smart.trade.constants.Constants;
import com.smart.trade.model.HomeListResult;
import com.smart.trade.presenter.HomeFragmentPresenter;
import com.smart.trade.pview.HomeFragmentView;
import com.smart.trade.utils.KeyboardUtils;
import com.smart.trade.utils.UIUtils;

import javax.inject.Inject;

public class HomeFragment extends LazyLoadFragment implements HomeFragmentView {

    @Inject
    HomeFragmentPresenter homeFragmentPresenter;

    @BindView(R.id.rv_home_worker)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_order_total)
    TextView tv_order_total;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.edit_sku)
    EditText edit_sku;
    private HomeListAdapter homeListAdapter;
    /**
     * The next page to request, starting at 1. It is reset to 1 before a fresh load and
     * incremented after each successful list result.
     */
    private int page = 1;
    /**
     * Page size: a result with fewer items than this ends load-more.
     */
    private int SIZE = 10;
    /**
     * Adapter position of the row being deleted, held until the delete result arrives.
     */
    private int clickPos = -1;
    /**
     * Search filter sent with every list request, and null until the first search or clear.
     */
    private String sku_name;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component has to exist before inject fills homeFragmentPresenter, which
        // onActivityCreated then uses.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Attached before any request, so the presenter has a view to call back.
        homeFragmentPresenter.attachView(this);
        setPageState(PageState.LOADING);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        homeListAdapter = new HomeListAdapter(getActivity());
        recyclerView.setAdapter(homeListAdapter);


        //刷新
        srl.setOnRefreshListener(refreshlayout -> {
            page = 1;
            homeFragmentPresenter.getHomeList(page, SIZE, sku_name);
        });

        //加载
        srl.setOnLoadMoreListener(refreshlayout -> {
            // No reset here, because page already points one past the last page that loaded.
            homeFragmentPresenter.getHomeList(page, SIZE, sku_name);
        });


        // Retry from the error state: back to page 1 with the loading state shown.
        setReloadInterface(() -> {
            page = 1;
            setPageState(PageState.LOADING);
            homeFragmentPresenter.getHomeList(page, SIZE, sku_name);
        });

        homeListAdapter.setOnItemClickActionListener(new HomeListAdapter.OnItemClickActionListener() {
            @Override
            public void onEditClick() {
            }

            @Override
            public void onDelClick(int pos, int id) {
                showProgressDialog();
                // The position is stored so that getDelList removes the row only after the server
                // confirms the delete.
                clickPos = pos;
                homeFragmentPresenter.getDelList(id);
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                KeyboardUtils.hideSoftKeyboard(edit_sku, getContext());
                page = 1;
                // The trimmed input becomes the filter for this request and for every later one,
                // including load-more.
                sku_name = edit_sku.getText().toString().trim();
                homeFragmentPresenter.getHomeList(page, SIZE, sku_name);
            }
        });
        edit_sku.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs only when the box becomes empty after trimming, so erasing the search
                // reloads the unfiltered list from page 1. Typing text does not start a search
                // until the search button is tapped.
                if (TextUtils.isEmpty(edit_sku.getText().toString().trim())) {
                    showProgressDialog();
                    KeyboardUtils.hideSoftKeyboard(edit_sku, getContext());
                    page = 1;
                    sku_name = edit_sku.getText().toString().trim();
                    homeFragmentPresenter.getHomeList(page, SIZE, sku_name);
                }

            }
        });

    }

    @Override
    protected void lazyLoad() {
        // Uses the current page and filter as they stand rather than resetting them.
        homeFragmentPresenter.getHomeList(page, SIZE, sku_name);
    }

    @OnClick({R.id.ll_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add:
                // The request code is matched in onActivityResult.
                UIUtils.intentActivityForResult(AddGoodsActivity.class, null, Constants.addCate, getActivity());
                break;

        }
    }

    @Override
    public void getDelList(BaseResult result) {
        hideProgressDialog();
        // A code of 1 is treated as success here and in getHomeList.
        if (result.getCode() == 1) {
            showMessage("删除成功");
            homeListAdapter.delPos(clickPos);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getHomeList(HomeListResult result) {
        hideProgressDialog();
        srl.finishRefresh();
        if (result.getCode() == 1) {
            // A full page means more data may follow. With SIZE 10, a result of 10 items keeps
            // load-more on, while 7 items or a null list marks the end.
            if (result.getData().getList() != null && result.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }

            // Page 1 replaces the adapter's list, and later pages are appended to it.
            if (page == 1) {
                srl.finishRefresh();
                homeListAdapter.updateListView(result.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                homeListAdapter.updateListView(result.getData().getList(), true);
            }
            // The page advances only here, on success. For example, loading page 1 sets page to 2,
            // so the next load-more asks for page 2.
            page++;
            // The header text is updated only while the fragment is attached to an activity.
            if (getActivity() != null) {
                tv_total.setText("当前共" + result.getData().getTotal() + "件商品");
                tv_order_total.setText(result.getData().getOrder_count());
                tv_order_price.setText(result.getData().getOrder_amount());
            }
        } else {
            // On failure the page is not advanced, so a later load-more retries the same page.
            // Only a first-page failure switches to the error state.
            srl.finishLoadMore();
            if (page == 1) {
                setPageState(PageState.ERROR);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.addCate:
                    srl.scrollTo(0, 0);
                    // autoRefresh fires the refresh listener, which resets page to 1 and reloads
                    // with the current filter.
                    srl.autoRefresh();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view that was attached in onActivityCreated.
        homeFragmentPresenter.detachView();
    }


}
