/*
 * A Dagger Factory for WithdrawPresenter. getInstance returns one shared factory, and get forwards
 * to createPresenter, so each request yields a new presenter object.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory6 implements Factory<WithdrawPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory6 INSTANCE = new MinePresenterFactory6();
    }

    public static MinePresenterFactory6 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public WithdrawPresenter get() {
        return createPresenter();
    }
}
