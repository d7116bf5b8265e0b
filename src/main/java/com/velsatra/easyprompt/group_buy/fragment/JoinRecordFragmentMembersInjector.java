/*
 * Injects a JoinRecordFragment's SendGroupRecordPresenter and its mAdapter from two stored
 * providers. Neither the constructor nor create resolves anything; values are pulled only when
 * injectMembers runs, once per call. The presenter goes through the base fragment's injector
 * before the adapter is written by the static injectAdapter, which other code can also call to set
 * just the adapter.
 */
package com.velsatra.easyprompt.group_buy.fragment;

import com.velsatra.easyprompt.group_buy.adapter.JoinRecordAdapter;
import com.velsatra.easyprompt.group_buy.presenter.SendGroupRecordPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@dagger.internal.DaggerGenerated
public final class JoinRecordFragmentMembersInjector implements MembersInjector<JoinRecordFragment> {
  private final javax.inject.Provider<SendGroupRecordPresenter> presenterProvider;

  private final javax.inject.Provider<JoinRecordAdapter> adapterProvider;

  public JoinRecordFragmentMembersInjector(javax.inject.Provider<SendGroupRecordPresenter> presenterProvider,
      javax.inject.Provider<JoinRecordAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<JoinRecordFragment> create(
      javax.inject.Provider<SendGroupRecordPresenter> presenterProvider,
      javax.inject.Provider<JoinRecordAdapter> adapterProvider) {
    return new JoinRecordFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(JoinRecordFragment instance) {
    // The order is presenter first, adapter second; each provider's get() runs on every
    // injectMembers call.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.velsatra.easyprompt.group_buy.fragment.JoinRecordFragment.mAdapter")
  public static void injectAdapter(JoinRecordFragment instance, JoinRecordAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
