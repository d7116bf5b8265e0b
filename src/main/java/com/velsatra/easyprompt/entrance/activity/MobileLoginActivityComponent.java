package com.velsatra.easyprompt.entrance.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileLoginActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MobileLoginActivityComponent {
  /**
   * Called once from inject() to populate MobileLoginActivity's injected fields.
   */
  void injectMobileLoginActivity(MobileLoginActivity mobileLoginActivity);
}
