/*
 * Entry point in the fragment component whose single inject method Hilt_SearchFragment calls on
 * first attach to fill a SearchFragment's dependencies.
 */
package com.velsatra.easyprompt.edition.fragment;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
public interface SearchFragmentInjector {
  void inject(SearchFragment searchFragment);
}
