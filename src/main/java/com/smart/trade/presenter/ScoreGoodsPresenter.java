/*
 * Loads the detail of one goods item by numeric id through HttpEngine and gives the
 * ScoreGoodDetailResult to an attached ScoreGoodsView. The view field is set by attachView and
 * cleared by detachView, and the callbacks check it, so a reply after detach is ignored. A
 * successful reply sets NORMAL and hides the progress dialog before delivery. A failure produces a
 * result with code -2 and a fixed network-error message, passed through the same
 * getScoreGoodsDetail method without changing the page state or the dialog.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.ScoreGoodDetailResult;
import com.smart.trade.pview.ScoreGoodsView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ScoreGoodsPresenter implements BasePrecenter<ScoreGoodsView> {

    private ScoreGoodsView fragmentView;
    private final HttpEngine httpEngine;

    @Inject
    public ScoreGoodsPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ScoreGoodsView view) {
        this.fragmentView = view;
    }

    @Override
    public void detachView() {
        this.fragmentView = null;
    }

    public void getScoreGoodsDetail( int goodsId) {
        // No LOADING state or progress dialog is set before the request, so showing one is left to
        // the caller.
        httpEngine.getScoreGoodsDetail(goodsId, new Observer<ScoreGoodDetailResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ScoreGoodDetailResult detailResult) {
                if (fragmentView != null) {
                    fragmentView.setPageState(PageState.NORMAL);
                    fragmentView.hideProgressDialog();
                    fragmentView.getScoreGoodsDetail(detailResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (fragmentView != null) {
                    ScoreGoodDetailResult result = new ScoreGoodDetailResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    fragmentView.getScoreGoodsDetail(result);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
