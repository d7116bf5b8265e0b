/*
 * Hilt entry point in the fragment component; Hilt_TaskInfoFragment casts its component to this
 * type and calls inject.
 */
package com.velsatra.easyprompt.home.fragment.release;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TaskInfoFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TaskInfoFragmentComponent {
  void inject(TaskInfoFragment fragment);
}
