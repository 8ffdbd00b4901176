/*
 * Assigns the injected presenter of TakeCaheActivity. injectMembers asks the provider held since
 * construction for a TakeCahePresenter and sets the package-private field through
 * injectTakeCahePresenter. create and the constructor are two ways to build the same injector.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.TakeCahePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeCaheActivity_MembersInjector implements MembersInjector<TakeCaheActivity> {
  private final Provider<TakeCahePresenter> takeCahePresenterProvider;

  public TakeCaheActivity_MembersInjector(Provider<TakeCahePresenter> takeCahePresenterProvider) {
    this.takeCahePresenterProvider = takeCahePresenterProvider;
  }

  public static MembersInjector<TakeCaheActivity> create(
      Provider<TakeCahePresenter> takeCahePresenterProvider) {
    return new TakeCaheActivity_MembersInjector(takeCahePresenterProvider);
  }

  @Override
  public void injectMembers(TakeCaheActivity instance) {
    injectTakeCahePresenter(instance, takeCahePresenterProvider.get());
  }

  /**
   * Static, so the field can also be set with a presenter passed in directly, without going
   * through a provider.
   */
  public static void injectTakeCahePresenter(TakeCaheActivity instance,
      TakeCahePresenter takeCahePresenter) {
    instance.takeCahePresenter = takeCahePresenter;
  }
}
