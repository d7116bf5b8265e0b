package com.velsatra.easyprompt.entrance;

import codegen.OriginatingElement;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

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
