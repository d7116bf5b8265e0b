/*
 * Declares the fragment component's inject method for TaskAuditFragment; Hilt_TaskAuditFragment
 * casts its component to this type and calls it once.
 */
package com.velsatra.easyprompt.home.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TaskAuditFragment.class)
@GeneratedEntryPoint
public interface TaskAuditFragmentComponent {
   void inject(TaskAuditFragment taskAuditFragment);
}
