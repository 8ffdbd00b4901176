/*
 * Serves a home-list fragment. getHomeList requests a page with a key, and getDelList sends an int
 * id; both go through HttpEngine with an Observer that reports to the attached HomeFragmentView. A
 * list reply sets PageState.NORMAL, hides the progress dialog and passes on the HomeListResult. A
 * delete reply hides the dialog and passes on the BaseResult. On a failure, each request builds a
 * result of its own type with code -2 and a network-error message, gives it to the same view
 * method and logs the exception text.
 */
package com.smart.trade.presenter;

import com.smart.trade.base.BasePrecenter;
import com.smart.trade.base.BaseResult;
import com.smart.trade.base.PageState;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.model.HomeListResult;
import com.smart.trade.pview.HomeFragmentView;
import com.smart.trade.utils.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HomeFragmentPresenter implements BasePrecenter<HomeFragmentView> {

    /**
     * Cleared by detachView and tested before every use, so replies after detach are ignored.
     */
    private HomeFragmentView fragmentView;
    private final HttpEngine httpEngine;

    @Inject
    public HomeFragmentPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(HomeFragmentView view) {
        this.fragmentView = view;
    }

    @Override
    public void detachView() {
        fragmentView = null;
    }


    /**
     * key is passed on untouched alongside page and pageSize, with no checks here.
     */
    public void getHomeList(int page, int pageSize, String key){
        httpEngine.getHomeList(page, pageSize,key, new Observer<HomeListResult>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeListResult homeListResult) {
                if (fragmentView != null){
                    fragmentView.setPageState(PageState.NORMAL);
                    fragmentView.hideProgressDialog();
                    fragmentView.getHomeList(homeListResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (fragmentView != null){
                    // Built as a HomeListResult so that getHomeList can receive the failure
                    // through its one parameter type, with code -2 marking it.
                    HomeListResult homeListResult = new HomeListResult();
                    homeListResult.setCode(-2);
                    homeListResult.setMsg("网络错误，请检查网络");
                    fragmentView.getHomeList(homeListResult);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends id to HttpEngine.getDelList and returns only the BaseResult to the view. Nothing here
     * reloads the home list afterwards.
     */
    public void getDelList(int id){
        httpEngine.getDelList(id, new Observer<BaseResult>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (fragmentView != null){
                    fragmentView.hideProgressDialog();
                    fragmentView.getDelList(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (fragmentView != null){
                    // A BaseResult matches the view's getDelList parameter, so success and failure
                    // share one handler.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-2);
                    baseResult.setMsg("网络错误，请检查网络");
                    fragmentView.getDelList(baseResult);
                    MyLog.i("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
