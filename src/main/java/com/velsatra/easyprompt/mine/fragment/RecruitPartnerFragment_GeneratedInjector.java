/*
 * Hilt entry point installed in FragmentComponent, whose single method fills a
 * RecruitPartnerFragment's injected members when invoked on the cast fragment component.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RecruitPartnerFragment.class)
@GeneratedEntryPoint
public interface RecruitPartnerFragment_GeneratedInjector {
    void injectRecruitPartnerFragment(RecruitPartnerFragment recruitPartnerFragment);
}
