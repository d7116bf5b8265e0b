package com.velsatra.easyprompt.home.fragment;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;

import hiltcomponents.FragmentComponent;

import hiltinternal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TaskAuditFragment.class)
@GeneratedEntryPoint
public interface TaskAuditFragmentComponent {
   /**
    * injectIfNeeded casts the fragment component to this interface and calls this to fill
    * TaskAuditFragment's injected members.
    */
   void inject(TaskAuditFragment taskAuditFragment);
}
