/*
 * Fills a SearchFragment's dependencies from a search presenter provider and a search adapter
 * provider, which are captured by the constructor or by create. Each injectMembers call requests
 * one value from each provider. The presenter is stored through BaseMvpFragment_MembersInjector
 * into the inherited field, and the adapter is written directly into deskEditionAdapter.
 */
package com.velsatra.easyprompt.edition.fragment;

import com.velsatra.easyprompt.edition.adapter.SearchDeskEditionAdapter;
import com.velsatra.easyprompt.edition.presenter.DeskEditionSearchPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DeskEditionSearchPresenter> presenterProvider;

  private final Provider<SearchDeskEditionAdapter> adapterProvider;

  public SearchFragmentMembersInjector(
      Provider<DeskEditionSearchPresenter> presenterProvider,
      Provider<SearchDeskEditionAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<DeskEditionSearchPresenter> presenterProvider,
      Provider<SearchDeskEditionAdapter> adapterProvider) {
    return new SearchFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Static so the adapter can be set without an injector instance; it assigns the fragment's
   * non-private field directly, so that field must remain reachable from this package.
   */
  @InjectedFieldSignature("com.velsatra.easyprompt.edition.fragment.SearchFragment.deskEditionAdapter")
  public static void injectDeskEditionAdapter(SearchFragment instance,
      SearchDeskEditionAdapter deskEditionAdapter) {
    instance.deskEditionAdapter = deskEditionAdapter;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The inherited presenter is set before the fragment's own adapter field; because both
    // providers are queried on every call, injecting twice may store different objects unless the
    // providers return the same one.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDeskEditionAdapter(instance, adapterProvider.get());
  }
}
