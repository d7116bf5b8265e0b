/*
 * Builds DeskEditPresenter objects for the Dagger graph. getInstance returns one shared factory,
 * and get hands out a fresh presenter each time.
 */
package com.velsatra.easyprompt.edition.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DeskEditPresenterFactory implements Factory<DeskEditPresenter> {
  /**
   * The holder class is initialized only when getInstance first runs, so exactly one factory is
   * ever created.
   */
  private static final class InstanceHolder {
    private static final DeskEditPresenterFactory INSTANCE = new DeskEditPresenterFactory();
  }

  public static DeskEditPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DeskEditPresenter createPresenter() {
    return new DeskEditPresenter();
  }

  @Override
  public DeskEditPresenter get() {
    // Nothing is cached here, so two get calls return two separate presenters.
    return createPresenter();
  }
}
