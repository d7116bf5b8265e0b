package com.velsatra.easyprompt.home;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;

import hiltcomponents.FragmentComponent;

import hiltinternal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
public interface HomeFragmentComponent {
   /**
    * injectIfNeeded casts the fragment component to this interface and calls this to fill
    * HomeFragment's injected members.
    */
   void inject(HomeFragment homeFragment);
}
