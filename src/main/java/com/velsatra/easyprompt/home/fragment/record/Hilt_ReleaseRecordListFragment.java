/*
 * Connects ReleaseRecordListFragment to Hilt by adding dependency injection on top of the MVP base
 * fragment. When the fragment attaches, either onAttach overload wraps the host context and then
 * injects members once, using the component from a FragmentComponentManager that is built on first
 * use. getContext and onGetLayoutInflater both return contexts wrapped around this fragment. View
 * model creation goes through Hilt's fragment factory.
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

public abstract class Hilt_ReleaseRecordListFragment<VB extends ViewBinding, V extends mvp.BaseView, P extends mvp.BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and then kept, so getContext still returns it after
   * super.getContext() goes back to null.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that a thread skipping the lock in componentManager still sees a fully built manager.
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

  /**
   * Double-checked locking: if two threads both see null, the first to take the lock builds the
   * manager, and the second finds it already set inside the lock, so createComponentManager runs
   * only once.
   */
  @Override
  public final FragmentComponentManager componentManager() {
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
   * Subclasses can override this; componentManager caches whatever the first call returns.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects this fragment's members once through its component.
  protected void injectIfNeeded() {
    // The flag is set before inject runs, so a second attach or a nested call made during
    // injection skips injection.
    if (!injected) {
      injected = true;
      ((ReleaseRecordListFragmentComponent) generatedComponent()).inject((ReleaseRecordListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the fragment is detached and no wrapper has been built yet.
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
    // Injection follows super.onAttach so the fragment already has its host when the component is
    // created.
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
    // If a retained fragment is reattached to a different activity, its old wrapper would point at
    // the previous activity, and this check fails with the given message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  private boolean injected = false;
}
