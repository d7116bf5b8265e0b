/*
 * Declares the entry point through which the fragment component injects a CourseListFragment's
 * members when inject is called with that fragment.
 */
package com.velsatra.easyprompt.course.fragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CourseListFragment.class
)
@GeneratedEntryPoint
public interface CourseListFragmentComponent {
    void inject(CourseListFragment courseListFragment);
}
