/*
 * Creates GoodsOrderListPresenter objects for Dagger. get calls provideInstance, which takes an
 * HttpEngine from the provider and builds a new presenter each time. create wraps a provider in a
 * factory, and newGoodsOrderListPresenter builds a presenter from an engine that is passed in.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsOrderListPresenter_Factory implements Factory<GoodsOrderListPresenter> {
  /**
   * Consulted on every get rather than cached, so each presenter gets the engine the provider
   * yields then.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public GoodsOrderListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public GoodsOrderListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static GoodsOrderListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new GoodsOrderListPresenter(httpEngineProvider.get());
  }

  public static GoodsOrderListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new GoodsOrderListPresenter_Factory(httpEngineProvider);
  }

  /**
   * For callers that already have an HttpEngine. It bypasses the provider.
   */
  public static GoodsOrderListPresenter newGoodsOrderListPresenter(HttpEngine httpEngine) {
    return new GoodsOrderListPresenter(httpEngine);
  }
}
