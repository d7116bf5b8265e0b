/*
 * Supplies MyTeamMemberListAdapter objects to Dagger. get() delegates to newInstance(), so every
 * request returns a separately constructed adapter.
 */
package com.velsatra.easyprompt.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MyTeamMemberListAdapterFactory implements Factory<MyTeamMemberListAdapter> {
  @Override
  public MyTeamMemberListAdapter get() {
    return newInstance();
  }

  public static MyTeamMemberListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyTeamMemberListAdapter newInstance() {
    return new MyTeamMemberListAdapter();
  }

  /**
   * The one factory instance, built when create() first loads this holder class, is returned to
   * every caller.
   */
  private static final class InstanceHolder {
    private static final MyTeamMemberListAdapterFactory INSTANCE = new MyTeamMemberListAdapterFactory();
  }
}
