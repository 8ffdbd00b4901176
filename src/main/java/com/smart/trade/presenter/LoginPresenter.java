/*
 * Sends login credentials and a device token through HttpEngine and reports the LoginResult to an
 * attached LoginView, showing a progress dialog while the request runs. attachView must come
 * before getLogin, because the view is used without a null check when the request starts. The
 * callbacks do check it, so a reply that arrives after detachView is ignored. A network failure
 * becomes a LoginResult with code -2 and a fixed message, delivered through the same login method.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.LoginResult;
import com.smart.trade.pview.LoginView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * @description：登陆控制器
 */
public class LoginPresenter implements BasePrecenter<LoginView> {

    private LoginView loginView;
    private final HttpEngine httpEngine;

    @Inject
    public LoginPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void detachView() {
        this.loginView = null;
    }

    public void getLogin(String phone, String type, String password, String deviceToken) {
        // The dialog opened here is closed in both onNext and onError, so every finished request
        // dismisses it while a view is attached.
        loginView.showProgressDialog();
        httpEngine.getLogin(phone, type, password, deviceToken, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    loginView.login(loginResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    LoginResult result = new LoginResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    loginView.login(result);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
