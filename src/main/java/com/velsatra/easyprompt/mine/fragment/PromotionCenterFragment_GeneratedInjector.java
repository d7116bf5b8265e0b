/*
 * Hilt entry point in FragmentComponent; calling its one method on the fragment component cast to
 * this interface injects a PromotionCenterFragment's members.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PromotionCenterFragment.class)
@GeneratedEntryPoint
public interface PromotionCenterFragment_GeneratedInjector {
    void injectPromotionCenterFragment(PromotionCenterFragment promotionCenterFragment);
}
