/*
 * Dagger members injector for HomeFragment. It holds a provider of HomeFragmentPresenter, and on
 * injectMembers it asks the provider for an instance and writes it into the fragment's
 * package-visible homeFragmentPresenter field. The static create and injectHomeFragmentPresenter
 * methods let callers obtain an injector or set the field without calling the constructor.
 */
package com.smart.trade.fragment;

import com.smart.trade.presenter.HomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

    public HomeFragment_MembersInjector(Provider<HomeFragmentPresenter> homeFragmentPresenterProvider) {
        this.homeFragmentPresenterProvider = homeFragmentPresenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<HomeFragmentPresenter> homeFragmentPresenterProvider) {
        return new HomeFragment_MembersInjector(homeFragmentPresenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // The provider is called on each injection, and its scope decides whether the same
        // presenter instance is returned.
        injectHomeFragmentPresenter(instance, homeFragmentPresenterProvider.get());
    }

    public static void injectHomeFragmentPresenter(HomeFragment instance, HomeFragmentPresenter homeFragmentPresenter) {
        instance.homeFragmentPresenter = homeFragmentPresenter;
    }
}
