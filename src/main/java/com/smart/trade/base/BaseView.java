/*
 * Screen operations a presenter calls, implemented by BaseFragment: toasts, overlay state and
 * loading dialog.
 */
package com.smart.trade.base;

public interface BaseView<T> {
    void showMessage(String message) ;
    void setPageState(PageState state) ;
    void showProgressDialog();
    void hideProgressDialog();

}
