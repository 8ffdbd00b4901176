/*
 * Builds DataManager for Dagger. get() pulls an APIService from the provider and constructs a
 * fresh DataManager on every call; this class keeps no instance. create wraps a provider.
 */
package com.smart.trade.base;

import com.smart.trade.http.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
    private final Provider<APIService> apiServiceProvider;

    public DataManager_Factory(Provider<APIService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public DataManager get() {
        return provideInstance(apiServiceProvider);
    }

    public static DataManager provideInstance(Provider<APIService> apiServiceProvider) {
        return new DataManager(apiServiceProvider.get());
    }

    public static DataManager_Factory create(Provider<APIService> apiServiceProvider) {
        return new DataManager_Factory(apiServiceProvider);
    }

    /**
     * Skips the provider and builds directly from the APIService it is given.
     */
    public static DataManager newDataManager(APIService apiService) {
        return new DataManager(apiService);
    }
}
