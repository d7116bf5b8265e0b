/*
 * Connects TaskInfoFragment to Hilt on top of the MVP base fragment. Either onAttach overload
 * wraps the host context and then injects members once, using a component from a
 * FragmentComponentManager that is created on first request. Later calls to getContext return the
 * stored wrapper, onGetLayoutInflater wraps its inflater, and view models are created through
 * Hilt's fragment factory.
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


public abstract class Hilt_TaskInfoFragment<VB extends ViewBinding, V extends BaseView, P extends mvp.BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Volatile so a thread reading it without the lock sees a manager that is fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Creates the wrapper only once; later attaches keep the first one.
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
    // Double-checked: two threads racing on null create one manager, because the second check is
    // inside the lock.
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
    // Setting the flag first means that when both onAttach overloads run, injection happens only
    // once.
    if (!injected) {
      injected = true;
      ((TaskInfoFragmentComponent) generatedComponent()).inject((TaskInfoFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while detached and before any wrapper has been built.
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
    // The fragment is attached before injection, so its host is available to the component.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If the existing wrapper resolves to a different activity, this fails with the given message
    // instead of continuing with a wrong context.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  private boolean injected = false;
}
