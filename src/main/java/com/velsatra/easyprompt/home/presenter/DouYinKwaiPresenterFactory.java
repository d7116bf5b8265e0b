/*
 * Provides DouYinKwaiPresenter to Dagger. get() delegates to newInstance(), so every call builds a
 * fresh presenter through its no-argument constructor and none is cached.
 */
package com.velsatra.easyprompt.home.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DouYinKwaiPresenterFactory implements Factory<DouYinKwaiPresenter> {
  @Override
  public DouYinKwaiPresenter get() {
    return newInstance();
  }

  public static DouYinKwaiPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DouYinKwaiPresenter newInstance() {
    return new DouYinKwaiPresenter();
  }

  /**
   * The single shared factory is created when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final DouYinKwaiPresenterFactory INSTANCE = new DouYinKwaiPresenterFactory();
  }
}
