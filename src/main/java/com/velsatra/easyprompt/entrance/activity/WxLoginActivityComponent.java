/*
 * Hilt activity-component entry point for WxLoginActivity. Hilt_WxLoginActivity.inject casts its
 * component to this type to inject the activity's members.
 */
package com.velsatra.easyprompt.entrance.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WxLoginActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface WxLoginActivityComponent {
  void injectWxLoginActivity(WxLoginActivity wxLoginActivity);
}
