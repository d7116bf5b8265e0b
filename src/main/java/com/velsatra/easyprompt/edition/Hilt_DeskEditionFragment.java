/*
 * Base class that sets up a DeskEditionFragment's dependencies on the attach path. Both onAttach
 * overloads first wrap the fragment context through FragmentComponentManager, then inject members
 * once, using the fragment component from the lazily built component manager. The same wrapper
 * backs getContext and the layout inflater, so lookups and inflated views see the component's
 * context. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.velsatra.easyprompt.edition;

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

public abstract class Hilt_DeskEditionFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and then reused. getContext and both onAttach overloads read it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set before inject runs, so a second attach, or both onAttach overloads firing for one attach,
   * does not inject again.
   */
  private boolean injected;

  private final Object componentLock = new Object();

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully assigned manager.
   */
  private volatile FragmentComponentManager componentManager;

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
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

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  // Injects the fragment's members once.
  protected void injectIfNeeded() {
    if (!injected) {
      // The cast assumes this object really is a DeskEditionFragment, and that the component from
      // generatedComponent implements DeskEditionFragmentInjector.
      injected = true;
      ((DeskEditionFragmentInjector) generatedComponent()).inject((DeskEditionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before any attach, both the host context and the wrapper are null, so callers get null as
    // from any detached fragment.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContext();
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
    initContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment get the component-aware
    // context instead of the plain host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeated attach must reach the same activity that the existing wrapper was built for. A
    // different activity fails here with IllegalStateException rather than reusing a wrapper tied
    // to the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }
}
