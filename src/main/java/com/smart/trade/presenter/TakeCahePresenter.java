/*
 * Sends a request with two strings, takeCaheValue and takeMoneyPwd, through HttpEngine and reports
 * the outcome to the attached TakeCaheView. Both success and failure hide the progress dialog and
 * pass a BaseResult to takeCaheResult. A failure gives code -2 with a fixed network-error message
 * and is logged through RDZLog. The callbacks do nothing once detachView has cleared the view.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.BaseResult;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.pview.TakeCaheView;
import com.smart.trade.utils.RDZLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TakeCahePresenter implements BasePrecenter<TakeCaheView> {
    private final HttpEngine httpEngine;
    private TakeCaheView takeCaheView;

    @Inject
    public TakeCahePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(TakeCaheView view) {
        takeCaheView = view;

    }

    @Override
    public void detachView() {
        takeCaheView = null;
    }

    /**
     * Both strings are forwarded unchanged, and no page state or progress dialog is set here
     * before the request.
     */
    public void takCahe(String takeCaheValue, String takeMoneyPwd) {
        httpEngine.takCaheResult(takeCaheValue,takeMoneyPwd, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (takeCaheView!= null){
                    takeCaheView.hideProgressDialog();
                    takeCaheView.takeCaheResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (takeCaheView != null) {
                    takeCaheView.hideProgressDialog();
                    // The failure result goes through takeCaheResult, the same path as a server
                    // reply, so the view handles both in one handler.
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    takeCaheView.takeCaheResult(result);
                    RDZLog.i("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {
            }
        });
    }
}
