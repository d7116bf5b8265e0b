/*
 * Supplies UserInfoPresenter objects through Dagger's Factory interface. The factory itself is a
 * lazily created singleton, while get and the static createPresenter build a new presenter on
 * every call.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory1 implements Factory<UserInfoPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory1 INSTANCE = new MinePresenterFactory1();
    }

    public static MinePresenterFactory1 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public UserInfoPresenter get() {
        return createPresenter();
    }
}
