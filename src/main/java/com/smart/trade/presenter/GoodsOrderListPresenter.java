/*
 * Backs a goods-order list screen with two requests: getGoodsOrderList fetches a page of orders
 * and delGoodsOrder deletes one by id. Each request hands HttpEngine an anonymous Observer that
 * forwards the reply to the GoodsOrderListView stored by attachView. That reference is cleared by
 * detachView and checked before use. Only the list request changes the page state, to NORMAL on a
 * reply and ERROR on a failure. Failures become results with code -2 and a network-error message,
 * sent through the same view method as a success.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.BaseResult;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.GoodsOrderListResult;
import com.smart.trade.pview.GoodsOrderListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GoodsOrderListPresenter implements BasePrecenter<GoodsOrderListView> {

    /**
     * Shared by both requests and null outside attachView and detachView, so each callback checks
     * it.
     */
    private GoodsOrderListView orderListView;
    private final HttpEngine httpEngine;

    @Inject
    public GoodsOrderListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(GoodsOrderListView view) {
        this.orderListView = view;
    }

    @Override
    public void detachView() {
        orderListView = null;
    }


    /**
     * Page number and size go to HttpEngine as given.
     */
    public void getGoodsOrderList(int page, int pageSize){
        httpEngine.getGoodsOrderList(page, pageSize, new Observer<GoodsOrderListResult>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GoodsOrderListResult goodsOrderListResult) {
                if (orderListView != null){
                    orderListView.setPageState(PageState.NORMAL);
                    orderListView.getGoodsOrderList(goodsOrderListResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (orderListView != null){
                    // ERROR is set before the built result is passed on, so the view has already
                    // changed state when getGoodsOrderList sees code -2.
                    orderListView.setPageState(PageState.ERROR);
                    GoodsOrderListResult result = new GoodsOrderListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    orderListView.getGoodsOrderList(result);

                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The page state is left alone, and the view only receives the BaseResult through
     * delGoodsOrder. Nothing here reloads the list after a delete.
     */
    public void delGoodsOrder(String id){
        httpEngine.delGoodsOrder(id, new Observer<BaseResult>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (orderListView != null){
                    orderListView.delGoodsOrder(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (orderListView != null){
                    // A plain BaseResult is enough here because delGoodsOrder takes that type for
                    // both success and failure.
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    orderListView.delGoodsOrder(result);

                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
