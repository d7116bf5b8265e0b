/*
 * Acts as Dagger's provider for KwaiAccountPresenter. get() forwards to newInstance(), which calls
 * the no-argument constructor, so each request yields a separate presenter.
 */
package com.velsatra.easyprompt.home.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class KwaiAccountPresenterFactory implements Factory<KwaiAccountPresenter> {
  @Override
  public KwaiAccountPresenter get() {
    return newInstance();
  }

  public static KwaiAccountPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KwaiAccountPresenter newInstance() {
    return new KwaiAccountPresenter();
  }

  /**
   * The factory itself is a lazily created singleton, built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final KwaiAccountPresenterFactory INSTANCE = new KwaiAccountPresenterFactory();
  }
}
