/*
 * Supplies LgYueListPresenter instances for dependency injection. get resolves an HttpEngine from
 * the held Provider and builds a new presenter on every call. The static helpers either wrap a
 * Provider in a factory or build a presenter straight from an HttpEngine.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LgYueListPresenter_Factory implements Factory<LgYueListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LgYueListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LgYueListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LgYueListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new LgYueListPresenter(httpEngineProvider.get());
  }

  public static LgYueListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LgYueListPresenter_Factory(httpEngineProvider);
  }

  public static LgYueListPresenter newLgYueListPresenter(HttpEngine httpEngine) {
    return new LgYueListPresenter(httpEngine);
  }
}
