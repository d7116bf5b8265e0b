/*
 * Dagger factory for WechatLoginPresenter, which takes no constructor arguments; get and
 * newInstance each return a new presenter, and getInstance returns a shared factory.
 */
package com.velsatra.easyprompt.entrance.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WechatLoginPresenter_Factory implements Factory<WechatLoginPresenter> {
  @Override
  public WechatLoginPresenter get() {
    return newInstance();
  }

  public static WechatLoginPresenter_Factory getInstance() {
    return WechatLoginPresenter_Factory.InstanceHolder.INSTANCE;
  }

  public static WechatLoginPresenter newInstance() {
    return new WechatLoginPresenter();
  }

  /**
   * The shared factory is created only when getInstance first loads this holder, and only once.
   */
  private static final class InstanceHolder {
    private static final WechatLoginPresenter_Factory INSTANCE = new WechatLoginPresenter_Factory();
  }
}
