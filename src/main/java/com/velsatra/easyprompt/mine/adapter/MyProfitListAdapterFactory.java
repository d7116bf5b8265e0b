/*
 * Dagger provider for MyProfitListAdapter. get() and the static newInstance() both construct a new
 * adapter on every call instead of sharing one.
 */
package com.velsatra.easyprompt.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MyProfitListAdapterFactory implements Factory<MyProfitListAdapter> {
  @Override
  public MyProfitListAdapter get() {
    return newInstance();
  }

  public static MyProfitListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyProfitListAdapter newInstance() {
    return new MyProfitListAdapter();
  }

  /**
   * The JVM initializes this holder, and so the shared factory, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MyProfitListAdapterFactory INSTANCE = new MyProfitListAdapterFactory();
  }
}
