/*
 * Searches a category list by keyword through HttpEngine and shows it in the attached SelCateView,
 * moving the page state from LOADING to NORMAL or ERROR. The view field, set by attachView and
 * cleared by detachView, is checked in each callback, so a reply that arrives after detach is
 * dropped.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.CateListResult;
import com.smart.trade.pview.SelCateView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelCatePresenter implements BasePrecenter<SelCateView> {
    private final HttpEngine httpEngine;
    private SelCateView selCateView;

    @Inject
    public SelCatePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelCateView view) {
        selCateView = view;

    }

    @Override
    public void detachView() {
        selCateView = null;
    }

    /**
     * Needs an attached view, because LOADING is set on it before the request with no null check.
     * keyword goes to HttpEngine unchanged.
     */
    public void getSelCateList(String keyword) {
        selCateView.setPageState(PageState.LOADING);
        httpEngine.getSelCateList(keyword, new Observer<CateListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CateListResult value) {
                if (selCateView != null) {
                    // NORMAL is set before the list is handed over; the result's code is not read
                    // here.
                    selCateView.setPageState(PageState.NORMAL);
                    selCateView.getCateList(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selCateView != null) {
                    // On failure the page goes to ERROR and the view still gets a CateListResult
                    // with code -2 and the network-error message through getCateList; the error
                    // text is then logged.
                    selCateView.setPageState(PageState.ERROR);
                    CateListResult result = new CateListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    selCateView.getCateList(result);
                    MyLog.i("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {
            }
        });
    }
}
