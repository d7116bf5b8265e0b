/*
 * A Dagger Factory for MinePresenter. The factory is a lazily built singleton, and get returns a
 * new presenter each time by calling createPresenter.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory2 implements Factory<MinePresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory2 INSTANCE = new MinePresenterFactory2();
    }

    public static MinePresenterFactory2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public MinePresenter get() {
        return createPresenter();
    }
}
