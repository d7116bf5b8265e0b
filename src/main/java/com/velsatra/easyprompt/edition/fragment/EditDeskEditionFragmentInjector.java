/*
 * Entry point installed in the fragment component: its one inject method is what
 * Hilt_EditDeskEditionFragment calls, through a cast of the component, to fill an
 * EditDeskEditionFragment's fields on attach.
 */
package com.velsatra.easyprompt.edition.fragment;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditDeskEditionFragment.class
)
@GeneratedEntryPoint
public interface EditDeskEditionFragmentInjector {
  void inject(EditDeskEditionFragment editDeskEditionFragment);
}
