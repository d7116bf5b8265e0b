/*
 * Entry point in the fragment component whose one inject method Hilt_RecordingModeFragment calls
 * on first attach to fill a RecordingModeFragment's fields.
 */
package com.velsatra.easyprompt.edition.fragment;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RecordingModeFragment.class
)
@GeneratedEntryPoint
public interface RecordingModeFragmentInjector {
  void inject(RecordingModeFragment recordingModeFragment);
}
