/*
 * Supplies CourseListAdapter instances: get delegates to newCourseListAdapter, so every call
 * builds a new adapter, while the factory itself is one shared instance.
 */
package com.velsatra.easyprompt.course.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CourseListAdapterFactory implements Factory<CourseListAdapter> {
    /**
     * The holder class delays creating INSTANCE until getInstance first reads it.
     */
    private static final class InstanceHolder {
        private static final CourseListAdapterFactory INSTANCE = new CourseListAdapterFactory();
    }

    public static CourseListAdapterFactory getInstance() {
        return CourseListAdapterFactory.InstanceHolder.INSTANCE;
    }

    public static CourseListAdapter newCourseListAdapter() {
        return new CourseListAdapter();
    }

    @Override
    public CourseListAdapter get() {
        return newCourseListAdapter();
    }
}
