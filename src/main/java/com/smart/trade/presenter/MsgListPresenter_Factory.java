/*
 * Produces MsgListPresenter instances for dependency injection. get resolves an HttpEngine from
 * the kept Provider and constructs a fresh presenter each call. The static create wraps a Provider
 * into a factory, and newMsgListPresenter builds a presenter from an HttpEngine passed in
 * directly.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgListPresenter_Factory implements Factory<MsgListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MsgListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MsgListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MsgListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MsgListPresenter(httpEngineProvider.get());
  }

  public static MsgListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MsgListPresenter_Factory(httpEngineProvider);
  }

  public static MsgListPresenter newMsgListPresenter(HttpEngine httpEngine) {
    return new MsgListPresenter(httpEngine);
  }
}
