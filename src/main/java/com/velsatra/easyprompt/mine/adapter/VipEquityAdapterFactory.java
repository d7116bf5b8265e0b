/*
 * Dagger provider for VipEquityAdapter. Both get() and newInstance() return a newly constructed
 * adapter per call and never reuse one.
 */
package com.velsatra.easyprompt.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class VipEquityAdapterFactory implements Factory<VipEquityAdapter> {
  @Override
  public VipEquityAdapter get() {
    return newInstance();
  }

  public static VipEquityAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VipEquityAdapter newInstance() {
    return new VipEquityAdapter();
  }

  /**
   * The factory singleton comes into existence when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final VipEquityAdapterFactory INSTANCE = new VipEquityAdapterFactory();
  }
}
