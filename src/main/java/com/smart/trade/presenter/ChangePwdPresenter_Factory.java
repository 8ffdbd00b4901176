/*
 * Builds ChangePwdPresenter instances for Dagger. get delegates to provideInstance, which pulls an
 * HttpEngine from the provider and constructs a new presenter on each call. create wraps a
 * provider in a factory, and newChangePwdPresenter builds a presenter from an engine the caller
 * already holds.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  /**
   * Queried on each get, not once per factory, so each presenter receives whatever the provider
   * returns at that moment.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public ChangePwdPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ChangePwdPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ChangePwdPresenter(httpEngineProvider.get());
  }

  public static ChangePwdPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ChangePwdPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the provider entirely and uses the given engine directly.
   */
  public static ChangePwdPresenter newChangePwdPresenter(HttpEngine httpEngine) {
    return new ChangePwdPresenter(httpEngine);
  }
}
