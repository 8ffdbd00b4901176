package com.smart.trade.activity;

import com.smart.trade.presenter.ChangeScoreRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for changeScoreRecordPresenter. It calls get() once per injectMembers
 * call, so the binding's scope controls sharing.
 */
public final class ChangeScoreRecordActivity_MembersInjector implements MembersInjector<ChangeScoreRecordActivity> {
  private final Provider<ChangeScoreRecordPresenter> changeScoreRecordPresenterProvider;

  public ChangeScoreRecordActivity_MembersInjector(
      Provider<ChangeScoreRecordPresenter> changeScoreRecordPresenterProvider) {
    this.changeScoreRecordPresenterProvider = changeScoreRecordPresenterProvider;
  }

  public static MembersInjector<ChangeScoreRecordActivity> create(
      Provider<ChangeScoreRecordPresenter> changeScoreRecordPresenterProvider) {
    return new ChangeScoreRecordActivity_MembersInjector(changeScoreRecordPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeScoreRecordActivity instance) {
    injectChangeScoreRecordPresenter(instance, changeScoreRecordPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires changeScoreRecordPresenter to stay non-private.
   */
  public static void injectChangeScoreRecordPresenter(ChangeScoreRecordActivity instance,
      ChangeScoreRecordPresenter changeScoreRecordPresenter) {
    instance.changeScoreRecordPresenter = changeScoreRecordPresenter;
  }
}
