/*
 * Activity-scoped Hilt entry point for NavHostActivity. Hilt_NavHostActivity.inject casts the
 * component to this type and calls injectNavHostActivity once per activity.
 */
package com.velsatra.easyprompt.entrance.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NavHostActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NavHostActivityComponent {
  void injectNavHostActivity(NavHostActivity navHostActivity);
}
