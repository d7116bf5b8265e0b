/*
 * Hilt entry point in FragmentComponent. Hilt_WithdrawalRecordFragment.injectOnce casts its
 * fragment component to this interface and calls this method at most once per fragment.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WithdrawalRecordFragment.class)
@GeneratedEntryPoint
public interface WithdrawalRecordFragment_GeneratedInjector {
    void injectWithdrawalRecordFragment(WithdrawalRecordFragment withdrawalRecordFragment);
}
