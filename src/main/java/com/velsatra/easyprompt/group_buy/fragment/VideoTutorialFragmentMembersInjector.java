/*
 * Sets a VideoTutorialFragment's VideoTutorialPresenter and mAdapter from two providers.
 * Construction, directly or through create, only stores the providers. injectMembers resolves both
 * providers each time it is called and assigns the presenter through the base fragment's injector,
 * then the adapter. The static injectAdapter assigns mAdapter alone and needs no instance of this
 * class.
 */
package com.velsatra.easyprompt.group_buy.fragment;

import com.velsatra.easyprompt.group_buy.adapter.VideoTutorialAdapter;
import com.velsatra.easyprompt.group_buy.presenter.VideoTutorialPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@dagger.internal.DaggerGenerated
public final class VideoTutorialFragmentMembersInjector implements MembersInjector<VideoTutorialFragment> {
  private final javax.inject.Provider<VideoTutorialPresenter> presenterProvider;

  private final javax.inject.Provider<VideoTutorialAdapter> adapterProvider;

  public VideoTutorialFragmentMembersInjector(javax.inject.Provider<VideoTutorialPresenter> presenterProvider,
      javax.inject.Provider<VideoTutorialAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VideoTutorialFragment> create(
      javax.inject.Provider<VideoTutorialPresenter> presenterProvider,
      javax.inject.Provider<VideoTutorialAdapter> adapterProvider) {
    return new VideoTutorialFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VideoTutorialFragment instance) {
    // The presenter is assigned before the adapter, and each get() runs anew on every injection.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.velsatra.easyprompt.group_buy.fragment.VideoTutorialFragment.mAdapter")
  public static void injectAdapter(VideoTutorialFragment instance, VideoTutorialAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
