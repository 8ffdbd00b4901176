/*
 * Supplies ChangeScoreRecordPresenter to Dagger. Each get goes through provideInstance, which
 * fetches an HttpEngine from the stored provider and returns a newly constructed presenter. The
 * static create and newChangeScoreRecordPresenter give the same construction without an instance,
 * the latter taking the engine directly.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeScoreRecordPresenter_Factory implements Factory<ChangeScoreRecordPresenter> {
  /**
   * Read afresh on every get, so the engine is resolved per presenter built.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public ChangeScoreRecordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ChangeScoreRecordPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ChangeScoreRecordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ChangeScoreRecordPresenter(httpEngineProvider.get());
  }

  public static ChangeScoreRecordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ChangeScoreRecordPresenter_Factory(httpEngineProvider);
  }

  /**
   * Constructs the presenter from an engine the caller already holds, with no provider involved.
   */
  public static ChangeScoreRecordPresenter newChangeScoreRecordPresenter(HttpEngine httpEngine) {
    return new ChangeScoreRecordPresenter(httpEngine);
  }
}
