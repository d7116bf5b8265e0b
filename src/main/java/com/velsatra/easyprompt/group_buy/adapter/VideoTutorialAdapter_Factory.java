/*
 * Dagger factory for VideoTutorialAdapter, which takes no constructor arguments; get and
 * newInstance build a new adapter each time, and create returns a shared factory.
 */
package com.velsatra.easyprompt.group_buy.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class VideoTutorialAdapter_Factory implements Factory<VideoTutorialAdapter> {
  @Override
  public VideoTutorialAdapter get() {
    return newInstance();
  }

  public static VideoTutorialAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoTutorialAdapter newInstance() {
    return new VideoTutorialAdapter();
  }

  /**
   * The shared factory is created lazily, only when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final VideoTutorialAdapter_Factory INSTANCE = new VideoTutorialAdapter_Factory();
  }
}
