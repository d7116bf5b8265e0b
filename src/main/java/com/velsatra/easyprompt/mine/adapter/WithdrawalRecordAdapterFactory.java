/*
 * Feeds WithdrawalRecordAdapter instances to Dagger. get() forwards to newInstance(), so each
 * lookup constructs a separate adapter with its no-argument constructor.
 */
package com.velsatra.easyprompt.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WithdrawalRecordAdapterFactory implements Factory<WithdrawalRecordAdapter> {
  @Override
  public WithdrawalRecordAdapter get() {
    return newInstance();
  }

  public static WithdrawalRecordAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WithdrawalRecordAdapter newInstance() {
    return new WithdrawalRecordAdapter();
  }

  /**
   * Built lazily by the JVM on the first create() call, then returned to every later caller.
   */
  private static final class InstanceHolder {
    private static final WithdrawalRecordAdapterFactory INSTANCE = new WithdrawalRecordAdapterFactory();
  }
}
