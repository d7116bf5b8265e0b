/*
 * Each get call constructs a new SendGroupPresenter with no arguments; create always returns the
 * single factory instance that the holder class creates on first access.
 */
package com.velsatra.easyprompt.group_buy.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SendGroupPresenter_Factory implements Factory<SendGroupPresenter> {
  @Override
  public SendGroupPresenter get() {
    return newInstance();
  }

  public static SendGroupPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendGroupPresenter newInstance() {
    return new SendGroupPresenter();
  }

  private static final class InstanceHolder {
    private static final SendGroupPresenter_Factory INSTANCE = new SendGroupPresenter_Factory();
  }
}
