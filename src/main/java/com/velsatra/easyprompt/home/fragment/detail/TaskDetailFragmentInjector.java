/*
 * Entry point installed in the fragment component; Hilt_TaskDetailFragment casts its component to
 * this type and calls inject to fill TaskDetailFragment.
 */
package com.velsatra.easyprompt.home.fragment.detail;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TaskDetailFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaskDetailFragmentInjector {
    void inject(TaskDetailFragment taskDetailFragment);
}
