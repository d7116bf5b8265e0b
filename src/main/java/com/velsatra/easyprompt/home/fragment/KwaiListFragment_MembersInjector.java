/*
 * Fills the injected fields of a KwaiListFragment: injectMembers takes a KwaiAccountPresenter and
 * a KwaiListAdapter from their providers, storing the presenter through the base fragment's
 * injector and the adapter directly in mAdapter.
 */
package com.velsatra.easyprompt.home.fragment;

import com.velsatra.easyprompt.home.adapter.KwaiListAdapter;
import com.velsatra.easyprompt.home.presenter.KwaiAccountPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class KwaiListFragment_MembersInjector implements MembersInjector<KwaiListFragment> {
  private final Provider<KwaiAccountPresenter> presenterProvider;

  private final Provider<KwaiListAdapter> adapterProvider;

  public KwaiListFragment_MembersInjector(Provider<KwaiAccountPresenter> presenterProvider,
      Provider<KwaiListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<KwaiListFragment> create(
      Provider<KwaiAccountPresenter> presenterProvider, Provider<KwaiListAdapter> adapterProvider) {
    return new KwaiListFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * The presenter goes in before the adapter; every call queries both providers again, so whether
   * fresh objects arrive depends on their bindings.
   */
  @Override
  public void injectMembers(KwaiListFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field without a setter, so mAdapter has to stay non-private and visible to this
   * package.
   */
  @InjectedFieldSignature("com.velsatra.easyprompt.home.fragment.KwaiListFragment.mAdapter")
  public static void injectMAdapter(KwaiListFragment instance, KwaiListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
