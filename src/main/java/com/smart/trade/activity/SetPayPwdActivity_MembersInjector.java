/*
 * Fills the injected presenter field of SetPayPwdActivity. injectMembers takes a
 * ChangePwdPresenter from the provider held since construction (or since create) and assigns it
 * through injectChangePwdPresenter. The field is package-private, which lets this same-package
 * class set it directly.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.ChangePwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayPwdActivity_MembersInjector implements MembersInjector<SetPayPwdActivity> {
  private final Provider<ChangePwdPresenter> changePwdPresenterProvider;

  public SetPayPwdActivity_MembersInjector(Provider<ChangePwdPresenter> changePwdPresenterProvider) {
    this.changePwdPresenterProvider = changePwdPresenterProvider;
  }

  public static MembersInjector<SetPayPwdActivity> create(
      Provider<ChangePwdPresenter> changePwdPresenterProvider) {
    return new SetPayPwdActivity_MembersInjector(changePwdPresenterProvider);
  }

  @Override
  public void injectMembers(SetPayPwdActivity instance) {
    // get is called once for each injected instance; whether that returns a shared presenter is up
    // to the provider.
    injectChangePwdPresenter(instance, changePwdPresenterProvider.get());
  }

  public static void injectChangePwdPresenter(SetPayPwdActivity instance,
      ChangePwdPresenter changePwdPresenter) {
    instance.changePwdPresenter = changePwdPresenter;
  }
}
