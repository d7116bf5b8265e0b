/*
 * Fragment-component entry point; Hilt_CommunityListFragment casts the generated component to it
 * and calls inject on attach, at most once per instance.
 */
package com.velsatra.easyprompt.community.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link CommunityListFragment}.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CommunityListFragment.class)
@GeneratedEntryPoint
public interface CommunityListFragmentInjector {
  void inject(CommunityListFragment fragment);
}
