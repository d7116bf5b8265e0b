package com.velsatra.easyprompt.home.fragment.record;

import com.velsatra.easyprompt.home.adapter.TaskReleaseListAdapter;
import com.velsatra.easyprompt.home.presenter.TaskListPresenter;

import dagger.internal.j_2;

import me.charity.core.base.fragment.MvpFragmentInjector;

@dagger.internal.e_2
public final class ReleaseRecordListFragmentMembersInjector implements g2.g_2<ReleaseRecordListFragment> {
  /**
   * Each injection takes one presenter and one adapter from these providers.
   */
  private final l3.c_2<TaskListPresenter> presenterProvider;

  private final l3.c_2<TaskReleaseListAdapter> adapterProvider;

  public ReleaseRecordListFragmentMembersInjector(l3.c_2<TaskListPresenter> presenterProvider,
      l3.c_2<TaskReleaseListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static g2.g_2<ReleaseRecordListFragment> create(
      l3.c_2<TaskListPresenter> presenterProvider,
      l3.c_2<TaskReleaseListAdapter> adapterProvider) {
    return new ReleaseRecordListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void a(ReleaseRecordListFragment instance) {
    // Presenter first, then adapter. Rerunning overwrites both fields.
    MvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static and direct field write, so mAdapter must stay visible to this package and not be
   * private.
   */
  @j_2("com.velsatra.easyprompt.home.fragment.record.ReleaseRecordListFragment.mAdapter")
  public static void injectAdapter(ReleaseRecordListFragment instance,
      TaskReleaseListAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
