/*
 * Lets the SetUpFragment subclass receive injected fields during attach. A lazily built
 * FragmentComponentManager supplies the component. Both onAttach overloads wrap the host context
 * first and then inject, with the injected flag keeping injection to once. The wrapped context is
 * what getContext returns and what the layout inflater is built from, while the ViewModel factory
 * draws on the component.
 */
package com.velsatra.easyprompt.mine.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import mvp.BasePresenter;
import mvp.BaseView;

import me.charity.core.base.fragment.BaseMvpFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SetUpFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>>
    extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Reused across calls and never rebuilt, so a different later host is caught in
   * onAttach(Activity).
   */
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * Volatile to pair with the unlocked read in componentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    // The new manager takes this fragment; componentManager keeps the result, so it is built at
    // most once.
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Once true it is never reset, so re-attaching the same instance skips injection.
    if (!injected) {
      injected = true;
      ((SetUpFragment_GeneratedInjector) generatedComponent()).injectSetUpFragment(
          (SetUpFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach both are null, giving null; during attach the host is set, so the
    // wrapper is built and returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the context of the inflater from super, so views it inflates get a context that leads
    // to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
