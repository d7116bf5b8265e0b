/*
 * Provides BindAliPayPresenter objects for Dagger. The single factory comes from the holder class,
 * and each get or createPresenter call constructs a separate presenter.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory5 implements Factory<BindAliPayPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory5 INSTANCE = new MinePresenterFactory5();
    }

    public static MinePresenterFactory5 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static BindAliPayPresenter createPresenter() {
        return new BindAliPayPresenter();
    }

    @Override
    public BindAliPayPresenter get() {
        return createPresenter();
    }
}
