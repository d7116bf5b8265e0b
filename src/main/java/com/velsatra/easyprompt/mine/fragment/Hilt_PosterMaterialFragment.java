/*
 * Prepares the PosterMaterialFragment subclass for dependency injection during attach. Attach
 * first wraps the host context. It then pulls the component from a FragmentComponentManager that
 * is created once, casts it to the matching injector and injects once. After that, contexts,
 * inflated views and ViewModels handed out here all reach this fragment's component.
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

public abstract class Hilt_PosterMaterialFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>>
    extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Called from getContext and from both attach overloads; only a call made while the wrapper is
   * unset builds it.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, so the manager is created on the first component request from
    // any caller.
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
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Once injected the flag stays true, so an instance is injected at most once even if it is
    // attached again.
    if (!injected) {
      injected = true;
      ((PosterMaterialFragment_GeneratedInjector) generatedComponent()).injectPosterMaterialFragment(
          (PosterMaterialFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Both null means the fragment was never attached, so null is returned; a set wrapper is
    // returned even if the base context is now null.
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
    // The inflater's context is wrapped too, so views inflated for this fragment can find its
    // component.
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
