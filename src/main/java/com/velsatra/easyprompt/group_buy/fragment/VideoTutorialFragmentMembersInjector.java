package com.velsatra.easyprompt.group_buy.fragment;

import com.velsatra.easyprompt.group_buy.adapter.VideoTutorialAdapter;
import com.velsatra.easyprompt.group_buy.presenter.VideoTutorialPresenter;

import dagger.internal.j_2;
import me.charity.core.base.fragment.BaseMvpFragmentMembersInjector;

@dagger.internal.e_2
public final class VideoTutorialFragmentMembersInjector implements g2.g_2<VideoTutorialFragment> {
  private final l3.c_2<VideoTutorialPresenter> presenterProvider;

  private final l3.c_2<VideoTutorialAdapter> adapterProvider;

  public VideoTutorialFragmentMembersInjector(l3.c_2<VideoTutorialPresenter> presenterProvider,
      l3.c_2<VideoTutorialAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static g2.g_2<VideoTutorialFragment> create(
      l3.c_2<VideoTutorialPresenter> presenterProvider,
      l3.c_2<VideoTutorialAdapter> adapterProvider) {
    return new VideoTutorialFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void a(VideoTutorialFragment instance) {
    // The presenter goes in before the adapter, and each call asks both providers again.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @j_2("com.velsatra.easyprompt.group_buy.fragment.VideoTutorialFragment.mAdapter")
  public static void injectAdapter(VideoTutorialFragment instance, VideoTutorialAdapter adapter) {
    instance.adapter = adapter;
  }
}
