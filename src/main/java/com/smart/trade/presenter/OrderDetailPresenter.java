/*
 * Fetches one order's detail through HttpEngine and passes it to an attached OrderDetailView,
 * moving the page from LOADING to NORMAL on a reply or to ERROR on failure. attachView must be
 * called before getOrderDetail, since the view is used before the request without a null check.
 * The callbacks do check it, so a reply after detachView is dropped. Failures arrive as an
 * OrderDetailResult with code -2 and a fixed network-error message through the same getOrderDetail
 * method, and no progress dialog is shown or hidden.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.OrderDetailResult;
import com.smart.trade.pview.OrderDetailView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderDetailPresenter implements BasePrecenter<OrderDetailView> {

    private OrderDetailView detailView;
    private final HttpEngine httpEngine;

    @Inject
    public OrderDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(OrderDetailView view) {
        this.detailView = view;
    }

    @Override
    public void detachView() {
        this.detailView = null;
    }

    public void getOrderDetail(String orderId) {
        // Set before the request, so the view shows loading until onNext or onError replaces the
        // state.
        detailView.setPageState(PageState.LOADING);
        httpEngine.getOrderDetail(orderId, new Observer<OrderDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OrderDetailResult orderDetailResult) {
                if (detailView != null) {
                    detailView.setPageState(PageState.NORMAL);
                    detailView.getOrderDetail(orderDetailResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView != null) {
                    detailView.setPageState(PageState.ERROR);
                    OrderDetailResult result = new OrderDetailResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    detailView.getOrderDetail(result);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
