package com.velsatra.easyprompt.group_buy.fragment;

import com.velsatra.easyprompt.group_buy.adapter.JoinPayAdapter;
import com.velsatra.easyprompt.group_buy.presenter.SendGroupOrderPresenter;

import dagger.internal.j_2;
import me.charity.core.base.fragment.BaseMvpFragmentMembersInjector;

@dagger.internal.e_2
public final class JoinPayFragmentMembersInjector implements g2.g_2<JoinPayFragment> {
  private final l3.c_2<SendGroupOrderPresenter> presenterProvider;

  private final l3.c_2<JoinPayAdapter> adapterProvider;

  public JoinPayFragmentMembersInjector(l3.c_2<SendGroupOrderPresenter> presenterProvider,
      l3.c_2<JoinPayAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static g2.g_2<JoinPayFragment> create(
      l3.c_2<SendGroupOrderPresenter> presenterProvider,
      l3.c_2<JoinPayAdapter> adapterProvider) {
    return new JoinPayFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void a(JoinPayFragment instance) {
    // The presenter goes in before the adapter, and each call asks both providers again.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @j_2("com.velsatra.easyprompt.group_buy.fragment.JoinPayFragment.mAdapter")
  public static void injectAdapter(JoinPayFragment instance, JoinPayAdapter adapter) {
    instance.adapter = adapter;
  }
}
