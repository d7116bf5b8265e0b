package com.velsatra.easyprompt.community.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * The type Community list presenter factory.
 */
@DaggerGenerated
public final class CommunityListPresenterFactory implements Factory<CommunityListPresenter> {
  /**
   * The type Singleton holder.
   */
  private static final class SingletonHolder {
    /**
     * The holder class is loaded only on the first getInstance call, and JVM class initialization
     * makes the one-time creation thread-safe.
     */
    private static final CommunityListPresenterFactory INSTANCE = new CommunityListPresenterFactory();
  }

  /**
   * Gets instance.
   *
   * @return the instance
   */
  public static CommunityListPresenterFactory getInstance() {
    return CommunityListPresenterFactory.SingletonHolder.INSTANCE;
  }

  /**
   * New instance community list presenter.
   *
   * @return the community list presenter
   */
  public static CommunityListPresenter newInstance() {
    return new CommunityListPresenter();
  }

  @Override
  public CommunityListPresenter get() {
    // Returns a new presenter on every call; nothing is cached or shared.
    return newInstance();
  }
}
