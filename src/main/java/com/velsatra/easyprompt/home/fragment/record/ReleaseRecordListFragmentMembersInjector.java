/*
 * Fills the injectable fields of a ReleaseRecordListFragment from two providers. injectMembers
 * first sets the presenter through the base fragment's injector, then sets the adapter, calling
 * get() on each provider every time it runs.
 */
package com.velsatra.easyprompt.home.fragment.record;

import com.velsatra.easyprompt.home.adapter.TaskReleaseListAdapter;
import com.velsatra.easyprompt.home.presenter.TaskListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@dagger.internal.DaggerGenerated
public final class ReleaseRecordListFragmentMembersInjector implements MembersInjector<ReleaseRecordListFragment> {
  private final javax.inject.Provider<TaskListPresenter> presenterProvider;

  private final javax.inject.Provider<TaskReleaseListAdapter> adapterProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public ReleaseRecordListFragmentMembersInjector(javax.inject.Provider<TaskListPresenter> presenterProvider,
      javax.inject.Provider<TaskReleaseListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReleaseRecordListFragment> create(
      javax.inject.Provider<TaskListPresenter> presenterProvider,
      javax.inject.Provider<TaskReleaseListAdapter> adapterProvider) {
    return new ReleaseRecordListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReleaseRecordListFragment instance) {
    // The presenter is set first because the base class's injector handles it before the adapter
    // specific to this subclass.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter must be visible to this class in the same package.
   */
  @InjectedFieldSignature("com.velsatra.easyprompt.home.fragment.record.ReleaseRecordListFragment.mAdapter")
  public static void injectAdapter(ReleaseRecordListFragment instance,
      TaskReleaseListAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
