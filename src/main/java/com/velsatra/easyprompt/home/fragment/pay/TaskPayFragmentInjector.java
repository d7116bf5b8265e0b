/*
 * Entry point in the fragment component; Hilt_TaskPayFragment casts its component to this type and
 * calls inject on TaskPayFragment.
 */
package com.velsatra.easyprompt.home.fragment.pay;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TaskPayFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaskPayFragmentInjector {
    void inject(TaskPayFragment taskPayFragment);
}
