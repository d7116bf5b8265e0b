package com.velsatra.easyprompt.entrance.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReplaceMobileActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ReplaceMobileActivityComponent {
  /**
   * Called once from inject(), populating ReplaceMobileActivity's injected fields.
   */
  void injectReplaceMobileActivity(ReplaceMobileActivity replaceMobileActivity);
}
