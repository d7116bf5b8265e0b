/*
 * Dagger factory for ConfigPresenter, which has no dependencies: get and newInstance each build a
 * new presenter, and getInstance returns one shared factory.
 */
package com.velsatra.easyprompt.entrance.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ConfigPresenter_Factory implements Factory<ConfigPresenter> {
  @Override
  public ConfigPresenter get() {
    return newInstance();
  }

  public static ConfigPresenter_Factory getInstance() {
    return ConfigPresenter_Factory.InstanceHolder.INSTANCE;
  }

  public static ConfigPresenter newInstance() {
    return new ConfigPresenter();
  }

  /**
   * Nested holder, so the shared factory is created when getInstance first reads it, once per
   * class load.
   */
  private static final class InstanceHolder {
    private static final ConfigPresenter_Factory INSTANCE = new ConfigPresenter_Factory();
  }
}
