/*
 * Fragment-component entry point through which Hilt_GroupBuyFragment injects GroupBuyFragment's
 * members by casting its component and passing itself to inject.
 */
package com.velsatra.easyprompt.group_buy;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Entry point for hilt
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = GroupBuyFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface GroupBuyFragmentInjector {
    void inject(GroupBuyFragment fragment);
}
