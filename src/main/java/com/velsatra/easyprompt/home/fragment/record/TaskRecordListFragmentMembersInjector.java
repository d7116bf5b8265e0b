package com.velsatra.easyprompt.home.fragment.record;

import com.velsatra.easyprompt.home.adapter.TaskRecordListAdapter;
import com.velsatra.easyprompt.home.presenter.TaskListPresenter;

import dagger.internal.j_2;

import me.charity.core.base.fragment.MvpFragmentInjector;

@dagger.internal.e_2
public final class TaskRecordListFragmentMembersInjector implements g2.g_2<TaskRecordListFragment> {
  /**
   * Supplies the presenter and adapter for each injection of a TaskRecordListFragment.
   */
  private final l3.c_2<TaskListPresenter> presenterProvider;

  private final l3.c_2<TaskRecordListAdapter> adapterProvider;

  public TaskRecordListFragmentMembersInjector(l3.c_2<TaskListPresenter> presenterProvider,
      l3.c_2<TaskRecordListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static g2.g_2<TaskRecordListFragment> create(
      l3.c_2<TaskListPresenter> presenterProvider,
      l3.c_2<TaskRecordListAdapter> adapterProvider) {
    return new TaskRecordListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void a(TaskRecordListFragment instance) {
    // Presenter goes in before the adapter. Both are replaced if injection runs again.
    MvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter must remain non-private within this package.
   */
  @j_2("com.velsatra.easyprompt.home.fragment.record.TaskRecordListFragment.mAdapter")
  public static void injectAdapter(TaskRecordListFragment instance,
      TaskRecordListAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
