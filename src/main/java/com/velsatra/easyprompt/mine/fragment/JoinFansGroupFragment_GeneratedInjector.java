/*
 * Hilt entry point installed in FragmentComponent; its one method, called on the cast fragment
 * component, injects a JoinFansGroupFragment's members.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = JoinFansGroupFragment.class)
@GeneratedEntryPoint
public interface JoinFansGroupFragment_GeneratedInjector {
    void injectJoinFansGroupFragment(JoinFansGroupFragment joinFansGroupFragment);
}
