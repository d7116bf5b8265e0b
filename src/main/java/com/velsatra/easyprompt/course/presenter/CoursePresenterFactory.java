/*
 * Supplies CourseDetailPresenter instances: get delegates to newCoursePresenter, so every call
 * builds a new presenter, while the factory itself is one shared instance made on first use.
 */
package com.velsatra.easyprompt.course.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CoursePresenterFactory implements Factory<CourseDetailPresenter> {
    private static final class InstanceHolder {
        private static final CoursePresenterFactory INSTANCE = new CoursePresenterFactory();
    }

    public static CoursePresenterFactory getInstance() {
        return CoursePresenterFactory.InstanceHolder.INSTANCE;
    }

    public static CourseDetailPresenter newCoursePresenter() {
        return new CourseDetailPresenter();
    }

    @Override
    public CourseDetailPresenter get() {
        return newCoursePresenter();
    }
}
