/*
 * Hilt entry point installed in the fragment component; Hilt_CommunityFragment casts its generated
 * component to this type and calls inject when attached.
 */
package com.velsatra.easyprompt.community;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link CommunityFragment}.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CommunityFragment.class)
@GeneratedEntryPoint
public interface CommunityFragmentInjector {
  void inject(CommunityFragment fragment);
}
