package com.smart.trade.activity;

import com.smart.trade.presenter.IncomeScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of IncomeScoreDetailActivity directly, so that field must stay
 * non-private.
 */
public final class IncomeScoreDetailActivity_MembersInjector implements MembersInjector<IncomeScoreDetailActivity> {
  private final Provider<IncomeScorePresenter> homeFragmentPresenterProvider;

    public IncomeScoreDetailActivity_MembersInjector(Provider<IncomeScorePresenter> homeFragmentPresenterProvider
      ) {
    this.homeFragmentPresenterProvider = homeFragmentPresenterProvider;
  }

  public static MembersInjector<IncomeScoreDetailActivity> create(Provider<IncomeScorePresenter> homeFragmentPresenter) {
    return new IncomeScoreDetailActivity_MembersInjector(homeFragmentPresenter);
  }

  @Override
  public void injectMembers(IncomeScoreDetailActivity instance) {
    // The presenter is taken from the provider at each injection. Whether instances are shared
    // depends on the provider's scope.
    injectHomeFragmentPresenter(instance, homeFragmentPresenterProvider.get());
  }

  /**
   * Can also be called on its own to set the field with a given presenter.
   */
  public static void injectHomeFragmentPresenter(IncomeScoreDetailActivity instance, IncomeScorePresenter homeFragmentPresenter) {
    instance.homeFragmentPresenter = homeFragmentPresenter;
  }
}
