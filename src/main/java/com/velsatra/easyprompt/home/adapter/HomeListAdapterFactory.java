/*
 * Supplies HomeListAdapter objects for injection: get and newInstance each build a new adapter,
 * while create returns one shared factory.
 */
package com.velsatra.easyprompt.home.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HomeListAdapterFactory implements Factory<HomeListAdapter> {

  @Override
  public HomeListAdapter get() {
    return newInstance();
  }

  public static HomeListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeListAdapter newInstance() {
    return new HomeListAdapter();
  }

  /**
   * The holder class loads on the first create call, so the shared factory is made lazily without
   * locking.
   */
  private static final class InstanceHolder {
    private static final HomeListAdapterFactory INSTANCE = new HomeListAdapterFactory();
  }
}
