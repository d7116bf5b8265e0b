/*
 * Abstract MVP fragment base that connects FolderFragment to the Hilt fragment component.
 * Attaching wraps the host context and triggers a one-time injection through
 * FolderFragmentInjector, using a FragmentComponentManager created lazily per instance. getContext
 * and onGetLayoutInflater then return wrapped contexts so later lookups reach this fragment's
 * component. The unchecked cast in injectFragment requires the concrete subclass to be a
 * FolderFragment.
 */
package com.velsatra.easyprompt.edition.fragment;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.BaseView;

public abstract class Hilt_FolderFragment<VB extends ViewBinding, V extends BaseView,
    P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, created on first attach and reused even once the fragment has
   * been detached.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that the manager assigned under the lock is visible, fully built, to threads that
   * read it without locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped before the inject call, so if injection throws, a later attach will not try again.
   */
  private boolean injected = false;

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
    // Double-checked locking: the outer test avoids locking once set, and the inner test keeps two
    // racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Runs the member injection only once, on the first attach.
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((FolderFragmentInjector) generatedComponent()).inject(UnsafeCasts.<FolderFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only before the first attach; after detach super yields null but the cached
    // wrapper is returned.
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

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the superclass inflater makes views inflated through it see this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach (no wrapper yet) or on reattach to the same activity; a different
    // activity triggers IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach overloads repeat these idempotent steps, so only the first call actually wraps
    // and injects.
    injectFragment();
  }
}
