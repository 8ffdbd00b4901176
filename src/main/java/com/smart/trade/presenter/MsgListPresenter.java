/*
 * Requests a page of messages through HttpEngine and hands the GoodsOrderListResult to an attached
 * MsgListView. The view reference is set by attachView and cleared by detachView, and each
 * callback checks it, so a reply after detach does nothing. No LOADING state or progress dialog is
 * touched here; only the page state changes when the request finishes. A network failure sets
 * ERROR first, then becomes a result with code -2 and a fixed message, passed through getMsgList
 * like a normal reply.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.GoodsOrderListResult;
import com.smart.trade.pview.MsgListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MsgListPresenter implements BasePrecenter<MsgListView> {

    private MsgListView msgListView;
    private final HttpEngine httpEngine;

    @Inject
    public MsgListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MsgListView view) {
        this.msgListView = view;
    }

    @Override
    public void detachView() {
        this.msgListView = null;
    }

    public void getMsgList(int page, int pageSize) {
        // page and pageSize go to HttpEngine unchanged, and no bounds are checked here.
        httpEngine.getMsgList(page, pageSize, new Observer<GoodsOrderListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GoodsOrderListResult msgListResult) {
                if (msgListView != null) {
                    msgListView.setPageState(PageState.NORMAL);
                    msgListView.getMsgList(msgListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (msgListView != null) {
                    msgListView.setPageState(PageState.ERROR);
                    GoodsOrderListResult result = new GoodsOrderListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    msgListView.getMsgList(result);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
