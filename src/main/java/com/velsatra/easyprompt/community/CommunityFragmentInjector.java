package com.velsatra.easyprompt.community;

import dagger.hilt.InstallIn;

import codegen.OriginatingElement;

import component.FragmentComponent;

import hilt.GeneratedEntryPoint;

/**
 * Entry point that injects {@link CommunityFragment}.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CommunityFragment.class)
@GeneratedEntryPoint
public interface CommunityFragmentInjector {
  // Installed in FragmentComponent, so that component implements this interface and the cast in
  // injectIfNeeded holds.
  void inject(CommunityFragment fragment);
}
