/*
 * Creates DouYinAccountPresenter objects with the no-argument constructor: get returns a new
 * presenter on every call, and create returns one shared factory held in a lazily loaded holder
 * class.
 */
package com.velsatra.easyprompt.group_buy.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DouYinAccountPresenter_Factory implements Factory<DouYinAccountPresenter> {
  @Override
  public DouYinAccountPresenter get() {
    return newInstance();
  }

  public static DouYinAccountPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DouYinAccountPresenter newInstance() {
    return new DouYinAccountPresenter();
  }

  private static final class InstanceHolder {
    private static final DouYinAccountPresenter_Factory INSTANCE = new DouYinAccountPresenter_Factory();
  }
}
