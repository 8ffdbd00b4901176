/*
 * Injects ScoreGoodDetailActivity's presenter. create wraps a provider, and injectMembers takes
 * one instance from it per call and passes it to the static setter.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.ScoreGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the scoreGoodsPresenter field. The field is assigned directly, so it must not be private.
 */
public final class ScoreGoodDetailActivity_MembersInjector implements MembersInjector<ScoreGoodDetailActivity> {
    /**
     * Queried on every injectMembers call, never at construction.
     */
    private final Provider<ScoreGoodsPresenter> scoreGoodsPresenterProvider;

    public ScoreGoodDetailActivity_MembersInjector(Provider<ScoreGoodsPresenter> scoreGoodsPresenterProvider) {
        this.scoreGoodsPresenterProvider = scoreGoodsPresenterProvider;
    }

    public static MembersInjector<ScoreGoodDetailActivity> create(Provider<ScoreGoodsPresenter> scoreGoodsPresenterProvider) {
        return new ScoreGoodDetailActivity_MembersInjector(scoreGoodsPresenterProvider);
    }

    @Override
    public void injectMembers(ScoreGoodDetailActivity instance) {
        // Whether repeated injections share a presenter depends on the provider's binding.
        injectScoreGoodsPresenter(instance, scoreGoodsPresenterProvider.get());
    }

    /**
     * Being static, it can assign a presenter obtained elsewhere, without a provider.
     */
    public static void injectScoreGoodsPresenter(ScoreGoodDetailActivity instance, ScoreGoodsPresenter scoreGoodsPresenter) {
        instance.scoreGoodsPresenter = scoreGoodsPresenter;
    }
}
