package com.velsatra.easyprompt.edition.fragment;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import hiltsupport.GeneratedEntryPoint;

/**
 * Hilt_SearchFragment casts its fragment component to this to inject the fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
public interface SearchFragmentInjector {
  void inject(SearchFragment searchFragment);
}
