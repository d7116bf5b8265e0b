/*
 * Dagger Factory producing DeskEditionSearchPresenter. getInstance exposes one shared factory
 * created on first use, and get builds an unshared presenter by calling createPresenter.
 */
package com.velsatra.easyprompt.edition.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DeskEditionSearchPresenterFactory implements Factory<DeskEditionSearchPresenter> {
  private static final class InstanceHolder {
    private static final DeskEditionSearchPresenterFactory INSTANCE = new DeskEditionSearchPresenterFactory();
  }

  /**
   * Loading InstanceHolder happens here, so the factory is not built until someone asks for it.
   */
  public static DeskEditionSearchPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DeskEditionSearchPresenter createPresenter() {
    return new DeskEditionSearchPresenter();
  }

  @Override
  public DeskEditionSearchPresenter get() {
    // A new presenter is returned per call; no instance is reused.
    return createPresenter();
  }
}
