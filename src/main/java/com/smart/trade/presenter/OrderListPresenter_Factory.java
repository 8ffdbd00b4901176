/*
 * Supplies OrderListPresenter instances for dependency injection. get draws an HttpEngine from the
 * stored Provider on every call and returns a newly built presenter. create wraps a Provider in a
 * factory, and newOrderListPresenter constructs a presenter from an HttpEngine supplied directly.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public OrderListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public OrderListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static OrderListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new OrderListPresenter(httpEngineProvider.get());
  }

  public static OrderListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new OrderListPresenter_Factory(httpEngineProvider);
  }

  public static OrderListPresenter newOrderListPresenter(HttpEngine httpEngine) {
    return new OrderListPresenter(httpEngine);
  }
}
