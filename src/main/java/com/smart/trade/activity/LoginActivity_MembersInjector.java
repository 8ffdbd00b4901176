/*
 * Sets LoginActivity's presenter field: injectMembers takes one LoginPresenter from the provider
 * per call and assigns it through the static helper, which has to happen before onCreate calls
 * attachView.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

    public LoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider
      ) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> loginPresenter) {
    return new LoginActivity_MembersInjector(loginPresenter);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the activity needs no setter.
   */
  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
