/*
 * Declares the member-injection entry point for MineFragment on the fragment component.
 * Hilt_MineFragment casts its component to this interface to call inject.
 */
package com.velsatra.easyprompt.mine;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineFragmentComponent {
  void inject(MineFragment mineFragment);
}
