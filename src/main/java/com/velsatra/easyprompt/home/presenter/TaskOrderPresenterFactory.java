/*
 * Feeds TaskOrderPresenter objects to Dagger. get() and newInstance() both build a brand-new
 * presenter per call, and no instance is stored for reuse.
 */
package com.velsatra.easyprompt.home.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TaskOrderPresenterFactory implements Factory<TaskOrderPresenter> {
  @Override
  public TaskOrderPresenter get() {
    return newInstance();
  }

  public static TaskOrderPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskOrderPresenter newInstance() {
    return new TaskOrderPresenter();
  }

  /**
   * Class-loading of this holder, triggered by create(), builds the shared factory exactly once.
   */
  private static final class InstanceHolder {
    private static final TaskOrderPresenterFactory INSTANCE = new TaskOrderPresenterFactory();
  }
}
