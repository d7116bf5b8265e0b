/*
 * Hilt entry point on the fragment component; the Hilt base of CommunityDetailsFragment casts its
 * generated component to this type to inject itself.
 */
package com.velsatra.easyprompt.community.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link CommunityDetailsFragment}.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CommunityDetailsFragment.class)
@GeneratedEntryPoint
public interface CommunityDetailsFragmentInjector {
  void inject(CommunityDetailsFragment fragment);
}
