/*
 * Declares the method Hilt_AccountListFragment.inject calls on its cast component; although named
 * like a module, it is a generated entry point installed in FragmentComponent.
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
        topLevelClass = AccountListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DouYinFragmentModule {
    void injectAccountListFragment(AccountListFragment accountListFragment);
}
