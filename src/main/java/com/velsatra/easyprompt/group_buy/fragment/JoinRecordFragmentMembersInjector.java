package com.velsatra.easyprompt.group_buy.fragment;

import com.velsatra.easyprompt.group_buy.adapter.JoinRecordAdapter;
import com.velsatra.easyprompt.group_buy.presenter.SendGroupRecordPresenter;

import dagger.internal.j_2;
import me.charity.core.base.fragment.BaseMvpFragmentMembersInjector;

@dagger.internal.e_2
public final class JoinRecordFragmentMembersInjector implements g2.g_2<JoinRecordFragment> {
  private final l3.c_2<SendGroupRecordPresenter> presenterProvider;

  private final l3.c_2<JoinRecordAdapter> adapterProvider;

  public JoinRecordFragmentMembersInjector(l3.c_2<SendGroupRecordPresenter> presenterProvider,
      l3.c_2<JoinRecordAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static g2.g_2<JoinRecordFragment> create(
      l3.c_2<SendGroupRecordPresenter> presenterProvider,
      l3.c_2<JoinRecordAdapter> adapterProvider) {
    return new JoinRecordFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void a(JoinRecordFragment instance) {
    // The presenter goes in before the adapter, and each call asks both providers again.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @j_2("com.velsatra.easyprompt.group_buy.fragment.JoinRecordFragment.mAdapter")
  public static void injectAdapter(JoinRecordFragment instance, JoinRecordAdapter adapter) {
    instance.adapter = adapter;
  }
}
