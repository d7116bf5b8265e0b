/*
 * Makes SendGroupOrderPresenter instances with the no-argument constructor, a new one for every
 * get call; create returns one stateless factory kept in a nested holder loaded on demand.
 */
package com.velsatra.easyprompt.group_buy.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SendGroupOrderPresenter_Factory implements Factory<SendGroupOrderPresenter> {
  @Override
  public SendGroupOrderPresenter get() {
    return newInstance();
  }

  public static SendGroupOrderPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendGroupOrderPresenter newInstance() {
    return new SendGroupOrderPresenter();
  }

  private static final class InstanceHolder {
    private static final SendGroupOrderPresenter_Factory INSTANCE = new SendGroupOrderPresenter_Factory();
  }
}
