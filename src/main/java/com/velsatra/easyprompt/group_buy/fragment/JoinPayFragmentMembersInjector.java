/*
 * Injects a JoinPayFragment's presenter, a SendGroupOrderPresenter, and its mAdapter. The two
 * providers are only stored at construction. Each injectMembers call pulls one value from each
 * provider and assigns them in a fixed order: first the presenter, through the base fragment's
 * injector, then the adapter. injectAdapter writes mAdapter directly and, being static, needs no
 * instance of this class.
 */
package com.velsatra.easyprompt.group_buy.fragment;

import com.velsatra.easyprompt.group_buy.adapter.JoinPayAdapter;
import com.velsatra.easyprompt.group_buy.presenter.SendGroupOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@dagger.internal.DaggerGenerated
public final class JoinPayFragmentMembersInjector implements MembersInjector<JoinPayFragment> {
  private final javax.inject.Provider<SendGroupOrderPresenter> presenterProvider;

  private final javax.inject.Provider<JoinPayAdapter> adapterProvider;

  public JoinPayFragmentMembersInjector(javax.inject.Provider<SendGroupOrderPresenter> presenterProvider,
      javax.inject.Provider<JoinPayAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<JoinPayFragment> create(
      javax.inject.Provider<SendGroupOrderPresenter> presenterProvider,
      javax.inject.Provider<JoinPayAdapter> adapterProvider) {
    return new JoinPayFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(JoinPayFragment instance) {
    // The presenter is set first through the base class's injector; the adapter follows through
    // injectAdapter.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.velsatra.easyprompt.group_buy.fragment.JoinPayFragment.mAdapter")
  public static void injectAdapter(JoinPayFragment instance, JoinPayAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
