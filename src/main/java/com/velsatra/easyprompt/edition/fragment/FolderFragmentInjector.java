package com.velsatra.easyprompt.edition.fragment;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import hiltsupport.GeneratedEntryPoint;

/**
 * Hilt_FolderFragment casts its fragment component to this to inject the fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FolderFragment.class
)
@GeneratedEntryPoint
public interface FolderFragmentInjector {
  void inject(FolderFragment folderFragment);
}
