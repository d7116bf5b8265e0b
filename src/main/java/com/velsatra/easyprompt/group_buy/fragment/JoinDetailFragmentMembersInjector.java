/*
 * Fills a JoinDetailFragment's presenter and mAdapter fields from two providers. The constructor
 * and create only store the providers. injectMembers calls get() on each provider on every call,
 * setting the presenter through the base fragment's injector before setting the adapter.
 * injectAdapter is static, so the field can be set without an instance of this class.
 */
package com.velsatra.easyprompt.group_buy.fragment;

import com.velsatra.easyprompt.group_buy.adapter.JoinDetailAdapter;
import com.velsatra.easyprompt.group_buy.presenter.GroupJoinPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@dagger.internal.DaggerGenerated
public final class JoinDetailFragmentMembersInjector implements MembersInjector<JoinDetailFragment> {
  private final javax.inject.Provider<GroupJoinPresenter> presenterProvider;

  private final javax.inject.Provider<JoinDetailAdapter> adapterProvider;

  public JoinDetailFragmentMembersInjector(javax.inject.Provider<GroupJoinPresenter> presenterProvider,
      javax.inject.Provider<JoinDetailAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<JoinDetailFragment> create(
      javax.inject.Provider<GroupJoinPresenter> presenterProvider,
      javax.inject.Provider<JoinDetailAdapter> adapterProvider) {
    return new JoinDetailFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(JoinDetailFragment instance) {
    // The presenter goes in before the adapter; whether each get() returns a new object depends on
    // how the provider is bound.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.velsatra.easyprompt.group_buy.fragment.JoinDetailFragment.mAdapter")
  public static void injectAdapter(JoinDetailFragment instance, JoinDetailAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
