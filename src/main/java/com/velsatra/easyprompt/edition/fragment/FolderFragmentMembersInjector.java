/*
 * Fills a FolderFragment's dependencies from two providers, which are captured by the constructor
 * or by create. Each injectMembers call asks both providers for a value. The presenter goes into
 * the base-class field through BaseMvpFragment_MembersInjector, and the adapter is written
 * straight into deskEditionAdapter.
 */
package com.velsatra.easyprompt.edition.fragment;

import com.velsatra.easyprompt.edition.adapter.DeskEditionAdapter;
import com.velsatra.easyprompt.edition.presenter.DeskEditionManagePresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FolderFragmentMembersInjector implements MembersInjector<FolderFragment> {
  private final Provider<DeskEditionManagePresenter> presenterProvider;

  private final Provider<DeskEditionAdapter> adapterProvider;

  public FolderFragmentMembersInjector(
      Provider<DeskEditionManagePresenter> presenterProvider,
      Provider<DeskEditionAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FolderFragment> create(
      Provider<DeskEditionManagePresenter> presenterProvider,
      Provider<DeskEditionAdapter> adapterProvider) {
    return new FolderFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Static so the adapter field can be set without an injector instance; it writes the fragment's
   * non-private field directly, so that field must stay visible from this package.
   */
  @InjectedFieldSignature("com.velsatra.easyprompt.edition.fragment.FolderFragment.deskEditionAdapter")
  public static void injectDeskEditionAdapter(FolderFragment instance,
      DeskEditionAdapter deskEditionAdapter) {
    instance.deskEditionAdapter = deskEditionAdapter;
  }

  @Override
  public void injectMembers(FolderFragment instance) {
    // The inherited presenter field is filled first, then the fragment's own adapter field; each
    // call draws from the providers again, so a second injection may store different objects
    // unless the providers return the same one.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDeskEditionAdapter(instance, adapterProvider.get());
  }
}
