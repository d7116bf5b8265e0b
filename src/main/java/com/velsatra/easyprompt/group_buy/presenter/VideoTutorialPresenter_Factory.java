/*
 * Returns a freshly constructed VideoTutorialPresenter from every get call, and create supplies
 * one shared factory instance held by a nested class that is loaded lazily on first use.
 */
package com.velsatra.easyprompt.group_buy.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VideoTutorialPresenter_Factory implements Factory<VideoTutorialPresenter> {
  @Override
  public VideoTutorialPresenter get() {
    return newInstance();
  }

  public static VideoTutorialPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoTutorialPresenter newInstance() {
    return new VideoTutorialPresenter();
  }

  private static final class InstanceHolder {
    private static final VideoTutorialPresenter_Factory INSTANCE = new VideoTutorialPresenter_Factory();
  }
}
