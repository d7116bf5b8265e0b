/*
 * Fills the injected fields of a TaskAuditFragment: injectMembers takes a TaskAuditPresenter and a
 * TaskAuditAdapter from their providers, storing the presenter through the base fragment's
 * injector and the adapter directly in mAdapter.
 */
package com.velsatra.easyprompt.home.fragment;

import com.velsatra.easyprompt.home.adapter.TaskAuditAdapter;
import com.velsatra.easyprompt.home.presenter.TaskAuditPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskAuditFragment_MembersInjector implements MembersInjector<TaskAuditFragment> {
  private final Provider<TaskAuditPresenter> presenterProvider;

  private final Provider<TaskAuditAdapter> adapterProvider;

  public TaskAuditFragment_MembersInjector(Provider<TaskAuditPresenter> presenterProvider,
      Provider<TaskAuditAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TaskAuditFragment> create(
      Provider<TaskAuditPresenter> presenterProvider,
      Provider<TaskAuditAdapter> adapterProvider) {
    return new TaskAuditFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * The presenter is stored first, then the adapter; each call asks both providers anew, so
   * whether the objects are new depends on their bindings.
   */
  @Override
  public void injectMembers(TaskAuditFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMAdapter(instance, adapterProvider.get());
  }

  /**
   * Sets the field directly with no setter, so mAdapter must stay non-private and reachable from
   * this package.
   */
  @InjectedFieldSignature("com.velsatra.easyprompt.home.fragment.TaskAuditFragment.mAdapter")
  public static void injectMAdapter(TaskAuditFragment instance, TaskAuditAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
