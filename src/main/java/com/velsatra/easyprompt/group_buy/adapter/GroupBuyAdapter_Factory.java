/*
 * Dagger factory for GroupBuyAdapter, which takes no arguments; get and newInstance return a new
 * adapter each time, and create returns a shared factory.
 */
package com.velsatra.easyprompt.group_buy.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class GroupBuyAdapter_Factory implements Factory<GroupBuyAdapter> {
  @Override
  public GroupBuyAdapter get() {
    return newInstance();
  }

  public static GroupBuyAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupBuyAdapter newInstance() {
    return new GroupBuyAdapter();
  }

  /**
   * Lazy holder: the single factory exists only after create first uses it.
   */
  private static final class InstanceHolder {
    private static final GroupBuyAdapter_Factory INSTANCE = new GroupBuyAdapter_Factory();
  }
}
