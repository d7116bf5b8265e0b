/*
 * Hands Dagger new DeskFolderPresenter instances on request. The only state is the single factory
 * kept in InstanceHolder, reached through getInstance.
 */
package com.velsatra.easyprompt.edition.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DeskFolderPresenterFactory implements Factory<DeskFolderPresenter> {
  private static final class InstanceHolder {
    private static final DeskFolderPresenterFactory INSTANCE = new DeskFolderPresenterFactory();
  }

  public static DeskFolderPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Uses the no-argument constructor, so the presenter gets no injected dependencies from this
   * factory.
   */
  public static DeskFolderPresenter createPresenter() {
    return new DeskFolderPresenter();
  }

  @Override
  public DeskFolderPresenter get() {
    return createPresenter();
  }
}
