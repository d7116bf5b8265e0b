package com.velsatra.easyprompt.entrance;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SplashActivityComponent {
  /**
   * Invoked once from inject(), filling SplashActivity's injected members.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
