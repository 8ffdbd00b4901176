/*
 * Requests a filtered, paged order list through HttpEngine and delivers the OrderListResult to an
 * attached OrderListView. The callbacks check the view that attachView sets and detachView clears,
 * so replies that arrive after detach are discarded. The page state goes to NORMAL on a reply and
 * to ERROR on failure. On failure, an OrderListResult with code -2 and a fixed network-error
 * message is delivered in place of the server reply. No LOADING state is set before the request,
 * so the caller owns any loading display.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.OrderListResult;
import com.smart.trade.pview.OrderListView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * @description：订单列表接口控制器
 */
public class OrderListPresenter implements BasePrecenter<OrderListView> {

    private OrderListView orderListView;
    private final HttpEngine httpEngine;

    @Inject
    public OrderListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(OrderListView view) {
        this.orderListView = view;
    }

    @Override
    public void detachView() {
        this.orderListView = null;
    }

    public void getOrderList(int page, int pageSize, int type, String keyword, String startTime, String endTime) {
        // All six filter and paging values pass to HttpEngine unchanged; this presenter neither
        // validates nor defaults them.
        httpEngine.getOrderList(page, pageSize, type, keyword, startTime, endTime, new Observer<OrderListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OrderListResult orderListResult) {
                if (orderListView != null) {
                    orderListView.setPageState(PageState.NORMAL);
                    orderListView.getOrderList(orderListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (orderListView != null) {
                    orderListView.setPageState(PageState.ERROR);
                    OrderListResult result = new OrderListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    orderListView.getOrderList(result);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
