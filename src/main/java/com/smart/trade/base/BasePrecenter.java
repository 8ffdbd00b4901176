package com.smart.trade.base;

/**
 * Presenter contract. attachView links a view to the presenter and detachView releases it.
 */
public interface BasePrecenter<T extends BaseView> {
    /**
     * 通过此方法可以使 View 与 Presenter 之间建立关系
     *
     * @param view 　接口类型
     */
    void attachView(T view);

    /**
     * 解除绑定
     */
    void detachView();
}
