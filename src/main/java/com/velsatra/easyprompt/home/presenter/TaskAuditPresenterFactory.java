/*
 * Lets Dagger obtain TaskAuditPresenter instances. Each get() call goes through newInstance() and
 * returns a new presenter, since nothing here keeps one around.
 */
package com.velsatra.easyprompt.home.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TaskAuditPresenterFactory implements Factory<TaskAuditPresenter> {
  @Override
  public TaskAuditPresenter get() {
    return newInstance();
  }

  public static TaskAuditPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskAuditPresenter newInstance() {
    return new TaskAuditPresenter();
  }

  /**
   * Initialized once by the JVM when create() first reads INSTANCE, then shared by all callers.
   */
  private static final class InstanceHolder {
    private static final TaskAuditPresenterFactory INSTANCE = new TaskAuditPresenterFactory();
  }
}
