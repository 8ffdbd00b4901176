/*
 * Builds SelCatePresenter instances for dependency injection, taking the HttpEngine from a
 * Provider.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelCatePresenter_Factory implements Factory<SelCatePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelCatePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  /**
   * Each call pulls an HttpEngine from the provider and returns a new presenter, so nothing is
   * cached.
   */
  @Override
  public SelCatePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SelCatePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelCatePresenter(httpEngineProvider.get());
  }

  /**
   * Only stores the provider, and no presenter is built until get is called.
   */
  public static SelCatePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelCatePresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter directly from an HttpEngine the caller already holds.
   */
  public static SelCatePresenter newSelCatePresenter(HttpEngine httpEngine) {
    return new SelCatePresenter(httpEngine);
  }
}
