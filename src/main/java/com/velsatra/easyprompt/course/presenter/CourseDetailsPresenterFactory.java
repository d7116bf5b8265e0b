/*
 * Supplies CourseTabPresenter instances: get delegates to newCourseDetailsPresenter, so every call
 * returns a new presenter, while the factory itself is one shared instance made on first use.
 */
package com.velsatra.easyprompt.course.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CourseDetailsPresenterFactory implements Factory<CourseTabPresenter> {
    private static final class InstanceHolder {
        private static final CourseDetailsPresenterFactory INSTANCE = new CourseDetailsPresenterFactory();
    }

    public static CourseDetailsPresenterFactory getInstance() {
        return CourseDetailsPresenterFactory.InstanceHolder.INSTANCE;
    }

    public static CourseTabPresenter newCourseDetailsPresenter() {
        return new CourseTabPresenter();
    }

    @Override
    public CourseTabPresenter get() {
        return newCourseDetailsPresenter();
    }
}
