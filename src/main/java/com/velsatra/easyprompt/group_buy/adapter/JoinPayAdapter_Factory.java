/*
 * Dagger factory for JoinPayAdapter, which needs no arguments: get and newInstance construct a new
 * adapter, and create hands back the one factory.
 */
package com.velsatra.easyprompt.group_buy.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JoinPayAdapter_Factory implements Factory<JoinPayAdapter> {
  @Override
  public JoinPayAdapter get() {
    return newInstance();
  }

  public static JoinPayAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JoinPayAdapter newInstance() {
    return new JoinPayAdapter();
  }

  /**
   * Shared factory made on the first create call through this class's static initializer.
   */
  private static final class InstanceHolder {
    private static final JoinPayAdapter_Factory INSTANCE = new JoinPayAdapter_Factory();
  }
}
