/*
 * Produces TaskPresenter instances for Dagger. get() relies on newInstance(), so each call returns
 * a newly constructed presenter.
 */
package com.velsatra.easyprompt.home.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TaskPresenterFactory implements Factory<TaskPresenter> {
  @Override
  public TaskPresenter get() {
    return newInstance();
  }

  public static TaskPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskPresenter newInstance() {
    return new TaskPresenter();
  }

  /**
   * The shared factory comes into being when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final TaskPresenterFactory INSTANCE = new TaskPresenterFactory();
  }
}
