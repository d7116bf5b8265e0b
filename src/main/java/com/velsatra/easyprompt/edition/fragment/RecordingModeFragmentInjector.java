package com.velsatra.easyprompt.edition.fragment;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import hiltsupport.GeneratedEntryPoint;

/**
 * Hilt_RecordingModeFragment casts its fragment component to this to inject the fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RecordingModeFragment.class
)
@GeneratedEntryPoint
public interface RecordingModeFragmentInjector {
  void inject(RecordingModeFragment recordingModeFragment);
}
