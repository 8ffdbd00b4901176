/*
 * Builds UserInfoPresenter instances for dependency injection, taking the HttpEngine from a
 * Provider.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public UserInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  /**
   * Each call pulls an HttpEngine from the provider and returns a new presenter, so nothing is
   * cached.
   */
  @Override
  public UserInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static UserInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new UserInfoPresenter(httpEngineProvider.get());
  }

  /**
   * Only stores the provider, and no presenter is built until get is called.
   */
  public static UserInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new UserInfoPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter directly from an HttpEngine the caller already holds.
   */
  public static UserInfoPresenter newUserInfoPresenter(HttpEngine httpEngine) {
    return new UserInfoPresenter(httpEngine);
  }
}
