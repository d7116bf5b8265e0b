/*
 * Supplies TaskRecordListAdapter objects for injection: get and newInstance each build a new
 * adapter every call, while create returns one shared factory.
 */
package com.velsatra.easyprompt.home.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TaskRecordListAdapterFactory implements Factory<TaskRecordListAdapter> {

  @Override
  public TaskRecordListAdapter get() {
    return newInstance();
  }

  public static TaskRecordListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskRecordListAdapter newInstance() {
    return new TaskRecordListAdapter();
  }

  /**
   * Loaded only on the first create call, which builds the shared factory lazily without any lock.
   */
  private static final class InstanceHolder {
    private static final TaskRecordListAdapterFactory INSTANCE = new TaskRecordListAdapterFactory();
  }
}
