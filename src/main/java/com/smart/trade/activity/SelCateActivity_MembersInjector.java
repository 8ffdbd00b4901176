/*
 * Fills SelCateActivity's presenter field from a provider. injectMembers takes one presenter from
 * the provider on each call and assigns it through injectSelCatePresenter, which can also be
 * called directly with a ready presenter.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.SelCatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelCateActivity_MembersInjector implements MembersInjector<SelCateActivity> {
  private final Provider<SelCatePresenter> selCatePresenterProvider;

  public SelCateActivity_MembersInjector(Provider<SelCatePresenter> selCatePresenterProvider) {
    this.selCatePresenterProvider = selCatePresenterProvider;
  }

  public static MembersInjector<SelCateActivity> create(
      Provider<SelCatePresenter> selCatePresenterProvider) {
    return new SelCateActivity_MembersInjector(selCatePresenterProvider);
  }

    @Override
  public void injectMembers(SelCateActivity instance) {
    // Calls get() once per injection, so whether presenters are shared between activities depends
    // on the provider.
    injectSelCatePresenter(instance, selCatePresenterProvider.get());
  }

  public static void injectSelCatePresenter(SelCateActivity instance,
      SelCatePresenter selCatePresenter) {
    instance.selCatePresenter = selCatePresenter;
  }
}
