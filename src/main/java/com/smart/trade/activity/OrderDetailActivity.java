/*
 * Shows one order. onCreate reads order_id from the intent, attaches the injected presenter and
 * requests the detail, and the presenter answers through getOrderDetail. That callback fills the
 * header texts and chooses the paid or waiting status. It also shows the item list, cut to five
 * rows with an expand bar when the list is longer. The reload hook repeats the same request, and
 * onDestroy detaches the presenter.
 */
package com.smart.trade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.adapter.OrderDetailListAdapter;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.model.OrderDetailResult;
import com.smart.trade.model.OrderListResult;
import com.smart.trade.presenter.OrderDetailPresenter;
import com.smart.trade.pview.OrderDetailView;

import java.util.List;

import javax.inject.Inject;

public class OrderDetailActivity extends BaseActivity implements OrderDetailView {
    @Inject
    OrderDetailPresenter orderDetailPresenter;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_pay_time)
    TextView tv_order_pay_time;
    @BindView(R.id.tv_order_type)
    TextView tv_order_type;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    /**
     * Created once in onCreate and reused; each result replaces its rows through setNewData.
     */
    private OrderDetailListAdapter subListAdapter;

    /**
     * Null when the launching intent has no "order_id" extra; it is passed to the presenter as is.
     */
    private String order_id;
    /**
     * Chooses between showing every row and showing only the first five; it starts false.
     */
    private boolean showAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Injection must come before the attachView call below, because the presenter field is
        // empty until then.
        BaseApplication.getInstance().getActivityComponent().inject(this);

        order_id = getIntent().getStringExtra("order_id");
        orderDetailPresenter.attachView(this);
        tv_page_name.setText("订单详情");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(linearLayoutManager);

        subListAdapter = new OrderDetailListAdapter(this);
        rcv.setAdapter(subListAdapter);

        // The reload hook reissues the request with the same order_id.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                orderDetailPresenter.getOrderDetail(order_id);
            }
        });

        orderDetailPresenter.getOrderDetail(order_id);
    }

    @Override
    public void getOrderDetail(final OrderDetailResult result) {
        // Only code 1 fills the screen; any other code only shows the message text and leaves the
        // views as they were.
        if (result.getCode() == 1){
            // pay_type 1 gets the online label; every other value gets the offline one.
            tv_order_type.setText(result.getData().getInfo().getPay_type() == 1 ? "付款类型：线上支付" : "付款类型：线下支付");
            tv_order_pay_time.setText("支付时间："+result.getData().getInfo().getPay_time());
            tv_total.setText("合计：¥" + result.getData().getInfo().getAmount());

            tv_order_num.setText("订单编号："+result.getData().getInfo().getOrder_id());
            tv_order_time.setText("创建时间："+result.getData().getInfo().getCreate_time());

            // is_pay 0 shows the waiting icon and text; any other value is treated as paid.
            if (result.getData().getInfo().getIs_pay() == 0){
                img_status.setImageResource(R.mipmap.ic_pay_wait);
                tv_status.setText("等待顾客付款中");
            }else {
                img_status.setImageResource(R.mipmap.ic_pay_success);
                tv_status.setText("顾客已成功支付");
            }

            if (result.getData().getOrder_detail() != null){
                // Example: with 8 items and showAll false, rows 0 to 4 are shown, the bar says 3,
                // and a tap loads all 8. Exactly 5 items goes to the else branch, with no bar.
                if (result.getData().getOrder_detail().size()>5){
                    if (showAll){
                        rcv.setVisibility(View.VISIBLE);
                        rl_all.setVisibility(View.GONE);
                        subListAdapter.setNewData(result.getData().getOrder_detail());
                    }else{
                        rcv.setVisibility(View.VISIBLE);
                        rl_all.setVisibility(View.VISIBLE);

                        int allSize = result.getData().getOrder_detail().size() - 5;
                        tv_all.setText("展开（共" + allSize + "件）");

                        // subList returns a view onto the result's list, not a copy, so that list
                        // must not be structurally changed while the view is in use.
                        List<OrderListResult.SubListBean> orderDetails = result.getData().getOrder_detail().subList(0,5);
                        subListAdapter.setNewData(orderDetails);

                        // The listener keeps this result, so a tap expands to the list of the
                        // response that set the listener.
                        ll_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rl_all.setVisibility(View.GONE);
                                subListAdapter.setNewData(result.getData().getOrder_detail());
                            }
                        });
                    }
                }else {
                    rcv.setVisibility(View.VISIBLE);
                    rl_all.setVisibility(View.GONE);
                    subListAdapter.setNewData(result.getData().getOrder_detail());
                }
            }else {
                // A null list hides both the rows and the bar. An empty list instead takes the
                // else branch above and shows an empty list.
                rcv.setVisibility(View.GONE);
                rl_all.setVisibility(View.GONE);
            }
        }else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        orderDetailPresenter.detachView();
    }
}
