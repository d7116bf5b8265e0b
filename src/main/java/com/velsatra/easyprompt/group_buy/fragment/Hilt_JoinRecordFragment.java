/*
 * Base for a fragment whose fields are filled by a Hilt fragment component. On attach, through
 * either overload, the host context is wrapped once and inject runs once, guarded by a flag.
 * inject reaches the component through a FragmentComponentManager that is built on first use under
 * a lock, then passes this fragment to JoinRecordFragmentInjector. getContext and
 * onGetLayoutInflater expose the wrapped context, and ViewModels are built by Hilt's factory,
 * which wraps the superclass default.
 */
package com.velsatra.easyprompt.group_buy.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import me.charity.core.base.fragment.BaseMvpFragment;
import mvp.BasePresenter;
import mvp.BaseView;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JoinRecordFragment<VB extends ViewBinding, V extends BaseView,
    P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, built lazily and kept for the fragment's life; the activity check in
   * onAttach(Activity) reads it.
   */
  private ContextWrapper baseContext;

  /**
   * Volatile so that the double-checked creation in componentManager hands other threads a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The flag is set before the injector call, so both onAttach overloads leave exactly one
   * injection.
   */
  private boolean injected = false;

  private void initContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read avoids the lock once the manager is set; the recheck inside the lock stops
    // a second manager from being built by a racing thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((JoinRecordFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null means the fragment has never been attached; once a wrapper exists it is returned even
    // when super.getContext() is null.
    if (super.getContext() == null && baseContext == null) {
      return null;
    }
    initContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped so inflated views resolve the same fragment-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment attached again must be attached to the same activity as before.
    dagger.hilt.internal.Preconditions.checkState(
        baseContext == null || FragmentComponentManager.findActivity(baseContext) ==
                activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
