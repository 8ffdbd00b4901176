/*
 * Backs a MeView with three requests through HttpEngine: getUserInfo, and two actions, offBank and
 * userOff, that each return a BaseResult. The meView field, set by attachView and cleared by
 * detachView, is checked in every callback, so replies that arrive after detach are dropped. Each
 * failure is logged and turned into a result with code -2 and a fixed network-error message. That
 * result goes through the same view method as a success, so the view handles both cases in one
 * place.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.BaseResult;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.UserInfoResult;
import com.smart.trade.pview.MeView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UserInfoPresenter implements BasePrecenter<MeView> {

    private final HttpEngine httpEngine;

    /**
     * The only view reference, shared by all three requests; it is null whenever no view is
     * attached.
     */
    private MeView meView;

    @Inject
    public UserInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MeView view) {
        meView = view;

    }

    @Override
    public void detachView() {
        meView = null;

    }

    /**
     * No LOADING state is set before the request. A reply sets NORMAL and a failure sets ERROR
     * before the real or failure result reaches getUserInfo.
     */
    public void getUserInfo() {

        httpEngine.getUserInfo(new Observer<UserInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoResult value) {
                if (meView != null) {
                    meView.setPageState(PageState.NORMAL);
                    meView.getUserInfo(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (meView != null) {
                    meView.setPageState(PageState.ERROR);
                    UserInfoResult userInfoResult = new UserInfoResult();
                    userInfoResult.setCode(-2);
                    userInfoResult.setMsg("网络错误，请检查网络");
                    meView.getUserInfo(userInfoResult);
                    MyLog.i("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Unlike getUserInfo, this path leaves the page state alone and only hides the progress dialog
     * before passing the result to offBankResult.
     */
    public void offBank() {
        httpEngine.offBank(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (meView!= null){
                    meView.hideProgressDialog();
                    meView.offBankResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (meView != null) {
                    meView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    meView.offBankResult(result);
                    MyLog.i("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {
            }
        });

    }


    /**
     * Works the same way as offBank, sending both the reply and the code -2 failure result to
     * userOffResult after the progress dialog is hidden.
     */
    public void userOff() {
        httpEngine.userOff(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult value) {
                if (meView!= null){
                    meView.hideProgressDialog();
                    meView.userOffResult(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (meView != null) {
                    meView.hideProgressDialog();
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    meView.userOffResult(result);
                    MyLog.i("error=" + e.getMessage());
                }

            }

            @Override
            public void onComplete() {
            }
        });
    }
}
