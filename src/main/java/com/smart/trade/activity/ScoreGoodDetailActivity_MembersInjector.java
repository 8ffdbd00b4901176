package com.smart.trade.activity;

import com.smart.trade.presenter.ScoreGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the homeFragmentPresenter field, which holds a ScoreGoodsPresenter. The field is assigned
 * directly, so it must not be private.
 */
public final class ScoreGoodDetailActivity_MembersInjector implements MembersInjector<ScoreGoodDetailActivity> {
    private final Provider<ScoreGoodsPresenter> homeFragmentPresenterProvider;

    public ScoreGoodDetailActivity_MembersInjector(Provider<ScoreGoodsPresenter> homeFragmentPresenterProvider) {
        this.homeFragmentPresenterProvider = homeFragmentPresenterProvider;
    }

    public static MembersInjector<ScoreGoodDetailActivity> create(Provider<ScoreGoodsPresenter> homeFragmentPresenterProvider) {
        return new ScoreGoodDetailActivity_MembersInjector(homeFragmentPresenterProvider);
    }

    @Override
    public void injectMembers(ScoreGoodDetailActivity instance) {
        // Takes a presenter from the provider on each injection, so the instance depends on that
        // provider's scope.
        injectHomeFragmentPresenter(instance, homeFragmentPresenterProvider.get());
    }

    public static void injectHomeFragmentPresenter(ScoreGoodDetailActivity instance, ScoreGoodsPresenter homeFragmentPresenter) {
        instance.homeFragmentPresenter = homeFragmentPresenter;
    }
}
