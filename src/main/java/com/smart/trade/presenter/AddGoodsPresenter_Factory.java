/*
 * Dagger factory for AddGoodsPresenter. get builds a new presenter from the engine the provider
 * currently returns, without caching. The static create and newAddGoodsPresenter methods build a
 * factory or a presenter directly.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGoodsPresenter_Factory implements Factory<AddGoodsPresenter> {

    private final Provider<HttpEngine> httpEngineProvider;

    public AddGoodsPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public AddGoodsPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static AddGoodsPresenter provideInstance(
            Provider<HttpEngine> httpEngineProvider) {
        // The provider is queried on each call, so every get returns a new presenter bound to the
        // engine returned at that time.
        return new AddGoodsPresenter(httpEngineProvider.get());
    }

    public static AddGoodsPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new AddGoodsPresenter_Factory(httpEngineProvider);
    }

    public static AddGoodsPresenter newAddGoodsPresenter(HttpEngine httpEngine) {
        return new AddGoodsPresenter(httpEngine);
    }
}
