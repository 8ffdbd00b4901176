/*
 * Runs three requests through HttpEngine and sends each reply to the attached ScoreTakeMoneyView:
 * getTakeMoneyYueScore with its five arguments, getTestPayOk keyed by a trade number, and a fetch
 * of pay types. All three share the fragmentView field, which each callback checks, so replies
 * that arrive after detachView are discarded. The first two report a network failure as a result
 * with code -2 and a fixed network-error message, sent through the same view method as a success.
 * The pay-type fetch instead switches the page to ERROR and sends no result.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.BaseResult;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.OrderPayResult;
import com.smart.trade.model.OrderPayTypeResult;
import com.smart.trade.pview.ScoreTakeMoneyView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ScoreMoneyTakePresenter implements BasePrecenter<ScoreTakeMoneyView> {
    private final HttpEngine httpEngine;
    /**
     * The only view reference, shared by all three requests; it is null whenever no view is
     * attached.
     */
    private ScoreTakeMoneyView fragmentView;

    @Inject
    public ScoreMoneyTakePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ScoreTakeMoneyView view) {
        fragmentView = view;

    }

    @Override
    public void detachView() {
        fragmentView = null;
    }

    /**
     * All five arguments, including paymentPwd, are forwarded unchanged, and onNext only hides the
     * progress dialog and passes the reply on without reading its code.
     */
    public void getTakeMoneyYueScore(int id,int num,int payType, int type, String paymentPwd) {
        httpEngine.getTakeMoneyYueScore(id,num,payType,type,paymentPwd, new Observer<OrderPayResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderPayResult value) {
                if (fragmentView!= null){
                    fragmentView.hideProgressDialog();
                    fragmentView.getTakeMoneyYueResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (fragmentView != null) {
                    // The failure reaches the view as an OrderPayResult with code -2 and the
                    // message through getTakeMoneyYueResult, the same path as a server reply, and
                    // the error text is logged.
                    OrderPayResult result = new OrderPayResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    fragmentView.getTakeMoneyYueResult(result);
                    MyLog.i("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * out_trade_no is forwarded as given. On success hideProgressDialog runs twice, once in onNext
     * and again in onComplete, so the view's hide has to accept repeated calls.
     */
    public void getTestPayOk(String out_trade_no) {
        httpEngine.getTestPayOk(out_trade_no, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (fragmentView != null) {
                    fragmentView.hideProgressDialog();
                    fragmentView.getTestPayOk(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (fragmentView != null) {
                    fragmentView.hideProgressDialog();
                    // The progress dialog is hidden first, then a BaseResult with code -2 and the
                    // message goes to getTestPayOk in place of a reply.
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    fragmentView.getTestPayOk(result);
                }
            }

            @Override
            public void onComplete() {
                if (fragmentView != null) {
                    fragmentView.hideProgressDialog();
                }
            }
        });

    }

    /**
     * Needs an attached view, because the page is set to LOADING on it before the request and with
     * no null check. A reply moves the page to NORMAL before the data is passed on, and a failure
     * moves it to ERROR without sending any result object.
     */
    public void getPayTypeResult() {
        fragmentView.setPageState(PageState.LOADING);
        httpEngine.getPayTypeResult(new Observer<OrderPayTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderPayTypeResult value) {
                if (fragmentView!= null){
                    fragmentView.hideProgressDialog();
                    fragmentView.setPageState(PageState.NORMAL);
                    fragmentView.getPayTypeResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (fragmentView != null) {
                    fragmentView.hideProgressDialog();
                    fragmentView.setPageState(PageState.ERROR);
                }

            }

            @Override
            public void onComplete() {
                if (fragmentView != null) {
                    fragmentView.hideProgressDialog();
                }
            }
        });
    }
}
