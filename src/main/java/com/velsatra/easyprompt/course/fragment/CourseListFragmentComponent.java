package com.velsatra.easyprompt.course.fragment;

import codegen.OriginatingElement;

import components.FragmentComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CourseListFragment.class
)
@GeneratedEntryPoint
public interface CourseListFragmentComponent {
    /**
     * Entry point the base class casts its generated component to in order to inject
     * CourseListFragment.
     */
    void inject(CourseListFragment courseListFragment);
}
