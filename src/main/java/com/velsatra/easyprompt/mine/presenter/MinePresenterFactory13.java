/*
 * Creates ConfigPresenter instances for Dagger. The single factory object comes from getInstance,
 * and get simply forwards to createPresenter, which calls the no-argument constructor each time.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory13 implements Factory<ConfigPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory13 INSTANCE = new MinePresenterFactory13();
    }

    public static MinePresenterFactory13 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ConfigPresenter createPresenter() {
        return new ConfigPresenter();
    }

    @Override
    public ConfigPresenter get() {
        return createPresenter();
    }
}
