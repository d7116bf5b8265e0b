package com.velsatra.easyprompt.community.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * The type Community presenter factory.
 */
@DaggerGenerated
public final class CommunityPresenterFactory implements Factory<CommunityTabPresenter> {
    /**
     * The type Singleton holder.
     */
    private static final class SingletonHolder {
        /**
         * The holder class is loaded only on the first getInstance call, and JVM class
         * initialization makes the one-time creation thread-safe.
         */
        private static final CommunityPresenterFactory INSTANCE = new CommunityPresenterFactory();
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static CommunityPresenterFactory getInstance() {
        return CommunityPresenterFactory.SingletonHolder.INSTANCE;
    }

    /**
     * New instance community presenter.
     *
     * @return the community presenter
     */
    public static CommunityTabPresenter newInstance() {
        // The class is named for the community presenter, but it builds a CommunityTabPresenter.
        return new CommunityTabPresenter();
    }

    @Override
    public CommunityTabPresenter get() {
        // Returns a new presenter on every call; nothing is cached or shared.
        return newInstance();
    }
}
