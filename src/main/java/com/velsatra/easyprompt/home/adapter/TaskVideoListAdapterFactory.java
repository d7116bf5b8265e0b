/*
 * Supplies TaskVideoListAdapter objects for injection: get and newInstance each build a new
 * adapter every call, while create returns one shared factory.
 */
package com.velsatra.easyprompt.home.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TaskVideoListAdapterFactory implements Factory<TaskVideoListAdapter> {

  @Override
  public TaskVideoListAdapter get() {
    return newInstance();
  }

  public static TaskVideoListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskVideoListAdapter newInstance() {
    return new TaskVideoListAdapter();
  }

  /**
   * Loaded on first use of create, giving one lazily made factory with no locking.
   */
  private static final class InstanceHolder {
    private static final TaskVideoListAdapterFactory INSTANCE = new TaskVideoListAdapterFactory();
  }
}
