/*
 * Supplies TaskAuditAdapter objects for injection: get and newInstance each build a new adapter,
 * while create returns one shared factory.
 */
package com.velsatra.easyprompt.home.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TaskAuditAdapterFactory implements Factory<TaskAuditAdapter> {

  @Override
  public TaskAuditAdapter get() {
    return newInstance();
  }

  public static TaskAuditAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskAuditAdapter newInstance() {
    return new TaskAuditAdapter();
  }

  /**
   * The JVM loads this class on the first create call, so the single factory is made lazily with
   * no locking.
   */
  private static final class InstanceHolder {
    private static final TaskAuditAdapterFactory INSTANCE = new TaskAuditAdapterFactory();
  }
}
