package com.velsatra.easyprompt.entrance.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WxLoginActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface WxLoginActivityComponent {
  /**
   * Invoked once from inject() to fill WxLoginActivity's injected members.
   */
  void injectWxLoginActivity(WxLoginActivity wxLoginActivity);
}
