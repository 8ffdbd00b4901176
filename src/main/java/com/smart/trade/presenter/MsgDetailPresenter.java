/*
 * Loads a message's detail and submits an apply request for it through HttpEngine, passing the
 * results to one attached MsgDetailView. Both calls share the view field that attachView sets and
 * detachView clears. The callbacks check it for null, so replies that arrive after detach are
 * dropped. getMsgDetail sets LOADING first, ends in NORMAL or ERROR, and sends its failures to
 * getMsgDetailResult, while applyMsg failures go to applyResult. Failures are reported as new
 * results with code -2 and a fixed network-error message.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.BaseResult;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.MsgDetailResult;
import com.smart.trade.pview.MsgDetailView;
import com.smart.trade.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MsgDetailPresenter implements BasePrecenter<MsgDetailView> {

    private MsgDetailView detailView;
    private final HttpEngine httpEngine;

    @Inject
    public MsgDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MsgDetailView view) {
        this.detailView = view;
    }

    @Override
    public void detachView() {
        this.detailView = null;
    }

    public void getMsgDetail(String msgId) {
        // getMsgDetail needs attachView first, because the view is used here before any null
        // check.
        detailView.setPageState(PageState.LOADING);
        httpEngine.getMsgDetail(msgId, new Observer<MsgDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MsgDetailResult msgDetailResult) {
                if (detailView != null) {
                    detailView.setPageState(PageState.NORMAL);
                    detailView.hideProgressDialog();
                    detailView.getMsgDetailResult(msgDetailResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView != null) {
                    // ERROR is set before the code -2 result is delivered, so the view is already
                    // in the error state when it handles that result.
                    detailView.setPageState(PageState.ERROR);
                    detailView.hideProgressDialog();
                    MsgDetailResult result = new MsgDetailResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    detailView.getMsgDetailResult(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sends num for msgId. No LOADING state is set first. Success sets the page to NORMAL,
     * while failure leaves the page state unchanged.
     */
    public void applyMsg(String msgId, String num) {
        httpEngine.applyMsg(msgId, num, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (detailView != null) {
                    detailView.setPageState(PageState.NORMAL);
                    detailView.hideProgressDialog();
                    detailView.applyResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (detailView != null) {
                    detailView.hideProgressDialog();
                    // applyResult receives this in place of a server reply. Code -2 and the fixed
                    // message are what mark it as a network failure.
                    MsgDetailResult result = new MsgDetailResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    detailView.applyResult(result);
                    RDZLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
