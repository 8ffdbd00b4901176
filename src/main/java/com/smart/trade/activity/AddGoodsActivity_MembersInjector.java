/*
 * Assigns AddGoodsActivity.addCatePresenter during Dagger member injection, taking the presenter
 * from the stored Provider each time injectMembers runs. create and the static setter let other
 * injection code use this class without building it by hand.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.AddCatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoodsActivity_MembersInjector implements MembersInjector<AddGoodsActivity> {
  private final Provider<AddCatePresenter> addCatePresenterProvider;

  public AddGoodsActivity_MembersInjector(Provider<AddCatePresenter> addCatePresenterProvider) {
    this.addCatePresenterProvider = addCatePresenterProvider;
  }

  public static MembersInjector<AddGoodsActivity> create(
      Provider<AddCatePresenter> addCatePresenterProvider) {
    return new AddGoodsActivity_MembersInjector(addCatePresenterProvider);
  }

  @Override
  public void injectMembers(AddGoodsActivity instance) {
    injectAddCatePresenter(instance, addCatePresenterProvider.get());
  }

  public static void injectAddCatePresenter(
      AddGoodsActivity instance, AddCatePresenter addCatePresenter) {
    // The field is package-private, so only code in the activity's package, such as this class,
    // can assign it.
    instance.addCatePresenter = addCatePresenter;
  }
}
