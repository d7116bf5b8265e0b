/*
 * A Dagger Factory whose get returns a new TeamPresenter on every call through createPresenter.
 * getInstance hands out one shared factory, built lazily by the holder class.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory12 implements Factory<TeamPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory12 INSTANCE = new MinePresenterFactory12();
    }

    public static MinePresenterFactory12 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static TeamPresenter createPresenter() {
        return new TeamPresenter();
    }

    @Override
    public TeamPresenter get() {
        return createPresenter();
    }
}
