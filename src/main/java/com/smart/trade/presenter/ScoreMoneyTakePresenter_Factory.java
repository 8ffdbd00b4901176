/*
 * Builds ScoreMoneyTakePresenter instances for dependency injection, taking the HttpEngine from a
 * Provider.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreMoneyTakePresenter_Factory implements Factory<ScoreMoneyTakePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ScoreMoneyTakePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  /**
   * Each call pulls an HttpEngine from the provider and returns a new presenter, so no instance is
   * kept or shared here.
   */
  @Override
  public ScoreMoneyTakePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ScoreMoneyTakePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ScoreMoneyTakePresenter(httpEngineProvider.get());
  }

  /**
   * Only stores the provider, and building is put off until get is called.
   */
  public static ScoreMoneyTakePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ScoreMoneyTakePresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter straight from an HttpEngine the caller already holds, skipping the
   * provider.
   */
  public static ScoreMoneyTakePresenter newScoreMoneyTakePresenter(HttpEngine httpEngine) {
    return new ScoreMoneyTakePresenter(httpEngine);
  }
}
