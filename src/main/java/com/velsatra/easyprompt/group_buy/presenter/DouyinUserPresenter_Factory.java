/*
 * Builds DouyinUserPresenter instances through their no-argument constructor; each get call yields
 * a fresh presenter, while create always returns the same holder-initialised factory.
 */
package com.velsatra.easyprompt.group_buy.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DouyinUserPresenter_Factory implements Factory<DouyinUserPresenter> {
  @Override
  public DouyinUserPresenter get() {
    return newInstance();
  }

  public static DouyinUserPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DouyinUserPresenter newInstance() {
    return new DouyinUserPresenter();
  }

  private static final class InstanceHolder {
    private static final DouyinUserPresenter_Factory INSTANCE = new DouyinUserPresenter_Factory();
  }
}
