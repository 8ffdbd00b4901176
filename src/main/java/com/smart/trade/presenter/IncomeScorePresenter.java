/*
 * Loads pages of income-score records. getIncomeScoreList forwards page and pageSize to
 * HttpEngine, and its Observer passes each IncomeScoreListResult to the attached IncomeScoreView
 * through the view's getHomeList method. A reply first sets PageState.NORMAL and hides the
 * progress dialog. A failure becomes an IncomeScoreListResult with code -2 and a network-error
 * message, and the exception text is logged. attachView stores the view and detachView nulls it,
 * and both callbacks check it.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.IncomeScoreListResult;
import com.smart.trade.pview.IncomeScoreView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class IncomeScorePresenter implements BasePrecenter<IncomeScoreView> {

    private IncomeScoreView fragmentView;
    private final HttpEngine httpEngine;

    @Inject
    public IncomeScorePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(IncomeScoreView view) {
        this.fragmentView = view;
    }

    @Override
    public void detachView() {
        fragmentView = null;
    }


    /**
     * page and pageSize reach HttpEngine unchanged, with no bounds check here.
     */
    public void getIncomeScoreList(int page, int pageSize){
        httpEngine.getIncomeScoreList(page, pageSize, new Observer<IncomeScoreListResult>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IncomeScoreListResult incomeScoreListResult) {
                if (fragmentView != null){
                    fragmentView.setPageState(PageState.NORMAL);
                    fragmentView.hideProgressDialog();
                    fragmentView.getHomeList(incomeScoreListResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (fragmentView != null){
                    // Built with the list type so that the same getHomeList entry point takes
                    // failures, and the view recognises them by code -2.
                    IncomeScoreListResult result = new IncomeScoreListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    fragmentView.getHomeList(result);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
