package com.velsatra.easyprompt.group_buy.fragment;

import com.velsatra.easyprompt.group_buy.adapter.JoinDetailAdapter;
import com.velsatra.easyprompt.group_buy.presenter.GroupJoinPresenter;

import dagger.internal.j_2;
import me.charity.core.base.fragment.BaseMvpFragmentMembersInjector;

@dagger.internal.e_2
public final class JoinDetailFragmentMembersInjector implements g2.g_2<JoinDetailFragment> {
  private final l3.c_2<GroupJoinPresenter> presenterProvider;

  private final l3.c_2<JoinDetailAdapter> adapterProvider;

  public JoinDetailFragmentMembersInjector(l3.c_2<GroupJoinPresenter> presenterProvider,
      l3.c_2<JoinDetailAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static g2.g_2<JoinDetailFragment> create(
      l3.c_2<GroupJoinPresenter> presenterProvider,
      l3.c_2<JoinDetailAdapter> adapterProvider) {
    return new JoinDetailFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void a(JoinDetailFragment instance) {
    // The presenter goes in before the adapter, and each call asks both providers again.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @j_2("com.velsatra.easyprompt.group_buy.fragment.JoinDetailFragment.mAdapter")
  public static void injectAdapter(JoinDetailFragment instance, JoinDetailAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
