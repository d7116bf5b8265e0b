package com.velsatra.easyprompt.home.fragment;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;

import hiltcomponents.FragmentComponent;

import hiltinternal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeListFragment.class)
@GeneratedEntryPoint
public interface HomeListFragmentComponent {
   /**
    * injectIfNeeded casts the fragment component to this interface and calls this to fill
    * HomeListFragment's injected members.
    */
   void inject(HomeListFragment homeListFragment);
}
