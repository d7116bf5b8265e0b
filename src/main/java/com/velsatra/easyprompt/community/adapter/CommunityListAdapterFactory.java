package com.velsatra.easyprompt.community.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * The type Community list adapter factory.
 */
@DaggerGenerated
public final class CommunityListAdapterFactory implements Factory<CommunityListAdapter> {
  /**
   * The holder class is loaded only on the first getInstance call, and JVM class initialization
   * makes the one-time creation thread-safe.
   */
  private static final class SingletonHolder {
    private static final CommunityListAdapterFactory INSTANCE = new CommunityListAdapterFactory();
  }

  /**
   * Gets instance.
   *
   * @return the instance
   */
  public static CommunityListAdapterFactory getInstance() {
    return CommunityListAdapterFactory.SingletonHolder.INSTANCE;
  }

  /**
   * New instance community list adapter.
   *
   * @return the community list adapter
   */
  public static CommunityListAdapter newInstance() {
    return new CommunityListAdapter();
  }

  @Override
  public CommunityListAdapter get() {
    // Returns a new adapter on every call; nothing is cached.
    return newInstance();
  }
}
