/*
 * Supplies CourseListPresenter instances: get delegates to newCourseListPresenter, so each call
 * builds a new presenter, while the factory itself is one shared instance made on first use.
 */
package com.velsatra.easyprompt.course.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CourseListPresenterFactory implements Factory<CourseListPresenter> {
    private static final class InstanceHolder {
        private static final CourseListPresenterFactory INSTANCE = new CourseListPresenterFactory();
    }

    public static CourseListPresenterFactory getInstance() {
        return CourseListPresenterFactory.InstanceHolder.INSTANCE;
    }

    public static CourseListPresenter newCourseListPresenter() {
        return new CourseListPresenter();
    }

    @Override
    public CourseListPresenter get() {
        return newCourseListPresenter();
    }
}
