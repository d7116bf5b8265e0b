/*
 * Connects TaskRecordListFragment to Hilt on top of the MVP base fragment. Either onAttach
 * overload first wraps the host context and then asks a lazily created FragmentComponentManager
 * for this fragment's component, which injects the fragment's members once. The stored wrapper is
 * what getContext returns, and inflated views get a similar wrapper through onGetLayoutInflater.
 * The default view model factory is wrapped by Hilt's fragment factory.
 */
package com.velsatra.easyprompt.home.fragment.record;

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

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaskRecordListFragment<VB extends ViewBinding, V extends mvp.BaseView, P extends mvp.BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Set once by ensureContextWrapper; the check in onAttach(Activity) compares its activity with
   * the newly attached one.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that the unlocked read in componentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Builds the wrapper over the inherited context only if none exists yet, so repeated attaches
   * reuse the first one.
   */
  private void ensureContextWrapper() {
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
    // The first, unlocked null check skips the lock after setup; the second check inside the lock
    // stops a thread that was waiting from building a second manager.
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

  // Injects this fragment's members once through its component.
  protected void injectIfNeeded() {
    // This guard runs injection only once, even when both onAttach overloads run for a single
    // attach.
    if (!injected) {
      injected = true;
      ((TaskRecordListFragmentComponent) generatedComponent()).inject((TaskRecordListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // The wrapper is only built after the fragment has a real context or already has a wrapper, so
    // an unattached fragment returns null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models known to Hilt come from its factory, and others are left to the inherited
    // factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is built over a wrapper that includes this fragment, so views inflated with it
    // can find the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with the given message when an existing wrapper belongs to another activity, which
    // happens if the instance is reused across activities.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  private boolean injected = false;
}
