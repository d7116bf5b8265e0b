/*
 * Entry point in the fragment component; Hilt_MainFragment casts its component to this type and
 * passes itself to inject.
 */
package com.velsatra.easyprompt.entrance.fragment;

import dagger.hilt.InstallIn;

/**
 * Entry point for hilt
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MainFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MainFragmentInjector {
  void inject(MainFragment fragment);
}
