/*
 * Hilt entry point in FragmentComponent, whose single method injects an UploadWxCodeFragment's
 * members through the cast fragment component.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UploadWxCodeFragment.class)
@GeneratedEntryPoint
public interface UploadWxCodeFragment_GeneratedInjector {
    void injectUploadWxCodeFragment(UploadWxCodeFragment uploadWxCodeFragment);
}
