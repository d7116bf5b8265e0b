/*
 * Produces a new GroupJoinPresenter per get call via its no-argument constructor; create hands out
 * a single factory that the nested holder class initialises on first use.
 */
package com.velsatra.easyprompt.group_buy.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupJoinPresenter_Factory implements Factory<GroupJoinPresenter> {
  @Override
  public GroupJoinPresenter get() {
    return newInstance();
  }

  public static GroupJoinPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupJoinPresenter newInstance() {
    return new GroupJoinPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupJoinPresenter_Factory INSTANCE = new GroupJoinPresenter_Factory();
  }
}
