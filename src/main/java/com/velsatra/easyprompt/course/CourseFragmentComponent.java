/*
 * Declares the entry point through which the fragment component injects a CourseFragment's members
 * when inject is called with that fragment.
 */
package com.velsatra.easyprompt.course;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CourseFragment.class
)
@GeneratedEntryPoint
public interface CourseFragmentComponent {
    void inject(CourseFragment courseFragment);
}
