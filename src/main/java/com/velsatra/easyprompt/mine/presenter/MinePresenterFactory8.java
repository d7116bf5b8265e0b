/*
 * A Dagger Factory producing ProblemListPresenter. One factory instance is reached through
 * getInstance, and each get constructs a separate presenter through the static createPresenter.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory8 implements Factory<ProblemListPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory8 INSTANCE = new MinePresenterFactory8();
    }

    public static MinePresenterFactory8 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ProblemListPresenter createPresenter() {
        return new ProblemListPresenter();
    }

    @Override
    public ProblemListPresenter get() {
        return createPresenter();
    }
}
