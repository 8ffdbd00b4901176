/*
 * Creates MsgDetailPresenter instances for dependency injection. get pulls an HttpEngine from the
 * stored Provider on every call and passes it to a new presenter through provideInstance. create
 * builds the factory around a Provider, and newMsgDetailPresenter builds a presenter from an
 * HttpEngine already in hand.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgDetailPresenter_Factory implements Factory<MsgDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MsgDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MsgDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MsgDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MsgDetailPresenter(httpEngineProvider.get());
  }

  public static MsgDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MsgDetailPresenter_Factory(httpEngineProvider);
  }

  public static MsgDetailPresenter newMsgDetailPresenter(HttpEngine httpEngine) {
    return new MsgDetailPresenter(httpEngine);
  }
}
