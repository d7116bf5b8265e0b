/*
 * Creates SendGroupRecordPresenter objects through the no-argument constructor, one per get call,
 * while create shares a single factory whose holder class is initialised only when first used.
 */
package com.velsatra.easyprompt.group_buy.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SendGroupRecordPresenter_Factory implements Factory<SendGroupRecordPresenter> {
  @Override
  public SendGroupRecordPresenter get() {
    return newInstance();
  }

  public static SendGroupRecordPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendGroupRecordPresenter newInstance() {
    return new SendGroupRecordPresenter();
  }

  private static final class InstanceHolder {
    private static final SendGroupRecordPresenter_Factory INSTANCE = new SendGroupRecordPresenter_Factory();
  }
}
