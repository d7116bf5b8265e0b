/*
 * Hilt entry point in FragmentComponent; its one method injects a SetUpFragment when called on the
 * cast fragment component.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SetUpFragment.class)
@GeneratedEntryPoint
public interface SetUpFragment_GeneratedInjector {
    void injectSetUpFragment(SetUpFragment setUpFragment);
}
