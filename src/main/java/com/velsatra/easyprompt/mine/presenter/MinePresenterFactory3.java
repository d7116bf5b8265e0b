/*
 * Supplies RecruitPartnerPresenter instances through Dagger's Factory contract. getInstance gives
 * the single factory object, and get delegates to createPresenter, which calls the no-argument
 * constructor on every request.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory3 implements Factory<RecruitPartnerPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory3 INSTANCE = new MinePresenterFactory3();
    }

    public static MinePresenterFactory3 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RecruitPartnerPresenter createPresenter() {
        return new RecruitPartnerPresenter();
    }

    @Override
    public RecruitPartnerPresenter get() {
        return createPresenter();
    }
}
