/*
 * Hilt entry point installed in the activity component and tied to MobileLoginActivity.
 * Hilt_MobileLoginActivity.inject calls its one method to fill that activity's injected members.
 */
package com.velsatra.easyprompt.entrance.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileLoginActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MobileLoginActivityComponent {
  void injectMobileLoginActivity(MobileLoginActivity mobileLoginActivity);
}
