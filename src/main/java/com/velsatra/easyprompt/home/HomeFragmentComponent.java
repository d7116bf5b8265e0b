/*
 * Declares the inject method of the fragment component for HomeFragment; Hilt_HomeFragment casts
 * its component to this type and calls it once.
 */
package com.velsatra.easyprompt.home;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
public interface HomeFragmentComponent {
   void inject(HomeFragment homeFragment);
}
