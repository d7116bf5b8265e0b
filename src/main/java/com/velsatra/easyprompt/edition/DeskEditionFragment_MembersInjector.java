/*
 * Fills the injected members of a DeskEditionFragment from two providers. The presenter is stored
 * through the base fragment's own injector, and the adapter is written straight into the
 * fragment's field. The providers are held for the injector's lifetime, and each is asked for a
 * value on every injectMembers call.
 */
package com.velsatra.easyprompt.edition;

import com.velsatra.easyprompt.edition.adapter.DeskEditionAdapter;
import com.velsatra.easyprompt.edition.presenter.DeskEditionPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@DaggerGenerated
public final class DeskEditionFragment_MembersInjector implements MembersInjector<DeskEditionFragment> {
  private final Provider<DeskEditionPresenter> presenterProvider;

  private final Provider<DeskEditionAdapter> adapterProvider;

  public DeskEditionFragment_MembersInjector(
      Provider<DeskEditionPresenter> presenterProvider,
      Provider<DeskEditionAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DeskEditionFragment> create(
      Provider<DeskEditionPresenter> presenterProvider,
      Provider<DeskEditionAdapter> adapterProvider) {
    return new DeskEditionFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DeskEditionFragment instance) {
    // The presenter field belongs to BaseMvpFragment, so its injector sets it first; the
    // fragment's own adapter field is set next.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDeskEditionAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.velsatra.easyprompt.edition.DeskEditionFragment.deskEditionAdapter")
  public static void injectDeskEditionAdapter(DeskEditionFragment instance,
      DeskEditionAdapter deskEditionAdapter) {
    // A direct field write, so deskEditionAdapter must not be private; it has to be reachable from
    // this package.
    instance.deskEditionAdapter = deskEditionAdapter;
  }
}
