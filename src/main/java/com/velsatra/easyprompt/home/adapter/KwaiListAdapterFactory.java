/*
 * Supplies KwaiListAdapter objects for injection: get and newInstance each build a new adapter,
 * while create returns one shared factory.
 */
package com.velsatra.easyprompt.home.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class KwaiListAdapterFactory implements Factory<KwaiListAdapter> {

  @Override
  public KwaiListAdapter get() {
    return newInstance();
  }

  public static KwaiListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KwaiListAdapter newInstance() {
    return new KwaiListAdapter();
  }

  /**
   * Loaded on the first create call, which makes the single factory instance lazily and without a
   * lock.
   */
  private static final class InstanceHolder {
    private static final KwaiListAdapterFactory INSTANCE = new KwaiListAdapterFactory();
  }
}
