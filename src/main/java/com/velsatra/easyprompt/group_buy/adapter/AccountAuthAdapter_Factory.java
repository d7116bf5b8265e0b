/*
 * Dagger factory for AccountAuthAdapter, which has no dependencies; get and newInstance each build
 * a new adapter, and create returns one shared factory.
 */
package com.velsatra.easyprompt.group_buy.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AccountAuthAdapter_Factory implements Factory<AccountAuthAdapter> {
  @Override
  public AccountAuthAdapter get() {
    return newInstance();
  }

  public static AccountAuthAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountAuthAdapter newInstance() {
    return new AccountAuthAdapter();
  }

  /**
   * Holder class, so the shared factory is made when create first reads it, once.
   */
  private static final class InstanceHolder {
    private static final AccountAuthAdapter_Factory INSTANCE = new AccountAuthAdapter_Factory();
  }
}
