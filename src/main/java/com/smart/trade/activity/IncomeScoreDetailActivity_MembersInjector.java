/*
 * Puts an IncomeScorePresenter into the activity's presenter field: injectMembers takes one
 * instance from the provider per call and passes it to the static setter, which assigns the field
 * directly. It has to run before onCreate calls attachView.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.IncomeScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeScoreDetailActivity_MembersInjector implements MembersInjector<IncomeScoreDetailActivity> {
  private final Provider<IncomeScorePresenter> incomeScorePresenterProvider;

    public IncomeScoreDetailActivity_MembersInjector(Provider<IncomeScorePresenter> incomeScorePresenterProvider
      ) {
    this.incomeScorePresenterProvider = incomeScorePresenterProvider;
  }

  public static MembersInjector<IncomeScoreDetailActivity> create(Provider<IncomeScorePresenter> incomeScorePresenter) {
    return new IncomeScoreDetailActivity_MembersInjector(incomeScorePresenter);
  }

  @Override
  public void injectMembers(IncomeScoreDetailActivity instance) {
    injectIncomeScorePresenter(instance, incomeScorePresenterProvider.get());
  }

  /**
   * Static, so a caller holding a presenter can set the field without an injector instance.
   */
  public static void injectIncomeScorePresenter(IncomeScoreDetailActivity instance, IncomeScorePresenter incomeScorePresenter) {
    instance.incomeScorePresenter = incomeScorePresenter;
  }
}
