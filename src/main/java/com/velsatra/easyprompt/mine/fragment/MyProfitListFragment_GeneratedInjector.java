/*
 * Hilt entry point in FragmentComponent; calling its method on the fragment component cast to this
 * type injects a MyProfitListFragment.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MyProfitListFragment.class)
@GeneratedEntryPoint
public interface MyProfitListFragment_GeneratedInjector {
    void injectMyProfitListFragment(MyProfitListFragment myProfitListFragment);
}
