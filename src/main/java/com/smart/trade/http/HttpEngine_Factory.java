/*
 * A Dagger Factory for HttpEngine. get() builds a new HttpEngine on every call from the
 * DataManager its provider returns, and caches nothing.
 */
package com.smart.trade.http;

import com.smart.trade.base.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpEngine_Factory implements Factory<HttpEngine> {
  private final Provider<DataManager> dataManagerProvider;

  public HttpEngine_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HttpEngine get() {
    return provideInstance(dataManagerProvider);
  }

  public static HttpEngine provideInstance(Provider<DataManager> dataManagerProvider) {
    // The provider is asked for a DataManager each time an HttpEngine is built.
    return new HttpEngine(dataManagerProvider.get());
  }

  public static HttpEngine_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HttpEngine_Factory(dataManagerProvider);
  }

  /**
   * Builds directly from a DataManager already in hand, with no provider involved.
   */
  public static HttpEngine newHttpEngine(DataManager dataManager) {
    return new HttpEngine(dataManager);
  }
}
