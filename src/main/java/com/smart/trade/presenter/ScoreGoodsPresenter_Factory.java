/*
 * Builds ScoreGoodsPresenter instances for dependency injection. get resolves an HttpEngine from
 * the held Provider through provideInstance and constructs a new presenter each time. create wraps
 * a given Provider in a factory, and newScoreGoodsPresenter builds a presenter straight from an
 * HttpEngine.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreGoodsPresenter_Factory implements Factory<ScoreGoodsPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ScoreGoodsPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ScoreGoodsPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ScoreGoodsPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ScoreGoodsPresenter(httpEngineProvider.get());
  }

  public static ScoreGoodsPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ScoreGoodsPresenter_Factory(httpEngineProvider);
  }

  public static ScoreGoodsPresenter newScoreGoodsPresenter(HttpEngine httpEngine) {
    return new ScoreGoodsPresenter(httpEngine);
  }
}
