/*
 * Fills the injected fields of a HomeListFragment: injectMembers gets a HomePresenter and a
 * HomeListAdapter from their providers and stores them, the presenter through the base fragment's
 * injector and the adapter directly in mAdapter.
 */
package com.velsatra.easyprompt.home.fragment;

import com.velsatra.easyprompt.home.adapter.HomeListAdapter;
import com.velsatra.easyprompt.home.presenter.HomePresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeListFragment_MembersInjector implements MembersInjector<HomeListFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<HomeListAdapter> adapterProvider;

  public HomeListFragment_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<HomeListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeListFragment> create(
      Provider<HomePresenter> presenterProvider, Provider<HomeListAdapter> adapterProvider) {
    return new HomeListFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * The presenter is stored before the adapter; each call asks both providers again, so whether
   * the objects are new depends on their bindings.
   */
  @Override
  public void injectMembers(HomeListFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so mAdapter must not be private and must stay visible to this
   * package.
   */
  @InjectedFieldSignature("com.velsatra.easyprompt.home.fragment.HomeListFragment.mAdapter")
  public static void injectMAdapter(HomeListFragment instance, HomeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
