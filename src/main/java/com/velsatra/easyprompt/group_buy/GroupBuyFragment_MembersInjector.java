package com.velsatra.easyprompt.group_buy;

import com.velsatra.easyprompt.group_buy.adapter.GroupBuyAdapter;
import com.velsatra.easyprompt.group_buy.presenter.SendGroupPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import l3.c_2;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

/**
 * Fills GroupBuyFragment's presenter and mAdapter fields from the two providers given at
 * construction.
 */
@e_2
public final class GroupBuyFragment_MembersInjector implements g2.g_2<GroupBuyFragment> {
  private final c_2<SendGroupPresenter> presenterProvider;

  private final c_2<GroupBuyAdapter> adapterProvider;

  public GroupBuyFragment_MembersInjector(c_2<SendGroupPresenter> presenterProvider,
      c_2<GroupBuyAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static g2.g_2<GroupBuyFragment> create(
      c_2<SendGroupPresenter> presenterProvider, c_2<GroupBuyAdapter> adapterProvider) {
    return new GroupBuyFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * The presenter goes in first, through the base class injector, then the adapter. Each call asks
   * both providers again.
   */
  @Override
  public void a(GroupBuyFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter must stay non-private and keep the name given in the
   * signature string.
   */
  @InjectedFieldSignature("com.velsatra.easyprompt.group_buy.GroupBuyFragment.mAdapter")
  public static void injectMAdapter(GroupBuyFragment instance, GroupBuyAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
