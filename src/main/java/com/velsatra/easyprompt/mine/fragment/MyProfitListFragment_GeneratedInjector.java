package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import i2.c_2;
import r2.a_2;
import t2.e_2;

/**
 * The component implements this to inject MyProfitListFragment members.
 */
@InstallIn(c_2.class)
@a_2(topLevelClass = MyProfitListFragment.class)
@e_2
public interface MyProfitListFragment_GeneratedInjector {
    void injectMyProfitListFragment(MyProfitListFragment myProfitListFragment);
}
