/*
 * Sets AddGoodsOrderActivity's presenter from a Dagger Provider. Each injectMembers call asks the
 * provider once, so the binding's scope decides whether activities share one presenter.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.AddGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoodsOrderActivity_MembersInjector implements MembersInjector<AddGoodsOrderActivity> {
  private final Provider<AddGoodsPresenter> addGoodsPresenterProvider;

  public AddGoodsOrderActivity_MembersInjector(
      Provider<AddGoodsPresenter> addGoodsPresenterProvider) {
    this.addGoodsPresenterProvider = addGoodsPresenterProvider;
  }

  public static MembersInjector<AddGoodsOrderActivity> create(
      Provider<AddGoodsPresenter> addGoodsPresenterProvider) {
    return new AddGoodsOrderActivity_MembersInjector(addGoodsPresenterProvider);
  }

  @Override
  public void injectMembers(AddGoodsOrderActivity instance) {
    injectAddGoodsPresenter(instance, addGoodsPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so addGoodsPresenter must not become private.
   */
  public static void injectAddGoodsPresenter(AddGoodsOrderActivity instance,
      AddGoodsPresenter addGoodsPresenter) {
    instance.addGoodsPresenter = addGoodsPresenter;
  }
}
