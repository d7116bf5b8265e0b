package com.velsatra.easyprompt.community.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * The type Community details presenter factory.
 */
@DaggerGenerated
public final class CommunityDetailsPresenterFactory implements Factory<CommunityDetailsPresenter> {
    /**
     * The type Singleton holder.
     */
    private static final class SingletonHolder {
        /**
         * The holder class is loaded only on the first getInstance call, and JVM class
         * initialization makes the one-time creation thread-safe.
         */
        private static final CommunityDetailsPresenterFactory INSTANCE = new CommunityDetailsPresenterFactory();
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static CommunityDetailsPresenterFactory getInstance() {
        return CommunityDetailsPresenterFactory.SingletonHolder.INSTANCE;
    }

    /**
     * New instance community details presenter.
     *
     * @return the community details presenter
     */
    public static CommunityDetailsPresenter newInstance() {
        return new CommunityDetailsPresenter();
    }

    @Override
    public CommunityDetailsPresenter get() {
        // Returns a new presenter on every call; nothing is cached or shared.
        return newInstance();
    }
}
