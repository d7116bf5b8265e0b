/*
 * A Dagger Factory that yields a new VideoMaterialPresenter per get call. createPresenter can also
 * be called statically, and the factory itself is created lazily once.
 */
package com.velsatra.easyprompt.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePresenterFactory4 implements Factory<VideoMaterialPresenter> {

    private static final class SingletonHolder {
        private static final MinePresenterFactory4 INSTANCE = new MinePresenterFactory4();
    }

    public static MinePresenterFactory4 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static VideoMaterialPresenter createPresenter() {
        return new VideoMaterialPresenter();
    }

    @Override
    public VideoMaterialPresenter get() {
        return createPresenter();
    }
}
