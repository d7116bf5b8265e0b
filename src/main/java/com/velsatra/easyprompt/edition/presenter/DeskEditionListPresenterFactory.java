/*
 * Dagger Factory for DeskEditionListPresenter. Its only state is the single factory kept in
 * InstanceHolder, and each request builds a new presenter with the no-argument constructor.
 */
package com.velsatra.easyprompt.edition.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DeskEditionListPresenterFactory implements Factory<DeskEditionListPresenter> {
  private static final class InstanceHolder {
    private static final DeskEditionListPresenterFactory INSTANCE = new DeskEditionListPresenterFactory();
  }

  public static DeskEditionListPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static method is also what get delegates to, so both paths build the presenter the same
   * way.
   */
  public static DeskEditionListPresenter createPresenter() {
    return new DeskEditionListPresenter();
  }

  @Override
  public DeskEditionListPresenter get() {
    return createPresenter();
  }
}
