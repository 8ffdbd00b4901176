/*
 * Presenter that submits a goods order, new or edited, through HttpEngine and reports back to an
 * attached AddGoodsView. Both requests report through the same view callback, addGoodsOrder, so
 * the view cannot tell from the callback which request finished. A failure becomes a BaseResult
 * with code -2 and a fixed network-error message, and the exception itself is not logged. Results
 * that arrive after detachView are dropped.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.BaseResult;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.pview.AddGoodsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddGoodsPresenter implements BasePrecenter<AddGoodsView> {


    private final HttpEngine httpEngine;

    private AddGoodsView addGoodsView;

    @Inject
    public AddGoodsPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AddGoodsView addGoodsView) {
        this.addGoodsView = addGoodsView;
    }

    @Override
    public void detachView() {
        addGoodsView = null;
    }


    /**
     * date and image go to the engine unchanged as strings.
     */
    public void addGoodsOrder(String date, String image) {
        // The Disposable is ignored, so detaching the view does not stop the request; only the
        // result is dropped.
        httpEngine.addGoodsOrder(date, image, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (addGoodsView != null) {
                    addGoodsView.addGoodsOrder(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (addGoodsView != null) {
                    // A network failure reaches the view as a normal result, so the code is the
                    // only sign that the request failed.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    addGoodsView.addGoodsOrder(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * orderId selects the order to change. date and image are passed along exactly as in
     * addGoodsOrder.
     */
    public void editGoodsOrder(String orderId, String date, String image) {
        httpEngine.editGoodsOrder(orderId, date, image, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (addGoodsView != null) {
                    // The edit result goes to addGoodsOrder, the same callback used for new
                    // orders.
                    addGoodsView.addGoodsOrder(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (addGoodsView != null) {
                    // Same -2 result as the add path, so both failures look identical to the view.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    addGoodsView.addGoodsOrder(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
