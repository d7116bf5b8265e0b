package com.velsatra.easyprompt.edition.fragment;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import hiltsupport.GeneratedEntryPoint;

/**
 * Hilt_EditDeskEditionFragment casts its fragment component to this to inject the fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditDeskEditionFragment.class
)
@GeneratedEntryPoint
public interface EditDeskEditionFragmentInjector {
  void inject(EditDeskEditionFragment editDeskEditionFragment);
}
