/*
 * Provides PosterPresenter objects through Dagger's Factory interface. The factory instance is
 * shared and created lazily, and each get builds a new presenter via createPresenter.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory16 implements Factory<PosterPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory16 INSTANCE = new MinePresenterFactory16();
    }

    public static MinePresenterFactory16 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PosterPresenter createPresenter() {
        return new PosterPresenter();
    }

    @Override
    public PosterPresenter get() {
        return createPresenter();
    }
}
