/*
 * Produces HomeFragmentPresenter instances for Dagger. get forwards to provideInstance, which
 * obtains an HttpEngine from the provider and constructs a new presenter on each call. create
 * returns a factory around a provider, and newHomeFragmentPresenter builds a presenter directly
 * from a given engine.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  /**
   * Not resolved up front: each get asks it again for an engine.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public HomeFragmentPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static HomeFragmentPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new HomeFragmentPresenter(httpEngineProvider.get());
  }

  public static HomeFragmentPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new HomeFragmentPresenter_Factory(httpEngineProvider);
  }

  /**
   * Takes the engine directly, so no provider is needed.
   */
  public static HomeFragmentPresenter newHomeFragmentPresenter(HttpEngine httpEngine) {
    return new HomeFragmentPresenter(httpEngine);
  }
}
