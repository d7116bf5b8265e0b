/*
 * A Dagger Factory producing WithdrawalPresenter. get forwards to the static createPresenter,
 * which constructs a new instance per call, while getInstance returns a single lazily created
 * factory.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory17 implements Factory<WithdrawalPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory17 INSTANCE = new MinePresenterFactory17();
    }

    public static MinePresenterFactory17 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static WithdrawalPresenter createPresenter() {
        return new WithdrawalPresenter();
    }

    @Override
    public WithdrawalPresenter get() {
        return createPresenter();
    }
}
