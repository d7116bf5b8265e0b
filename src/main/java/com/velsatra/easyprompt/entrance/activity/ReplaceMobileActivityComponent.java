/*
 * Entry point in the Hilt activity component for ReplaceMobileActivity.
 * Hilt_ReplaceMobileActivity.inject casts the component to this interface and uses its one method
 * to inject that activity.
 */
package com.velsatra.easyprompt.entrance.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReplaceMobileActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ReplaceMobileActivityComponent {
  void injectReplaceMobileActivity(ReplaceMobileActivity replaceMobileActivity);
}
