/*
 * Creates CommonProblemPresenter instances through Dagger's Factory interface. The factory is a
 * lazily initialised singleton, while get and createPresenter build a new presenter on every call.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory7 implements Factory<CommonProblemPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory7 INSTANCE = new MinePresenterFactory7();
    }

    public static MinePresenterFactory7 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CommonProblemPresenter createPresenter() {
        return new CommonProblemPresenter();
    }

    @Override
    public CommonProblemPresenter get() {
        return createPresenter();
    }
}
