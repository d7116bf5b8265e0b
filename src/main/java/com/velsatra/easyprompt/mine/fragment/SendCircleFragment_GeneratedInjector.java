/*
 * Hilt entry point in FragmentComponent; its one method, called on the cast fragment component,
 * injects a SendCircleFragment's members.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SendCircleFragment.class)
@GeneratedEntryPoint
public interface SendCircleFragment_GeneratedInjector {
    void injectSendCircleFragment(SendCircleFragment sendCircleFragment);
}
