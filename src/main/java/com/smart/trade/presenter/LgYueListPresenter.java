/*
 * Requests one page of month-filtered LgYueResult data through HttpEngine and forwards the outcome
 * to an attached LgYueListView. The view is set by attachView and cleared by detachView. Every
 * callback checks it for null, so a response that arrives after detach is dropped. A network
 * failure becomes a new LgYueResult with code -2 and a fixed message, so the view gets server
 * replies and local failures through the same getYueResult call.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.LgYueResult;
import com.smart.trade.pview.LgYueListView;
import com.smart.trade.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LgYueListPresenter implements BasePrecenter<LgYueListView> {

    /**
     * Null before attachView and after detachView. The callbacks read it when the response
     * arrives, not when the request starts.
     */
    private LgYueListView yueListView;
    private final HttpEngine httpEngine;

    @Inject
    public LgYueListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LgYueListView view) {
        this.yueListView = view;
    }

    @Override
    public void detachView() {
        this.yueListView = null;
    }

    /**
     * Fetches one page for month. No LOADING state is set first, so the caller owns any loading
     * indicator.
     */
    public void getList(int page, int pageSize, String month) {
        httpEngine.getYueResult(page, pageSize, month, new Observer<LgYueResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LgYueResult yueResult) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.NORMAL);
                    yueListView.hideProgressDialog();
                    yueListView.getYueResult(yueResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (yueListView != null) {
                    yueListView.setPageState(PageState.ERROR);
                    yueListView.hideProgressDialog();
                    // A fresh result carries the failure, so the view's handler only has to branch
                    // on the code.
                    LgYueResult result = new LgYueResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    yueListView.getYueResult(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
