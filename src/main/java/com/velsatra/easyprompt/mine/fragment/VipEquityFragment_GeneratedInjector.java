/*
 * Hilt entry point in FragmentComponent. Hilt_VipEquityFragment.injectOnce casts its fragment
 * component to this type and calls it at most once per instance.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VipEquityFragment.class)
@GeneratedEntryPoint
public interface VipEquityFragment_GeneratedInjector {
    void injectVipEquityFragment(VipEquityFragment vipEquityFragment);
}
