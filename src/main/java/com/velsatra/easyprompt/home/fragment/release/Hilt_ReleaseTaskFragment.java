/*
 * Connects ReleaseTaskFragment to Hilt on top of the MVP base fragment. Attaching creates a
 * context wrapper over the host, then injects the fragment once through the component held by a
 * lazily built FragmentComponentManager. getContext returns that wrapper, onGetLayoutInflater
 * wraps its inflater in the same way, and Hilt's fragment factory handles view model creation.
 */
package com.velsatra.easyprompt.home.fragment.release;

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
import mvp.BaseView;

import me.charity.core.base.fragment.BaseMvpFragment;


public abstract class Hilt_ReleaseTaskFragment<VB extends ViewBinding, V extends BaseView, P extends mvp.BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Once set, this wrapper outlives detachment, and getContext keeps returning it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the lock-free read in componentManager sees a completely constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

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
    // Only the first call takes the lock; after the volatile field is set, every later call
    // returns the cached manager without locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can provide its own manager; only the first result is kept.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects this fragment's members once through its component.
  protected void injectIfNeeded() {
    // The flag is set before injecting, so if inject throws, later attaches do not try again.
    if (!injected) {
      injected = true;
      ((ReleaseTaskFragmentComponent) generatedComponent()).inject((ReleaseTaskFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When there is neither a base context nor a stored wrapper, this returns null instead of
    // wrapping nothing.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The base attach runs first so the host exists before the component is requested.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated from this fragment get a context that carries it, so they can reach its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Stops reuse across activities: an existing wrapper must resolve to the same activity that is
    // attaching now.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  private boolean injected = false;
}
