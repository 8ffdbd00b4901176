/*
 * Dagger factory for AddCatePresenter. get builds a new presenter from the engine the provider
 * currently returns, with no caching. The static create and newAddCatePresenter methods build
 * either a factory or a presenter directly.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCatePresenter_Factory implements Factory<AddCatePresenter> {

    private final Provider<HttpEngine> httpEngineProvider;

    public AddCatePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public AddCatePresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static AddCatePresenter provideInstance(
            Provider<HttpEngine> httpEngineProvider) {
        // Each call asks the provider for an engine and builds a fresh presenter, so two get calls
        // return two separate instances.
        return new AddCatePresenter(httpEngineProvider.get());
    }

    public static AddCatePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new AddCatePresenter_Factory(httpEngineProvider);
    }

    public static AddCatePresenter newAddCatePresenter(HttpEngine httpEngine) {
        return new AddCatePresenter(httpEngine);
    }
}
