package com.velsatra.easyprompt.course;

import codegen.OriginatingElement;

import components.FragmentComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CourseFragment.class
)
@GeneratedEntryPoint
public interface CourseFragmentComponent {
    /**
     * The base class casts its generated component to this entry point so it can inject
     * CourseFragment.
     */
    void inject(CourseFragment courseFragment);
}
