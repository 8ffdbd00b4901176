/*
 * Provides IncomeScorePresenter to Dagger. get delegates to provideInstance, which takes an
 * HttpEngine from the provider and builds a new presenter every call. create and
 * newIncomeScorePresenter are static alternatives, the second skipping the provider and using a
 * given engine.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeScorePresenter_Factory implements Factory<IncomeScorePresenter> {
  /**
   * Asked for an engine on each get, so separate presenters may receive whatever the provider
   * returns each time.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public IncomeScorePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public IncomeScorePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static IncomeScorePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new IncomeScorePresenter(httpEngineProvider.get());
  }

  public static IncomeScorePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new IncomeScorePresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds the presenter straight from the supplied engine, without a provider.
   */
  public static IncomeScorePresenter newIncomeScorePresenter(HttpEngine httpEngine) {
    return new IncomeScorePresenter(httpEngine);
  }
}
