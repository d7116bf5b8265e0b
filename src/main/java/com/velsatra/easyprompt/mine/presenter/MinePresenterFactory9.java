/*
 * Supplies MyProfitPresenter objects to Dagger. The factory is created once by its holder class,
 * and get returns a new presenter each time by delegating to createPresenter.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory9 implements Factory<MyProfitPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory9 INSTANCE = new MinePresenterFactory9();
    }

    public static MinePresenterFactory9 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static MyProfitPresenter createPresenter() {
        return new MyProfitPresenter();
    }

    @Override
    public MyProfitPresenter get() {
        return createPresenter();
    }
}
