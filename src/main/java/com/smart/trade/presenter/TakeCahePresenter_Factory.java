/*
 * Builds TakeCahePresenter instances for dependency injection, taking the HttpEngine from a
 * Provider.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeCahePresenter_Factory implements Factory<TakeCahePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public TakeCahePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  /**
   * Each call pulls an HttpEngine from the provider and returns a new presenter, with no instance
   * kept here.
   */
  @Override
  public TakeCahePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static TakeCahePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new TakeCahePresenter(httpEngineProvider.get());
  }

  /**
   * Only stores the provider, and building is put off until get is called.
   */
  public static TakeCahePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new TakeCahePresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter straight from an HttpEngine the caller already holds, skipping the
   * provider.
   */
  public static TakeCahePresenter newTakeCahePresenter(HttpEngine httpEngine) {
    return new TakeCahePresenter(httpEngine);
  }
}
