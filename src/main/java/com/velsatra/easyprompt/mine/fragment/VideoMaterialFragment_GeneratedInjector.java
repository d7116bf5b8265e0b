/*
 * Hilt entry point in FragmentComponent. Hilt_VideoMaterialFragment.injectOnce casts its component
 * to this interface and calls the method at most once per fragment.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VideoMaterialFragment.class)
@GeneratedEntryPoint
public interface VideoMaterialFragment_GeneratedInjector {
    void injectVideoMaterialFragment(VideoMaterialFragment videoMaterialFragment);
}
