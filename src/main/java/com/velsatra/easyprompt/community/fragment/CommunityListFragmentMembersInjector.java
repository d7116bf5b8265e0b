package com.velsatra.easyprompt.community.fragment;

import com.velsatra.easyprompt.community.adapter.CommunityListAdapter;
import com.velsatra.easyprompt.community.presenter.CommunityListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

/**
 * The type Community list fragment members injector.
 */
@DaggerGenerated
public final class CommunityListFragmentMembersInjector implements MembersInjector<CommunityListFragment> {
  /**
   * The providers are stored, not resolved; get() is called on each injectMembers call.
   */
  private final Provider<CommunityListPresenter> presenterProvider;

  private final Provider<CommunityListAdapter> adapterProvider;

  /**
   * Instantiates a new Community list fragment members injector.
   *
   * @param presenterProvider the presenter provider
   * @param adapterProvider   the adapter provider
   */
  public CommunityListFragmentMembersInjector(Provider<CommunityListPresenter> presenterProvider,
                                              Provider<CommunityListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Create members injector.
   *
   * @param presenterProvider the presenter provider
   * @param adapterProvider   the adapter provider
   * @return the members injector
   */
  public static MembersInjector<CommunityListFragment> create(
      Provider<CommunityListPresenter> presenterProvider,
      Provider<CommunityListAdapter> adapterProvider) {
    return new CommunityListFragmentMembersInjector(
        presenterProvider, adapterProvider);
  }

  /**
   * Inject community list adapter.
   *
   * @param instance         the instance
   * @param communityAdapter the community adapter
   */
  @InjectedFieldSignature("com.velsatra.easyprompt.community.fragment.CommunityListFragment.communityListAdapter")
  public static void injectCommunityListAdapter(
      CommunityListFragment instance, CommunityListAdapter communityAdapter) {
    instance.communityListAdapter = communityAdapter;
  }

  @Override
  public void injectMembers(CommunityListFragment instance) {
    // The presenter is set through the base class injector first, then the adapter. Each call
    // pulls fresh values from the providers.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCommunityListAdapter(instance, adapterProvider.get());
  }
}
