/*
 * Supplies a new VipPresenter from each get or createPresenter call. The factory is a lazily
 * initialised singleton that holds no state of its own.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory14 implements Factory<VipPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory14 INSTANCE = new MinePresenterFactory14();
    }

    public static MinePresenterFactory14 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static VipPresenter createPresenter() {
        return new VipPresenter();
    }

    @Override
    public VipPresenter get() {
        return createPresenter();
    }
}
