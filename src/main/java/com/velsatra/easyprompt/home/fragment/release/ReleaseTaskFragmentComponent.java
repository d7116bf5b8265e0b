/*
 * Hilt entry point in the fragment component; Hilt_ReleaseTaskFragment casts its component to this
 * type and calls inject.
 */
package com.velsatra.easyprompt.home.fragment.release;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReleaseTaskFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ReleaseTaskFragmentComponent {
  void inject(ReleaseTaskFragment fragment);
}
