package com.velsatra.easyprompt.group_buy;

import dagger.hilt.InstallIn;

import i2.c_2;

import r2.a_2;

/**
 * Entry point for hilt
 */
@InstallIn(c_2.class)
@a_2(
        topLevelClass = GroupBuyFragment.class
)
@t2.e_2
public interface GroupBuyFragmentInjector {
    /**
     * Called from injectIfNeeded, at most once per fragment instance.
     */
    void inject(GroupBuyFragment fragment);
}
