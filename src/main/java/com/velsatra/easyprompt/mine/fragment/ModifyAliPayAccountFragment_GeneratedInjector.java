/*
 * Hilt entry point, installed in FragmentComponent, whose single method fills the injected members
 * of a ModifyAliPayAccountFragment when invoked on the cast fragment component.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ModifyAliPayAccountFragment.class)
@GeneratedEntryPoint
public interface ModifyAliPayAccountFragment_GeneratedInjector {
    void injectModifyAliPayAccountFragment(ModifyAliPayAccountFragment modifyAliPayAccountFragment);
}
