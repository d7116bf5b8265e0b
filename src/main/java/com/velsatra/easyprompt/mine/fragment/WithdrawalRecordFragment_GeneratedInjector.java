package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import i2.c_2;
import r2.a_2;
import t2.e_2;

/**
 * Hilt_WithdrawalRecordFragment casts its component to this type to inject.
 */
@InstallIn(c_2.class)
@a_2(topLevelClass = WithdrawalRecordFragment.class)
@e_2
public interface WithdrawalRecordFragment_GeneratedInjector {
    void injectWithdrawalRecordFragment(WithdrawalRecordFragment withdrawalRecordFragment);
}
