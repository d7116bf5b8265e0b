/*
 * A Dagger Factory for AppUpdatePresenter. getInstance returns the one factory object, while get
 * and createPresenter construct a separate presenter on every call.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory15 implements Factory<AppUpdatePresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory15 INSTANCE = new MinePresenterFactory15();
    }

    public static MinePresenterFactory15 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static AppUpdatePresenter createPresenter() {
        return new AppUpdatePresenter();
    }

    @Override
    public AppUpdatePresenter get() {
        return createPresenter();
    }
}
