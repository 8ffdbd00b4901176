/*
 * Loads pages of score-change records for a ScoreChangeRecordView. getChangeScoreRecordList passes
 * page and pageSize to HttpEngine, and its Observer hands the ScoreChangeListResult to the
 * attached view. On a reply it first sets PageState.NORMAL and hides the progress dialog. On a
 * failure it delivers a ScoreChangeListResult with code -2 and a network-error message and logs
 * the exception text. The view field is set by attachView, cleared by detachView and checked in
 * both callbacks.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.ScoreChangeListResult;
import com.smart.trade.pview.ScoreChangeRecordView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChangeScoreRecordPresenter implements BasePrecenter<ScoreChangeRecordView> {

    /**
     * Null whenever no view is attached. Callbacks test it so that late replies are discarded.
     */
    private ScoreChangeRecordView fragmentView;
    private final HttpEngine httpEngine;

    @Inject
    public ChangeScoreRecordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ScoreChangeRecordView view) {
        this.fragmentView = view;
    }

    @Override
    public void detachView() {
        fragmentView = null;
    }


    /**
     * page and pageSize are forwarded unchanged, with no range check here.
     */
    public void getChangeScoreRecordList(int page, int pageSize){
        httpEngine.getChangeScoreRecordList(page, pageSize, new Observer<ScoreChangeListResult>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ScoreChangeListResult result) {
                if (fragmentView != null){
                    fragmentView.setPageState(PageState.NORMAL);
                    fragmentView.hideProgressDialog();
                    fragmentView.getScoreChangeList(result);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (fragmentView != null){
                    // A list-typed result is built so that the single getScoreChangeList callback
                    // takes both outcomes, and the view tells them apart by code -2.
                    ScoreChangeListResult result = new ScoreChangeListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    fragmentView.getScoreChangeList(result);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
