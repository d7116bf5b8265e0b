/*
 * Dagger factory for AccountListAdapter with no dependencies: every get or newInstance call
 * constructs a new adapter, while create returns the single factory.
 */
package com.velsatra.easyprompt.group_buy.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AccountListAdapter_Factory implements Factory<AccountListAdapter> {
  @Override
  public AccountListAdapter get() {
    return newInstance();
  }

  public static AccountListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountListAdapter newInstance() {
    return new AccountListAdapter();
  }

  /**
   * The shared factory is built lazily, the first time create loads this holder.
   */
  private static final class InstanceHolder {
    private static final AccountListAdapter_Factory INSTANCE = new AccountListAdapter_Factory();
  }
}
