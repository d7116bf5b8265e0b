/*
 * Dagger factory for JoinRecordAdapter with no dependencies; each get or newInstance call returns
 * a new adapter, while create returns one shared factory.
 */
package com.velsatra.easyprompt.group_buy.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JoinRecordAdapter_Factory implements Factory<JoinRecordAdapter> {
  @Override
  public JoinRecordAdapter get() {
    return newInstance();
  }

  public static JoinRecordAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JoinRecordAdapter newInstance() {
    return new JoinRecordAdapter();
  }

  /**
   * Holder class, so the single factory is created when create first touches it, once.
   */
  private static final class InstanceHolder {
    private static final JoinRecordAdapter_Factory INSTANCE = new JoinRecordAdapter_Factory();
  }
}
