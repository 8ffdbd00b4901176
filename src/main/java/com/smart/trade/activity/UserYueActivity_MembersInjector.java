/*
 * Dagger members injector for UserYueActivity: it holds a provider of the list presenter and, on
 * injectMembers, writes one presenter from it into the activity's yueListPresenter field.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.LgYueListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UserYueActivity's presenter field directly, so that field cannot be private.
 */
public final class UserYueActivity_MembersInjector implements MembersInjector<UserYueActivity> {
  private final Provider<LgYueListPresenter> yueListPresenterProvider;

  public UserYueActivity_MembersInjector(Provider<LgYueListPresenter> yueListPresenterProvider) {
    this.yueListPresenterProvider = yueListPresenterProvider;
  }

  public static MembersInjector<UserYueActivity> create(
      Provider<LgYueListPresenter> yueListPresenterProvider) {
    return new UserYueActivity_MembersInjector(yueListPresenterProvider);
  }

  @Override
  public void injectMembers(UserYueActivity instance) {
    // Each call takes a fresh get() from the provider, and the field stays null until this runs.
    injectYueListPresenter(instance, yueListPresenterProvider.get());
  }

  public static void injectYueListPresenter(UserYueActivity instance,
      LgYueListPresenter yueListPresenter) {
    instance.yueListPresenter = yueListPresenter;
  }
}
