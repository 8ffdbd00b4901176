/*
 * Sets ChangePwdActivity's presenter from a Dagger Provider, calling get() once for each
 * injectMembers call.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.ChangePwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {
  private final Provider<ChangePwdPresenter> pwdPresenterProvider;

  public ChangePwdActivity_MembersInjector(Provider<ChangePwdPresenter> pwdPresenterProvider) {
    this.pwdPresenterProvider = pwdPresenterProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(
      Provider<ChangePwdPresenter> pwdPresenterProvider) {
    return new ChangePwdActivity_MembersInjector(pwdPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    injectPwdPresenter(instance, pwdPresenterProvider.get());
  }

  /**
   * Writes the field directly, so pwdPresenter has to stay non-private.
   */
  public static void injectPwdPresenter(ChangePwdActivity instance,
      ChangePwdPresenter pwdPresenter) {
    instance.pwdPresenter = pwdPresenter;
  }
}
