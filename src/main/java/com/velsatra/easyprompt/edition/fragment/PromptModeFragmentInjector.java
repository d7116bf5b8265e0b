/*
 * Entry point in the fragment component whose one inject method Hilt_PromptModeFragment calls on
 * first attach to fill a PromptModeFragment's fields.
 */
package com.velsatra.easyprompt.edition.fragment;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PromptModeFragment.class
)
@GeneratedEntryPoint
public interface PromptModeFragmentInjector {
  void inject(PromptModeFragment promptModeFragment);
}
