/*
 * Provides CommonProblemListAdapter to Dagger. get() forwards to newInstance(), so each call
 * builds a new adapter with the no-argument constructor and nothing is cached.
 */
package com.velsatra.easyprompt.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CommonProblemListAdapterFactory implements Factory<CommonProblemListAdapter> {
  @Override
  public CommonProblemListAdapter get() {
    return newInstance();
  }

  public static CommonProblemListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonProblemListAdapter newInstance() {
    return new CommonProblemListAdapter();
  }

  /**
   * The single factory is created lazily, when create() first accesses this holder.
   */
  private static final class InstanceHolder {
    private static final CommonProblemListAdapterFactory INSTANCE = new CommonProblemListAdapterFactory();
  }
}
