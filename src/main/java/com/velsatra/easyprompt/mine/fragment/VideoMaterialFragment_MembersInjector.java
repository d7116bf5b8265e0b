/*
 * Fills a VideoMaterialFragment's injected members from two providers. The presenter is routed
 * through BaseMvpFragment_MembersInjector, and the video material adapter is written straight into
 * the fragment's field. Callers get an instance from create, and each injectMembers call draws one
 * value from each provider.
 */
package com.velsatra.easyprompt.mine.fragment;

import com.velsatra.easyprompt.mine.adapter.VideoMaterialAdapter;
import com.velsatra.easyprompt.mine.presenter.VideoMaterialPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@DaggerGenerated
public final class VideoMaterialFragment_MembersInjector implements MembersInjector<VideoMaterialFragment> {
    private final Provider<VideoMaterialAdapter> adapterProvider;
    private final Provider<VideoMaterialPresenter> presenterProvider;

    /**
     * The argument order is presenter provider then adapter provider, identical to create.
     */
    public VideoMaterialFragment_MembersInjector(Provider<VideoMaterialPresenter> presenterProvider2, Provider<VideoMaterialAdapter> adapterProvider2) {
        this.presenterProvider = presenterProvider2;
        this.adapterProvider = adapterProvider2;
    }

    public static MembersInjector<VideoMaterialFragment> create(Provider<VideoMaterialPresenter> presenterProvider2, Provider<VideoMaterialAdapter> adapterProvider2) {
        return new VideoMaterialFragment_MembersInjector(presenterProvider2, adapterProvider2);
    }

    @Override
    public void injectMembers(VideoMaterialFragment instance) {
        // The presenter is set through the base class's injector first and the adapter after, so
        // both are filled before return.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectVideoMaterialAdapter(instance, this.adapterProvider.get());
    }

    /**
     * This is static so a caller holding the fragment and an adapter can set the field directly.
     * It needs the field to stay package-visible.
     */
    @InjectedFieldSignature("com.velsatra.easyprompt.mine.fragment.VideoMaterialFragment.videoMaterialAdapter")
    public static void injectVideoMaterialAdapter(VideoMaterialFragment instance, VideoMaterialAdapter videoMaterialAdapter) {
        instance.videoMaterialAdapter = videoMaterialAdapter;
    }
}
