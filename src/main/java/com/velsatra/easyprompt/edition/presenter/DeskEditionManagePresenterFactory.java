/*
 * Provides DeskEditionManagePresenter instances through Dagger's Factory interface. One lazily
 * created factory is shared, and each get call builds a new presenter.
 */
package com.velsatra.easyprompt.edition.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DeskEditionManagePresenterFactory implements Factory<DeskEditionManagePresenter> {
  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens only inside getInstance.
     */
    private static final DeskEditionManagePresenterFactory INSTANCE = new DeskEditionManagePresenterFactory();
  }

  public static DeskEditionManagePresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DeskEditionManagePresenter createPresenter() {
    return new DeskEditionManagePresenter();
  }

  @Override
  public DeskEditionManagePresenter get() {
    // Each call returns a distinct presenter. The factory keeps no scope or cache of its own.
    return createPresenter();
  }
}
