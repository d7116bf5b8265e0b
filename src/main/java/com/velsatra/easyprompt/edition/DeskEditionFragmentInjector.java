/*
 * Entry point that the fragment component implements, so the fragment base class can ask that
 * component to fill in a DeskEditionFragment's injected members.
 */
package com.velsatra.easyprompt.edition;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DeskEditionFragment.class
)
@GeneratedEntryPoint
public interface DeskEditionFragmentInjector {
  void inject(DeskEditionFragment deskEditionFragment);
}
