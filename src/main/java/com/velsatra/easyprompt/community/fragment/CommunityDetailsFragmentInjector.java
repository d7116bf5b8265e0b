package com.velsatra.easyprompt.community.fragment;

import dagger.hilt.InstallIn;

import codegen.OriginatingElement;

import component.FragmentComponent;

import hilt.GeneratedEntryPoint;

/**
 * Entry point that injects {@link CommunityDetailsFragment}.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CommunityDetailsFragment.class)
@GeneratedEntryPoint
public interface CommunityDetailsFragmentInjector {
  // Installed in FragmentComponent, so that component implements this interface and the cast in
  // Hilt_CommunityDetailsFragment holds.
  void inject(CommunityDetailsFragment fragment);
}
