/*
 * Injects MsgDetailActivity's presenter field. injectMembers fetches a presenter from the provider
 * and assigns it directly to the package-visible field.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.MsgDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgDetailActivity_MembersInjector
    implements MembersInjector<MsgDetailActivity> {
  private final Provider<MsgDetailPresenter> detailPresenterProvider;

  public MsgDetailActivity_MembersInjector(
      Provider<MsgDetailPresenter> detailPresenterProvider) {
    this.detailPresenterProvider = detailPresenterProvider;
  }

  public static MembersInjector<MsgDetailActivity> create(
      Provider<MsgDetailPresenter> detailPresenterProvider) {
    return new MsgDetailActivity_MembersInjector(detailPresenterProvider);
  }

  @Override
  public void injectMembers(MsgDetailActivity instance) {
    // The provider is queried on each injection, so its scope decides whether instances are
    // shared.
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }

  public static void injectDetailPresenter(MsgDetailActivity instance,
      MsgDetailPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }
}
