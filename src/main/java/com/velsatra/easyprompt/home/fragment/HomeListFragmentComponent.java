/*
 * Declares the fragment component's inject method for HomeListFragment; Hilt_HomeListFragment
 * casts its component to this type and calls it once.
 */
package com.velsatra.easyprompt.home.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeListFragment.class)
@GeneratedEntryPoint
public interface HomeListFragmentComponent {
   void inject(HomeListFragment homeListFragment);
}
