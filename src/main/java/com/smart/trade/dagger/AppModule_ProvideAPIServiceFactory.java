/*
 * Dagger factory that asks AppModule.provideAPIService for a fresh APIService on every get call.
 * get, provideInstance and proxyProvideAPIService simply delegate in turn. A null result fails at
 * once with a NullPointerException carrying the message below. Caching comes only from the
 * DoubleCheck wrapper that DaggerApplicationComponent puts around this factory.
 */
package com.smart.trade.dagger;

import com.smart.trade.http.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAPIServiceFactory
  implements Factory<APIService> {
  private final AppModule module;
  
  public AppModule_ProvideAPIServiceFactory(AppModule module) {
    this.module = module;
  }
  
  @Override
  public APIService get() {  
    return provideInstance(module);
  }
  
  public static APIService provideInstance(AppModule module) {  
    return proxyProvideAPIService(module);
  }
  
  public static AppModule_ProvideAPIServiceFactory create(AppModule module) {  
    return new AppModule_ProvideAPIServiceFactory(module);
  }
  
  public static APIService proxyProvideAPIService(AppModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideAPIService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
