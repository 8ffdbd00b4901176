/*
 * Loads one page of a score list through HttpEngine and hands the reply to the attached
 * ScoreListView. attachView and detachView set and clear the one view field that every callback
 * checks, so a reply that arrives after detach is dropped. A network failure becomes a
 * ScoreListResult with code -2 and a fixed network-error message, so the view gets success and
 * failure through the same getScoreList call.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.ScoreListResult;
import com.smart.trade.pview.ScoreListView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ScoreListPresenter implements BasePrecenter<ScoreListView> {
    private final HttpEngine httpEngine;
    private ScoreListView scoreListView;

    @Inject
    public ScoreListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ScoreListView view) {
        scoreListView = view;

    }

    @Override
    public void detachView() {
        scoreListView = null;
    }

    /**
     * pageId, pageSize and type go to HttpEngine unchanged, and no LOADING state or progress
     * dialog is set here before the request.
     */
    public void getScoreList(int pageId,int pageSize,int type) {
        httpEngine.getScoreList(pageId, pageSize,type, new Observer<ScoreListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ScoreListResult value) {
                // The page moves to NORMAL and the progress dialog is hidden before the data is
                // handed over; the result's code is not read here.
                if (scoreListView!= null){
                    scoreListView.setPageState(PageState.NORMAL);
                    scoreListView.hideProgressDialog();
                    scoreListView.getScoreList(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (scoreListView != null) {
                    // On failure the page state and progress dialog are left as they are, and the
                    // view only receives this result with code -2 and the message in place of
                    // server data.
                    ScoreListResult result = new ScoreListResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    scoreListView.getScoreList(result);
                    MyLog.i("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {
            }
        });
    }
}
