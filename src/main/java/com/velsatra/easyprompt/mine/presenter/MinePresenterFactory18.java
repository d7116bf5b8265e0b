/*
 * Creates MinePresenter2 objects for Dagger. One factory exists through the holder class, and
 * every get or createPresenter call returns a new presenter with no shared state.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory18 implements Factory<MinePresenter2> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory18 INSTANCE = new MinePresenterFactory18();
    }

    public static MinePresenterFactory18 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static MinePresenter2 createPresenter() {
        return new MinePresenter2();
    }

    @Override
    public MinePresenter2 get() {
        return createPresenter();
    }
}
