/*
 * Fills GroupBuyFragment's injected members. The presenter goes into the base class's field
 * through BaseMvpFragment's own injector, and the adapter is written straight into mAdapter. Each
 * injectMembers call pulls new values from the providers, so whether instances are shared depends
 * on how those providers are bound.
 */
package com.velsatra.easyprompt.group_buy;

import com.velsatra.easyprompt.group_buy.adapter.GroupBuyAdapter;
import com.velsatra.easyprompt.group_buy.presenter.SendGroupPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@DaggerGenerated
public final class GroupBuyFragment_MembersInjector implements MembersInjector<GroupBuyFragment> {
  private final Provider<SendGroupPresenter> presenterProvider;

  private final Provider<GroupBuyAdapter> adapterProvider;

  public GroupBuyFragment_MembersInjector(Provider<SendGroupPresenter> presenterProvider,
      Provider<GroupBuyAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GroupBuyFragment> create(
      Provider<SendGroupPresenter> presenterProvider, Provider<GroupBuyAdapter> adapterProvider) {
    return new GroupBuyFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GroupBuyFragment instance) {
    // The presenter field is declared on BaseMvpFragment, not on GroupBuyFragment, so that class's
    // injector helper sets it.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.velsatra.easyprompt.group_buy.GroupBuyFragment.mAdapter")
  public static void injectMAdapter(GroupBuyFragment instance, GroupBuyAdapter mAdapter) {
    // Plain field write, which requires mAdapter to be non-private and visible from this package.
    instance.mAdapter = mAdapter;
  }
}
