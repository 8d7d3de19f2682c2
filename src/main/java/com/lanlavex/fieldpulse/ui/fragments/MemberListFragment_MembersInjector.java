/*
 * Sets the single presenter field of a MemberListFragment from its provider, with one get per
 * injectMembers call.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.mvp.contract.MemberTeamListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberListFragment_MembersInjector implements MembersInjector<MemberListFragment> {
  private final Provider<MemberTeamListContract.MemberTeamListPresenter> presenterProvider;

  /**
   * Stores the provider without calling it.
   */
  public MemberListFragment_MembersInjector(Provider<MemberTeamListContract.MemberTeamListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberListFragment> create(Provider<MemberTeamListContract.MemberTeamListPresenter> presenterProvider) {
    return new MemberListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the lateinit property's backing field straight from Java. Kotlin exposes that field
   * with the property setter's visibility, which is what lets this assignment compile.
   */
  public static void injectPresenter(MemberListFragment instance, MemberTeamListContract.MemberTeamListPresenter presenter) {
    instance.presenter = presenter;
  }
}
