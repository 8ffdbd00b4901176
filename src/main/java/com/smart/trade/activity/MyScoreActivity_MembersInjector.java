/*
 * Fills MyScoreActivity's presenter field through Dagger. injectMembers takes one instance from
 * the provider and hands it to the static setter, which assigns the field directly, so that field
 * cannot be private.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.ScoreListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyScoreActivity_MembersInjector implements MembersInjector<MyScoreActivity> {
    private final Provider<ScoreListPresenter> scoreListPresenterProvider;

    public MyScoreActivity_MembersInjector(Provider<ScoreListPresenter> scoreListPresenterProvider) {
        this.scoreListPresenterProvider = scoreListPresenterProvider;
    }

    public static MembersInjector<MyScoreActivity> create(Provider<ScoreListPresenter> scoreListPresenterProvider) {
        return new MyScoreActivity_MembersInjector(scoreListPresenterProvider);
    }

    @Override
    public void injectMembers(MyScoreActivity instance) {
        // get is called once per injection, so the provider's binding decides whether activities
        // share one presenter.
        injectScoreListPresenter(instance, scoreListPresenterProvider.get());
    }

    public static void injectScoreListPresenter(MyScoreActivity instance, ScoreListPresenter scoreListPresenter) {
        instance.scoreListPresenter = scoreListPresenter;
    }
}
