/*
 * Hilt entry point, installed in FragmentComponent, whose one method fills the injected members of
 * an ApplyWithdrawalFragment once the fragment component is cast to this interface.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ApplyWithdrawalFragment.class)
@GeneratedEntryPoint
public interface ApplyWithdrawalFragment_GeneratedInjector {
    void injectApplyWithdrawalFragment(ApplyWithdrawalFragment applyWithdrawalFragment);
}
