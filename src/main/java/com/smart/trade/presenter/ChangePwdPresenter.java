/*
 * Runs the password screens. Each public method passes its input to HttpEngine together with an
 * anonymous RxJava Observer, and that observer reports back to the attached ChangePwdView.
 * attachView stores the view and detachView clears it. Every onNext and onError checks the view
 * for null first, so a reply that arrives after detach is dropped and never touches the screen. A
 * failure never reaches the view as an exception: onError hides the progress dialog and builds a
 * BaseResult with code -2 and a network-error message, and only the throwable's message is logged.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.BaseResult;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.PayPwdCodeResult;
import com.smart.trade.pview.ChangePwdView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChangePwdPresenter implements BasePrecenter<ChangePwdView> {

    /**
     * Null before attachView and after detachView, which is why every callback checks it before
     * calling the view.
     */
    private ChangePwdView changePwdView;
    /**
     * Injected through the constructor and never replaced; it sends every request this presenter
     * makes.
     */
    private final HttpEngine httpEngine;

    @Inject
    public ChangePwdPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ChangePwdView view) {
        this.changePwdView = view;
    }

    @Override
    public void detachView() {
        changePwdView = null;
    }

    /**
     * The new password and its repeat are passed on as given, and no comparison between them
     * happens here. The reply arrives through changeResult.
     */
    public void changePwd(String oldPwd, String newPwd, String rePwd){
        httpEngine.changePwdResult(oldPwd, newPwd, rePwd, new Observer<BaseResult>(){
            // The Disposable is not stored, so a request cannot be cancelled from here. detachView
            // only stops delivery, through the null checks.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // When the view is detached the whole body is skipped, so not even the progress
                // dialog is touched.
                if (changePwdView != null){

                    changePwdView.hideProgressDialog();
                    changePwdView.changeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (changePwdView != null){

                    changePwdView.hideProgressDialog();
                    // The failure becomes an ordinary result with code -2, handed to changeResult
                    // like a server reply, so the view needs only one handler and reads the code
                    // to tell the cases apart.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    changePwdView.changeResult(baseResult);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the new pay password and its confirmation unchanged. The outcome goes to changeResult,
     * the same callback changePwd uses, so a view that calls both must tell the replies apart
     * itself.
     */
    public void changePayPwd(String payPwd, String checkPayPwd){
        httpEngine.changePayPwd(payPwd, checkPayPwd, new Observer<BaseResult>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (changePwdView != null){

                    changePwdView.hideProgressDialog();
                    changePwdView.changeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (changePwdView != null){

                    changePwdView.hideProgressDialog();
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    changePwdView.changeResult(baseResult);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sets a pay password with resetCode. Both the server reply and the code -2 failure go to
     * editPayPwdResult rather than changeResult.
     */
    public void editPayPwd(String payPwd, String resetCode){
        httpEngine.editPayPwd(payPwd, resetCode, new Observer<BaseResult>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (changePwdView != null){

                    changePwdView.hideProgressDialog();
                    changePwdView.editPayPwdResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (changePwdView != null){

                    changePwdView.hideProgressDialog();
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    changePwdView.editPayPwdResult(baseResult);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Sends the old pay password. On success the typed PayPwdCodeResult is handed to
     * getCodeResult.
     */
    public void getPayPwdCode(String oldPayPwd){
        httpEngine.getPayPwdCode(oldPayPwd, new Observer<PayPwdCodeResult>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PayPwdCodeResult payPwdCodeResult) {
                if (changePwdView != null){

                    changePwdView.hideProgressDialog();
                    changePwdView.getCodeResult(payPwdCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (changePwdView != null){

                    changePwdView.hideProgressDialog();
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    changePwdView.changeResult(baseResult);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes no input. Success and the code -2 failure both reach the view through its resetPayPwd
     * method.
     */
    public void resetPayPwd(){
        httpEngine.resetPayPwd(new Observer<BaseResult>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (changePwdView != null){

                    changePwdView.hideProgressDialog();
                    changePwdView.resetPayPwd(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (changePwdView != null){

                    changePwdView.hideProgressDialog();
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    changePwdView.resetPayPwd(baseResult);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            // Empty because all delivery to the view happens in onNext and onError.
            @Override
            public void onComplete() {

            }
        });
    }


}
