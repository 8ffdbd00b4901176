/*
 * Injects MsgFragment's presenter: create wraps a Provider, and injectMembers takes one
 * MsgListPresenter from it for each fragment it fills.
 */
package com.smart.trade.fragment;

import com.smart.trade.presenter.MsgListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MsgFragment_MembersInjector implements MembersInjector<MsgFragment> {
  private final Provider<MsgListPresenter> msgListPresenterProvider;

  public MsgFragment_MembersInjector(Provider<MsgListPresenter> msgListPresenterProvider) {
    this.msgListPresenterProvider = msgListPresenterProvider;
  }

  public static MembersInjector<MsgFragment> create(
      Provider<MsgListPresenter> msgListPresenterProvider) {
    return new MsgFragment_MembersInjector(msgListPresenterProvider);
  }

  @Override
  public void injectMembers(MsgFragment instance) {
    // The fragment gets whatever get() returns; a scoped provider can give the same presenter each
    // time.
    injectMsgListPresenter(instance, msgListPresenterProvider.get());
  }

  /**
   * Static so callers can set the field directly with a presenter they already hold.
   */
  public static void injectMsgListPresenter(MsgFragment instance,
      MsgListPresenter msgListPresenter) {
    instance.msgListPresenter = msgListPresenter;
  }
}
