/*
 * Dagger provider for TaskListPresenter. get() simply calls newInstance(), so every lookup
 * constructs a new presenter with no arguments.
 */
package com.velsatra.easyprompt.home.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TaskListPresenterFactory implements Factory<TaskListPresenter> {
  @Override
  public TaskListPresenter get() {
    return newInstance();
  }

  public static TaskListPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskListPresenter newInstance() {
    return new TaskListPresenter();
  }

  /**
   * Holds the sole factory instance, created lazily when create() first reaches this class.
   */
  private static final class InstanceHolder {
    private static final TaskListPresenterFactory INSTANCE = new TaskListPresenterFactory();
  }
}
