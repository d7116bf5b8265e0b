/*
 * Dagger factory for TaskMainPresenter with no dependencies; get delegates to newInstance, which
 * builds a new presenter, and getInstance returns one shared factory.
 */
package com.velsatra.easyprompt.entrance.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TaskMainPresenter_Factory implements Factory<TaskMainPresenter> {
  @Override
  public TaskMainPresenter get() {
    return newInstance();
  }

  public static TaskMainPresenter_Factory getInstance() {
    return TaskMainPresenter_Factory.InstanceHolder.INSTANCE;
  }

  public static TaskMainPresenter newInstance() {
    return new TaskMainPresenter();
  }

  /**
   * Lazy holder: the single factory is created when getInstance first touches this class.
   */
  private static final class InstanceHolder {
    private static final TaskMainPresenter_Factory INSTANCE = new TaskMainPresenter_Factory();
  }
}
