/*
 * Hilt entry point in FragmentComponent; calling its one method on the cast fragment component
 * injects the members of an EquityCodeFragment.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EquityCodeFragment.class)
@GeneratedEntryPoint
public interface EquityCodeFragment_GeneratedInjector {
    void injectEquityCodeFragment(EquityCodeFragment equityCodeFragment);
}
