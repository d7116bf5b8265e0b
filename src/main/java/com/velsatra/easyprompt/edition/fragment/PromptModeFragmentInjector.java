package com.velsatra.easyprompt.edition.fragment;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import hiltsupport.GeneratedEntryPoint;

/**
 * Hilt_PromptModeFragment casts its fragment component to this to inject the fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PromptModeFragment.class
)
@GeneratedEntryPoint
public interface PromptModeFragmentInjector {
  void inject(PromptModeFragment promptModeFragment);
}
