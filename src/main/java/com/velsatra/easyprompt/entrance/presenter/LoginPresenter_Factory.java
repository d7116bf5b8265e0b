/*
 * Dagger factory for LoginPresenter with no dependencies; every get or newInstance call yields a
 * new presenter, while getInstance hands back a single factory.
 */
package com.velsatra.easyprompt.entrance.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  @Override
  public LoginPresenter get() {
    return newInstance();
  }

  public static LoginPresenter_Factory getInstance() {
    return LoginPresenter_Factory.InstanceHolder.INSTANCE;
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }

  /**
   * The shared factory is built lazily, on the first getInstance call, through this class's static
   * initializer.
   */
  private static final class InstanceHolder {
    private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();
  }
}
