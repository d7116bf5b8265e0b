/*
 * Declares the method that Hilt_AccountAuthFragment.inject calls after casting its generated
 * component, installed in FragmentComponent so fragment-scoped components implement it.
 */
package com.velsatra.easyprompt.group_buy.fragment.dou_yin;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for Hilt components.
 */
@OriginatingElement(
        topLevelClass = AccountAuthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DouYinFragmentEntryPoint {
    void injectAccountAuthFragment(AccountAuthFragment accountAuthFragment);
}
