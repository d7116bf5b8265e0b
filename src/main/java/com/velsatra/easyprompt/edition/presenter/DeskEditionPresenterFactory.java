/*
 * Supplies DeskEditionPresenter objects to Dagger. A single factory lives in a lazily loaded
 * holder, and get delegates to createPresenter for a new presenter every time.
 */
package com.velsatra.easyprompt.edition.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DeskEditionPresenterFactory implements Factory<DeskEditionPresenter> {
  private static final class InstanceHolder {
    private static final DeskEditionPresenterFactory INSTANCE = new DeskEditionPresenterFactory();
  }

  public static DeskEditionPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DeskEditionPresenter createPresenter() {
    // The presenter takes no dependencies, so no providers are stored on the factory.
    return new DeskEditionPresenter();
  }

  @Override
  public DeskEditionPresenter get() {
    return createPresenter();
  }
}
