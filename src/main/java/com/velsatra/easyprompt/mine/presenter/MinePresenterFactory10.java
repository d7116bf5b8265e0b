/*
 * A Dagger Factory for SendCirclePresenter. One factory instance is reached through getInstance,
 * but each get or createPresenter call constructs a separate presenter with its no-argument
 * constructor.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory10 implements Factory<SendCirclePresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory10 INSTANCE = new MinePresenterFactory10();
    }

    public static MinePresenterFactory10 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SendCirclePresenter createPresenter() {
        return new SendCirclePresenter();
    }

    @Override
    public SendCirclePresenter get() {
        return createPresenter();
    }
}
