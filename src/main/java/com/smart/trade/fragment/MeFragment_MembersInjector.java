/*
 * Injects MeFragment's presenter: create wraps a Provider, and injectMembers takes one
 * UserInfoPresenter from it for each fragment it fills.
 */
package com.smart.trade.fragment;

import com.smart.trade.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<UserInfoPresenter> userInfoPresenterProvider;

  public MeFragment_MembersInjector(Provider<UserInfoPresenter> userInfoPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    return new MeFragment_MembersInjector(userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // The fragment gets whatever get() returns; a scoped provider can give the same presenter each
    // time.
    injectUserInfoPresenter(instance, userInfoPresenterProvider.get());
  }

  /**
   * Static so callers can set the field directly with a presenter they already hold.
   */
  public static void injectUserInfoPresenter(MeFragment instance,
      UserInfoPresenter userInfoPresenter) {
    instance.userInfoPresenter = userInfoPresenter;
  }
}
