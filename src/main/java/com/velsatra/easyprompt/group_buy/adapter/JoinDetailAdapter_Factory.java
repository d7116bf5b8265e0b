/*
 * Dagger factory for JoinDetailAdapter with no dependencies; get delegates to newInstance, which
 * builds a new adapter, and create returns one shared factory.
 */
package com.velsatra.easyprompt.group_buy.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JoinDetailAdapter_Factory implements Factory<JoinDetailAdapter> {
  @Override
  public JoinDetailAdapter get() {
    return newInstance();
  }

  public static JoinDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JoinDetailAdapter newInstance() {
    return new JoinDetailAdapter();
  }

  /**
   * The holder defers making the shared factory until create is first called; it is made once.
   */
  private static final class InstanceHolder {
    private static final JoinDetailAdapter_Factory INSTANCE = new JoinDetailAdapter_Factory();
  }
}
