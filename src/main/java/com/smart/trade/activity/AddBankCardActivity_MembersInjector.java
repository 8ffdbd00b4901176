/*
 * Sets the activity's addBankCardPresenter field from a Provider when Dagger injects an
 * AddBankCardActivity. injectMembers asks the provider on each call. The static setter lets other
 * injection code assign a presenter directly.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.AddBankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCardActivity_MembersInjector implements MembersInjector<AddBankCardActivity> {
  private final Provider<AddBankCardPresenter> addBankCardPresenterProvider;

  public AddBankCardActivity_MembersInjector(
      Provider<AddBankCardPresenter> addBankCardPresenterProvider) {
    this.addBankCardPresenterProvider = addBankCardPresenterProvider;
  }

  public static MembersInjector<AddBankCardActivity> create(
      Provider<AddBankCardPresenter> addBankCardPresenterProvider) {
    return new AddBankCardActivity_MembersInjector(addBankCardPresenterProvider);
  }

  @Override
  public void injectMembers(AddBankCardActivity instance) {
    // Whether get returns a new or a shared presenter depends on the provider's scope.
    injectAddBankCardPresenter(instance, addBankCardPresenterProvider.get());
  }

  public static void injectAddBankCardPresenter(
      AddBankCardActivity instance, AddBankCardPresenter addBankCardPresenter) {
    instance.addBankCardPresenter = addBankCardPresenter;
  }
}
