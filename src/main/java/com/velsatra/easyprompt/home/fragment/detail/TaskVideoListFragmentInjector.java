package com.velsatra.easyprompt.home.fragment.detail;

import codegen.OriginatingElement;

import components.FragmentComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

/**
 * Entry point on the fragment component that Hilt_TaskVideoListFragment.inject() calls to fill its
 * members.
 */
@OriginatingElement(topLevelClass = TaskVideoListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaskVideoListFragmentInjector {
    void inject(TaskVideoListFragment taskVideoListFragment);
}
