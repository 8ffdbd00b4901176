/*
 * Supplies ScoreOrderActivity with its ScoreMoneyTakePresenter. injectMembers asks the stored
 * Provider for an instance on each call and assigns it to the activity's takePresenter field. The
 * static injectTakePresenter performs the same assignment for any given instance, and create
 * builds the injector from a provider.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.ScoreMoneyTakePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/** A {@link MembersInjector} implementation for {@link ScoreOrderActivity}. */
public final class ScoreOrderActivity_MembersInjector
    implements MembersInjector<ScoreOrderActivity> {
  private final Provider<ScoreMoneyTakePresenter> takePresenterProvider;

  public ScoreOrderActivity_MembersInjector(
      Provider<ScoreMoneyTakePresenter> takePresenterProvider) {
    this.takePresenterProvider = takePresenterProvider;
  }

  public static MembersInjector<ScoreOrderActivity> create(
      Provider<ScoreMoneyTakePresenter> takePresenterProvider) {
    return new ScoreOrderActivity_MembersInjector(takePresenterProvider);
  }

  @Override
  public void injectMembers(ScoreOrderActivity instance) {
    // Whether repeated calls get the same presenter depends on the provider passed in, not on this
    // class.
    injectTakePresenter(instance, takePresenterProvider.get());
  }

  public static void injectTakePresenter(ScoreOrderActivity instance,
      ScoreMoneyTakePresenter takePresenter) {
    instance.takePresenter = takePresenter;
  }
}
