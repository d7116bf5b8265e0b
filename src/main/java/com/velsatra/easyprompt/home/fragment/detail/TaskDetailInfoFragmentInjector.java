/*
 * Entry point in the fragment component; Hilt_TaskDetailInfoFragment casts its component to this
 * interface and calls inject to fill TaskDetailInfoFragment's members.
 */
package com.velsatra.easyprompt.home.fragment.detail;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TaskDetailInfoFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaskDetailInfoFragmentInjector {
    void inject(TaskDetailInfoFragment taskDetailInfoFragment);
}
