package com.smart.trade.activity;

import com.smart.trade.presenter.ChangeScoreRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for homeFragmentPresenter. It calls get() once per injectMembers call, so
 * the binding's scope controls sharing.
 */
public final class ChangeScoreRecordActivity_MembersInjector implements MembersInjector<ChangeScoreRecordActivity> {
  private final Provider<ChangeScoreRecordPresenter> homeFragmentPresenterProvider;

  public ChangeScoreRecordActivity_MembersInjector(
      Provider<ChangeScoreRecordPresenter> homeFragmentPresenterProvider) {
    this.homeFragmentPresenterProvider = homeFragmentPresenterProvider;
  }

  public static MembersInjector<ChangeScoreRecordActivity> create(
      Provider<ChangeScoreRecordPresenter> homeFragmentPresenterProvider) {
    return new ChangeScoreRecordActivity_MembersInjector(homeFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeScoreRecordActivity instance) {
    injectHomeFragmentPresenter(instance, homeFragmentPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires homeFragmentPresenter to stay non-private.
   */
  public static void injectHomeFragmentPresenter(ChangeScoreRecordActivity instance,
      ChangeScoreRecordPresenter homeFragmentPresenter) {
    instance.homeFragmentPresenter = homeFragmentPresenter;
  }
}
