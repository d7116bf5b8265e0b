package com.velsatra.easyprompt.course.fragment;

import codegen.OriginatingElement;

import components.FragmentComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

/**
 * Entry point that Hilt_CourseDetailsFragment casts its generated component to when injecting
 * CourseDetailsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CourseDetailsFragment.class
)
@GeneratedEntryPoint
public interface CourseDetailsFragmentComponent {
    void inject(CourseDetailsFragment courseDetailsFragment);
}
