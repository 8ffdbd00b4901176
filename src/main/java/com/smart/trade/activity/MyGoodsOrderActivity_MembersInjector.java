/*
 * Sets MyGoodsOrderActivity's orderListPresenter field for Dagger. Each injectMembers call takes a
 * value from the stored provider. The static injectOrderListPresenter does the actual assignment
 * and can also be called directly with any presenter.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.GoodsOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGoodsOrderActivity_MembersInjector implements MembersInjector<MyGoodsOrderActivity> {
  private final Provider<GoodsOrderListPresenter> orderListPresenterProvider;

  public MyGoodsOrderActivity_MembersInjector(
      Provider<GoodsOrderListPresenter> orderListPresenterProvider) {
    this.orderListPresenterProvider = orderListPresenterProvider;
  }

  public static MembersInjector<MyGoodsOrderActivity> create(
      Provider<GoodsOrderListPresenter> orderListPresenterProvider) {
    return new MyGoodsOrderActivity_MembersInjector(orderListPresenterProvider);
  }

  @Override
  public void injectMembers(MyGoodsOrderActivity instance) {
    // Calls get once per injection, so whether activities share one presenter depends on how the
    // provider is scoped.
    injectOrderListPresenter(instance, orderListPresenterProvider.get());
  }

  public static void injectOrderListPresenter(MyGoodsOrderActivity instance,
      GoodsOrderListPresenter orderListPresenter) {
    instance.orderListPresenter = orderListPresenter;
  }
}
