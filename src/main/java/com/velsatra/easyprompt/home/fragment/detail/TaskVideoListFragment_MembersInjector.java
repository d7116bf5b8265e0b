/*
 * Dagger members injector for TaskVideoListFragment. injectMembers asks each provider for a value
 * on every call. It writes the presenter through BaseMvpFragment's injector and the adapter into
 * mAdapter.
 */
package com.velsatra.easyprompt.home.fragment.detail;

import com.velsatra.easyprompt.home.adapter.TaskVideoListAdapter;
import com.velsatra.easyprompt.home.presenter.TaskPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.InjectedFieldSignature;

@dagger.internal.DaggerGenerated
public final class TaskVideoListFragment_MembersInjector implements MembersInjector<TaskVideoListFragment> {
  private final Provider<TaskPresenter> presenterProvider;

  private final Provider<TaskVideoListAdapter> adapterProvider;

  public TaskVideoListFragment_MembersInjector(Provider<TaskPresenter> presenterProvider,
      Provider<TaskVideoListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TaskVideoListFragment> create(
      Provider<TaskPresenter> presenterProvider, Provider<TaskVideoListAdapter> adapterProvider) {
    return new TaskVideoListFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TaskVideoListFragment instance) {
    // The base-class presenter field is filled before the subclass adapter field; each provider is
    // queried once per call.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so mAdapter must be reachable from this package; static so callers
   * can pass an adapter they already hold.
   */
  @InjectedFieldSignature("com.velsatra.easyprompt.home.fragment.detail.TaskVideoListFragment.mAdapter")
  public static void injectMAdapter(TaskVideoListFragment instance, TaskVideoListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
