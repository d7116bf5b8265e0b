/*
 * Supplies TaskReleaseListAdapter objects for injection: get and newInstance each build a new
 * adapter every call, while create returns one shared factory.
 */
package com.velsatra.easyprompt.home.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TaskReleaseListAdapterFactory implements Factory<TaskReleaseListAdapter> {

  @Override
  public TaskReleaseListAdapter get() {
    return newInstance();
  }

  public static TaskReleaseListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskReleaseListAdapter newInstance() {
    return new TaskReleaseListAdapter();
  }

  /**
   * Loaded only on the first create call, which builds the shared factory lazily without any lock.
   */
  private static final class InstanceHolder {
    private static final TaskReleaseListAdapterFactory INSTANCE = new TaskReleaseListAdapterFactory();
  }
}
