/*
 * Hilt entry point in FragmentComponent; its single method injects a CommonProblemListFragment's
 * members when called on the fragment component cast to this interface.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CommonProblemListFragment.class)
@GeneratedEntryPoint
public interface CommonProblemListFragment_GeneratedInjector {
    void injectCommonProblemListFragment(CommonProblemListFragment commonProblemListFragment);
}
