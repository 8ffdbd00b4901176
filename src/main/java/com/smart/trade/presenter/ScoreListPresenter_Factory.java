/*
 * Builds ScoreListPresenter instances for dependency injection, taking the HttpEngine from a
 * Provider.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreListPresenter_Factory implements Factory<ScoreListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ScoreListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  /**
   * Each call asks the provider for an HttpEngine and returns a new presenter, so nothing is
   * cached in this class.
   */
  @Override
  public ScoreListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ScoreListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ScoreListPresenter(httpEngineProvider.get());
  }

  /**
   * Only wraps the provider, and no presenter is built until get is called.
   */
  public static ScoreListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ScoreListPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an HttpEngine the caller already holds, without going through any
   * provider.
   */
  public static ScoreListPresenter newScoreListPresenter(HttpEngine httpEngine) {
    return new ScoreListPresenter(httpEngine);
  }
}
