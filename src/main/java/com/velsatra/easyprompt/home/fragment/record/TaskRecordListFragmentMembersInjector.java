/*
 * Fills the injectable fields of a TaskRecordListFragment from a presenter provider and a
 * TaskRecordListAdapter provider. Every injectMembers call gets a value from each provider, first
 * giving the presenter to the base fragment's injector, then writing the adapter field.
 */
package com.velsatra.easyprompt.home.fragment.record;

import com.velsatra.easyprompt.home.adapter.TaskRecordListAdapter;
import com.velsatra.easyprompt.home.presenter.TaskListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

@dagger.internal.DaggerGenerated
public final class TaskRecordListFragmentMembersInjector implements MembersInjector<TaskRecordListFragment> {
  private final javax.inject.Provider<TaskListPresenter> presenterProvider;

  private final javax.inject.Provider<TaskRecordListAdapter> adapterProvider;

  /**
   * The providers are only stored here and are first used inside injectMembers.
   */
  public TaskRecordListFragmentMembersInjector(javax.inject.Provider<TaskListPresenter> presenterProvider,
      javax.inject.Provider<TaskRecordListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TaskRecordListFragment> create(
      javax.inject.Provider<TaskListPresenter> presenterProvider,
      javax.inject.Provider<TaskRecordListAdapter> adapterProvider) {
    return new TaskRecordListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TaskRecordListFragment instance) {
    // The presenter is set through the base class's injector, so the field inherited from the base
    // fragment is filled before the subclass adapter.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so mAdapter must be visible to this class in the same package.
   */
  @InjectedFieldSignature("com.velsatra.easyprompt.home.fragment.record.TaskRecordListFragment.mAdapter")
  public static void injectAdapter(TaskRecordListFragment instance,
      TaskRecordListAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
