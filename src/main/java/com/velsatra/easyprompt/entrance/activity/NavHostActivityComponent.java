package com.velsatra.easyprompt.entrance.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NavHostActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NavHostActivityComponent {
  /**
   * Invoked once from inject() to fill NavHostActivity's injected members.
   */
  void injectNavHostActivity(NavHostActivity navHostActivity);
}
