/*
 * Provides ExchangeCardPresenter through Dagger's Factory contract. get delegates to the static
 * createPresenter, so both paths return a new object each time, and the factory instance is
 * created lazily on first use.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory11 implements Factory<ExchangeCardPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory11 INSTANCE = new MinePresenterFactory11();
    }

    public static MinePresenterFactory11 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ExchangeCardPresenter createPresenter() {
        return new ExchangeCardPresenter();
    }

    @Override
    public ExchangeCardPresenter get() {
        return createPresenter();
    }
}
