/*
 * Dagger factory for AddBankCardPresenter. Each get call builds a new presenter with the
 * HttpEngine the provider supplies at that moment, and nothing is cached here. create wraps a
 * provider, and newAddBankCardPresenter builds a presenter directly from an engine.
 */
package com.smart.trade.presenter;

import com.smart.trade.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankCardPresenter_Factory implements Factory<AddBankCardPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public AddBankCardPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public AddBankCardPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static AddBankCardPresenter provideInstance(
            Provider<HttpEngine> httpEngineProvider) {
        // The provider is queried on every call, so the presenter uses whatever engine binding the
        // provider returns each time.
        return new AddBankCardPresenter(httpEngineProvider.get());
    }

    public static AddBankCardPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new AddBankCardPresenter_Factory(httpEngineProvider);
    }

    public static AddBankCardPresenter newAddBankCardPresenter(HttpEngine httpEngine) {
        return new AddBankCardPresenter(httpEngine);
    }
}
