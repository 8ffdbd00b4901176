/*
 * Injects MyBankListActivity's presenter field. injectMembers gets a presenter from the provider
 * and assigns it directly to the package-visible field.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBankListActivity_MembersInjector
    implements MembersInjector<MyBankListActivity> {
  private final Provider<UserInfoPresenter> userInfoPresenterProvider;

  public MyBankListActivity_MembersInjector(
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<MyBankListActivity> create(
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    return new MyBankListActivity_MembersInjector(userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MyBankListActivity instance) {
    // Queries the provider on each injection. Whether instances are shared depends on the
    // provider's scope.
    injectUserInfoPresenter(instance, userInfoPresenterProvider.get());
  }

  public static void injectUserInfoPresenter(MyBankListActivity instance,
      UserInfoPresenter userInfoPresenter) {
    instance.userInfoPresenter = userInfoPresenter;
  }
}
