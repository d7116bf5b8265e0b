package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import i2.c_2;
import r2.a_2;
import t2.e_2;

/**
 * Hilt_VipEquityFragment casts its component to this type to inject.
 */
@InstallIn(c_2.class)
@a_2(topLevelClass = VipEquityFragment.class)
@e_2
public interface VipEquityFragment_GeneratedInjector {
    void injectVipEquityFragment(VipEquityFragment vipEquityFragment);
}
