package com.velsatra.easyprompt.home.fragment.detail;

import codegen.OriginatingElement;

import components.FragmentComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

/**
 * Entry point on the fragment component that Hilt_TaskDetailInfoFragment.inject() calls to fill
 * its members.
 */
@OriginatingElement(topLevelClass = TaskDetailInfoFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaskDetailInfoFragmentInjector {
    void inject(TaskDetailInfoFragment taskDetailInfoFragment);
}
