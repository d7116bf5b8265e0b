/*
 * Fills a CourseListFragment's injected fields from two providers. injectMembers takes a presenter
 * from presenterProvider and stores it through the base fragment's injector. It then takes an
 * adapter from adapterProvider and writes it to courseListAdapter. Each call asks both providers
 * again, so whether instances are shared depends on how those providers are bound.
 */
package com.velsatra.easyprompt.course.fragment;

import com.velsatra.easyprompt.course.adapter.CourseListAdapter;
import com.velsatra.easyprompt.course.presenter.CourseListPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@dagger.internal.DaggerGenerated
public final class CourseListFragment_MembersInjector implements MembersInjector<CourseListFragment> {
    private final Provider<CourseListPresenter> presenterProvider;
    private final Provider<CourseListAdapter> adapterProvider;

    public CourseListFragment_MembersInjector(Provider<CourseListPresenter> presenterProvider, Provider<CourseListAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CourseListFragment> create(Provider<CourseListPresenter> presenterProvider, Provider<CourseListAdapter> adapterProvider) {
        return new CourseListFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @InjectedFieldSignature("com.velsatra.easyprompt.course.fragment.CourseListFragment.courseListAdapter")
    public static void injectCourseListAdapter(CourseListFragment instance, CourseListAdapter courseListAdapter) {
        // Assigns the field directly, so courseListAdapter has to stay reachable from this
        // package.
        instance.courseListAdapter = courseListAdapter;
    }

    @Override
    public void injectMembers(CourseListFragment instance) {
        // The presenter is set before the adapter, and each provider's get runs once per
        // injectMembers call.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectCourseListAdapter(instance, this.adapterProvider.get());
    }
}
