/*
 * Presenter for an AddCateView that runs three HttpEngine requests: adding an entry, editing one
 * selected by goodId, and loading one by goodId. Each request passes its result to its own view
 * callback. The attached view is the only shared state, and every callback checks it for null, so
 * responses that arrive after detachView are discarded. A failure becomes a result with code -2
 * and a fixed network-error message, so the view always gets a result object. Only getCateInfo
 * also switches the page state.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.BaseResult;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.GoodInfoResult;
import com.smart.trade.pview.AddCateView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddCatePresenter implements BasePrecenter<AddCateView> {

    private final HttpEngine httpEngine;

    private AddCateView addCateView;

    @Inject
    public AddCatePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(AddCateView addCateView) {
        this.addCateView = addCateView;
    }

    @Override
    public void detachView() {
        addCateView = null;
    }

    /**
     * All four values go to the engine unchanged. price is passed as a string and is not parsed or
     * checked here.
     */
    public void addCate(int cateId, String name, String skuNo, String price) {
        // The Disposable from onSubscribe is not kept, so none of these three requests can be
        // cancelled from this presenter.
        httpEngine.addCateResult(cateId, name, skuNo, price, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (addCateView != null) {
                    addCateView.addCateList(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (addCateView != null) {
                    // This error result reaches the same addCateList callback as a real response,
                    // so the view tells success from failure by the code, with -2 meaning the
                    // request itself failed.
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    addCateView.addCateList(result);
                    // Logged only after the view is notified, and only while a view is attached.
                    MyLog.i("error=" + e.getMessage());

                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes goodId in addition to the fields of addCate and handles errors the same way, but
     * reports through editCateList.
     */
    public void editCate(int goodId, int cateId, String name, String skuNo, String price) {
        httpEngine.editCate(goodId, cateId, name, skuNo, price, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (addCateView != null) {
                    addCateView.editCateList(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (addCateView != null) {
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    addCateView.editCateList(result);
                    MyLog.i("error=" + e.getMessage());

                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getCateInfo(int goodId) {
        httpEngine.getCateInfo(goodId, new Observer<GoodInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GoodInfoResult goodInfoResult) {
                if (addCateView != null) {
                    // The state is set to NORMAL before the data is handed over, so the view is
                    // already in its normal state when getCateInfo runs.
                    addCateView.setPageState(PageState.NORMAL);
                    addCateView.getCateInfo(goodInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (addCateView != null) {

                    // ERROR is set and a result is still delivered: a fresh GoodInfoResult with
                    // only code -2 and the message set. The getCateInfo callback therefore has to
                    // accept a result that carries no loaded data.
                    addCateView.setPageState(PageState.ERROR);

                    GoodInfoResult result = new GoodInfoResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    addCateView.getCateInfo(result);
                    MyLog.i("error=" + e.getMessage());

                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
