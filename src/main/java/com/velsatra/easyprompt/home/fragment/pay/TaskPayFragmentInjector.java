package com.velsatra.easyprompt.home.fragment.pay;

import codegen.OriginatingElement;

import components.FragmentComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

/**
 * Entry point on the fragment component that Hilt_TaskPayFragment.inject() calls to fill its
 * members.
 */
@OriginatingElement(topLevelClass = TaskPayFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaskPayFragmentInjector {
    void inject(TaskPayFragment taskPayFragment);
}
