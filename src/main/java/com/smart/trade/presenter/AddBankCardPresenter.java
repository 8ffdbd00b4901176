/*
 * Presenter that sends a card number and holder name through HttpEngine and hands the outcome to
 * an attached BankCardView. attachView has to be called before addBankCard, or the result is
 * dropped. Any response that arrives after detachView is dropped as well.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.BaseResult;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.pview.BankCardView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddBankCardPresenter implements BasePrecenter<BankCardView> {
    private final HttpEngine httpEngine;

    private BankCardView bankCardView;

    @Inject
    public AddBankCardPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(BankCardView view) {
        bankCardView = view;
    }

    @Override
    public void detachView() {
        bankCardView = null;
    }


    public void addBankCard(String cardNo, String userName) {
        // onSubscribe ignores the Disposable, so a running request cannot be cancelled here;
        // detaching only stops the result from being delivered.
        httpEngine.addBankCard(cardNo, userName, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (bankCardView != null) {
                    // The progress dialog is hidden on both the success path and the error path,
                    // each time before the result is passed to the view.
                    bankCardView.hideProgressDialog();
                    bankCardView.addCardResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (bankCardView != null) {
                    bankCardView.hideProgressDialog();

                    // A failure is turned into an ordinary result with code -2 and a fixed
                    // network-error message, so addCardResult gets a BaseResult either way. The
                    // exception's message goes only to MyLog.
                    BaseResult result = new BaseResult();
                    result.setCode(-2);
                    result.setMsg("网络错误，请检查网络");
                    bankCardView.addCardResult(result);

                    MyLog.i("error=" + e.getMessage());

                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
