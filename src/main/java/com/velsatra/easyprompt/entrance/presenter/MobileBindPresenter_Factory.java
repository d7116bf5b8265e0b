/*
 * Dagger factory for MobileBindPresenter, which needs no arguments: get and newInstance construct
 * a new presenter each time, and getInstance returns the one factory.
 */
package com.velsatra.easyprompt.entrance.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MobileBindPresenter_Factory implements Factory<MobileBindPresenter> {
  @Override
  public MobileBindPresenter get() {
    return newInstance();
  }

  public static MobileBindPresenter_Factory getInstance() {
    return MobileBindPresenter_Factory.InstanceHolder.INSTANCE;
  }

  public static MobileBindPresenter newInstance() {
    return new MobileBindPresenter();
  }

  /**
   * The holder defers building the shared factory until getInstance first uses it; the JVM runs
   * this initializer once.
   */
  private static final class InstanceHolder {
    private static final MobileBindPresenter_Factory INSTANCE = new MobileBindPresenter_Factory();
  }
}
