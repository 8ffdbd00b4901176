/*
 * Fills the application's DataManager field from a Dagger provider. injectMembers asks the
 * provider for one instance per call and passes it to injectMDataManager. injectMDataManager can
 * also be used on its own to set the field without a provider.
 */
package com.smart.trade;

import com.smart.trade.base.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DataManager> mDataManagerProvider;

  public BaseApplication_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BaseApplication> create(Provider<DataManager> mDataManagerProvider) {
    return new BaseApplication_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Calls get() once per injection, so the provider's scope decides whether the instance is
    // shared.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(BaseApplication instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
