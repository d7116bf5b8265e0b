/*
 * Produces VideoMaterialAdapter objects for Dagger. get() calls newInstance(), which builds a new
 * adapter with no arguments on every call.
 */
package com.velsatra.easyprompt.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class VideoMaterialAdapterFactory implements Factory<VideoMaterialAdapter> {
  @Override
  public VideoMaterialAdapter get() {
    return newInstance();
  }

  public static VideoMaterialAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoMaterialAdapter newInstance() {
    return new VideoMaterialAdapter();
  }

  /**
   * Holder class: INSTANCE is created once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final VideoMaterialAdapterFactory INSTANCE = new VideoMaterialAdapterFactory();
  }
}
