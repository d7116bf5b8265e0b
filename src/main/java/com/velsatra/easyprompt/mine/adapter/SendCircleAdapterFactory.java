/*
 * Lets Dagger obtain SendCircleAdapter instances. Each get() goes through newInstance() and yields
 * a fresh adapter, since none is kept.
 */
package com.velsatra.easyprompt.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SendCircleAdapterFactory implements Factory<SendCircleAdapter> {
  @Override
  public SendCircleAdapter get() {
    return newInstance();
  }

  public static SendCircleAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendCircleAdapter newInstance() {
    return new SendCircleAdapter();
  }

  /**
   * The shared factory is created lazily on the first create() call through class loading.
   */
  private static final class InstanceHolder {
    private static final SendCircleAdapterFactory INSTANCE = new SendCircleAdapterFactory();
  }
}
