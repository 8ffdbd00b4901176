/*
 * Assigns MyMsgListActivity's msgListPresenter field for Dagger. Each injectMembers call takes one
 * value from the stored provider and hands it to the static injectMsgListPresenter. That method
 * does the assignment and can also be used directly.
 */
package com.smart.trade.activity;

import com.smart.trade.presenter.MsgListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMsgListActivity_MembersInjector implements MembersInjector<MyMsgListActivity> {
  private final Provider<MsgListPresenter> msgListPresenterProvider;

  public MyMsgListActivity_MembersInjector(Provider<MsgListPresenter> msgListPresenterProvider) {
    this.msgListPresenterProvider = msgListPresenterProvider;
  }

  public static MembersInjector<MyMsgListActivity> create(
      Provider<MsgListPresenter> msgListPresenterProvider) {
    return new MyMsgListActivity_MembersInjector(msgListPresenterProvider);
  }

  @Override
  public void injectMembers(MyMsgListActivity instance) {
    // Runs once per injected activity; injecting again overwrites the field with a new provider
    // value.
    injectMsgListPresenter(instance, msgListPresenterProvider.get());
  }

  public static void injectMsgListPresenter(MyMsgListActivity instance,
      MsgListPresenter msgListPresenter) {
    instance.msgListPresenter = msgListPresenter;
  }
}
