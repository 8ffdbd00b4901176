/*
 * Sets OrderDetailActivity's presenter field for Dagger. injectMembers takes one instance from the
 * provider on each call, and the static injector assigns it straight to the field, which therefore
 * cannot be private.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
    private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

    public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
        this.orderDetailPresenterProvider = orderDetailPresenterProvider;
    }

    public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
        return new OrderDetailActivity_MembersInjector(orderDetailPresenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailActivity instance) {
        // get is called once per injection; whether it yields a fresh presenter depends on the
        // provider's binding.
        injectOrderDetailPresenter(instance, orderDetailPresenterProvider.get());
    }

    public static void injectOrderDetailPresenter(OrderDetailActivity instance, OrderDetailPresenter orderDetailPresenter) {
        instance.orderDetailPresenter = orderDetailPresenter;
    }
}
