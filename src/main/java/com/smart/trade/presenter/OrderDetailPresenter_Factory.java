/*
 * Makes OrderDetailPresenter instances for dependency injection. On each get, provideInstance asks
 * the held Provider for an HttpEngine and builds a new presenter, so nothing is cached. create
 * builds a factory from a Provider, and newOrderDetailPresenter takes an HttpEngine directly.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public OrderDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static OrderDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new OrderDetailPresenter(httpEngineProvider.get());
  }

  public static OrderDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new OrderDetailPresenter_Factory(httpEngineProvider);
  }

  public static OrderDetailPresenter newOrderDetailPresenter(HttpEngine httpEngine) {
    return new OrderDetailPresenter(httpEngine);
  }
}
