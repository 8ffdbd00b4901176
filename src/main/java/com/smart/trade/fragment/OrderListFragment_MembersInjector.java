/*
 * Fills an OrderListFragment's orderListPresenter field. injectMembers takes a presenter from the
 * held Provider on each call. The static injectOrderListPresenter sets the field directly from a
 * presenter it is given.
 */
package com.smart.trade.fragment;

import com.smart.trade.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> orderListPresenterProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListPresenter> orderListPresenterProvider) {
    this.orderListPresenterProvider = orderListPresenterProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListPresenter> orderListPresenterProvider) {
    return new OrderListFragment_MembersInjector(orderListPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // The provider decides whether each call yields a new presenter or a shared one.
    injectOrderListPresenter(instance, orderListPresenterProvider.get());
  }

  public static void injectOrderListPresenter(
      OrderListFragment instance, OrderListPresenter orderListPresenter) {
    instance.orderListPresenter = orderListPresenter;
  }
}
