/*
 * Runs the update check for the main screen. attachView stores the view, getUpdate asks HttpEngine
 * for the latest version of Constant.SYSTEM_TYPE, and the observer passes either the reply or a
 * made-up failure result to the view. detachView clears the view, so a reply that arrives later is
 * dropped by the null checks. attachView must come before getUpdate, or the result is never
 * delivered.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.http.Constant;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.UpDataResult;
import com.smart.trade.pview.MainView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * @description：首页控制器（版本更新）
 */
public class MainPresenter implements BasePrecenter<MainView> {

    /**
     * Null before attachView and after detachView; each callback checks it before use.
     */
    private MainView mainView;
    private final HttpEngine httpEngine;

    /**
     * The HttpEngine is injected, and no request is made until getUpdate is called.
     */
    @Inject
    public MainPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MainView mainView) {
        this.mainView = mainView;
    }

    @Override
    public void detachView() {
        this.mainView = null;
    }

    /**
     * Asks for the latest version of this platform. No dialog is shown, and a failure reaches the
     * view as code -2, which it ignores.
     */
    public void getUpdate() {
        httpEngine.getUpdateResult(Constant.SYSTEM_TYPE, new Observer<UpDataResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UpDataResult upDataResult) {
                // A reply that arrives after detachView is dropped here.
                if (mainView != null) {
                    mainView.getUpdateResult(upDataResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mainView != null) {
                    // Builds a fresh result so a failure reaches the view through the same
                    // callback as a success. Its data stays null, and the log line runs only when
                    // a view is attached.
                    UpDataResult result = new UpDataResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    mainView.getUpdateResult(result);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
